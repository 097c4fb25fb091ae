/*
 * Opens PictureSelector for a single image, from either the camera or the gallery, with previews
 * loaded through Glide. It hands the picked list, or a cancel, to the caller's ListCancelCallback,
 * and both entry points share forward to adapt the library's result listener to that callback.
 */
package album;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

import callbacks2.ListCancelCallback;
import style.GlideEngine;

/**
 * 评论图片：拍照或从相册选一张（PictureSelector），结果交给 callback。
 */
public final class AlbumPicker {

    private AlbumPicker() {
    }

    /**
     * Passes the picked list and cancels through unchanged; the callback is called without a null
     * check, so it must be non-null.
     */
    private static OnResultCallbackListener<LocalMedia> forward(final ListCancelCallback<LocalMedia> callback) {
        return new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                callback.onResult(result);
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }
        };
    }

    public static void openCamera(Activity activity, ListCancelCallback<LocalMedia> callback) {
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(forward(callback));
    }

    public static void openGallery(Activity activity, ListCancelCallback<LocalMedia> callback) {
        // Single selection with a maximum of one means the list handed back holds at most one
        // image.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .maxSelectNum(1)
                .forResult(forward(callback));
    }
}
