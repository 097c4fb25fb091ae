/*
 * Callback that starts a picture preview from a PictureSelector configuration at a given position.
 */
package callbacks2;

import android.content.Context;

import com.luck.picture.lib.config.PictureSelectionConfig;

public interface PreviewStartListener {


	/**
	 * @param configuration pictureSelector 配置实体
	 */
	void onPictureAction(Context context, PictureSelectionConfig configuration, int position);

}
