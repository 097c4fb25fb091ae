/*
 * Tracks cached nursery-rhyme audio and image files. Each NurseryRhymesCacheTableBean row holds a
 * root path, file names, expected byte sizes, an access count and a last-access time. An item
 * counts as cached only when its file exists and has exactly the recorded size. touch marks an
 * audio file as just used. trimCache evicts the rows with the smallest lastasktime, deleting their
 * files, until the row count and the size of StoragePaths.cacheDir fall within MAX_FILE_COUNT and
 * MAX_CACHE_BYTES. findByEncodedRhymesId and findByAudioFileName pass their argument through
 * AppUtils.networkHelper.encryptValue before matching.
 */
package app.dao;

import app.common.DensityUtil;
import app.common.FileUtils2;
import app.common.StoragePaths;
import text.StringUtils;

import app.checks.AppUtils;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.SqlInfo;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.db.table.DbModel;
import com.lidroid.xutils.exception.DbException;
import com.tortetro.mmpublications.ApplicationController;
import com.tortetro.mmpublications.bean.dbbean.NurseryRhymesCacheTableBean;

import java.io.File;
import java.util.Date;
import java.util.List;

/**
 * 儿歌缓存列表
 */
public class NurseryRhymesCacheDao extends BaseDao<NurseryRhymesCacheTableBean> {
    public Class entityClass = NurseryRhymesCacheTableBean.class;
    /**
     * Both fields are set during construction, so an exception from getDbUtils propagates out of
     * the constructor.
     */
    public DbUtils db = ApplicationController.getInstance().getDbUtils();

    /**
     * 检查儿歌音频是否被缓存了
     */
    public boolean isAudioCached(NurseryRhymesCacheTableBean bean) {
        // A missing bean, file name or root path, or a recorded size of zero or less, means the
        // audio is treated as not cached.
        if (bean == null || AppUtils.isEmpty(bean.audioFileName) || bean.audioFileResize <= 0 || AppUtils.isEmpty(bean.resrootpath)) {
            return false;
        }
        String audioFilePath = bean.resrootpath + StoragePaths.fileSeparator + bean.audioFileName;
        File file = new File(audioFilePath);
        // The length must match exactly. For example, a 3,000-byte file against a recorded
        // audioFileResize of 5,000 counts as not cached, so a partly written file does not pass.
        if (file.exists() && file.length() == bean.audioFileResize) {
            return true;
        }
        return false;
    }

    /**
     * 检查儿歌图片是否被缓存了
     */
    public boolean isImageCached(NurseryRhymesCacheTableBean bean) {
        // Same rule as isAudioCached, applied to imageFileName and imageFileResize.
        if (bean == null || AppUtils.isEmpty(bean.imageFileName) || bean.imageFileResize <= 0 || AppUtils.isEmpty(bean.resrootpath)) {
            return false;
        }
        String audioFilePath = bean.resrootpath + StoragePaths.fileSeparator + bean.imageFileName;
        File file = new File(audioFilePath);
        if (file.exists() && file.length() == bean.imageFileResize) {
            return true;
        }
        return false;
    }

    public final static int MAX_FILE_COUNT = 1000;
    /**
     * 200 * 1024 * 1024 = 209,715,200 bytes, compared against the measured size of
     * StoragePaths.cacheDir.
     */
    public final static int MAX_CACHE_BYTES = 200 * 1024 * 1024;

