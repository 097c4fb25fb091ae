/*
 * Downloads one file on a new thread named after the file, using OkGo, and posts every listener
 * event to the main looper except onStart, which runs synchronously on the caller's thread before
 * the thread starts.
 */
package app.net;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;

import java.io.File;

import app.network.DownloadListener;

/**
 * 下载一个文件到 dir/fileName：在自己的线程里下载，监听回调在主线程。
 */
public class FileDownloader {

    public static void download(String url, String dir, String fileName, final DownloadListener listener) {
        final Progress progress = new Progress();
        progress.tag = url;
        progress.folder = dir;
        progress.fileName = fileName;
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        listener.onStart(progress);
        new Thread(() -> {
            try {
                // Each progress update from OkGo is reposted to the main thread, and onFinish is
                // posted only after download returns the file.
                final File file = OkGo.<File>get(url).download(progress, p -> mainHandler.post(() -> listener.onProgress(p)));
                mainHandler.post(() -> listener.onFinish(file, progress));
            } catch (Exception e) {
                // Any failure is recorded on the same Progress object, so onError gets the url,
                // folder and file name along with the exception.
                progress.status = Progress.ERROR;
                progress.exception = e;
                mainHandler.post(() -> listener.onError(progress));
            }
        }, "download-" + fileName).start();
    }
}
