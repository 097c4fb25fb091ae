/*
 * Callback that delivers a clicked view together with its list position.
 */
package callbacks2;

import android.view.View;

public interface ItemClickListener {

	 void onItemClick(View view, int position);


}
