/*
 * Downloads one radio audio file for an existing FMusicListDao record and saves it to the record's
 * resname path. Progress is broadcast as a percentage. On success the file size and the finished
 * state are written to the record; on final failure the record is deleted. Each outcome is
 * followed by a broadcast with the URL. A failed attempt is retried by calling download again, and
 * every attempt shares retryCount and the handler field.
 */
package app.branelin;

import android.content.Intent;

import app.AppConfig;
import app.checks.AppUtils;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.tortetro.mmpublications.ApplicationController;
import com.tortetro.mmpublications.bean.dbbean.FMusicListBean;

import app.dao.FMusicListDao;

import files.HashUtil;

import java.io.File;

/**
 * 电台音频文件下载
 */
public class FmFileDownloader implements DownloadConstants {

    public HttpUtils httpUtils;
    public HttpHandler handler;
    /**
     * This counter is shared by every attempt and download on this instance, and it is reset to 0
     * on success or when giving up.
     */
    public int retryCount = 0;
    /**
     * With the check retryCount > maxRetries, a value of 1 allows three attempts: failures at
     * counts 0 and 1 retry, and the failure at count 2 gives up.
     */
    public int maxRetries = 1;
    public FMusicListDao dao;

    public FmFileDownloader() {
        this.dao = new FMusicListDao();
        this.httpUtils = new HttpUtils();
        httpUtils.configTimeout(5000);
    }

    public void cancel() {
        if (handler != null) {
            handler.cancel();
        }
    }

    /**
     * 发送下载状态,具体到UI更新进度
     *
     * @param bean   bean
     * @param ttl    ttl
     * @param loaded loaded
     */
    public final void reportProgress(FMusicListBean bean, long ttl, long loaded) {
        // Example: loaded 512 of ttl 1024 gives the ratio 0.5, which passes through
        // AppConfig.round2 and is then multiplied by 100. A ttl of 0 makes the double division
        // yield NaN or infinity rather than throw.
        double rate = AppConfig.round2((double) loaded / (double) ttl);
        double percent = rate * 100;
        Intent intent = new Intent();
        intent.putExtra(EXTRA_LESSON_ID, bean.url);
        intent.putExtra(EXTRA_LESSON_PERCENT, percent);
        intent.setAction(ACTION_UI_DOWNLOADING);
        ApplicationController.getInstance().sendBroadcast(intent);
    }

    public void download(final String url) {
        final FMusicListBean bean = dao.getByUrl(url);
        if (bean == null) {
            return;
        }

        String resName = null;
        try {
            resName = bean.resname;
        } catch (Exception e) {
        }

        // Any old file at the target path is removed first, so each attempt starts without an
        // earlier file there.
        File file = new File(resName);
        if (file.exists()) {
            file.delete();
        }

        final String targetPath = resName;
        // handler is replaced on every attempt, so cancel stops only the latest request.
        handler = httpUtils.download(bean.url, resName, true, false, new RequestCallBack<File>() {
            @Override
            public void onStart() {
                AppUtils.logGxtInfo("开始下载");
            }

            @Override
            public void onLoading(long ttl, long loaded, boolean isLoading) {
                AppUtils.logInfoTag("GXT", "下载中 total [" + ttl + "], current [" + loaded + "], isloading [" + isLoading + "].");
                reportProgress(bean, ttl, loaded);
            }

            @Override
            public void onSuccess(ResponseInfo<File> responseInfo) {
                retryCount = 0;
                onDownloadSuccess(bean);
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                AppUtils.logDebugTag("GXT", "下载失败，尝试第[" + retryCount + "] 次下载");
                // This failure message is treated as a finished download and goes through the
                // success path.
                if (msg != null && msg.contains("maybe the file has downloaded completely")) {
                    AppUtils.logDebugTag("GXT", "下载已经完成提示");
                    retryCount = 0;
                    onDownloadSuccess(bean);

                } else if (retryCount > maxRetries) {
                    AppUtils.logDebugTag("GXT", "下载失败次数过多，放弃下载");
                    retryCount = 0;
                    onDownloadError(bean);

                } else {
                    // The partial file is deleted before download is called again, which looks up
                    // the record once more and replaces handler.
                    retryCount++;
                    try {
                        File file = new File(targetPath);
                        if (file.exists()) {
                            file.delete();
                        }
                    } catch (Exception e) {
                    }
                    download(url);
                }
            }
        });
    }

    /**
     * 下载失败
     *
     * @param bean bean
     */
    public final void onDownloadError(FMusicListBean bean) {
        AppUtils.logGxtInfo("下载失败 " + bean.url);
        // After the record is deleted, BraneLinController's isDownloaded reports false for this
        // URL.
        dao.deleteByUrl(bean.url);
        sendBroadcast(ACTION_UI_ERROR_DOWNLOAD, bean.url);
    }

    /**
     * 下载成功
     *
     * @param bean bean
     */
    public final void onDownloadSuccess(FMusicListBean bean) {
        long filesize = HashUtil.computeSize(bean.resname);
        AppUtils.logGxtInfo("下载成功 " + bean.url + " 大小 " + filesize);
        bean.resize = filesize;
        dao.updateStateAndSize(bean, STATE_FINISHED);
        sendBroadcast(ACTION_UI_FINISH_DOWNLOAD, bean.url);
    }

    public void sendBroadcast(String action, String lessonid) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_LESSON_ID, lessonid);
        intent.setAction(action);
        ApplicationController.getInstance().sendBroadcast(intent);
    }
}
