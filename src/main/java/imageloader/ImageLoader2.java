/*
 * Static Glide helpers for plain loads, loads with an optional placeholder and transformation,
 * resource gifs, and bitmap downloads delivered through BitmapCallback. Each call starts from
 * Glide.with(context), so each request follows that context's lifecycle.
 */
package imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import app.callback.BitmapCallback;

/**
 * Glide 图片加载：model 可以是网址（String）或资源 id（Integer）。
 * placeholder 为 -1（或 0）时不设占位图。
 */
public final class ImageLoader2 {

    private ImageLoader2() {
    }

    public static void loadImage(Context context, Object model, ImageView imageView) {
        Glide.with(context).load(model).into(imageView);
    }

    /** 带占位图和变换（圆形、圆角、灰度…）加载，transform 可为 null */
    public static void loadImage(Context context, Object model, int placeholder, ImageView imageView, Transformation<Bitmap> transform) {
        RequestBuilder<Drawable> request = Glide.with(context).load(model);
        // The test is > 0, so every negative id is skipped, not only -1; the same id also serves
        // as the error image.
        if (placeholder > 0) {
            request = request.placeholder(placeholder).error(placeholder);
        }
        if (transform != null) {
            request = request.transform(transform);
        }
        request.into(imageView);
    }

    /** 资源里的 gif 按动画播放（Glide 自动识别 gif） */
    public static void loadGif(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).into(imageView);
    }

    /** 下载为 Bitmap 后回调（主线程） */
    public static void loadBitmap(Context context, final String url, final BitmapCallback callback) {
        // The CustomTarget is built without a size, so Glide delivers the bitmap at its original
        // size.
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // Both callback methods receive the same bitmap: onBitmap first, then
                // onBitmapLoaded with the url.
                callback.onBitmap(resource);
                callback.onBitmapLoaded(url, resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
