/*
 * Runs one okgo GetRequest on its own thread and passes its state to listeners on the main looper.
 * start moves progress to WAITING, posts onStart, then downloads. LOADING updates become
 * onProgress, a returned file becomes onFinish, a null result becomes onPause, and an exception
 * becomes onError. remove sets a volatile flag that silences every event delivered afterwards, and
 * it calls onRemove directly on the calling thread.
 */
package downloadtask;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import downloader.DownloadManager2;

/**
 * 一个下载任务：在自己的线程里下载，监听回调在主线程
 */
public class DownloadJob {

    /**
     * Listeners receive this same object with every event, not a copy of it.
     */
    public final Progress progress = new Progress();
    public final GetRequest<File> request;
    public final DownloadManager2 manager;
    /**
     * Copy-on-write, so listeners can be added from any thread while the main thread iterates over
     * them.
     */
    public final List<DownloadTaskListener> listeners = new CopyOnWriteArrayList<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public volatile boolean removed;

    public DownloadJob(String tag, GetRequest<File> request, DownloadManager2 manager) {
        this.request = request;
        this.manager = manager;
        progress.tag = tag;
        progress.url = request.getUrl();
        // The folder is copied at construction, so later setFolder calls don't reach this job;
        // folder() can still override it.
        progress.folder = manager.folder;
    }

    public DownloadJob folder(String folder) {
        progress.folder = folder;
        return this;
    }

    public DownloadJob fileName(String fileName) {
        progress.fileName = fileName;
        return this;
    }

    /** 登记到下载管理，之后 getTask(tag) 能找到 */
    public DownloadJob save() {
        manager.tasks.put(progress.tag, this);
        return this;
    }

    public DownloadJob register(DownloadTaskListener listener) {
        listeners.add(listener);
        return this;
    }

    public void start() {
        // A job already waiting or loading ignores start, so repeated calls don't spawn a second
        // thread; any other status starts a new download.
        if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) {
            return;
        }
        progress.status = Progress.WAITING;
        post(Progress.NONE, null);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    File file = request.download(progress, new Progress.Action() {
                        @Override
                        public void call(Progress p) {
                            // Only LOADING updates are forwarded, and each one posts a separate
                            // main-thread message.
                            if (p.status == Progress.LOADING) {
                                post(Progress.LOADING, null);
                            }
                        }
                    });
                    // A null result is reported as onPause rather than onError.
                    post(file != null ? Progress.FINISH : Progress.PAUSE, file);
                } catch (Exception e) {
                    post(Progress.ERROR, null);
                }
            }
        }, "download-" + progress.tag).start();
    }

    public void pause() {
        request.cancel();
    }

    /** 取消下载并告知监听 onRemove */
    public void remove() {
        removed = true;
        // removed is set before cancelling, so events already queued on the main thread are
        // dropped when they run.
        request.cancel();
        for (DownloadTaskListener l : listeners) {
            // onRemove runs on the caller's thread, not through mainHandler.
            l.onRemove(progress);
        }
    }

    /** event NONE = onStart */
    private void post(final int event, final File file) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Checked when the event is delivered, not when it is posted, so a remove made
                // after posting still suppresses it.
                if (removed) {
                    return;
                }
                for (DownloadTaskListener l : listeners) {
                    switch (event) {
                        case Progress.NONE:
                            l.onStart(progress);
                            break;
                        case Progress.LOADING:
                            l.onProgress(progress);
                            break;
                        case Progress.FINISH:
                            l.onFinish(file, progress);
                            break;
                        case Progress.PAUSE:
                            l.onPause(progress);
                            break;
                        default:
                            l.onError(progress);
                            break;
                    }
                }
            }
        });
    }
}
