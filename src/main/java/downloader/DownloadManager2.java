/*
 * Process-wide registry of DownloadJob objects, keyed by tag and held in a concurrent map. request
 * reuses a registered job for a tag or builds an unregistered one, which is listed only after its
 * save(). A new job copies the current folder when it is constructed.
 */
package downloader;

import com.lzy.okgo.request.GetRequest;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import downloadtask.DownloadJob;

/**
 * 下载管理：按 tag 保存下载任务（save 之后），任务默认存到 setFolder 指定的目录
 */
public class DownloadManager2 {

    private static final DownloadManager2 instance = new DownloadManager2();

    public String folder;
    public final Map<String, DownloadJob> tasks = new ConcurrentHashMap<>();

    public static DownloadManager2 getInstance() {
        return instance;
    }

    /** 同一 tag 已有任务时返回该任务，否则新建（尚未保存） */
    public static DownloadJob request(String tag, GetRequest<File> request) {
        DownloadJob task = instance.tasks.get(tag);
        // A new job isn't put in the map here, so two request calls for one tag before save give
        // two separate jobs.
        return task != null ? task : new DownloadJob(tag, request, instance);
    }

    public void setFolder(String folder) {
        this.folder = folder;
    }

    public DownloadJob getTask(String tag) {
        return tasks.get(tag);
    }

    /** 取消并移除任务（已下载的文件保留） */
    public void removeTask(String tag) {
        DownloadJob task = tasks.remove(tag);
        if (task != null) {
            task.remove();
        }
    }
}
