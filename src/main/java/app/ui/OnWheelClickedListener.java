/*
 * Callback receiving a wheel view and the index of a clicked item.
 */
package app.ui;

import com.tortetro.mmpublications.widget.WheelView;

public interface OnWheelClickedListener {
	void onClicked(WheelView wheel, int itemIndex);
}
