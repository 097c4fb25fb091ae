/*
 * Glide bitmap transformation that redraws each loaded image in grayscale. transform ignores the
 * requested output size and takes a same-sized bitmap from the pool, or allocates one. It then
 * draws the source onto that bitmap through a zero-saturation color matrix. The result is wrapped
 * so it returns to the same pool when released.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;

/**
 * 将图片设置为黑白
 */

public class ImageLoadListener  implements Transformation<Bitmap> {
    public BitmapPool bitmapPool;

    public ImageLoadListener(BitmapPool pool) {
        this.bitmapPool = pool;
    }

    public ImageLoadListener(Context context) {
        this(Glide.get(context).getBitmapPool());
    }

    @Override
    @NonNull
    public Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int outWidth, int outHeight) {
    	Bitmap source = resource.get();
		int width = source.getWidth();
		int height = source.getHeight();
		// Sources with no known config fall back to ARGB_8888, so the target bitmap can still be
		// allocated.
		Bitmap.Config config =
				source.getConfig() != null ? source.getConfig() : Bitmap.Config.ARGB_8888;
		Bitmap bitmap = bitmapPool.get( width, height, config);
		if (bitmap == null) {
			bitmap = Bitmap.createBitmap(width, height, config);
		}

		Canvas canvas = new Canvas(bitmap);
		ColorMatrix cm = new ColorMatrix();
		// Saturation 0 maps each pixel's color to its luminance and leaves alpha unchanged.
		cm.setSaturation(0);
		Paint p = new Paint();
		p.setColorFilter(new ColorMatrixColorFilter(cm));
		canvas.drawBitmap(source, 0, 0, p);
        return BitmapResource.obtain(bitmap, bitmapPool);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    }
}
