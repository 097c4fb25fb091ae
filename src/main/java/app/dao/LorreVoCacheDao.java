/*
 * Stores and queries LorreVoCacheBean course resource cache rows through the app's shared DbUtils,
 * and also totals per-course sizes from the courserescachebean and PeriodResStatusBean tables. A
 * resize of -1 marks a row that is not yet downloaded: countDownloadedByPeriodId counts the other
 * rows, getAllUnDownloaded returns these, and the static needsDownload checks a row against its
 * file on disk. Every instance method catches its exceptions and routes them to handleDbException,
 * which drops the LorreVoCacheBean table on a missing-column error. After an error, lists come
 * back null, counts 0 and sizes "0".
 */
package app.dao;

import text.StringUtils;

import app.checks.AppUtils;
import cache.CacheManager;
import app.common.StoragePaths;
import app.tree.TreeNode;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.SqlInfo;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.db.table.DbModel;
import com.lidroid.xutils.exception.DbException;
import com.tortetro.mmpublications.ApplicationController;
import com.tortetro.mmpublications.bean.course.CourseCache4ListBean;
import com.tortetro.mmpublications.bean.dbbean.LorreVoCacheBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Class_Description: 课程资源缓存目录访问接口
 **/
public class LorreVoCacheDao extends BaseDao<LorreVoCacheBean> {
    /**
     * Shared handle set in the constructor; needsDownload is static and does not use it.
     */
    public DbUtils db;

    /* ****************************************************** */
    /* ***********************[ 静态工具方法 ]******************** */
    /* ****************************************************** */
    /**
     * 判断课程缓存记录是否需要下载
     */
    public static boolean needsDownload(LorreVoCacheBean lorreVoCacheBean) {
        // A null bean is reported as not needing download.
        if (lorreVoCacheBean == null) {
            AppUtils.logDebugTag("GXT", "文件异常校验");
            return false;
        }
        // An empty resize always means the resource should be downloaded.
        if (StringUtils.isEmpty(lorreVoCacheBean.resize)) {
            return true;
        }
        // Only type "1" rows with resize and every path part filled are checked on disk; any other
        // row returns false. A null type throws here.
        if (lorreVoCacheBean.type.equals("1")
                && StringUtils.isNotEmpty(lorreVoCacheBean.resrootpath)
                && StringUtils.isNotEmpty(lorreVoCacheBean.resize)
                && StringUtils.isNotEmpty(lorreVoCacheBean.courseid)
                && StringUtils.isNotEmpty(lorreVoCacheBean.periodid)
                && StringUtils.isNotEmpty(lorreVoCacheBean.stepid)
                && StringUtils.isNotEmpty(lorreVoCacheBean.resname)) {
            // Local path is courseLibDir + courseid/periodid/stepid/resname, each joined by
            // fileSeparator.
            String filePath = StoragePaths.courseLibDir +
                    lorreVoCacheBean.courseid + StoragePaths.fileSeparator
                    + lorreVoCacheBean.periodid + StoragePaths.fileSeparator
                    + lorreVoCacheBean.stepid + StoragePaths.fileSeparator
                    + lorreVoCacheBean.resname;
            File file = new File(filePath);
            // Download is needed unless the file exists with exactly resize bytes. With resize
            // "2048", a 2048-byte file gives false, while a 2000-byte or missing file gives true.
            // A non-numeric resize throws NumberFormatException.
            return !(file.exists() && file.length() == Long
                    .valueOf(lorreVoCacheBean.resize));
        } else {
            AppUtils.logDebugTag("GXT", "文件异常校验");
            return false;
        }
    }

    public LorreVoCacheDao() {
        super();
        db = ApplicationController.getInstance().getDbUtils();
    }

    /* ******************************************************************************** */
    /* ********************************* 增删改查 *********************************** */

    /**
     * 根据课程ID删除记录
     */
    public void deleteByCourseId(String courseId, int type) {

        try {
            // Deletes only the course's rows of the given type, leaving its rows of other types.
            db.delete(LorreVoCacheBean.class, WhereBuilder
                    .b("courseid", "=", courseId)
                    .and("type", "=", type));
            AppUtils.logDebugTag("GXT", "数据库删除成功");
        } catch (Exception e) {
            handleDbException(e);
        }
    }

    /**
     * 根据课时ID删除记录
     */
    public void deleteByPeriodId(String periodId, int type) {

        try {
            // Works like deleteByCourseId, but is scoped to one period.
            db.delete(LorreVoCacheBean.class, WhereBuilder
                    .b("periodid", "=", periodId)
                    .and("type", "=", type));
            AppUtils.logDebugTag("GXT", "数据库删除成功");
        } catch (Exception e) {
            handleDbException(e);
        }
    }

