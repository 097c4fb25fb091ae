/*
 * Single static helper. Glide ties the request to the context's lifecycle, and it applies the
 * given transformation to the bitmap before the bitmap reaches imageView.
 */
package imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;

/**
 * Glide 图片加载的公共写法
 */
public class ImageLoader {

    /**
     * 加载网络图片并做变换；加载中和失败时显示占位图
     */
    public static void loadTransformed(Context context, String url, int placeholder, ImageView imageView, Transformation<Bitmap> transformation) {
        Glide.with(context)
                .load(url)
                .placeholder(placeholder)
                .error(placeholder)
                .transform(transformation)
                .into(imageView);
    }
}
