/*
 * Brings the local SQLite schema in line with the running app version, using the oldversion and
 * newversion numbers held in a DBean. upgrade() calls the steps in a fixed order. Most steps are
 * gated on newversion thresholds and only create tables that are missing, while
 * upgradeCourseTables also adds columns when upgrading from one specific old version. Two steps
 * read column names through a select * cursor, then drop and recreate a table that lacks an
 * expected column, which loses its rows.
 */
package app.dao;

import android.database.Cursor;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.exception.DbException;
import com.tortetro.mmpublications.bean.dbbean.LorreVoCacheBean;
import com.tortetro.mmpublications.bean.dbbean.CourseStepStatisBean;
import com.tortetro.mmpublications.bean.dbbean.FMusicListBean;
import com.tortetro.mmpublications.bean.dbbean.NetAnsCacheBean;
import com.tortetro.mmpublications.bean.dbbean.NurseryRhymesCacheTableBean;
import com.tortetro.mmpublications.bean.dbbean.PeriodResStatusBean;
import com.tortetro.mmpublications.bean.dbbean.TempResDownloadBean;
import com.tortetro.mmpublications.bean.dbbean.UserCourseProcessBean;
import com.tortetro.mmpublications.bean.home.homeadvert.DBean;

import app.checks.AppUtils;

/**
 * Class_Description: 负责数据库升级
 */
public class DbUpgrader {
    public DbUtils db;
    public DBean versionInfo;
    public DbUpgrader(DbUtils db, DBean dBean) {
        this.db = db;
        this.versionInfo = dBean;
    }

    /**
     * {Function}: 升级课程缓存表
     */
    public final void upgradeCourseTables() throws DbException {
        // Column changes run only on a real version change to 4982140 or later from a known old
        // version; an oldversion of -1 skips them.
        if (versionInfo.newversion >= 4982140 && versionInfo.oldversion != -1
                && versionInfo != null && versionInfo.oldversion != versionInfo.newversion) {
            // For old versions below 4982130, the table is created from the bean's mapping if it
            // is absent, and no columns are altered.
            if (versionInfo.oldversion < 4982130) {
                db.createTableIfNotExist(LorreVoCacheBean.class);
            }

            // Only an upgrade from exactly 4982130, such as 4982130 to 4982140, adds the four TEXT
            // columns. If a column already exists, the alter throws and upgrade() skips every
            // later step.
            if (versionInfo.oldversion == 4982130) {
                String sql1 = "alter table LorreVoCacheBean add catalogdate TEXT";
                db.execNonQuery(sql1);

                String sql2 = "alter table LorreVoCacheBean add modelid TEXT";
                db.execNonQuery(sql2);

                String sql3 = "alter table LorreVoCacheBean add resrootpath TEXT";
                db.execNonQuery(sql3);

                String sql4 = "alter table LorreVoCacheBean add periodname TEXT";
                db.execNonQuery(sql4);
            }
        }
        // Outside the version-change check, so this runs on every start at 4982140 or later.
        if (versionInfo.newversion >= 4982140) {
            db.createTableIfNotExist(PeriodResStatusBean.class);
        }
    }


    /**
     * {Function}: 升级课程学习表
     */
    public final void upgradeCourseStepTable() throws DbException {
        if (versionInfo.newversion >= 4982150) {
            db.createTableIfNotExist(CourseStepStatisBean.class);
        }
    }
    
    /**
     * {Function}：升级FMusic缓存表
     */
    public final void upgradeFMusicTables() throws DbException {
        if (versionInfo.newversion >= 4983000) {
            db.createTableIfNotExist(FMusicListBean.class);
            db.createTableIfNotExist(TempResDownloadBean.class);
        }
    }

    /**
     * {Function}： 升级应答缓存表
     */
    public final void upgradeNetAnsCache() throws DbException {

        if (versionInfo.newversion >= 4983410) {
            db.createTableIfNotExist(NetAnsCacheBean.class);
        }
    }

    /**
     * {Function}：升级UserCourseProcessBean
     */
    public final void upgradeUserCourseProcess() {
        try {
            if (db.tableIsExist(UserCourseProcessBean.class)) {
                String sql = "select * from UserCourseProcessBean";
                // Rows are not read; the cursor is used only to list the table's column names.
                Cursor cursor = db.execQuery(sql);
                int columncount = cursor.getColumnCount();
                boolean flag = false;
                for (int i = 0; i < columncount; i++) {
                    String columnname = cursor.getColumnName(i);
                    if (columnname.equals("value10")) {
                        flag = true;
                        break;
                    }
                }
                cursor.close();
                // Without a value10 column, the table is dropped and recreated, discarding its
                // rows. Errors are caught here, so they do not stop createNurseryRhymesTable.
                if (!flag) {
                    db.dropTable(UserCourseProcessBean.class);
                    db.createTableIfNotExist(UserCourseProcessBean.class);
                }
            }else {
                db.createTableIfNotExist(UserCourseProcessBean.class);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * {Function}：升级NurseryRhymesCacheTableBean
     */
    public final void createNurseryRhymesTable() {
        try {
            if (!db.tableIsExist(NurseryRhymesCacheTableBean.class)) {
                db.createTableIfNotExist(NurseryRhymesCacheTableBean.class);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * {Function}:TempResDownloadBean表缺少resrootpath列时重建该表
     */
    public final void upgradeTempResDownload() throws DbException {
        // Same column check as upgradeUserCourseProcess, here for resrootpath. It runs after
        // upgradeFMusicTables, which creates this table when newversion is 4983000 or more. Unlike
        // upgradeUserCourseProcess, its DbException propagates to upgrade().
        if (db.tableIsExist(TempResDownloadBean.class)) {
            String sql = "select * from TempResDownloadBean";
            Cursor cursor = db.execQuery(sql);
            boolean flag = false;
            int columncount = cursor.getColumnCount();
            for (int i = 0; i < columncount; i++) {
                String columnname = cursor.getColumnName(i);
                if (columnname.equals("resrootpath")) {
                    flag = true;
                    break;
                }
            }
            cursor.close();
            if (!flag) {
                db.dropTable(TempResDownloadBean.class);
                db.createTableIfNotExist(TempResDownloadBean.class);
            }
        }
    }

    /**
     * Skipped entirely when db is null. The first five steps share one try block, so a throw from
     * any of them skips the rest; the last two catch their own errors.
     */
    public void upgrade() {
        try {
            AppUtils.logGxtInfo("数据库更新信息如下： " + versionInfo.oldversion + "--->" + versionInfo.newversion);
            if (this.db != null) {
                upgradeCourseTables();
                upgradeCourseStepTable();
                upgradeFMusicTables();
                upgradeNetAnsCache();
                upgradeTempResDownload();
                upgradeUserCourseProcess();
                createNurseryRhymesTable();
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
