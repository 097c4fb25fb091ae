/*
 * Records the download state of course periods in PeriodResStatusBean rows, together with course
 * id, names and creation and update times. updateState and updateStateById look up a period by id,
 * create a row if none is found, set the new state and write it with saveOrUpdate. The queries
 * compare downloadstate with integers: hasDownloading and hasDownloadingCourse look for state 3,
 * and findFirstPending takes the state-4 row with the lowest lastupdatetime. Database errors are
 * logged through handleError, which drops the table on a missing-column error.
 */
package app.dao;

import text.StringUtils;

import app.checks.AppUtils;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.SqlInfo;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.db.table.DbModel;
import com.lidroid.xutils.exception.DbException;
import com.tortetro.mmpublications.ApplicationController;
import com.tortetro.mmpublications.bean.course.Periodlistinfo;
import com.tortetro.mmpublications.bean.dbbean.PeriodResStatusBean;

import java.util.Date;
import java.util.List;

public class PeriodResStatusDao extends BaseDao<PeriodResStatusBean> {

    public DbUtils db;


    /**
     * 构造函数
     */
    public PeriodResStatusDao() {
        // getDbUtils is called outside any try, so a failure here propagates to whoever constructs
        // the DAO, and db is never left null silently.
        db = ApplicationController.getInstance().getDbUtils();
    }

    /**
     * 删除课程
     */
    public void deleteByCourseId(String courseid) {
        try {
            // Removes the rows of every period belonging to the course in a single statement.
            db.delete(PeriodResStatusBean.class, WhereBuilder.b("courseid", "=", courseid));
            AppUtils.logDebugTag("GXT", "数据库删除成功");
        } catch (Exception e) {
            handleError(e);
        }
    }

    /**
     * 删除目录
     */
    public void deleteByPeriodId(String periodid) {
        try {

            db.delete(PeriodResStatusBean.class, WhereBuilder.b("periodid", "=", periodid));
            AppUtils.logDebugTag("GXT", "数据库删除成功");

        } catch (Exception e) {
            handleError(e);
        }
    }

    /**
     * On a missing-column error the whole status table is dropped, so every recorded download
     * state is lost.
     */
    public final void handleError(Exception e) {
        AppUtils.logException(e);
        if (e.getMessage() != null && e.getMessage().contains("no such column")) {
            try {
                if (db.tableIsExist(PeriodResStatusBean.class))
                    db.dropTable(PeriodResStatusBean.class);
            } catch (DbException e1) {
                AppUtils.logException(e1);
            }
        }
    }


    /**
     * 检索待下载最不常用
     */
    public PeriodResStatusBean findFirstPending() {
        try {
            // Rows are ordered by lastupdatetime, which the update methods set only when a row is
            // first created, so the earliest-created state-4 period comes first. The returned bean
            // carries only the five selected columns.
            SqlInfo sqlInfo = new SqlInfo("select periodid,downloadstate,courseid,coursename,perioidname from PeriodResStatusBean where downloadstate = 4 order by lastupdatetime");
            List<DbModel> dbModels = db.findDbModelAll(sqlInfo);
            if (dbModels != null && dbModels.size() > 0) {
                DbModel bean = dbModels.get(0);
                PeriodResStatusBean result = new PeriodResStatusBean();
                result.periodid = bean.getString("periodid");
                result.downloadstate = bean.getInt("downloadstate");
                result.courseid = bean.getString("courseid");
                result.coursename = bean.getString("coursename");
                result.perioidname = bean.getString("perioidname");
                return result;
            }
        } catch (Exception e) {
            handleError(e);
        }
        return null;
    }


    /**
     * 按下载状态检索
     */
    public PeriodResStatusBean findByDownloadState(int downloadState) {
        try {
            // Returns the first row with the given state, in whatever order the database yields,
            // or null.
            return db.findFirst(Selector.from(PeriodResStatusBean.class).where("downloadstate", "=", downloadState));
        } catch (Exception e) {
            handleError(e);
        }
        return null;
    }

    /**
     * 检索目录
     */
    public PeriodResStatusBean findByPeriodId(String periodid) {
        try {
            return db.findFirst(Selector.from(PeriodResStatusBean.class).where("periodid", "=", periodid));
        } catch (Exception e) {
            handleError(e);
        }
        return null;
    }

    /**
     * 检查指定课程是否具有正在下载的目录
     */
    public boolean hasDownloadingCourse(String courseid) {
        try {
            // Both conditions must hold: state 3 and the given course id. Rows created by
            // updateStateById carry no courseid, so only hasDownloading can find them.
            PeriodResStatusBean bean = db.findFirst(Selector.from(PeriodResStatusBean.class).where(WhereBuilder.b("downloadstate", "=", 3)).and("courseid", "=", courseid));
            if (bean != null) {
                return true;
            }
        } catch (Exception e) {
            handleError(e);
        }
        return false;
    }

    /**
     * 检查是否有正在下载的目录
     */
    public boolean hasDownloading() {
        try {
            PeriodResStatusBean bean = db.findFirst(Selector.from(PeriodResStatusBean.class).where("downloadstate", "=", 3));
            if (bean != null) {
                return true;
            }
        } catch (Exception e) {
            handleError(e);
        }
        return false;
    }

    @Override
    public boolean save(PeriodResStatusBean entity) {
        try {
            db.saveOrUpdate(entity);
            AppUtils.logDebugTag("GXT", "更新目录状态成功 [" + entity.periodid + "]");
        } catch (Exception e) {
            handleError(e);
        }
        return false;
    }

    /**
     * 更新本地数据库状态
     */
    public void updateState(Periodlistinfo periodlistinfo, int downloadstate) {
        try {
            //检查数据库中状态
            PeriodResStatusBean bean = findByPeriodId(periodlistinfo.getPeriod_id());
            if (bean == null) {
                bean = new PeriodResStatusBean();
                bean.createtime = StringUtils.formatDate(new Date());
                bean.lastupdatetime = StringUtils.formatDate(new Date());
                bean.periodid = periodlistinfo.getPeriod_id();
                bean.perioidname = periodlistinfo.getPeriod_name();
                bean.courseid = periodlistinfo.courseid;
                bean.coursename = periodlistinfo.coursename;
            }
            bean.downloadstate = downloadstate;
            save(bean);
        } catch (Exception e) {
            handleError(e);
        }
    }


    /**
     * 更新本地数据库状态
     */
    public void updateStateById(String periodid, int downloadstate) {
        try {
            //检查数据库中状态
            PeriodResStatusBean bean = findByPeriodId(periodid);
            if (bean == null) {
                bean = new PeriodResStatusBean();
                bean.createtime = StringUtils.formatDate(new Date());
                bean.lastupdatetime = StringUtils.formatDate(new Date());
                bean.periodid = periodid;
            }
            bean.downloadstate = downloadstate;
            save(bean);
        } catch (Exception e) {
            handleError(e);
        }
    }
}
