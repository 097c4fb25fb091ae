/*
 * Tracks downloaded temporary resource files in the database and keeps the cache bounded by
 * evicting the least recently accessed entries. recordAccess and updateState refresh access time,
 * size and download state. findOldest picks the row with the smallest lastasktime, so trimCache
 * removes the entries that have gone unrequested longest. deleteResource removes the file on disk
 * and its row together, keeping the directory and the table in step. A "no such column" failure
 * drops the whole table, as in the other DAOs.
 */
package app.dao;

import app.checks.AppUtils;
import app.common.DensityUtil;
import app.common.FileUtils2;
import app.common.StoragePaths;
import resource.ResourceValidator;
import text.StringUtils;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.SqlInfo;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.db.table.DbModel;
import com.lidroid.xutils.exception.DbException;
import com.tortetro.mmpublications.ApplicationController;
import com.tortetro.mmpublications.bean.dbbean.TempResDownloadBean;
import com.tortetro.mmpublications.util.IGxtConstants;

import java.io.File;
import java.util.Date;
import java.util.List;

public class TempResCache extends BaseDao<TempResDownloadBean> implements IGxtConstants {
    public Class beanClass;
    public DbUtils db;
    public TempResCache() {
        super();
        beanClass = TempResDownloadBean.class;
        db = ApplicationController.getInstance().getDbUtils();
    }

