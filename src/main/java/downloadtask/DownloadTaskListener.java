/*
 * Keeps the tag given at construction; subclasses implement the remaining DownloadListener
 * methods, such as start, progress, finish and error.
 */
package downloadtask;

import com.lzy.okgo.model.Progress;

import app.network.DownloadListener;

/**
 * 下载任务的监听，tag 是任务的 tag；onPause、onRemove 默认不处理
 */
public abstract class DownloadTaskListener implements DownloadListener {

    public final Object tag;

    public DownloadTaskListener(Object tag) {
        this.tag = tag;
    }

    public void onPause(Progress progress) {
    }

    public void onRemove(Progress progress) {
    }
}
