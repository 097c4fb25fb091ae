/*
 * Records how many times an update prompt for an offered version was dismissed while a given app
 * version was in use, and answers whether that prompt should now be suppressed. recordIgnore reads
 * an existing entry through findIgnoreEntry and increments its ifignore count, or creates the
 * entry at "1". isIgnored compares that count with a threshold for the running app version, and
 * deleteOlderVersions purges rows recorded under earlier app versions.
 */
package app.dao;

import app.checks.AppUtils;
import text.StringUtils;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.exception.DbException;
import com.tortetro.mmpublications.ApplicationController;
import com.tortetro.mmpublications.bean.dbbean.VersionUpdateCacheBean;

import java.util.Date;
import java.util.List;

/**
 * 版本提示过后的忽略记录
 */
public class VersionIgnoreDao extends BaseDao<VersionUpdateCacheBean> {
    public DbUtils db;
    public VersionIgnoreDao() {
        super();
        db = ApplicationController.getInstance().getDbUtils();
    }

    /**
     * 删除使用版本低于指定版本的记录
     */
    public void deleteOlderVersions(String usingVersion) {
        try {
            // An empty version returns before any delete, so an empty argument never removes rows.
            if (StringUtils.isEmpty(usingVersion)) return;
            // Rows go when their stored usingversion compares below the argument under the
            // database's comparison of the stored values.
            db.delete(VersionUpdateCacheBean.class, WhereBuilder.b("usingversion", "<", usingVersion));
        } catch (Exception e) {
            handleDbException(e);
        }
    }

    public final void handleDbException(Exception e) {
        AppUtils.logException(e);
        if (e.getMessage() != null && e.getMessage().contains("no such column")) {
            try {
                if (db.tableIsExist(VersionUpdateCacheBean.class)) db.dropTable(VersionUpdateCacheBean.class);
            } catch (DbException e1) {
                AppUtils.logException(e1);
            }
        }
    }

    public final VersionUpdateCacheBean findIgnoreEntry(String checkVersion, String usingVersion) {
        try {
            // The pair of checkversion and usingversion identifies an entry. Null means either no
            // entry or a failed lookup, and recordIgnore handles both by creating a new entry.
            VersionUpdateCacheBean cacheBean = db.findFirst(Selector.from(VersionUpdateCacheBean.class)
                        .where("checkversion","=",checkVersion).and("usingversion","=",usingVersion));
            if (cacheBean != null) return cacheBean;
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        return null;
    }

    /**
     * ignoreType 是一个阈值：当前使用版本下该版本的忽略次数大于等于它时视为已忽略
     * 例如 此时为1 则只要记录大于等于1 就不提醒下载
     */
    public boolean isIgnored(String lastVersion, int ignoreType) {
        try {
            // The using version always comes from the running app, so entries recorded under other
            // app versions never suppress the prompt.
            String usingVersion = AppUtils.resourceMapper.getAppVersionName();
            List<VersionUpdateCacheBean> ignoreList = db.findAll(Selector.from(VersionUpdateCacheBean.class)
                    .where(WhereBuilder.b("ifignore", ">=", ignoreType))
                    .and("checkversion", "=", lastVersion).and("usingversion", "=", usingVersion));
            // One matching row is enough to report the version as ignored.
            if (ignoreList != null && ignoreList.size() > 0) return true;
        } catch (Exception e) {
            handleDbException(e);
        }
        return false;
    }

    @Override
    public boolean save(VersionUpdateCacheBean versionUpdateCacheBean) {
        try {
            // Success is only logged; false is returned either way.
            db.saveOrUpdate(versionUpdateCacheBean);
            AppUtils.logDebugTag("GXT", "版本忽略条目数据库存储成功 " + versionUpdateCacheBean.checkversion);
        } catch (Exception e) {
            handleDbException(e);
        }
        return false;
    }

    /**
     * 记录一次对该版本的忽略
     */
    public void recordIgnore(String lastVersion, String usingVersion) {
        try {
            // 如果以前有记录就在已有记录的基础上累加
            VersionUpdateCacheBean cache = findIgnoreEntry(lastVersion, usingVersion);
            if (cache == null) {
                cache = new VersionUpdateCacheBean();
                cache.checkversion = lastVersion;
                // ifignore is kept as a decimal string, and a first dismissal stores "1".
                cache.ifignore = "1";
                cache.usingversion = usingVersion;
                cache.ignoretime = StringUtils.formatDateTime(new Date());
            } else {
                // The stored count is parsed, increased and written back as text, so "2" becomes
                // "3". A non-numeric stored value throws, nothing is saved, and the error goes to
                // handleDbException.
                cache.ifignore = String.valueOf(Integer.valueOf(cache.ifignore) + 1);
            }
            save(cache);
        } catch (Exception e) {
            handleDbException(e);
        }
    }
}
