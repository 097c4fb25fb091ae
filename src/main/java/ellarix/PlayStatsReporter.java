/*
 * Downloads a nursery rhyme's audio and optional cover image into a local folder and records
 * finished rhymes through cacheDao; a static helper broadcasts a song-cache request instead.
 * cacheRhyme checks its inputs, builds one bean with hashed names, and starts cacheAudio and, when
 * given an image URL, cacheImage. Both downloads use the DownloadManager2 singleton and fill the
 * same bean from their finish callbacks. That bean is saved when the audio finishes and saved
 * again if the image finishes later.
 */
package ellarix;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.checks.AppUtils;
import app.common.StoragePaths;
import app.dao.NurseryRhymesCacheDao;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.tortetro.mmpublications.bean.dbbean.NurseryRhymesCacheTableBean;

import downloader.DownloadManager2;

import downloadtask.DownloadTaskListener;

import java.io.File;

/**
 * 缓存儿歌
 */
public class PlayStatsReporter {
    public DownloadManager2 downloadManager;
    /**
     * Used both as the download folder and as each bean's resrootpath, so the stored path matches
     * where the files land.
     */
    public String resRootPath = StoragePaths.nurseryRhymesDir;

    public NurseryRhymesCacheDao cacheDao;

    public PlayStatsReporter() {
        cacheDao = new NurseryRhymesCacheDao();
        downloadManager = DownloadManager2.getInstance();
        // The folder is set on the shared singleton, so it also holds for other downloads through
        // that instance.
        downloadManager.setFolder(resRootPath);
    }

    /**
     * 发送缓存儿歌的广播
     */
    public static void sendSongCacheBroadcast(Context context, String nurseryRhymesId, String songName, String url, String imageUrl) {
        // imageUrl may be empty, but the other three values must be present or nothing is sent.
        if (context == null || AppUtils.isEmpty(nurseryRhymesId) || AppUtils.isEmpty(url) || AppUtils.isEmpty(songName))
            return;

        Intent intent = new Intent();
        intent.setAction("INTENT_TYPE_TEMP_SONG_CACHE");
        intent.putExtra("url", url);
        intent.putExtra("imageUrl", imageUrl);
        intent.putExtra("nurseryRhymesId", nurseryRhymesId);
        intent.putExtra("musicName", songName);
        context.sendBroadcast(intent);
    }

    public final void cacheAudio(final NurseryRhymesCacheTableBean bean, String url) {
        // The lookup key is the hashed URL. It equals the audioFileName that cacheRhyme builds and
        // passes to DownloadManager2.request, so a repeat call while that task still exists
        // returns here.
        String key = AppUtils.networkHelper.encryptValue(url);
        if (downloadManager.getTask(key) != null)
            return;

        GetRequest<File> request = OkGo.get(url);
        DownloadManager2.request(bean.audioFileName, request).fileName(bean.audioFileName).save()
                .register(new DownloadTaskListener(bean.audioFileName) {
            @Override
            public void onStart(Progress progress) {

            }

            @Override
            public void onFinish(File t, Progress progress) {
                try {
                    bean.audioFileResize = t.length();

                    // Setting createtime here is what later lets the image callback save.
                    bean.createtime = System.currentTimeMillis();
                    bean.lastasktime = System.currentTimeMillis();
                    bean.lastupdatetime = System.currentTimeMillis();

                    cacheDao.save(bean);

                    // Removing the finished task lets a later call download the same URL again.
                    downloadManager.removeTask(bean.audioFileName);
                } catch (Exception e) {
                    AppUtils.logException(e);
                }
            }

            @Override
            public void onProgress(Progress progress) {
            }

            @Override
            public void onError(Progress progress) {
                // A failed download is removed as well, so the next cacheRhyme call for this URL
                // can retry.
                downloadManager.removeTask(bean.audioFileName);
            }

            @Override
            public void onRemove(Progress progress) {
            }
        }).start();
    }

    public final void cacheImage(final NurseryRhymesCacheTableBean bean, String url) {
        String key = AppUtils.networkHelper.encryptValue(url);
        if (downloadManager.getTask(key) != null)
            return;
        GetRequest<File> request = OkGo.get(url);
        DownloadManager2.request(bean.imageFileName, request).fileName(bean.imageFileName).save()
                .register(new DownloadTaskListener(bean.imageFileName) {
            @Override
            public void onStart(Progress progress) {

            }

            @Override
            public void onFinish(File t, Progress progress) {
                try {
                    // If the image finishes first, createtime is still 0 and nothing is saved
                    // here. The size then waits on the shared bean until the audio's save writes
                    // it.
                    bean.imageFileResize = t.length();
                    // The same bean is saved again here, now also carrying the image size, once the
                    // audio has finished.
                    if (bean.createtime != 0)
                        cacheDao.save(bean);

                    downloadManager.removeTask(bean.imageFileName);
                } catch (Exception e) {
                    AppUtils.logException(e);
                }
            }

            @Override
            public void onProgress(Progress progress) {

            }

            @Override
            public void onError(Progress progress) {
                downloadManager.removeTask(bean.imageFileName);
            }

            @Override
            public void onRemove(Progress progress) {

            }
        }).start();
    }

    /**
     * 缓存
     *
     * @param nurseryRhymesId
     * @param url
     * @param songName
     * @param imageUrl
     */
    public void cacheRhyme(String nurseryRhymesId, String url, String songName, String imageUrl) {
        try {
            // songName and imageUrl are optional here; only the id and the audio URL are required.
            if (AppUtils.isEmpty(nurseryRhymesId) || AppUtils.isEmpty(url))
                return;

            // Nothing is downloaded unless cacheDao.trimCache returns true for this id.
            if(!cacheDao.trimCache(nurseryRhymesId)) return;

            final NurseryRhymesCacheTableBean bean = new NurseryRhymesCacheTableBean();
            bean.url = url;
            bean.askTimes = 0;
            bean.resrootpath = this.resRootPath;

            // The id and both file names are stored hashed by networkHelper.encryptValue rather
            // than as raw text.
            bean.nurseryRhymesId = AppUtils.networkHelper.encryptValue(nurseryRhymesId);
            bean.audioFileName = AppUtils.networkHelper.encryptValue(url);
            // Without an image URL, imageFileName stays unset and no image download starts.
            if(!TextUtils.isEmpty(imageUrl))
            bean.imageFileName = AppUtils.networkHelper.encryptValue(imageUrl);
            bean.audioName = songName;

            cacheAudio(bean, url);

            if(!TextUtils.isEmpty(imageUrl))
            cacheImage(bean, imageUrl);

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
