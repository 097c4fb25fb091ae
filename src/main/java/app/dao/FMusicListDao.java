/*
 * Manages FMusicListBean download records, one per resource url, through the app's shared DbUtils.
 * setPaperDownloadState creates or updates a record from a PaperFmBean, updateStateAndSize moves
 * an existing record to a new state, and the finders pick records by url or by numeric
 * downloadstate. Every method catches its exceptions and hands them to handleDbException, which
 * drops the whole table on a missing-column error. After an error, finders return null and
 * hasDownloading returns false.
 */
package app.dao;

import text.StringUtils;

import app.checks.AppUtils;
import app.common.StoragePaths;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.SqlInfo;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.db.table.DbModel;
import com.lidroid.xutils.exception.DbException;
import com.tortetro.mmpublications.ApplicationController;
import com.tortetro.mmpublications.bean.dbbean.FMusicListBean;
import com.tortetro.mmpublications.bean.home.radio.PaperFmBean;
import com.tortetro.mmpublications.util.IGxtConstants;

import java.io.File;
import java.util.Date;
import java.util.List;

public class FMusicListDao extends BaseDao<FMusicListBean> implements IGxtConstants {

    public DbUtils db;
    /**
     * Platform path separator, used when building resname in setPaperDownloadState.
     */
    public String fileSeparator = System.getProperty("file.separator");

    public FMusicListDao() {
        super();
        db = ApplicationController.getInstance().getDbUtils();
    }

    /* ************************************** 删除 ************************************* */

    /**
     * 根据下载url删除记录
     */
    public void deleteByUrl(String url) {
        try {
            // Removes every record with this url, not only the first.
            db.delete(FMusicListBean.class, WhereBuilder.b("url", "=", url));
            AppUtils.logDebugTag("GXT", "数据库删除成功");
        } catch (Exception e) {
            handleDbException(e);
        }
    }

    /**
     * {Function}:删除下载状态为3的记录
     */
    public void deleteFailedDownloads() {
        try {
            // Clears all records whose downloadstate is 3, the same state that hasDownloading
            // tests for.
            db.delete(FMusicListBean.class, WhereBuilder.b("downloadstate", "=", 3));
        } catch (Exception e) {
            handleDbException(e);
        }
    }

    /*
	 * 异常信息处理
	 *
	 */
    public final void handleDbException(Exception e) {
        AppUtils.logException(e);
        // A missing-column error drops the table with all download records; other errors are only
        // logged.
        if (e.getMessage() != null && e.getMessage().contains("no such column")) {
            try {
                if (db.tableIsExist(FMusicListBean.class)) {
                    db.dropTable(FMusicListBean.class);
                }
            } catch (DbException e1) {
                AppUtils.logException(e1);
            }
        }
    }

    /* *********************************** 增改查找 ************************************ */

    /**
     * 获取下载状态为4、最早更新的条目
     */
    public FMusicListBean getOldestPendingFile() {
        // Rows are ordered by the lastupdatetime text in ascending order, so the first row has the
        // smallest stored value. Only three columns are read.
        String sql = "select url,downloadstate,paper_type from FMusicListBean where downloadstate = 4 order by lastupdatetime";
        SqlInfo info = new SqlInfo(sql);
        FMusicListBean bean;
        DbModel dbModel;
        try {
            List<DbModel> list = db.findDbModelAll(info);
            if (list != null && list.size() > 0) {
                dbModel = list.get(0);

                // The returned bean is partial: only url, downloadstate and paper_type are filled,
                // and other fields keep their defaults.
                bean = new FMusicListBean();
                bean.url = dbModel.getString("url");
                bean.downloadstate = dbModel.getInt("downloadstate");
                bean.paper_type = dbModel.getString("paper_type");
                return bean;
            } else {
                return null;
            }
        } catch (Exception e) {
            handleDbException(e);
        }
        return null;
    }

    public FMusicListBean getByDownloadState(int downloadstate) {
        try {
            // The query sets no order, so when several rows match, which one comes back is not
            // fixed.
            return db.findFirst(Selector.from(FMusicListBean.class)
                    .where("downloadstate", "=", downloadstate));
        } catch (Exception e) {
            handleDbException(e);
        }
        return null;
    }

    /**
     * 根据下载url查询下载记录
     */
    public FMusicListBean getByUrl(String url) {

        try {
            return db.findFirst(Selector.from(FMusicListBean.class).where("url", "=", url));
        } catch (Exception e) {
            handleDbException(e);
        }
        return null;
    }

    /**
     * {Function}: 检查是否存在下载状态为3的记录
     */
    public boolean hasDownloading() {
        try {
            // True if at least one row has downloadstate 3; a database error also yields false.
            return db.findFirst(Selector.from(FMusicListBean.class)
                    .where("downloadstate", "=", 3)) != null;
        } catch (Exception e) {
            handleDbException(e);
        }
        return false;
    }

    /**
     * 存储数据库，更新存储目录记录
     *
     * @param fMusicListBean 下载记录
     */
    @Override
    public boolean save(FMusicListBean fMusicListBean) {

        try {
            db.saveOrUpdate(fMusicListBean);
            AppUtils.logDebugTag("GXT", "更新目录状态成功 [" + fMusicListBean.url + "]");
        } catch (Exception e) {
            handleDbException(e);
        }
        // Returns false whether saveOrUpdate succeeded or failed.
        return false;
    }

    /**
     * 设置目录的下载状态，记录不存在时新建
     */
    public void setPaperDownloadState(PaperFmBean paperfmbean, int downloadstate) {
        try {
            // Records are keyed by the paper's resource url. A failed lookup returns null here and
            // leads to a new record.
            FMusicListBean fmb = getByUrl(paperfmbean.getPaper_model_resources());
            if (isNull(fmb)) {
                fmb = new FMusicListBean();
                fmb.createtime = StringUtils.formatDate(new Date());
                fmb.lastupdatetime = StringUtils.formatDate(new Date());

                fmb.url = paperfmbean.getPaper_model_resources();
                fmb.paper_type = paperfmbean.getPaper_type();
                // Local file path is fmLibDir + paper_type + separator + file name of the url.
                fmb.resname = StoragePaths.fmLibDir
                        + fmb.paper_type + fileSeparator
                        + new File(paperfmbean.getPaper_model_resources()).getName();
            }
            // An existing record only has its downloadstate changed; its times, type and resname
            // stay as stored.
            fmb.downloadstate = downloadstate;
            save(fmb);

        } catch (Exception e) {
            handleDbException(e);
        }
    }

    /**
     * 更新条目的下载状态和文件大小
     */
    public void updateStateAndSize(FMusicListBean fMusicListBean, int downloadstate) {
        try {
            // Looks the record up again by url, so a bean with no stored row changes nothing. Only
            // the state, update time and possibly the size are written.
            FMusicListBean fmb = getByUrl(fMusicListBean.url);
            if (fmb != null) {
                fmb.lastupdatetime = StringUtils.formatDate(new Date());
                fmb.downloadstate = downloadstate;
                // A non-positive resize keeps the stored size. For example, a resize of 0 leaves a
                // stored 5120 unchanged, while 6000 replaces it.
                if (fMusicListBean.resize > 0) {
                    fmb.resize = fMusicListBean.resize;
                }
                save(fmb);
            }
        } catch (Exception e) {
            handleDbException(e);
        }
    }

    public final boolean isNull(FMusicListBean fmb) {
        return fmb == null;
    }
}
