/*
 * Turns a Program into the path handed to MediaPlayer, preferring a valid local copy over the URL.
 * resolveAudioPath checks the general temporary download cache and starts a background cache
 * download on a miss. It then tries the intent-specific caches through resolveIntentPath.
 * resolveNurseryPath checks only the nursery rhyme cache. Both fall back to the program URL when
 * storage is low or anything throws, and both return the result trimmed. Download-finished
 * callbacks from LorreVoCacheManager are passed back into that manager.
 */
package app.player;

import android.content.Context;

import app.checks.AppUtils;

import com.tortetro.mmpublications.bean.dbbean.LorreVoCacheBean;
import com.tortetro.mmpublications.bean.dbbean.FMusicListBean;
import com.tortetro.mmpublications.bean.dbbean.NurseryRhymesCacheTableBean;
import com.tortetro.mmpublications.bean.dbbean.TempResDownloadBean;
import com.tortetro.mmpublications.service.Program;
import com.tortetro.mmpublications.util.IGxtConstants;

import app.dao.NurseryRhymesCacheDao;
import app.dao.TempResCache;
import app.dao.FMusicListDao;

import app.common.DensityUtil;

import app.common.StoragePaths;

import app.coursecache.LorreVoCacheManager;

import app.talvenex.CourseDownloader;

import files.HashUtil;

import download.AppDownManager;

public class PlayPathResolver implements LorreVoCacheManager.CacheListener, IGxtConstants {
    /**
     * Set from the player's attachContext. While it is null, resolveAudioPath starts no background
     * cache download.
     */
    public Context context;

    public FMusicListDao musicCache = new FMusicListDao();
    public TempResCache tempCache = new TempResCache();
    public NurseryRhymesCacheDao nurseryCache = new NurseryRhymesCacheDao();

    public LorreVoCacheManager sourceResolver = new LorreVoCacheManager(this);

    public String resolveAudioPath(Program program) {
        String playpath = program.url;
        try {
            long useroom = DensityUtil.getAvailableSpace();
            // A reading from 1 to 99 only shows a toast and plays the URL unchanged; 0 or below,
            // or 100 and above, goes on to the caches.
            if (useroom > 0 && useroom < 100) {
                AppUtils.showShortToast("存储空间不足.." + useroom);
            } else {
                if (null != tempCache) {
                    TempResDownloadBean bean = tempCache.findByUrl(program.url);
                    // The cached file is used only when AppDownManager confirms the download is
                    // valid, and its access is then recorded.
                    if (null != bean && AppDownManager.isDownloadResValid(bean)) {
                        playpath = bean.resrootpath + StoragePaths.fileSeparator + bean.resname;
                        AppUtils.logGxtInfo("从全局临时缓存中获取....");
                        tempCache.recordAccess(program.url);
                    } else {
                        if (null != context) {
                            // On a miss the file is queued for caching so that a later play can
                            // hit the cache; this play still uses one of the paths below.
                            AppDownManager.cacheTempRes(context, program.url, IGxtConstants.TempResType.audio);
                        }
                        // Programs with an intent go to the type-specific caches; the rest take
                        // CourseDownloader's resource path for the URL.
                        if (null != program.intent) {
                            playpath = resolveIntentPath(program);
                        } else {
                            playpath = CourseDownloader.getResourcePath(program.url, true);
                        }
                    }
                }
            }
        } catch (Exception exception) {
            AppUtils.logException(exception);
            // Any exception during lookup falls back to the original URL.
            playpath = program.url;
        }
        return playpath.trim();
    }

    public final String resolveIntentPath(Program program) {
        // The trimmed URL is the default. It is kept for types other than 8, 16 and 17, and
        // whenever no matching local copy is found.
        String path = program.url.trim();
        int intentType = program.intent.intentype;
        if (intentType == 8) {
            path = sourceResolver.resolveProgramUrl(program);
        } else if (intentType == 16 || intentType == 17) {
            FMusicListBean bean = musicCache.getByUrl(program.url);
            if (null != bean && AppUtils.isNotEmpty(bean.resname)) {
                String localPath = bean.resname;
                // The local file counts only when its computed size equals the size recorded for
                // it, so a partial file keeps the URL.
                if (HashUtil.computeSize(localPath) == bean.resize) {
                    path = localPath;
                }
            }
        }
        return path;
    }

    public String resolveNurseryPath(Program program) {
        String playpath = program.url;
        try {
            long useroom = DensityUtil.getAvailableSpace();
            if (useroom > 0 && useroom < 100) {
                AppUtils.showShortToast("存储空间不足.." + useroom);
            } else {
                if (null != nurseryCache) {
                    // The URL is used as the audio file name for the lookup. A hit is used only
                    // when isAudioCached accepts it, and touch then updates that entry.
                    NurseryRhymesCacheTableBean bean = nurseryCache.findByAudioFileName(program.url);
                    if (null != bean) {
                        if (nurseryCache.isAudioCached(bean)) {
                            playpath = bean.resrootpath + StoragePaths.fileSeparator + bean.audioFileName;
                            nurseryCache.touch(program.url);
                        }
                    }
                }
            }
        } catch (Exception exception) {
            AppUtils.logException(exception);
            playpath = program.url;
        }
        return playpath.trim();
    }

    @Override
    public void onQueued(LorreVoCacheBean bean) {

    }

    @Override
    public void onStarted(LorreVoCacheBean bean) {

    }

    @Override
    public void onProgress(LorreVoCacheBean bean) {

    }

    @Override
    public void onFinished(LorreVoCacheBean bean) {
        // Only finished downloads act: the bean goes to updateCacheInfo on the same manager that
        // resolves type 8 URLs. Queue, start, progress and give-up events are ignored.
        sourceResolver.updateCacheInfo(bean);
    }

    @Override
    public void onGaveUp(LorreVoCacheBean bean) {

    }
}
