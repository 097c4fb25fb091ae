/*
 * Tracks per-step video cache records in CourseProcessDao and reports each step's cache state from
 * three sources: the stored record, any active DownloadManager2 task, and the file on disk. In a
 * record, value2 holds the file name taken from the URL, value3 its encrypted form, value4 the
 * folder and value5 the downloaded length. value3 serves as both the task key and the name on
 * disk. queryStatus is the core check that getStatus, getCachedPath, getProgress and
 * getCachedVideoName build on. queryStatus, isCacheValid and getValidCacheRecords can delete
 * records as a side effect, so a status query may change the database.
 */
package videocache;

import app.checks.AppUtils;
import app.common.StoragePaths;
import app.dao.CourseProcessDao;
import downloader.DownloadManager2;
import downloadtask.DownloadJob;
import text.StringUtils;

import com.tortetro.mmpublications.bean.course.Stepinfo;
import com.tortetro.mmpublications.bean.dbbean.UserCourseProcessBean;
import com.tortetro.mmpublications.util.IGxtConstants;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 视频缓存管理类
 */
public class VideoCacheManager implements IGxtConstants {
    public UserCourseProcessType cacheType = UserCourseProcessType.video_cache;
    /**
     * Fixed customer id written into new records and used in findByKey lookups.
     */
    public String customerId = "1";
    public CourseProcessDao cacheDao = new CourseProcessDao();
    /**
     * Folder saved as value4 on every new record.
     */
    public String cacheDir = StoragePaths.videoCacheDir;

    //删除一个指定步骤的视频缓存
    public void removeCache(String stepid, String videoUrl) {
        try {
            // The task key comes from videoUrl, while the file to delete comes from the record's
            // value4 and value3. Any exception is logged and skips the remaining steps.
            UserCourseProcessBean bean = cacheDao.findVideoCacheByStep(stepid);
            if (bean == null)
                return;   //不存在缓存记录

            if (bean.stepid.equals(stepid)) {
                String fileName = fileNameFromUrl(videoUrl);
                String fileKey = AppUtils.networkHelper.encryptValue(fileName);
                if (DownloadManager2.getInstance().getTask(fileKey) != null)
                    DownloadManager2.getInstance().removeTask(fileKey);

                //删除本地文件
                if (!AppUtils.isEmpty(bean.value4)) {
                    String localPath = bean.value4 + StoragePaths.fileSeparator + bean.value3;
                    File f = new File(localPath);
                    if (f.exists())
                        f.delete();
                }

                //删除db记录
                cacheDao.deleteBean(bean);
            }
        } catch (Exception ex) {
            AppUtils.logException(ex);
        }
    }

    //region------------------辅助方法------------------
    public UserCourseProcessBean createRecord(Stepinfo stepInfo, String vdUrl, String localVideoName) {
        UserCourseProcessBean bean = new UserCourseProcessBean();
        bean.courseid = stepInfo.getCourse_id();
        bean.stepid = stepInfo.getStep_id();
        bean.periodid = stepInfo.getPeriod_id();
        bean.type = IGxtConstants.UserCourseProcessType.video_cache.name();
        bean.customerid = customerId;
        bean.value1 = vdUrl;

        String fileName = fileNameFromUrl(vdUrl);
        bean.value3 = AppUtils.networkHelper.encryptValue(fileName);
        bean.value2 = fileName;
        bean.value4 = cacheDir;
        bean.value5 = "0";
        bean.value7 = localVideoName;
        bean.value8 = stepInfo.getCourse_name();
        bean.value9 = stepInfo.getStep_pic();
        return bean;
    }

    //根据步骤Id获取视频缓存状态
    public VideoCacheStatus getStatus(Stepinfo stepInfo, String vdUrl) {
        // A null stepInfo passes a null step id on to queryStatus.
        if (stepInfo == null)
            return queryStatus(vdUrl, null);
        else
            return queryStatus(vdUrl, stepInfo.getStep_id());
    }

    /**
     * 根据步骤Id查询当前视频缓存状态
     *
     * @param vdUrl   视频资源
     * @param stepid 步骤Id
     */
    public VideoCacheStatus queryStatus(String vdUrl, String stepid) {
        // The lookup is by step id only and vdUrl is never read, so the task key comes from the
        // stored value2.
        UserCourseProcessBean bean = cacheDao.findVideoCacheByStep(stepid);
        if (bean == null || !bean.stepid.equals(stepid)) //不存在缓存记录
            return VideoCacheStatus.no_cache;

        //有记录则对视频文件判断有效性；无效则删除缓存
        String fileName = fileNameFromUrl(bean.value2);
        String fileKey = AppUtils.networkHelper.encryptValue(fileName);
        DownloadJob task = DownloadManager2.getInstance().getTask(fileKey);
        // The checks run in this order. A live task means downloading. With no task, an empty
        // value5 means failed. Otherwise the file must exist at its saved length, and then a
        // value3 that differs from the key gives need_update.
        if (task == null) {                      //没有任务，那么判断文件情况
            if (AppUtils.isEmpty(bean.value5)) { //首次数据库下载记录
                return VideoCacheStatus.failed;  //下载失败
            } else {
                if (isCacheValid(bean)) {               //缓存已存在;判断是否是最新的视频下载；不是则返回 need_update
                    if (!fileKey.equals(bean.value3)) { //视频ID不一样
                        return VideoCacheStatus.need_update;
                    }
                    return VideoCacheStatus.chached;
                }
            }
            // Reached when isCacheValid fails, which has already deleted the record, or when
            // value4 or value3 is empty, in which case the record stays.
            return VideoCacheStatus.no_cache;
        } else                                          //有下载任务吗，直接返回 downloading
            return VideoCacheStatus.downloading;
    }

