/*
 * Keeps the download state of course periods in the status table and of lessons in AppCache,
 * notifies listeners through broadcasts, and opens LorreVoDialogActivity for hints and errors.
 * Periods download one at a time. toggleDownload picks between requesting, queuing and pausing;
 * requestDownload may first show a one-time hint. startDownload queues the period if another is
 * active, otherwise marks it downloading and hands it to PeriodResourceDoer. The doer reports back
 * through onResourceSaved, onFinish, onFailure and onSlowNetwork, and onFinish and onFailure call
 * startNextPending to pull the first waiting row. Network events go through DownloadController,
 * which calls back into broadcast, resumeDownload and stopDownloading.
 */
package app.talvenex;

import android.content.Context;
import android.content.Intent;

import text.StringUtils;

import com.tortetro.mmpublications.activity.courseactivity.LorreVoDialogActivity;
import com.tortetro.mmpublications.bean.LessonResCacheBean;
import com.tortetro.mmpublications.bean.course.Lessonlistinfo;
import com.tortetro.mmpublications.bean.course.Periodlistinfo;
import com.tortetro.mmpublications.bean.dbbean.LorreVoCacheBean;
import com.tortetro.mmpublications.bean.dbbean.PeriodResStatusBean;
import com.tortetro.mmpublications.entity.LoginBackVo;

import app.checks.AppUtils;
import app.common.AppCache;
import app.common.FileUtils2;
import app.common.StoragePaths;
import app.dao.LorreVoCacheDao;
import app.dao.PeriodResStatusDao;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;

public class LorreVoManager implements DownloadCallback, PeriodResourceDoer.PeriodDownloadListener {

//Lesson
    // Lesson------完成
    public static final int STATE_FINISHED = 1; //已下载
    // Lesson------暂停
    public static final int STATE_PAUSED = 2;
    // Lesson-------下载中
    public static final int STATE_DOWNLOADING = 3;
    // Lesson-------等待中
    public static final int STATE_WAITING = 4;
    // Lesson-------------网络原因暂停
    public static final int STATE_NET_PAUSED = 6;
    // Lesson-------------存储空间不足
    public static final int STATE_NO_SPACE = 7;
    // Lesson-------------试教完成
    public static final int STATE_TRIAL_FINISHED = 8;
    // Lesson-------------试教状态下载出错
    public static final int STATE_TRIAL_ERRO = 9;
    // Lesson------下载失败
    public static final int STATE_ERROR = 10;

//Action

    //课程资源动作
    public static final String ACTION_DO = "com.tortetro.mmpublications.intent.action.lorrevo.IN_ACTION_LORREVO_DO";
    public static final String ACTION_REFRESH_ONE_CATALOG = "com.tortetro.mmpublications.intent.action.lorrevo.IN_ACTION_LORREVO_REFRESHONECATALOG";
    public static final String ACTION_FAILURE_REFRESH_CATALOG = "com.tortetro.mmpublications.intent.action.lorrevo.FAILURE_REFRESHCATALOG";
    public static final String ACTION_34G_CONTINUE = "com.tortetro.mmpublications.intent.action.lorrevo.34G_CONTINUE";

    public static final String ACTION_DO_DOWNLOADING = "com.tortetro.mmpublications.intent.action.lorrevo.DODOWNLOADING"; //开始下载
    public static final String ACTION_DOWNLOADING = "com.tortetro.mmpublications.intent.action.lorrevo.DOWNLOADING"; //下载中
    public static final String ACTION_DOWNLOAD_WAIT = "com.tortetro.mmpublications.intent.action.lorrevo.DOWNLOADWAIT"; //下载等待
    public static final String ACTION_DOWNLOAD_FINISH = "com.tortetro.mmpublications.intent.action.lorrevo.DOWNLOADFINISH";  //下载完成
    public static final String ACTION_DOWNLOAD_PAUSE = "com.tortetro.mmpublications.intent.action.lorrevo.DOWNLOADPAUSE"; //暂停
    public static final String ACTION_NET_DOWNLOAD_PAUSE = "com.tortetro.mmpublications.intent.action.lorrevo.NET_DOWNLOADPAUSE"; //因为网络切换引起的下载暂停
    public static final String ACTION_DOWNLOAD_REMOVE = "com.tortetro.mmpublications.intent.action.lorrevo.DOWNLOADREMOVE"; //移除下载队列
    public static final String ACTION_DOWNLOAD_PERCENT_REFRESH = "com.tortetro.mmpublications.intent.action.lorrevo.DOWNLOADPERCENTREFRESH"; //刷新下载百分比
    public static final String ACTION_FINISH_REFRESH_CATALOG = "com.tortetro.mmpublications.intent.action.lorrevo.FINISH_REFRESHCATALOG"; //刷新课程目录完成
    public static final String ACTION_34G_ON_CLICK = "com.tortetro.mmpublications.intent.action.lorrevo.34GONCLICK"; //页面点击了view