    /**
     * 剔除缓存
     */
    public boolean trimCache(String ensureMin) {
        // Returns false without evicting in four cases: db is missing,
        // DensityUtil.getAvailableSize reports under 100, the ensureMin item's audio is already
        // cached, or an exception occurs. Otherwise it evicts as needed and returns true.
        try {
            if (db == null) return false;

            //检查空间不足 无法缓存
            if (DensityUtil.getAvailableSize() < 100) {
                AppUtils.showShortToast("内存不足..");
                return false;
            }

            /** 指定条目已缓存则无需剔除, 否则先移除其残留记录 */
            if (AppUtils.isNotEmpty(ensureMin)) {
                NurseryRhymesCacheTableBean selectedBean = findByEncodedRhymesId(ensureMin);
                if (selectedBean != null) {
                    if (isAudioCached(selectedBean)) {
                        return false;
                    } else {
                        removeEntry(selectedBean);
                    }
                }
            }

            int count = count();
            AppUtils.logGxtInfo("当前数据库数量 " + count);

            int netryCount = 0;
            // Evicts one least recently accessed row per pass and recounts after each, so 1,003
            // rows take three passes. The 3000-pass cap ends the loop even if findOldest returns
            // null and the count does not drop.
            while (count > MAX_FILE_COUNT && netryCount < 3000) {
                NurseryRhymesCacheTableBean bean = findOldest();
                if (bean != null) {
                    removeEntry(bean);
                    AppUtils.logGxtInfo("删除最早数据(超过指定文件数" + count + " 时间 [" + StringUtils.formatDate(new Date(Long.valueOf(bean.lastasktime))) + "] 访问次数 [" + bean.askTimes + "]");
                }
                count = count();
                netryCount++;
            }


            long totalBytes = FileUtils2.getDirSize(StoragePaths.cacheDir);
            AppUtils.logGxtInfo("当前内存大小 " + AppUtils.formatMegabytes(String.valueOf(totalBytes)));

            netryCount = 0;
            // The size is read from disk again after every pass. The loop stops once cacheDir is
            // at or below 209,715,200 bytes, or after 3000 passes.
            while (totalBytes > MAX_CACHE_BYTES && netryCount < 3000) {
                NurseryRhymesCacheTableBean bean = findOldest();
                if (bean != null) {
                    removeEntry(bean);
                    AppUtils.logGxtInfo("删除最早数据(超过指定内存" + totalBytes + ") 时间 [" + StringUtils.formatDate(new Date(Long.valueOf(bean.lastasktime))) + "] 访问次数 [" + bean.askTimes + "]");
                } else {
                    //如果已经没有可以删除的 则只有删除整个目录
                    FileUtils2.deleteDir(StoragePaths.cacheDir);
                }
                totalBytes = FileUtils2.getDirSize(StoragePaths.cacheDir);
                netryCount++;
            }


        } catch (Exception e) {
            AppUtils.logException(e);
            return false;
        }
        return true;
    }

    /**
     * 清除缓存
     */

    public void clearAll() {
        try {
            db.deleteAll(entityClass);
        } catch (DbException e) {
            handleError(e);
        }
    }

    /**
     * 删除儿歌音频文件
     */
    public final void deleteAudioFile(NurseryRhymesCacheTableBean bean) {
        // bean is dereferenced without a null check, and removeEntry guards against null before
        // calling. The file is touched only when the row names it, gives a positive size and has a
        // root path.
        boolean yesSir = !AppUtils.isEmpty(bean.audioFileName) && bean.audioFileResize > 0 && !AppUtils.isEmpty(bean.resrootpath);
        if (yesSir) {
            String audioFilePath = bean.resrootpath + StoragePaths.fileSeparator + bean.audioFileName;
            File fileToBeDeleted = new File(audioFilePath);
            if (fileToBeDeleted.exists()) {
                fileToBeDeleted.delete();
            }
        }
    }

    /**
     * 删除指定对象
     */
    public void deleteByRhymesId(String nurseryRhymesId) {
        try {
            // Compares the id exactly as given, with no encoding; removeEntry passes the id read
            // back from a stored row.
            db.delete(entityClass, WhereBuilder.b("nurseryRhymesId", "=", nurseryRhymesId));
        } catch (Exception e) {
            handleError(e);
        }
    }

    /**
     * 删除儿歌图片文件
     */
    public final void deleteImageFile(NurseryRhymesCacheTableBean bean) {
        boolean yesSir = !AppUtils.isEmpty(bean.imageFileName) && bean.imageFileResize > 0 && !AppUtils.isEmpty(bean.resrootpath);
        if (yesSir) {
            String imageFilePath = bean.resrootpath + StoragePaths.fileSeparator + bean.imageFileName;
            File fileToBeDeleted = new File(imageFilePath);
            if (fileToBeDeleted.exists()) {
                fileToBeDeleted.delete();
            }
        }
    }


    //从逻辑上移除一个儿歌条目
    public void removeEntry(NurseryRhymesCacheTableBean bean) {
        if (bean == null) return;
        deleteAudioFile(bean);
        deleteImageFile(bean);
        deleteByRhymesId(bean.nurseryRhymesId);
    }

    /**
     * Same recovery as the other DAOs: on a missing-column error the table is dropped, so every
     * cache row is lost while the files remain on disk.
     */
    public final void handleError(Exception e) {
        AppUtils.logException(e);
        if (e.getMessage() != null && e.getMessage().contains("no such column")) {
            try {
                if (db.tableIsExist(entityClass))
                    db.dropTable(entityClass);
            } catch (DbException e1) {
                AppUtils.logException(e1);
            }
        }
    }