    //根据步骤Id获取当前缓存视频路径
    public String getCachedPath(Stepinfo stepInfo, String vdUrl) {
        if (getStatus(stepInfo, vdUrl) == VideoCacheStatus.chached) {
            // Re-reads the record by its full key, which adds course id and customerId to the step
            // id.
            UserCourseProcessBean bean = cacheDao.findByKey(cacheType, stepInfo.getCourse_id(), stepInfo.getStep_id(), customerId);
            return bean.value4 + StoragePaths.fileSeparator + bean.value3;
        }
        return null;
    }

    //判断下载缓存进度
    public int getProgress(String vdUrl, String stepid) {
        // Every status other than downloading gives 0. Unlike queryStatus, the task key here comes
        // from vdUrl.
        VideoCacheStatus queryStatus = queryStatus(vdUrl, stepid);
        if (queryStatus == VideoCacheStatus.downloading) {
            String fileName = fileNameFromUrl(vdUrl);
            String fileKey = AppUtils.networkHelper.encryptValue(fileName);
            DownloadJob task = DownloadManager2.getInstance().getTask(fileKey);
            if (task != null)
                return Float.valueOf(task.progress.fraction * 100f).intValue();
        }
        return 0;
    }

    public String getCachedVideoName(Stepinfo stepInfo) {
        // Passes an empty URL, which queryStatus does not use. It returns value1, the full video
        // URL rather than a file name.
        if (getStatus(stepInfo, "") == VideoCacheStatus.chached) {
            UserCourseProcessBean bean = cacheDao.findByKey(cacheType, stepInfo.getCourse_id(), stepInfo.getStep_id(), customerId);
            return bean.value1;
        }
        return null;
    }

    public String fileNameFromUrl(String vdUrl) {
        // Returns the whole string when it has no slash. Trailing empty pieces are dropped by
        // split, so "a/b/" gives "b".
        String[] arr = vdUrl.split("/");
        String videoName = arr[arr.length - 1];
        return videoName;
    }

    //判断已存在的缓存文件是否有效
    public final boolean isCacheValid(UserCourseProcessBean bean) {
        if (AppUtils.isNotEmpty(bean.value4) && StringUtils.hasText(bean.value3)) {
            String localPath = bean.value4 + StoragePaths.fileSeparator + bean.value3;
            // Long.valueOf throws NumberFormatException for a non-numeric value5, including an
            // empty one. queryStatus rules out the empty case before calling.
            long lastDownLength = Long.valueOf(bean.value5);

            File f = new File(localPath);
            // A length mismatch, such as a partial file against the "0" set by createRecord,
            // deletes the record but leaves the file on disk.
            if (f.exists() && f.length() == lastDownLength) {
                return true;
            } else {
                cacheDao.deleteBean(bean);
            }
        }
        return false;
    }

    //判断缓存记录是否完整
    public final boolean isRecordComplete(UserCourseProcessBean bean) {
        // Only the ids, the customer id, value1 and value2 are required. value3 to value5 may be
        // empty.
        if (bean == null
                || AppUtils.isEmpty(bean.courseid)
                || AppUtils.isEmpty(bean.periodid)
                || AppUtils.isEmpty(bean.stepid)
                || AppUtils.isEmpty(bean.customerid)
                || AppUtils.isEmpty(bean.value1)
                || AppUtils.isEmpty(bean.value2)) {
            return false;
        }
        return true;
    }

    //判断是否正在下载缓存
    public final boolean isDownloading(UserCourseProcessBean bean) {
        String fileName = fileNameFromUrl(bean.value2);
        String fileKey = AppUtils.networkHelper.encryptValue(fileName);
        return DownloadManager2.getInstance().getTask(fileKey) != null;
    }

    /**
     * 1、删除数据库无效记录
     * 2、返回有用的当前缓存记录：正在下载或已完成
     */
    public List<UserCourseProcessBean> getValidCacheRecords() {
        // Returns null rather than an empty list when the DAO returns null.
        List<UserCourseProcessBean> result = null;
        List<UserCourseProcessBean> list = cacheDao.findByType(cacheType);
        if (list != null) {
            result = new ArrayList<UserCourseProcessBean>();
            for (int i = 0; i < list.size(); i++) {
                UserCourseProcessBean bean = list.get(i);
                if (!isRecordComplete(bean)) {
                    cacheDao.deleteBean(bean);
                } else {
                    // A record whose task is active is kept. Otherwise a null value5 drops it, and
                    // a non-null value5 requires the file to be valid, and invalid records are
                    // removed by isCacheValid.
                    if (bean.value5 == null || isDownloading(bean)) {//正在下载
                        // isDownloading is checked a second time here, so a record with null
                        // value5 and no task is left out of the result but not deleted.
                        if (isDownloading(bean))
                            result.add(bean);
                    } else {
                        if (isCacheValid(bean))
                            result.add(bean);
                    }
                }
            }
        }
        return result;
    }
    //endregion

}