    //KEY

    public static final String KEY_LESSON_OBJ = "KEY_LESSON_OBJ";
    /**
     * Every broadcast from this class carries its id under this extra, whether that id is a period
     * id or a lesson id.
     */
    public static final String KEY_LESSON_ID = "KEY_LESSONID";

    public Context context;
    public DownloadController downloadController;
    public PeriodResStatusDao statusDao;
    public PeriodResourceDoer resourceDoer;
    public LorreVoCacheDao cacheDao;

    /**
     * Passes itself to the controller and to the resource doer, so their callbacks land in this
     * object's DownloadCallback and PeriodDownloadListener methods.
     */
    public LorreVoManager(Context context) {
        this.context = context;
        downloadController = new DownloadController(this);
        statusDao = new PeriodResStatusDao();
        resourceDoer = new PeriodResourceDoer(this);
        cacheDao = new LorreVoCacheDao();
    }

    /**
     * Returns the first cached lesson with the given restate in the map's iteration order, or null
     * when the cache, its map or a match is missing.
     */
    public static Lessonlistinfo findLessonByRestate(int restate) {
        LessonResCacheBean lessoncache = AppCache.getLessonResCache();
        if (lessoncache != null) {

            if (lessoncache.reslists != null && lessoncache.reslists.size() > 0) {
                //查找下载的课程状态
                for (Map.Entry<String, Lessonlistinfo> ent : lessoncache.reslists.entrySet()) {
                    if (ent.getValue().getRestate() == restate) {
                        return ent.getValue();
                    }
                }
            }
        }
        return null;
    }

    /**
     * Only the action and the id extra are set, so any receiver registered for that action gets
     * the intent.
     */
    public void sendLorreVoBroadcast(String action, String id) {

        Intent intent = new Intent();
        intent.putExtra(KEY_LESSON_ID,  id);
        intent.setAction(action);
        context.sendBroadcast(intent);

    }