    /**
     * 如果数据库中条目数量超过1000或者缓存目录超过200M，清除最早的一些文件和记录（每项最多3000次）
     * 已有有效记录、可用空间不足或出错时返回false
     */
    public boolean trimCache(String url) {
        try {
            // Without a database handle nothing can be trimmed, so the caller gets false.
            if (db == null) return false;

            // When the free space reported by DensityUtil is below 100, the user is warned and
            // trimming is skipped.
            if (DensityUtil.getAvailableSize() < 100) {
                AppUtils.showShortToast("内存不足..");
                return false;
            }

            // A valid existing entry for the url makes the method return false before any
            // trimming. An invalid entry is deleted together with its file.
            if (AppUtils.isNotEmpty(url)) {
                TempResDownloadBean ori = findByUrl(url);
                if (ori != null && ResourceValidator.isValid(ori)) return false;
                else if (ori != null) deleteResource(ori);
            }

            // With 1,003 rows, the count loop evicts the three oldest, re-counting after each
            // removal. cc caps it at 3000 passes, so the loop still ends if findOldest keeps
            // returning null.
            int fileCount = count();
            int cc = 3000;
            AppUtils.logGxtInfo("当前数据库数量 " + fileCount);
            while (fileCount > 1000) {
                cc--;
                if (cc < 0) break;
                TempResDownloadBean ori = findOldest();
                if (ori != null) {
                    deleteResource(ori);
                    AppUtils.logGxtInfo("删除最早数据(超过指定文件数" + fileCount + " 时间 [" +
                            StringUtils.formatDate(new Date(Long.valueOf(ori.lastasktime))) + "] 访问次数 [" + ori.askTimes + "]");
                }
                fileCount = count();
            }

            long fileMemory = FileUtils2.getDirectorySize(StoragePaths.resTempDir);
            AppUtils.logGxtInfo("当前内存大小 " + AppUtils.formatMegabytes(String.valueOf(fileMemory)));
            cc = 3000;
            // The limit is 200 * 1024 * 1024 = 209,715,200 bytes, measured on disk rather than
            // summed from the resize column, so files with no row are counted too.
            while (fileMemory > 200 * 1024 * 1024) {
                cc--;
                if (cc < 0) break;
                TempResDownloadBean ori = findOldest();
                if (ori != null) {
                    deleteResource(ori);
                    AppUtils.logGxtInfo("删除最早数据(超过指定内存" + fileMemory + ") 时间 [" +
                            StringUtils.formatDate(new Date(Long.valueOf(ori.lastasktime))) + "] 访问次数 [" + ori.askTimes + "]");

                } else {
                    //如果本地目录超过200m但数据库中信息清空了，直接按目录清空来处理
                    FileUtils2.clearDirectory(StoragePaths.resTempDir);
                }
                // Size is re-measured after each step, because evicting a row whose file was not
                // recorded frees nothing on disk.
                fileMemory = FileUtils2.getDirectorySize(StoragePaths.resTempDir);
            }
            // true means the limits were checked, not that anything was deleted.
            return true;
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        return false;
    }

    public void deleteByUrl(String url) {
        try {
            db.delete(beanClass, WhereBuilder.b("url", "=", url));
        } catch (Exception e) {
            handleDbException(e);
        }
    }

    public final void deleteResource(TempResDownloadBean ori) {
        // The file is removed only when name, root path and a positive size are all recorded;
        // otherwise only the database row is deleted.
        boolean deleteRes = ori != null && !AppUtils.isEmpty(ori.resname)
                && ori.resize > 0 && !AppUtils.isEmpty(ori.resrootpath);
        if (deleteRes) {
            String fileName = ori.resrootpath + StoragePaths.fileSeparator + ori.resname;
            File file = new File(fileName);
            if (file.exists()) file.delete();
        }
        // The row is deleted by url whether or not a file was removed.
        deleteByUrl(ori.url);
    }

    public final void handleDbException(Exception e) {
        AppUtils.logException(e);
        if (e.getMessage() != null && e.getMessage().contains("no such column")) {
            try {
                if (db.tableIsExist(beanClass)) db.dropTable(beanClass);
            } catch (DbException e1) {
                AppUtils.logException(e1);
            }
        }
    }

    public int count() {
        try {
            // Counts by loading every row and taking the list size. It returns 0 when the result
            // is null or the query fails, which also ends the count loop in trimCache.
            List<TempResDownloadBean> logs = db.findAll(beanClass);
            if (logs != null) return logs.size();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        return 0;
    }

    public TempResDownloadBean findOldest() {
        try {
            // Raw SQL sorts ascending by lastasktime, so row 0 is the least recently accessed
            // entry. Only the listed columns are copied into a new bean, which is what
            // deleteResource and the log lines read.
            SqlInfo sqlInfo = new SqlInfo("select url,type,resname," +
                    "lastasktime,resrootpath,resize,askTimes from TempResDownloadBean order by lastasktime");
            List<DbModel> list = db.findDbModelAll(sqlInfo);
            if (list != null && list.size() > 0) {
                DbModel dbModel = list.get(0);
                TempResDownloadBean logInfo = new TempResDownloadBean();
                logInfo.url = dbModel.getString("url");
                logInfo.resname = dbModel.getString("resname");
                logInfo.resrootpath = dbModel.getString("resrootpath");
                logInfo.lastasktime = dbModel.getLong("lastasktime");
                logInfo.resize = dbModel.getLong("resize");
                logInfo.type = dbModel.getString("type");
                logInfo.askTimes = dbModel.getInt("askTimes");
                return logInfo;
            }
        } catch (Exception e) {
            handleDbException(e);
        }
        return null;
    }

    public TempResDownloadBean findByUrl(String url) {
        try {
            // Returns the first row with this url, or null when none exists or the query fails.
            return db.findFirst(Selector.from(beanClass).where("url", "=", url));
        } catch (Exception e) {
            handleDbException(e);
        }
        return null;
    }

    public boolean isResourceValid(String resName) {
        try {
            // resname is matched against the value produced by encryptValue, so callers pass the
            // plain resource name. The row counts only if ResourceValidator also accepts it.
            TempResDownloadBean temp = db.findFirst(Selector.from(beanClass)
                    .where("resname", "=", AppUtils.networkHelper.encryptValue(resName)));
            if (temp != null && ResourceValidator.isValid(temp)) return true;
        } catch (Exception e) {
            handleDbException(e);
        }
        return false;
    }

    @Override
    public boolean save(TempResDownloadBean tempResDownloadBean) {
        try {
            // The log line runs only after a successful write; false is returned either way.
            db.saveOrUpdate(tempResDownloadBean);
            AppUtils.logDebugTag("GXT", "更新目录状态成功 [" + tempResDownloadBean.url + "]");
        } catch (Exception e) {
            handleDbException(e);
        }
        return false;
    }

    public void recordAccess(String url) {
        try {
            // Each access increments askTimes and sets lastasktime to now, which moves the entry
            // to the back of findOldest's eviction order. Unknown urls are ignored.
            TempResDownloadBean ori = db.findFirst(Selector.from(beanClass).where("url", "=", url));
            if (ori != null) {
                ori.askTimes++;
                ori.lastasktime = System.currentTimeMillis();
                save(ori);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public void updateState(TempResDownloadBean res, int state) {
        try {
            // The stored row for res.url is modified rather than res, so fields not set here keep
            // their saved values. Nothing happens if no row exists.
            TempResDownloadBean temp = findByUrl(res.url);
            if (temp != null) {
                temp.lastupdatetime = System.currentTimeMillis();
                temp.downloadstate = state;
                // A non-positive size in res keeps the stored size, so state updates sent without
                // a size do not clear it.
                if (res.resize > 0) temp.resize = res.resize;
                save(temp);
            }
        } catch (Exception e) {
            handleDbException(e);
        }
    }
}
