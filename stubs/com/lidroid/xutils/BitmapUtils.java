// Stand-in for xUtils 2 (com.lidroid.xutils, not served): loads an image from a URL or a file path on a
// background thread, scaled down to the config's maximum size, and hands it to the callback on the main thread.
package com.lidroid.xutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.view.View;
import android.widget.ImageView;

import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadCallBack;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;
import com.lidroid.xutils.bitmap.core.BitmapSize;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BitmapUtils {
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3, r -> {
        Thread thread = new Thread(r, "BitmapUtils");
        thread.setDaemon(true);
        return thread;
    });
    /** Decoded bitmaps by uri and size, up to 8 MB. */
    private static final LruCache<String, Bitmap> MEMORY = new LruCache<String, Bitmap>(8 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };
    /** The bitmaps are shared by all instances; the context is not needed to load them. */
    public BitmapUtils(Context context) {
    }

    /** Without a callback the bitmap (or the load-failed drawable) is set on the container if it is an ImageView. */
    public <T extends View> void display(final T container, final String uri, final BitmapDisplayConfig config,
                                         final BitmapLoadCallBack<T> callBack) {
        // No loading drawable is shown while the image loads, unlike xUtils, which first sets the
        // config's loading drawable on the container.
        final BitmapDisplayConfig cfg = config != null ? config : new BitmapDisplayConfig();
        final BitmapSize max = cfg.getBitmapMaxSize();
        final String key = uri + "#" + (max == null ? "" : max.getWidth() + "x" + max.getHeight());
        final Handler main = new Handler(Looper.getMainLooper());
        // Only this memory cache is looked in; xUtils also keeps loaded images in a disk cache and
        // checks it before reading the uri again.
        Bitmap cached = uri == null ? null : MEMORY.get(key);
        if (cached != null) {
            deliver(container, uri, cached, cfg, BitmapLoadFrom.MEMORY_CACHE, callBack);
            return;
        }
        EXECUTOR.execute(() -> {
            Bitmap bitmap = null;
            try {
                if (uri != null) bitmap = decode(readAll(uri), max);
            } catch (IOException | RuntimeException ignored) {
                // the failure is reported below
            }
            if (bitmap != null) MEMORY.put(key, bitmap);
            final Bitmap result = bitmap;
            main.post(() -> deliver(container, uri, result, cfg, BitmapLoadFrom.URI, callBack));
        });
    }

    private static <T extends View> void deliver(T container, String uri, Bitmap bitmap, BitmapDisplayConfig config,
                                                 BitmapLoadFrom from, BitmapLoadCallBack<T> callBack) {
        if (callBack != null) {
            if (bitmap != null) callBack.onLoadCompleted(container, uri, bitmap, config, from);
            else callBack.onLoadFailed(container, uri, config.getLoadFailedDrawable());
        } else if (container instanceof ImageView) {
            if (bitmap != null) ((ImageView) container).setImageBitmap(bitmap);
            else ((ImageView) container).setImageDrawable(config.getLoadFailedDrawable());
        }
    }

    private static byte[] readAll(String uri) throws IOException {
        HttpURLConnection connection = null;
        InputStream in;
        if (uri.startsWith("http://") || uri.startsWith("https://")) {
            connection = (HttpURLConnection) new URL(uri).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (connection.getResponseCode() >= 300) throw new IOException("HTTP " + connection.getResponseCode());
            in = connection.getInputStream();
        } else {
            in = new FileInputStream(uri.startsWith("file://") ? uri.substring(7) : uri);
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
            return out.toByteArray();
        } finally {
            in.close();
            if (connection != null) connection.disconnect();
        }
    }

    /** Decodes with the largest power-of-two sample size that keeps both sides at least the max size. */
    private static Bitmap decode(byte[] data, BitmapSize max) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        if (max != null && max.getWidth() > 0 && max.getHeight() > 0) {
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            int sample = 1;
            while (options.outWidth / (sample * 2) >= max.getWidth() && options.outHeight / (sample * 2) >= max.getHeight()) sample *= 2;
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
        }
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }
}
