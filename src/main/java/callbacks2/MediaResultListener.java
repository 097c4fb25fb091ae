/*
 * Callback that delivers picked LocalMedia items with a request code, flag, id and error text.
 */
package callbacks2;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public interface MediaResultListener {

	void onResultReady(int requestCode, boolean flag, long id, String errorMsg, List<LocalMedia> localMedias);

}