    /**
     * 根据url删除记录
     */
    public void deleteByUrl(LorreVoCacheBean crcb) {
        try {
            // Only the bean's url is used, and every row with that url is removed.
            String url = crcb.url;
            db.delete(LorreVoCacheBean.class, WhereBuilder.b("url", "=", url));
            AppUtils.logDebugTag("GXT", "数据库删除成功");
        } catch (Exception e) {
            handleDbException(e);
        }
    }

    /**
     * {Function}:处理数据库异常
     */
    public final void handleDbException(Exception e) {
        AppUtils.logException(e);
        // A missing-column error drops the LorreVoCacheBean table, whichever table the failing
        // query used; other errors are only logged.
        if (e.getMessage() != null && e.getMessage().contains("no such column")) {
            try {
                if (db.tableIsExist(LorreVoCacheBean.class)) {
                    db.dropTable(LorreVoCacheBean.class);
                }
            } catch (DbException e1) {
                AppUtils.logException(e1);
            }
        }
    }

    /**
     * 获取课程缓存列表
     */
    public List<CourseCache4ListBean> getCourseCacheList() {
        // Sums resize per courseid over the type 2 rows of courserescachebean, giving one result
        // row per course.
        String sql = "select courseid,coursename,sum(resize) as fsize from courserescachebean where type = 2 group by courseid ";
        SqlInfo info = new SqlInfo(sql);
        DbModel dbModel;
        try {
            List<DbModel> list = db.findDbModelAll(info);
            if (list != null && list.size() > 0) {
                List<CourseCache4ListBean> courselist = new ArrayList<CourseCache4ListBean>();
                // A single title row goes first, so a non-empty result has one more entry than
                // there are courses. No rows at all returns null rather than a list holding only
                // the title.
                CourseCache4ListBean temp4list = new CourseCache4ListBean();
                temp4list.istitle = true;
                temp4list.title = "歌曲缓存";
                courselist.add(0, temp4list);
                temp4list = null;

                for (int i = 0; i < list.size(); i++) {
                    dbModel = list.get(i);
                    temp4list = new CourseCache4ListBean();
                    temp4list.istitle = false;
                    temp4list.coursename = dbModel.getString("coursename");
                    temp4list.courseid = dbModel.getString("courseid");
                    temp4list.type = 1;
                    // The summed size is parsed from text and formatted by CacheManager. A null or
                    // non-numeric sum throws, and the method returns null.
                    temp4list.lessonsize = CacheManager.formatMegabytes(Double.valueOf(dbModel.getString("fsize")));
                    courselist.add(temp4list);
                }
                return courselist;
            } else {
                return null;
            }
        } catch (Exception e) {
            handleDbException(e);
        }
        return null;
    }

    /**
     * 根据课时模块ID查询课程资源列表
     */
    public List<LorreVoCacheBean> getAllByModelId(String modelid) {
        // Returns every row for the model id; a failed query gives null rather than an empty list.
        try {
            List<LorreVoCacheBean> list = db.findAll(Selector.from(LorreVoCacheBean.class)
                    .where("modelid", "=", modelid));
            AppUtils.logDebugTag("GXT", "数据库成功");

            return list;
        } catch (Exception e) {
            handleDbException(e);
        }
        return null;
    }

    /**
     * 根据课时ID查询该课时的课程资源列表
     */
    public List<LorreVoCacheBean> getAllByPeriodId(String periodid) {
        try {
            List<LorreVoCacheBean> list = db.findAll(Selector.from(LorreVoCacheBean.class)
                    .where("periodid", "=", periodid));
            AppUtils.logDebugTag("GXT", "getAllByPeriodId 成功 [" + periodid + "]");
            return list;
        } catch (Exception e) {
            handleDbException(e);
        }
        return null;
    }

