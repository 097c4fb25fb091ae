/*
 * Opens the album picker in single-image mode and passes its result or its cancel straight on to
 * the given callback. The class has no instances, only the static pick.
 */
package picker;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

import callbacks2.ListCancelCallback;

/**
 * Picks one picture from the album (PictureSelector); the callback gets the chosen LocalMedia
 * list or onCancel.
 */
public final class AlbumPicker {

    private AlbumPicker() {
    }

    /**
     * Single selection with at most one item, so the result list holds at most one picture.
     */
    public static void pick(Activity activity, final ListCancelCallback<LocalMedia> callback) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .maxSelectNum(1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // The list goes to the callback as PictureSelector delivers it, with no
                        // checks in between.
                        callback.onResult(result);
                    }

                    @Override
                    public void onCancel() {
                        // Cancelling goes to the callback's own onCancel, so the caller can tell
                        // it apart from a result.
                        callback.onCancel();
                    }
                });
    }
}
