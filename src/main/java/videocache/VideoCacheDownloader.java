/*
 * Queues and records background video downloads for course steps. sendDownloadRequest broadcasts a
 * step's bean under the "type" extra, which handleDownloadIntent reads back. handleDownloadIntent
 * checks needsDownload, then reuses the stored record if the status is failed, or builds and saves
 * a new one. It then starts a saving OkGo GET through DownloadManager2. On finish, the file's
 * length and a timestamp are written back to the record, and VideoCacheManager later compares that
 * length against the file on disk.
 */
package videocache;

import android.content.Context;
import android.content.Intent;

import app.checks.AppUtils;
import app.common.DensityUtil;
import downloader.DownloadManager2;
import downloadtask.DownloadTaskListener;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.tortetro.mmpublications.bean.dbbean.UserCourseProcessBean;
import com.tortetro.mmpublications.controller.coursecache.coursevideocache.CVCDownLoadBean;
import com.tortetro.mmpublications.util.IGxtConstants;

import java.io.File;

//视频缓存下载者
public class VideoCacheDownloader implements IGxtConstants {

    /**
     * Supplies the DAO and the status checks used by both needsDownload and handleDownloadIntent.
     */
    public VideoCacheManager cacheManager = new VideoCacheManager();

    public static void sendDownloadRequest(Context context, CVCDownLoadBean cacheBean) {
        if (context == null)
            return;

        Intent intent = new Intent();
        // The action is the enum constant's name, and the bean travels as a Serializable extra.
        intent.setAction(BroadcastType.VideoCacheDownLoad_Ask.name());
        intent.putExtra("type", cacheBean);
        context.sendBroadcast(intent);
    }

    public VideoCacheDownloader() {

    }

    public final boolean needsDownload(CVCDownLoadBean cacheBean) {
        // Any exception thrown during these checks is logged and counts as no download needed.
        try {
            if (cacheBean == null || cacheBean.stepInfo == null
                    || AppUtils.isEmpty(cacheBean.downloadUrl))
                return false;

            long memory = DensityUtil.getFreeSpace();
            if (memory < 100) {
                AppUtils.showShortToast("内存不足..");
                return false;
            }

            // Only a missing, outdated or failed cache starts a download. Both chached and
            // downloading return false, so a repeated request for a step already in progress does
            // nothing.
            VideoCacheStatus status = cacheManager.queryStatus(cacheBean.downloadUrl, cacheBean.stepInfo.getStep_id());
            if (status == VideoCacheStatus.no_cache
                    || status == VideoCacheStatus.need_update
                    || status == VideoCacheStatus.failed) {
                return true;
            }
        } catch (Exception ex) {
            AppUtils.logException(ex);
        }
        return false;
    }

    public final DownloadManager2 downloader = DownloadManager2.getInstance();

    public void handleDownloadIntent(Intent intent) {
        CVCDownLoadBean cacheBean = (CVCDownLoadBean) intent.getSerializableExtra("type");

        if (!needsDownload(cacheBean))
            return;

        //首先保存缓存记录
        UserCourseProcessBean bean;
        // On failed, the existing record is reused, so its saved file name and folder stay the
        // same. Otherwise a new record is saved before the download starts.
        if (cacheManager.queryStatus(cacheBean.downloadUrl, cacheBean.stepInfo.getStep_id()) == VideoCacheStatus.failed) {
            AppUtils.logGxtInfo("处理下载失败");
            bean = cacheManager.cacheDao.findVideoCacheByStep(cacheBean.stepInfo.getStep_id());
        } else {
            bean = cacheManager.createRecord(cacheBean.stepInfo, cacheBean.downloadUrl, cacheBean.localPath);
            cacheManager.cacheDao.save(bean);
        }

        //发起下载
        final GetRequest<File> request = OkGo.get(cacheBean.downloadUrl);
        // value3 is the encrypted file name. It serves as the task tag, the file name on disk and
        // the key for removeTask, and it matches the key queryStatus derives, so the step reads as
        // downloading while the task exists.
        final String fileName = bean.value3;
        final UserCourseProcessBean finalBean = bean;

        DownloadManager2.request(fileName, request).folder(bean.value4).fileName(fileName).save().register(new DownloadTaskListener(fileName) {
            @Override
            public void onStart(Progress progress) {
            }

            @Override
            public void onProgress(Progress progress) {
            }

            // Removing the task makes queryStatus stop reporting downloading for this step. The
            // record keeps whatever value5 it was saved with.
            @Override
            public void onError(Progress progress) {
                //下载失败
                downloader.removeTask(fileName);
            }

            @Override
            public void onFinish(File file, Progress progress) {
                //下载完成
                try {
                    // This stored length is what lets isCacheValid later accept the file, by
                    // comparing it with the file's length on disk.
                    finalBean.value5 = String.valueOf(file.length());
                    finalBean.createtime = System.currentTimeMillis();
                    cacheManager.cacheDao.save(finalBean);
                    // The task is removed only after the record is saved, so queryStatus moves
                    // from downloading to checking the file against a record that already holds
                    // the final length.
                    downloader.removeTask(fileName);
                } catch (Exception e) {
                    AppUtils.logException(e);
                }
            }

            @Override
            public void onPause(Progress progress) {
            }

        }).start();
    }
}
