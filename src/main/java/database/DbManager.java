/*
 * Holds one shared DbUtils handle for the app, opened at the StoragePaths location with the app's
 * versionCode as the schema version. During opening, the upgrade listener records old and new
 * versions into a DBean, which is then passed to DbUpgrader before its upgrade step runs. Any
 * failure is logged and leaves dbUtils null.
 */
package database;

import android.content.Context;
import android.content.pm.PackageInfo;

import app.checks.AppUtils;
import app.common.StoragePaths;
import app.dao.DbUpgrader;

import com.lidroid.xutils.DbUtils;
import com.tortetro.mmpublications.bean.home.homeadvert.DBean;

/*
* 获取数据库操作工具，自动执行数据库升级
* */
public class DbManager {
    /**
     * Created on the first getInstance call under a class lock, with a second null check so that
     * only one instance is built.
     */
    public static DbManager instance;
    public final Context context;
    public DbUtils dbUtils;
    public DbUpgrader dbHelper;

    public DbManager(Context context) {
        this.context = context;
        initDb();
    }

    public static DbManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DbManager.class) {
                if (instance == null)
                    instance = new DbManager(context);
            }
        }
        return instance;
    }

    /**
     * Retries opening when an earlier attempt left dbUtils null; the result is still null if that
     * retry fails too.
     */
    public DbUtils getDbUtils() {
        if (dbUtils == null) {
            initDb();
        }
        return dbUtils;
    }

    /**
     * 数据库升级
     */
    public static void applyUpgrade(DBean bean, DbUtils db, int oldVersion, int newVersion) {
        // Versions are stored only when they differ; otherwise the -1 set in initDb remains.
        if (newVersion != oldVersion) {
            bean.newversion = newVersion;
            bean.oldversion = oldVersion;
        }
    }

    public final void initDb() {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            final DBean dBean = new DBean();
            dBean.oldversion = -1;
            dBean.newversion = packageInfo.versionCode;
            // The lambda writes into the same dBean that DbUpgrader receives on the next line.
            dbUtils = DbUtils.create(context, StoragePaths.dbDir, StoragePaths.dbName, dBean.newversion, (db, oldVersion, newVersion) -> applyUpgrade(dBean,db, oldVersion, newVersion));
            dbHelper = new DbUpgrader(dbUtils, dBean);
            dbHelper.upgrade();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public DbUpgrader getDbHelper() {
        return dbHelper;
    }
}
