/*
 * Stores and queries user course-progress records in the application's shared xUtils database,
 * keyed by a record type name plus course, step and customer ids. Each method wraps one DbUtils
 * call and catches its exceptions, returning null or doing nothing when the call fails. Lookups
 * and deletes use the same four-part key, so findByKey and deleteByKey reach a saved record when
 * given the same type, course, period and customer values. Schema errors routed through
 * handleDbException can drop the whole table.
 */
package app.dao;

import app.checks.AppUtils;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.exception.DbException;
import com.tortetro.mmpublications.ApplicationController;
import com.tortetro.mmpublications.bean.dbbean.UserCourseProcessBean;
import com.tortetro.mmpublications.util.IGxtConstants;

import java.util.List;

public class CourseProcessDao extends BaseDao<UserCourseProcessBean> implements IGxtConstants {
    public Class beanClass;
    public DbUtils db;
    public CourseProcessDao() {
        super();
        beanClass = UserCourseProcessBean.class;
        // The handle is read from the application singleton once, at construction, and reused by
        // every method of this instance.
        db = ApplicationController.getInstance().getDbUtils();
    }

    public void clearAll() {
        try {
            db.deleteAll(beanClass);
        } catch (DbException e) {
            handleDbException(e);
        }
    }

    public void deleteOlderThan(UserCourseProcessType type, long seconds) {
        try {
            // seconds is turned into milliseconds and subtracted from now, so createtime is
            // compared as epoch milliseconds; for seconds = 3600, every row of this type created
            // more than 3,600,000 ms ago is removed.
            long olderThanTime = System.currentTimeMillis() - seconds * 1000;
            db.delete(beanClass, WhereBuilder.b("type", "=", type.name())
                    .and("createtime", "<", olderThanTime));
            AppUtils.logDebugTag("GXT", "数据库删除成功");
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public void deleteByKey(UserCourseProcessType type, String courseid, String periodid, String customerid) {
        try {
            // The periodid argument is matched against the stepid column, and all four conditions
            // must hold for a row to be deleted.
            db.delete(beanClass, WhereBuilder.b("type", "=", type.name())
                    .and("courseid", "=", courseid).and("stepid", "=", periodid)
                    .and("customerid", "=", customerid));
            AppUtils.logDebugTag("GXT", "数据库删除成功");
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public void deleteBean(UserCourseProcessBean process) {
        try {
            db.delete(process);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Every exception is logged. A message containing "no such column" means the stored table
     * lacks a column the query used, so the table is dropped, discarding all its rows. A failure
     * of the drop itself is only logged.
     */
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

    public List<UserCourseProcessBean> findVideoCaches() {
        List<UserCourseProcessBean> list = null;
        try {
            // Only rows whose type is video_cache are returned; the result stays null when the
            // query throws.
            list = db.findAll(Selector.from(beanClass).where("type", "=", UserCourseProcessType.video_cache.name()));
        } catch (DbException e) {
            e.printStackTrace();
        }
        return list;
    }

    public UserCourseProcessBean findByKey(UserCourseProcessType type, String courseid, String periodid, String customerid) {
        try {
            // Returns the first row matching all four key values, or null when none matches or the
            // query throws.
            return db.findFirst(Selector.from(beanClass).where("type", "=", type.name())
                    .and("courseid", "=", courseid).and("stepid", "=", periodid)
                    .and("customerid", "=", customerid));
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        return null;
    }

    public UserCourseProcessBean findVideoCacheByStep(String courseStep) {
        try {
            // Video-cache rows are matched by step id alone, so when several rows share a step id
            // only one of them is returned.
            return db.findFirst(Selector.from(beanClass).where("type", "=", UserCourseProcessType.video_cache.name())
                    .and("stepid", "=", courseStep));
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        return null;
    }

    public List<UserCourseProcessBean> findByType(UserCourseProcessType type) {
        try {
            // Rows are sorted by courseid ascending and then by periodid; null is returned when
            // the query throws.
            return db.findAll(Selector.from(beanClass).where("type", "=", type.name())
                    .orderBy("courseid ASC, periodid ", false));
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        return null;
    }

    public void deleteByValue(String value3) {
        try {
            // Removes every row whose value3 equals the argument; failures are only printed.
            db.delete(beanClass, WhereBuilder.b("value3", "=", value3));
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean save(UserCourseProcessBean log) {
        try {
            // saveOrUpdate inserts or updates the row. The method returns false on both the
            // success and the failure path.
            db.saveOrUpdate(log);
        } catch (Exception e) {
            handleDbException(e);
        }
        return false;
    }
}
