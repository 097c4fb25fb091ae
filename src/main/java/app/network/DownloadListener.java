/*
 * Contract for download lifecycle events, each given the library's Progress; onFinish also
 * receives the downloaded File.
 */
package app.network;

import com.lzy.okgo.model.Progress;

import java.io.File;

public interface DownloadListener {
    void onStart(Progress progress);

    void onProgress(Progress progress);

    void onError(Progress progress);

    void onRemove(Progress progress);

    void onFinish(File file, Progress progress);
}
