/*
 * A Glide bitmap transformation that paints the source image as a centred circle on a bitmap of
 * the same size. When built with a border size and colour, it also strokes a ring around the
 * circle.
 */
package widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public class CircleBorderTransformation extends BitmapTransformation {

    /**
     * Stroke width in pixels. It stays 0, and borderPaint stays null, with the one-argument
     * constructor, so no border is drawn.
     */
    public float width = 0.0f;
    public Paint borderPaint;
    public CircleBorderTransformation(Context context) {

    }

    public CircleBorderTransformation(Context context, int bordSize, int bordColor) {
        // Uses the system display density, not the passed context: bordSize 2 at density 3 gives a
        // 6 px stroke.
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        width = bordSize * scale;
        borderPaint = new Paint();
        borderPaint.setDither(true);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(bordColor);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(width);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }


    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are not used, so the result keeps the source bitmap's size.
        return drawCircle(pool, toTransform);
    }

    public final Bitmap drawCircle(BitmapPool pool, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // These locals shadow the stroke-width field.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Glide's pool may return a reused bitmap of the same size and config. A new one is
        // created only when the pool has none.
        Bitmap targetBitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        if (targetBitmap == null) {
            targetBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        RectF rectF = new RectF(0f, 0f, bitmap.getWidth(), bitmap.getHeight());
        Canvas canvas = new Canvas(targetBitmap);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        // The circle fits the shorter side: a 200x100 bitmap gives radius 50 centred at (100, 50),
        // and the area outside the circle is not drawn over.
        float radius = Math.min(rectF.width(), rectF.height()) / 2f;
        canvas.drawCircle(rectF.centerX(), rectF.centerY(), radius, paint);
        if (borderPaint != null) {
            // The stroke straddles the circle edge, so where the circle meets the bitmap edge half
            // of it is clipped.
            canvas.drawCircle(rectF.centerX(), rectF.centerY(), radius, borderPaint);
        }
        return targetBitmap;
    }
}
