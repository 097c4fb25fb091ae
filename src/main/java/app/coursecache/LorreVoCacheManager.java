/*
 * Wraps CourseDownloader for course audio: it picks the local or network address for a program and
 * saves cache records. The listener for download progress is only stored here.
 */
package app.coursecache;

import app.talvenex.CourseDownloader;

import com.tortetro.mmpublications.bean.dbbean.LorreVoCacheBean;
import com.tortetro.mmpublications.service.Program;

/**
 * 课程资源缓存：已下载的课程音频用本地文件播放；下载进度通过 CacheListener 通知。
 */
public class LorreVoCacheManager {

    public interface CacheListener {
        void onQueued(LorreVoCacheBean bean);

        void onStarted(LorreVoCacheBean bean);

        void onProgress(LorreVoCacheBean bean);

        void onFinished(LorreVoCacheBean bean);

        void onGaveUp(LorreVoCacheBean bean);
    }

    public CacheListener listener;

    public LorreVoCacheManager(CacheListener listener) {
        this.listener = listener;
    }

    /** 已缓存时返回本地文件地址，否则返回网络地址 */
    public String resolveProgramUrl(Program program) {
        // Only program.url is passed; CourseDownloader decides whether a local path exists.
        return CourseDownloader.getCachedPath(program.url);
    }

    /** 下载完成后更新缓存记录 */
    public void updateCacheInfo(LorreVoCacheBean bean) {
        CourseDownloader.cacheDao.save(bean);
    }
}
