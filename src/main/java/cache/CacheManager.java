/*
 * Builds a tree of cached content for a list screen and deletes cached items from disk and from
 * their database tables. loadCacheItems queries three DAOs (course catalog, rhyme audio, video
 * progress) and wraps each non-empty result under an expanded root node before reporting through
 * the callback. The delete methods take nodes built by that scan and use each node's sortKey as
 * the course, rhyme or video key. A course whose download is still running is not deleted.
 */
package cache;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.TypedValue;

import com.tortetro.mmpublications.bean.dbbean.NurseryRhymesCacheTableBean;
import com.tortetro.mmpublications.bean.dbbean.UserCourseProcessBean;

import app.checks.AppUtils;
import app.common.FileUtils2;
import app.common.StoragePaths;
import app.dao.CourseProcessDao;
import app.dao.LorreVoCacheDao;
import app.dao.NurseryRhymesCacheDao;
import app.dao.PeriodResStatusDao;
import app.tree.TreeNode;
import app.ui.ToastUtil;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class CacheManager {
    public LorreVoCacheDao courseCache;
    /**
     * Per-course download status; it blocks deletion while a download runs and has its rows
     * removed along with the course.
     */
    public PeriodResStatusDao downloadTask;
    public NurseryRhymesCacheDao rhymesCache;
    public CourseProcessDao videoCache;
    public Context context;
    /**
     * Gets exactly one of onEmpty or onLoaded for each scan that finishes without an exception.
     */
    public CacheCallback callback;

    public CacheManager(Context context, CacheCallback callback) {
        this.context = context;
        this.callback = callback;
        courseCache = new LorreVoCacheDao();
        downloadTask = new PeriodResStatusDao();
        rhymesCache = new NurseryRhymesCacheDao();
        videoCache = new CourseProcessDao();
    }

    /**
     * Multiplies by the display density and truncates toward zero; e.g. 10 dp at density 2.0 gives
     * 20 px.
     */
    public int dpToPx(int dp) {
        Resources r = context.getResources();
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                            dp,
                r.getDisplayMetrics()
    );
    }

    /**
     * Divides by 1024 twice, then rounds half-up to two decimals through the double's string form,
     * so BigDecimal rounds the printed value; e.g. 1572864 bytes gives "1.50". toPlainString keeps
     * large values out of exponent notation.
     */
    public static String formatMegabytes(double bytes) {
        double megabytes = bytes / 1024 / 1024;
        String dInt = Double.toString(megabytes);
        BigDecimal bd = new BigDecimal(dInt);
        bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
        return bd.toPlainString();
    }

    /**
     * Roots are added in fixed order (courses, rhymes, videos), each only if its list is
     * non-empty. Any exception is logged and then no callback runs.
     */
    public void loadCacheItems(){
        try{
            List<TreeNode> rootData = new ArrayList<>();
            //课程缓存
            TreeNode courseRoot;
            // Catalog entries are already TreeNodes and become the course root's children
            // unchanged.
            List<TreeNode> cacheList = courseCache.getCatalogList();
            if(cacheList!=null && cacheList.size()>0){
                courseRoot = new TreeNode();
                courseRoot.expanded = true;
                courseRoot.firstLetter = "\u8bfe\u7a0b\u7f13\u5b58";
                // name "0" marks course nodes, "1" rhymes and "2" videos (CacheListActivity.performDelete).
                courseRoot.name = "0";
                courseRoot.children = cacheList;
                rootData.add(courseRoot);
            }
            //儿歌缓存节点
            TreeNode rhymesRoot;
            List<NurseryRhymesCacheTableBean> rhymesBeans = rhymesCache.findAll();
            List<TreeNode> rhymesCacheList = new ArrayList<>();
            for (NurseryRhymesCacheTableBean bean : rhymesBeans) {
                TreeNode node = new TreeNode();
                node.expanded = false;
                node.firstLetter = bean.audioName;
                // The rhyme id kept here is what deleteRhymeItem later looks up.
                node.sortKey = bean.nurseryRhymesId;
                node.name = "1";
                // Shows audio plus image size; e.g. 1048576 plus 524288 bytes gives "1.50".
                node.code = formatMegabytes(bean.audioFileResize+bean.imageFileResize);
                rhymesCacheList.add(node);
            }
            if(rhymesCacheList.size()>0){
                rhymesRoot = new TreeNode();
                rhymesRoot.firstLetter = "\u6b4c\u66f2\u7f13\u5b58";
                rhymesRoot.expanded = true;
                rhymesRoot.name = "1";
                rhymesRoot.children = rhymesCacheList;
                rootData.add(rhymesRoot);
            }
            //视频缓存节点
            TreeNode videoRoot;
            List<UserCourseProcessBean> videoBeans = videoCache.findVideoCaches();
            List<TreeNode> videoCacheList = new ArrayList<>();
            for (UserCourseProcessBean bean : videoBeans) {
                TreeNode node = new TreeNode();
                node.expanded = false;
                node.firstLetter = bean.value7;
                // value3 becomes the key deleteVideoItem uses for both the file name and the table
                // row.
                node.sortKey = bean.value3;
                node.name = "2";
                // An empty size leaves code unset. A non-numeric one makes Double.valueOf throw,
                // which ends the whole scan in the catch.
                if(!TextUtils.isEmpty(bean.value5)){
                    node.code = formatMegabytes(Double.valueOf(bean.value5));
                }
                videoCacheList.add(node);
            }
            if(videoCacheList.size()>0){
                videoRoot = new TreeNode();
                videoRoot.firstLetter = "\u89c6\u9891\u7f13\u5b58";
                videoRoot.expanded = true;
                videoRoot.name = "2";
                videoRoot.children = videoCacheList;
                rootData.add(videoRoot);
            }
            //如果课程，歌曲和视频缓存都为空
            if(rootData.size()<=0){
                callback.onEmpty();
            }else {
                callback.onLoaded(rootData);
            }
        }catch (Exception e){
            AppUtils.logException(e);
        }

    }

    /**
     * Clears the rhyme table first, then removes the rhymes directory and its contents.
     */
    public void clearRhymesCache(){
        NurseryRhymesCacheDao rhymesCache = this.rhymesCache;
        if(rhymesCache!=null){
            rhymesCache.clearAll();
            FileUtils2.deleteDirectory(new File(StoragePaths.nurseryRhymesDir));
        }
    }

    public void clearVideoCache(){
        CourseProcessDao videoCache = this.videoCache;
        if(videoCache!=null){
            videoCache.clearAll();
            FileUtils2.deleteDirectory(new File(StoragePaths.videoCacheDir));
        }
    }

    /**
     * Each node is checked on its own, so busy courses are skipped with one toast each while the
     * rest of the list is still deleted.
     */
    public void deleteCourses(List<TreeNode> selected) {
        for (TreeNode node : selected) {
            if (downloadTask.hasDownloadingCourse(node.sortKey)) {
                ToastUtil.showToast(context, "\u8bfe\u7a0b\u5f53\u524d\u6b63\u5728\u4e0b\u8f7d\uff0c\u6682\u65e0\u6cd5\u6e05\u9664");
            } else {
                //删除课程资源及数据库记录
                FileUtils2.deleteDirectory(StoragePaths.courseLibDir+node.sortKey+StoragePaths.fileSeparator);
                downloadTask.deleteByCourseId(node.sortKey);
                courseCache.deleteByCourseId(node.sortKey, 1);
            }
        }
    }

    /**
     * Single-node form of deleteCourses, with the same busy check and deletion order.
     */
    public void deleteCourse(TreeNode node){
        if (downloadTask.hasDownloadingCourse(node.sortKey)) {
            ToastUtil.showToast(context, "\u8bfe\u7a0b\u5f53\u524d\u6b63\u5728\u4e0b\u8f7d\uff0c\u6682\u65e0\u6cd5\u6e05\u9664");
        } else {
            //删除课程资源及数据库记录
            FileUtils2.deleteDirectory(StoragePaths.courseLibDir+node.sortKey+StoragePaths.fileSeparator);
            downloadTask.deleteByCourseId(node.sortKey);
            courseCache.deleteByCourseId(node.sortKey, 1);
        }
    }

    /**
     * Removes the table entry found by the rhyme id held in the node's sortKey.
     */
    public void deleteRhymeItem(TreeNode node){
        NurseryRhymesCacheDao rhymesCache = this.rhymesCache;
        if(rhymesCache!=null){
            NurseryRhymesCacheTableBean table = rhymesCache.findByRhymesId(node.sortKey);
            this.rhymesCache.removeEntry(table);
        }
    }

    /**
     * Deletes the file named by sortKey inside the video directory, then the row keyed by the same
     * value.
     */
    public void deleteVideoItem(TreeNode node){
        if(videoCache!=null){
            FileUtils2.deleteFile(StoragePaths.videoCacheDir+StoragePaths.fileSeparator+node.sortKey);
            videoCache.deleteByValue(node.sortKey);
        }
    }
}