    /**
     * 查询
     */
    public List<NurseryRhymesCacheTableBean> findAll() {
        List<NurseryRhymesCacheTableBean> alls = null;
        try {
            // Returns null when the query fails; that error is printed and does not go through
            // handleError.
            alls = db.findAll(entityClass);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return alls;
    }

    /**
     * 检索指定儿歌ID
     */
    public NurseryRhymesCacheTableBean findByRhymesId(String nurseryRhymesId) {
        try {
            return db.findFirst(Selector.from(entityClass)
                    .where("nurseryRhymesId", "=", nurseryRhymesId));
        } catch (Exception e) {
            handleError(e);
        }
        return null;
    }

    /**
     * 按编码后的儿歌ID检索
     */
    public NurseryRhymesCacheTableBean findByEncodedRhymesId(String nurseryRhymesId) {
        try {
            // Only rows whose nurseryRhymesId holds the encoded form of the argument match here,
            // whereas findByRhymesId compares the value unchanged.
            return db.findFirst(Selector.from(entityClass).where("nurseryRhymesId", "=", AppUtils.networkHelper.encryptValue(nurseryRhymesId)));
        } catch (Exception e) {
            handleError(e);
        }
        return null;
    }

    /**
     * 查询数量
     */
    public int count() {
        try {
            // Counts by loading every row, so each call reads the whole table, and trimCache calls
            // it after every eviction. Returns 0 when the result is null or the query fails.
            List<NurseryRhymesCacheTableBean> alls = db.findAll(entityClass);
            if (alls != null) {
                return alls.size();
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        return 0;
    }

    /**
     * 查询最久未访问的条目
     */
    public NurseryRhymesCacheTableBean findOldest() {
        try {
            // Rows come back in ascending lastasktime order and only the first is used, so the
            // entry accessed longest ago is chosen. Fields outside the select list keep the new
            // bean's defaults.
            SqlInfo sqlInfo = new SqlInfo("select nurseryRhymesId,url,audioFileName,imageFileName,audioName,resrootpath,audioFileResize,imageFileResize,askTimes,lastasktime from NurseryRhymesCacheTableBean order by lastasktime");
            List<DbModel> dbModels = db.findDbModelAll(sqlInfo);
            if (dbModels != null && dbModels.size() > 0) {
                DbModel bean = dbModels.get(0);
                NurseryRhymesCacheTableBean result = new NurseryRhymesCacheTableBean();
                result.nurseryRhymesId = bean.getString("nurseryRhymesId");
                result.url = bean.getString("url");
                result.audioFileName = bean.getString("audioFileName");
                result.imageFileName = bean.getString("imageFileName");
                result.resrootpath = bean.getString("resrootpath");
                // lastasktime is read from the select list.
                result.lastasktime = bean.getLong("lastasktime");
                result.audioFileResize = bean.getLong("audioFileResize");
                result.imageFileResize = bean.getLong("imageFileResize");
                result.askTimes = bean.getInt("askTimes");
                return result;
            }
        } catch (Exception e) {
            handleError(e);
        }
        return null;
    }

    /**
     * 检索音频
     */
    public NurseryRhymesCacheTableBean findByAudioFileName(String fileName) {
        try {
            // The file name is encoded the same way as ids in findByEncodedRhymesId before it is
            // matched against audioFileName.
            return db.findFirst(Selector.from(entityClass).where("audioFileName", "=", AppUtils.networkHelper.encryptValue(fileName)));
        } catch (Exception e) {
            handleError(e);
        }
        return null;
    }

    /**
     * 按儿歌ID检查音频是否已缓存
     */
    public boolean isAudioCachedById(String nurseryRhymesId) {
        try {
            // Takes a raw id. The lookup encodes it, and the exact-size rule of isAudioCached
            // decides the result.
            NurseryRhymesCacheTableBean bean = findByEncodedRhymesId(nurseryRhymesId);
            if (bean != null && isAudioCached(bean)) {
                return true;
            }
        } catch (Exception e) {
            handleError(e);
        }
        return false;
    }


    /**
     * 按儿歌ID检查图片是否已缓存
     */
    public boolean isImageCachedById(String nurseryRhymesId) {
        try {
            // Image counterpart of isAudioCachedById: same encoded lookup, checked with
            // isImageCached.
            NurseryRhymesCacheTableBean bean = findByEncodedRhymesId(nurseryRhymesId);
            if (bean != null && isImageCached(bean)) {
                return true;
            }
        } catch (Exception e) {
            handleError(e);
        }
        return false;
    }

    @Override
    public boolean save(NurseryRhymesCacheTableBean entity) {
        try {
            db.saveOrUpdate(entity);
        } catch (Exception e) {
            handleError(e);
        }
        return false;
    }

    /**
     * Expects the raw audio file name, since findByAudioFileName encodes it. Raising askTimes and
     * setting lastasktime to now moves the row to the end of findOldest's ordering, so recently
     * played audio is evicted last.
     */
    public void touch(String audioFileName) {
        try {
            //更新储存状态
            NurseryRhymesCacheTableBean bean = findByAudioFileName(audioFileName);
            if (bean != null) {
                bean.askTimes++;
                bean.lastasktime = System.currentTimeMillis();
                save(bean);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
