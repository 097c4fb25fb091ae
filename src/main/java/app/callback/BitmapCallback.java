package app.callback;

import android.graphics.Bitmap;

/**
 * bitmap回调
 */
public interface BitmapCallback {
    /**
     * onBitmap carries only the image; onBitmapLoaded also passes its source url.
     */
    void onBitmap(Bitmap bitmap);
    void onBitmapLoaded(String url, Bitmap bitmap);
}
