/*
 * Shows a video's first frame in an ImageView. A hit in the shared in-memory cache is set at once;
 * a miss queues frame extraction on one background thread, stores the frame and posts it to the
 * main thread. Callers must tag the ImageView with the same url string before calling display,
 * because the posted frame is dropped when the tag no longer matches, as with a reused list row.
 */
package app.imagecache;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import app.ui.helpers.FileUtil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Video thumbnails: the first frame of each video, read off the main thread and kept in memory.
 * A frame is set only on a view whose tag is still the video it was asked for.
 */
public class ImageCache {
    /**
     * Static, so every instance shares it; with the default sizeOf, 20 counts entries, not bytes.
     */
    private static final LruCache<String, Bitmap> frames = new LruCache<>(20);
    /**
     * One thread serves all instances, so extractions run one at a time in the order they were
     * asked for.
     */
    private static final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());

    public ImageCache(Context context) {
    }

    public void display(final String url, final ImageView imageView) {
        Bitmap cached = frames.get(url);
        if (cached != null) {
            imageView.setImageBitmap(cached);
            return;
        }
        worker.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap frame = FileUtil.extractVideoFrame(url, 0, 0);
                if (frame == null) {
                    return;
                }
                frames.put(url, frame);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        // A null frame is neither cached nor shown, so the next display call for
                        // that url tries extraction again.
                        if (url.equals(imageView.getTag())) {
                            imageView.setImageBitmap(frame);
                        }
                    }
                });
            }
        });
    }
}
