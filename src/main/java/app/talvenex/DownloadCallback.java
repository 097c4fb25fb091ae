package app.talvenex;

import com.tortetro.mmpublications.bean.course.Periodlistinfo;

/**
 * Lets DownloadController report back to its owner without depending on LorreVoManager directly.
 */
public interface DownloadCallback {

    void broadcast(String action, String obj);

    void resumeDownload(Periodlistinfo period);

    void stopDownloading();
}
