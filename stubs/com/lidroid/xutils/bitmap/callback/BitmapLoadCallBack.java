// Stand-in for xUtils 2 (com.lidroid.xutils, not served): BitmapUtils.display results, called on the main thread.
package com.lidroid.xutils.bitmap.callback;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.lidroid.xutils.bitmap.BitmapDisplayConfig;

public abstract class BitmapLoadCallBack<T extends View> {
    public abstract void onLoadCompleted(T container, String uri, Bitmap bitmap, BitmapDisplayConfig config, BitmapLoadFrom from);

    /** drawable is the config's load-failed drawable (may be null). */
    public abstract void onLoadFailed(T container, String uri, Drawable drawable);
}