    /**
     * {Function}：获取课程目录列表数据
     */
    public List<TreeNode> getCatalogList() {
        // Totals resize per course over PeriodResStatusBean rows that have a positive size and
        // iscatalogable 1.
        String sql = "select courseid,coursename,sum(resize) as fsize from PeriodResStatusBean where resize > 0 and iscatalogable = 1 group by courseid ";
        SqlInfo info = new SqlInfo(sql);
        DbModel dbModel;
        try {
            List<DbModel> list = db.findDbModelAll(info);
            if (list != null && list.size() > 0) {
                List<TreeNode> courselist = new ArrayList<TreeNode>();
                TreeNode temp4list = null;
                for (int i = 0; i < list.size(); i++) {
                    dbModel = list.get(i);
                    temp4list = new TreeNode();
                    temp4list.expanded = false;
                    // TreeNode fields are reused: sortKey holds the course id, firstLetter the
                    // course name, name a fixed "0" and code the formatted size.
                    temp4list.sortKey = dbModel.getString("courseid");
                    temp4list.firstLetter = dbModel.getString("coursename");
                    temp4list.name = "0";
                    temp4list.code = CacheManager.formatMegabytes(Double.valueOf(dbModel.getString("fsize")));
                    courselist.add(temp4list);
                }
                return courselist;
            } else {
                return null;
            }
        } catch (Exception e) {
            handleDbException(e);
        }
        return null;
    }

    /**
     * {Function}：根据课时ID获取已下载完成的数据条目数量
     */
    public int countDownloadedByPeriodId(String periodid) {
        try {
            // Counts the period's rows whose resize is not -1; the rows are loaded only to take
            // the list size.
            List<LorreVoCacheBean> list = db.findAll(Selector.from(LorreVoCacheBean.class).where(WhereBuilder.b("resize", "!=", -1))
                    .and("periodid", "=", periodid));
            AppUtils.logDebugTag("GXT","getAllDownloadNumsByPeriodId 数据库成功 [" + periodid + "]");
            if (list != null) {
                return list.size();
            } else {
                return 0;
            }
        } catch (Exception e) {
            handleDbException(e);
        }
        return 0;
    }


    /**
     * {Function}：获取某课时内容资源的总大小
     */
    public String getTotalSizeByPeriodId(String periodid) {
        try {
            // Sums resize over the period's type 1 rows in courserescachebean, and the resize >= 0
            // filter leaves out the -1 entries.
            String sql = "select sum(resize) as fsize from courserescachebean where periodid = ? and type =1 and resize >= 0";
            SqlInfo info = new SqlInfo(sql, periodid);
            List<DbModel> list = db.findDbModelAll(info);
            if (list != null && list.size() > 0) {
                // Returns the sum only when StringUtils reports it non-empty and numeric,
                // otherwise "0". For example, a period with no matching rows gives a null sum and
                // so "0".
                if (!StringUtils.isEmpty(list.get(0).getString("fsize")) && StringUtils.isNumeric(list.get(0).getString("fsize"))) {
                    return list.get(0).getString("fsize");
                } else {
                    return "0";
                }
            } else {
                return "0";
            }

        } catch (Exception e) {
            handleDbException(e);
        }
        return "0";
    }

    /**
     * {Function}：根据课时ID查询数量
     */
    public int countByPeriodId(String periodid) {
        try {
            // Counts every row of the period, downloaded or not, unlike countDownloadedByPeriodId.
            List<LorreVoCacheBean> list = db.findAll(Selector.from(LorreVoCacheBean.class)
                    .where("periodid", "=", periodid));
            AppUtils.logDebugTag("GXT","数据库成功");
            if (list != null) {
                return list.size();
            }
        } catch (Exception e) {
            handleDbException(e);
        }
        return 0;
    }

    /**
     * {Function}：根据课时ID查询未下载的数据列表
     */
    public List<LorreVoCacheBean> getAllUnDownloaded(String periodid) {
        try {
            List<LorreVoCacheBean> list = db.findAll(
                    Selector.from(LorreVoCacheBean.class)
                            .where(WhereBuilder.b("resize", "==", -1))
                            .and("periodid", "=", periodid));

            AppUtils.logDebugTag("GXT","数据库[getAllUnDownLoad]成功");

            // A null list from findAll and a failed query both end in a null return.
            if (list != null) {
                return list;
            }
        } catch (Exception e) {
            handleDbException(e);
        }
        return null;
    }

    /**
     * {Function}:根据URL查询记录
     */

    public LorreVoCacheBean getByUrl(String url) {
        try {
            // Returns the first row with this url; the query sets no order, so with duplicate urls
            // which row comes back is not fixed.
            return db.findFirst(Selector.from(LorreVoCacheBean.class).where("url", "=", url));
        } catch (Exception e) {
            handleDbException(e);
        }
        return null;
    }

    /**
     * {Function}:存储资源条目记录
     */
    @Override
    public boolean save(LorreVoCacheBean lorreVo) {
        try {
            db.saveOrUpdate(lorreVo);
            AppUtils.logDebugTag("GXT","课程资源条目数据库存储成功 " + lorreVo.modelid);
        } catch (Exception e) {
            handleDbException(e);
        }
        // Returns false on success and failure alike.
        return false;
    }
}
