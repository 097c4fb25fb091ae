/*
 * Downloads one file described by a LorreVoCacheBean to its recorded location and reports success
 * or failure together with the caller's index. Each call deletes any existing file first and
 * downloads through HttpUtils with a 5-second timeout. On failure it retries by calling
 * downloadFile again until retryCount passes maxRetries.
 */
package app.talvenex;

import app.checks.AppUtils;
import app.common.StoragePaths;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.tortetro.mmpublications.bean.dbbean.LorreVoCacheBean;

import java.io.File;

/**
 * 单独的文件下载
 */
public class SingleFileDownloader {

    public String cacheTag = "CourseCache";
    /**
     * Shared by the retries of the current download and reset on success or give-up; with
     * maxRetries 1, three attempts are made before failure is reported.
     */
    public int retryCount = 0;
    public int maxRetries = 1;
    public HttpUtils httpUtils;
    public FileDownloadListener listener;
    public HttpHandler downloadHandler;

    /**
     * 文件缓存
     */
    public interface FileDownloadListener {
        /**
         * 下载成功
         */
        void onDownloadSucceeded(LorreVoCacheBean bean, int index);

        /**
         * 下载失败
         */
        void onDownloadFailed(LorreVoCacheBean bean, int index);
    }

    /**
     * 注册回调方法
     */
    public SingleFileDownloader(FileDownloadListener listener) {
        httpUtils = new HttpUtils();
        // Timeout in milliseconds, so 5 seconds.
        httpUtils.configTimeout(5000);
        this.listener = listener;
    }

    /**
     * 关闭下载
     */
    public void cancelDownload() {
        if (downloadHandler != null) {
            downloadHandler.cancel();
        }
    }

    /**
     * index is not used here; it is handed back unchanged to the listener so the caller can tell
     * which item finished.
     */
    public void downloadFile(final LorreVoCacheBean bean, final int index) {

        String filepath = null;
        try {
            String resname = bean.resname;
            // Target is resrootpath, then a separator, then resname, as stored in the bean.
            filepath = bean.resrootpath + StoragePaths.fileSeparator + resname;
        } catch (Exception e) {

        }

        final File file = new File(filepath);
        // Removing the old file first makes the resumable download start from zero.
        if (file.exists()) {
            file.delete();
        }
        final String rpath = filepath;
        downloadHandler = httpUtils.download(bean.url, filepath, true, false, new RequestCallBack<File>() {
            @Override
            public void onFailure(HttpException arg0, String msg) {
                // A failure whose message says the file may already be fully downloaded is
                // reported as success.
                if (msg != null && msg.contains("maybe the file has downloaded completely")) {
                    AppUtils.logDebugTag("GXT", "下载已经完成提示");
                    retryCount = 0;
                    listener.onDownloadSucceeded(bean, index);
                    return;
                }
                if (retryCount > maxRetries) {
                    AppUtils.logDebugTag("GXT", "下载失败次数过多，放弃下载");
                    retryCount = 0;
                    listener.onDownloadFailed(bean, index);
                    return;
                }
                retryCount++;
                try {
                    final File file = new File(rpath);
                    if (file.exists()) {
                        file.delete();
                    }
                } catch (Exception e) {

                }

                // Calling downloadFile again issues a new request and replaces downloadHandler, so
                // cancelDownload stops the latest attempt.
                downloadFile(bean, index);
            }

            @Override
            public void onSuccess(ResponseInfo<File> arg0) {
                retryCount = 0;
                listener.onDownloadSucceeded(bean, index);
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onStart() {
            }
        });
    }
}
