package app.callback;

import android.graphics.Bitmap;

/**
 * bitmap回调
 */
public interface BitmapCallback {
    /**
     * onBitmap carries only the image; onBitmapLoaded also passes its source url. Both are
     * called, so a listener overrides the one it needs.
     */
    default void onBitmap(Bitmap bitmap) {}
    default void onBitmapLoaded(String url, Bitmap bitmap) {}
}