    @Override
    public void onSlowNetwork(Periodlistinfo info) {

        // The status row is deleted rather than marked, and unlike onFailure nothing is broadcast
        // and the queue is not advanced.
        statusDao.deleteByPeriodId(info.getPeriod_id());

        Intent intent = new Intent(context, LorreVoDialogActivity.class);
        intent.putExtra("KEY_ISBACKGROUND", "TYPE_SMALLMEM");
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onFailure(Periodlistinfo info) {

        // The row is kept with STATE_ERROR and listeners are told to remove it. After the error
        // dialog, the queue moves on so one failure does not stall the waiting periods.
        statusDao.updateStateById(info.getPeriod_id(), STATE_ERROR);
        sendLorreVoBroadcast(ACTION_DOWNLOAD_REMOVE, info.getPeriod_id());
        Intent intent = new Intent(context, LorreVoDialogActivity.class);
        intent.putExtra("KEY_ISBACKGROUND", "TYPE_DOWNERROR");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

        startNextPending();
    }

    @Override
    public void onResourceSaved(LorreVoCacheBean course) {
        // The period must already have a status row. Progress is recomputed from the cache table
        // on each saved resource rather than incremented.
        PeriodResStatusBean bean = statusDao.findByPeriodId(course.periodid);
        bean.lastupdatetime = StringUtils.formatDateTime(new Date());

        int sum = cacheDao.countByPeriodId(course.periodid);
        int count = cacheDao.countDownloadedByPeriodId(course.periodid);

        // The downloaded share is rounded half-up to two decimals, then scaled: 1 of 3 gives
        // 0.333…, rounded to 0.33, stored as 33. With no cache rows (sum 0) the previous percent
        // is kept and no division happens.
        if (sum != 0) {
            double percent = (double) count / sum;
            BigDecimal value = new BigDecimal(Double.toString(percent)).setScale(2, BigDecimal.ROUND_HALF_UP);
            percent = Double.valueOf(value.toPlainString());
            percent = percent * 100;
            bean.downloadpercent = (int) percent;
        }

        statusDao.save(bean);

        sendLorreVoBroadcast(ACTION_DOWNLOAD_PERCENT_REFRESH, course.periodid);
    }

    @Override
    public void onFinish(Periodlistinfo info) {

        statusDao.updateStateById(info.getPeriod_id(), STATE_FINISHED);

        // The row is read back after the state update, so the bean written by save already holds
        // STATE_FINISHED together with the recomputed percent.
        PeriodResStatusBean bean = statusDao.findByPeriodId(info.getPeriod_id());

        int sum = cacheDao.countByPeriodId(info.getPeriod_id());
        int count = cacheDao.countDownloadedByPeriodId(info.getPeriod_id());
        if (sum != 0) {
            double percent = (double) count / sum;
            BigDecimal value = new BigDecimal(Double.toString(percent)).setScale(2, BigDecimal.ROUND_HALF_UP);
            percent = Double.valueOf(value.toPlainString());
            percent = percent * 100;
            bean.downloadpercent = (int) percent;
        }

        statusDao.save(bean);

        sendLorreVoBroadcast(LorreVoManager.ACTION_DOWNLOAD_FINISH, info.getPeriod_id());

        // Finishing one period starts the next, which keeps downloads serial.
        startNextPending();
    }

    /**
     * Copies id, course name, course id and period name from the first pending row and routes them
     * through requestDownload, so the one-time hint still applies. Does nothing when no row is
     * pending.
     */
    public final void startNextPending() {

        PeriodResStatusBean bean = statusDao.findFirstPending();
        if (bean == null)
            return;
        Periodlistinfo info = new Periodlistinfo();
        info.setPeriod_id(bean.periodid);
        info.coursename = bean.coursename;
        info.courseid = bean.courseid;
        info.setPeriod_name(bean.perioidname);
        requestDownload(info);
    }

    /**
     * True means the caller must not start: another period is downloading, so info is marked
     * waiting instead. Returns false when nothing is downloading or when info itself is the
     * downloading period.
     */
    public final boolean queueIfOtherDownloading(Periodlistinfo info) {
        PeriodResStatusBean bean = statusDao.findByDownloadState(STATE_DOWNLOADING);
        if (bean == null)
            return false;
        if (bean.periodid.equals(info.getPeriod_id()))
            return false;
        // A download is active at this point, so setWaiting will not call startNextPending and
        // cannot loop back into startDownload.
        setWaiting(info);
        return true;
    }

    /**
     * Treats whatever row is in downloading state as stale. It deletes that period's folder under
     * courseLibDir/courseid/periodid/, its status row and its cache rows. Any exception ends the
     * cleanup silently, possibly part-way.
     */
    public void removeStaleDownloading() {

        try {
        PeriodResStatusBean bean = statusDao.findByDownloadState(STATE_DOWNLOADING);
        if (bean == null)
            return;
            String filePath = StoragePaths.courseLibDir + bean.courseid + StoragePaths.fileSeparator + bean.periodid + StoragePaths.fileSeparator;
            FileUtils2.deletePath(filePath);
            statusDao.deleteByPeriodId(bean.periodid);
            cacheDao.deleteByPeriodId(bean.periodid, 1);
            AppUtils.logDebugTag("GXT", "启动时成功检测删除 " + bean.periodid);
        } catch (Exception ignored) {
        }
    }

    public void startDownload(Periodlistinfo info) {

        if (queueIfOtherDownloading(info))
            return;
        // State is written and broadcast before the doer starts, so a later
        // queueIfOtherDownloading call sees this period as the active one.
        statusDao.updateStateById(info.getPeriod_id(), STATE_DOWNLOADING);
        sendLorreVoBroadcast(ACTION_DOWNLOADING, info.getPeriod_id());
        resourceDoer.startPeriod(info);
    }

    // Shows the download hint once per customer, otherwise starts the download directly
    public final void requestDownload(Periodlistinfo period) {

        // Needs a logged-in customer; the hint flag is keyed by customer id plus the fixed scope
        // "default".
        LoginBackVo vo = AppCache.getLoginInfo();

        if (AppCache.isCourseHinted(vo.getCustomer_id(),
                "default")) {

            startDownload(period);
            return;
        }
        // The flag is set before the dialog opens, and this path only passes the period to the
        // dialog in KEY_FRONTITEM; it does not start the download itself.
        AppCache.markCourseHinted(vo.getCustomer_id(), "default");
        Intent intent = new Intent(context, LorreVoDialogActivity.class);
        intent.putExtra("KEY_ISBACKGROUND", "TYPE_DOWNHINT");
        intent.putExtra("KEY_FRONTITEM", period);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    // Key: stored flag, then lesson-downloading flag, then the period's download state
    public void toggleDownload(Periodlistinfo period) {

        boolean ss = isPeriodStored(period.getPeriod_id());
        // This flag comes from the lesson cache, not from the period status table.
        boolean pp = isLessonDownloading();
        int ps = getDownloadState(period.getPeriod_id());
        // Examples: stored, a lesson downloading and state 2 give "112", so the period waits. Not
        // stored and nothing downloading give "-1-1", so it is requested. A key with no case, such
        // as "1110" for a stored errored period, does nothing.
        String key = (ss ? "1" + (pp ? "1" + ps : "-1") : "-1" + (pp ? "1" : "-1"));
        switch (key) {
            case "-1-1":
                requestDownload(period);
                break;
            case "112":
                setWaiting(period);
                break;
            case "116":
                setWaiting(period);
                break;
            case "-11":
                setWaiting(period);
                break;
            case "1-1":
                requestDownload(period);
                break;
            case "114":
                pauseDownload(period);
                break;
            case "113":
                handleSpecialState(period);
                break;
        }
    }

    /**
     * Changes only the stored state and notifies listeners.
     */
    public final void pauseDownload(Periodlistinfo period) {
        statusDao.updateStateById(period.getPeriod_id(), STATE_PAUSED);
        sendLorreVoBroadcast(ACTION_DOWNLOAD_PAUSE, period.getPeriod_id());
    }

    public final void setWaiting(Periodlistinfo period) {

        statusDao.updateState(period, STATE_WAITING);
        sendLorreVoBroadcast(ACTION_DOWNLOAD_WAIT, period.getPeriod_id());
        // If nothing is downloading, the queue is kicked so the first waiting period starts at
        // once.
        if (!hasActiveDownload())
            startNextPending();
    }

    public final int getDownloadState(String periodId) {

        PeriodResStatusBean status = statusDao.findByPeriodId(periodId);
        // A missing row reads as STATE_ERROR, so this value alone does not distinguish an unknown
        // period from a failed one.
        return status == null ? STATE_ERROR : status.downloadstate;
    }

    /**
     * True if any cached lesson has restate STATE_DOWNLOADING.
     */
    public final boolean isLessonDownloading() {
        statusDao.hasDownloading();
        Lessonlistinfo lesson = findLessonByRestate(STATE_DOWNLOADING);
        return lesson != null;
    }

    public void onLessonFinished(String id) {

        // The lesson must be in AppCache. Trial lessons get STATE_TRIAL_FINISHED instead of
        // STATE_FINISHED; then the period queue advances.
        Lessonlistinfo lesson = AppCache.getLesson(id);
        if (lesson.istry()) {
            lesson.setRestate(STATE_TRIAL_FINISHED);
        } else {
            lesson.setRestate(STATE_FINISHED);
        }
        AppCache.saveLesson(lesson);
        sendLorreVoBroadcast(ACTION_DOWNLOAD_FINISH, id);
        startNextPending();
    }

    /**
     * Lesson-level counterpart of onFailure: the lesson stays cached with STATE_ERROR, the error
     * dialog opens and the queue advances.
     */
    public void onLessonRemoved(String id) {
        Lessonlistinfo lesson = AppCache.getLesson(id);
        lesson.setRestate(STATE_ERROR);
        AppCache.saveLesson(lesson);
        sendLorreVoBroadcast(ACTION_DOWNLOAD_REMOVE, id);
        Intent intent = new Intent(context, LorreVoDialogActivity.class);
        intent.putExtra("KEY_ISBACKGROUND", "TYPE_DOWNERROR");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        startNextPending();
    }

    public void onRefreshCatalogFailure(String id) {

        // Unlike onLessonRemoved, the lesson is dropped from the cache altogether.
        AppCache.removeLesson(id);

        sendLorreVoBroadcast(ACTION_FAILURE_REFRESH_CATALOG, id);

    }

    public void onRefreshCatalogDone(String uuid) {
    }

    public void onLessonPercentRefresh(String id) {
        sendLorreVoBroadcast(ACTION_DOWNLOAD_PERCENT_REFRESH, id);
    }


    @Override
    public void broadcast(String action, String periodId) {
        sendLorreVoBroadcast(action, periodId);
    }

    /**
     * Goes through requestDownload, so a resumed period still passes the hint and the
     * single-download check.
     */
    @Override
    public void resumeDownload(Periodlistinfo period) {

        requestDownload(period);
    }

    @Override
    public void stopDownloading() {
        resourceDoer.stop();
    }

    public void pauseForNetworkSwitch() {
        downloadController.pauseDownloadOnNetworkChange();
    }

    public final void handleSpecialState(Periodlistinfo period) {
    }

    public void onNetworkRecovered() {
        downloadController.retryNetPausedDownload();
    }

    public final boolean isPeriodStored(String periodId) {

        return statusDao.findByPeriodId(periodId) != null;
    }

    public final boolean hasActiveDownload() {
        // Uses DownloadController's static DAO rather than this instance's statusDao.
        return DownloadController.getPeriodByState(STATE_DOWNLOADING) != null;
    }

}
