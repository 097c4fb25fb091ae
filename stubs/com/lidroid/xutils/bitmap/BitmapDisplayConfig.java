// Stand-in for xUtils 2 (com.lidroid.xutils, not served): how BitmapUtils.display loads an image.
package com.lidroid.xutils.bitmap;

import android.graphics.drawable.Drawable;

import com.lidroid.xutils.bitmap.core.BitmapSize;

/**
 * xUtils 2 also holds a loading drawable, animation and bitmap config.
 */
public class BitmapDisplayConfig {
    private BitmapSize bitmapMaxSize;
    private Drawable loadFailedDrawable;

    public BitmapSize getBitmapMaxSize() {
        return bitmapMaxSize;
    }

    public void setBitmapMaxSize(BitmapSize bitmapMaxSize) {
        this.bitmapMaxSize = bitmapMaxSize;
    }

    public Drawable getLoadFailedDrawable() {
        return loadFailedDrawable;
    }

    public void setLoadFailedDrawable(Drawable loadFailedDrawable) {
        this.loadFailedDrawable = loadFailedDrawable;
    }
}
