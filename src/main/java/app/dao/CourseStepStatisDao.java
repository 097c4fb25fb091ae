/*
 * Reads, writes and prunes course step records (CourseStepStatisBean) through the application's
 * shared xUtils DbUtils, which the constructor takes once. Every method catches its own exceptions
 * and passes them to handleDbException. That method logs the error and drops the whole table when
 * SQLite reports a missing column; queries then return null and save returns false. A row whose
 * endtime is -1 counts as still open: getUnfinishedByStepId finds such rows, and
 * deleteDuplicateSteps prunes them.
 */
package app.dao;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.SqlInfo;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.exception.DbException;
import com.tortetro.mmpublications.ApplicationController;
import com.tortetro.mmpublications.bean.dbbean.CourseStepStatisBean;

import java.util.List;

import app.checks.AppUtils;

/**
 * Class_Description:用于统计课程的STEP记录
 */
public class CourseStepStatisDao extends BaseDao<CourseStepStatisBean> {
    /**
     * Shared handle taken from ApplicationController in the constructor; every method here goes
     * through it.
     */
    public DbUtils db;

    public CourseStepStatisDao() {
        super();
        db = ApplicationController.getInstance().getDbUtils();
    }

    /* ************************************************************** */
    /* ******************************删除程序************************* */
    /* ************************************************************** */

    /**
     * {Function}：删除重复的STEPID记录
     */
    public void deleteDuplicateSteps(String customerId) {
        // Deletes the customer's open rows (endtime -1), keeping one per stepid. The subquery
        // groups that customer's rows by stepid, and SQLite takes bare columns in a max() group
        // from the row holding the maximum, so the kept id is the one with the latest startime.
        // Example: open rows for one step with startime 10 and 20 leave only the 20 row. Closed
        // rows are never deleted.
        try {
            StringBuffer buffer = new StringBuffer();
            buffer.append("DELETE from CourseStepStatisBean where id not in  (");
            buffer.append("SELECT id from (select id, max(startime) from CourseStepStatisBean where customerid = ");
            buffer.append("? GROUP BY stepid ))");
            buffer.append("and endtime = -1 and customerid = ?");
            // Both placeholders are bound to customerId: one in the subquery and one in the outer
            // filter.
            db.execNonQuery(new SqlInfo(buffer.toString(), customerId, customerId));
        } catch (Exception e) {
            handleDbException(e);
        }
    }

    /**
     * {Function}：删除某开始时间之前的记录
     */
    public void deleteBefore(String time) {
        try {
            // Removes rows of all customers whose startime is below the given value, not only one
            // customer's rows.
            db.delete(CourseStepStatisBean.class, WhereBuilder.b("startime", "<", time));
        } catch (Exception e) {
            handleDbException(e);
        }
    }

    /**
     * {Function}:删除一条记录
     */
    public void delete(CourseStepStatisBean css) {
        try {
            db.delete(css);
        } catch (Exception e) {
            handleDbException(e);
        }
    }

    /**
     * {Function}:处理数据库异常
     */
    public final void handleDbException(Exception e) {
        AppUtils.logException(e);
        // Only a missing-column error drops the table, which discards all its rows; other errors
        // are just logged. A failure while dropping is logged too and never rethrown.
        if (e.getMessage() != null && e.getMessage().contains("no such column")) {
            try {
                if (db.tableIsExist(CourseStepStatisBean.class)) {
                    db.dropTable(CourseStepStatisBean.class);
                }
            } catch (DbException e1) {
                AppUtils.logException(e1);
            }
        }
    }

    /* ************************************************************** */
    /* ******************************增改查找************************* */
    /* ************************************************************** */

    /**
     * {Function}:获取全部记录
     */

    public List<CourseStepStatisBean> getAll() {
        try {
            return db.findAll(CourseStepStatisBean.class);
        } catch (Exception e) {
            handleDbException(e);
        }
        // Reached only after an exception has been handled.
        return null;
    }


    /**
     * {Function}:根据STEP ID查询未结束的记录
     */
    public List<CourseStepStatisBean> getUnfinishedByStepId(String stepid) {
        try {
            // An endtime stored as -1 marks the step as not yet finished.
            return db.findAll(Selector.from(CourseStepStatisBean.class)
                    .where(WhereBuilder.b("stepid", "==", stepid))
                    .and("endtime", "=", "-1"));
        } catch (Exception e) {
            handleDbException(e);
        }
        return null;
    }
    
    /**
     * {Function}:存储记录
     */
    @Override
    public boolean save(CourseStepStatisBean css) {
        try {
            db.saveOrUpdate(css);
        } catch (Exception e) {
            handleDbException(e);
        }
        // The result is false on success and failure alike.
        return false;
    }
}
