/*
 * Decides how to handle a radio download request by reading the download records in FMusicListDao,
 * writing a new state there and sending an app broadcast that carries the resource URL.
 * startDownload first checks whether a different URL is already marked downloading, and if so it
 * queues the new one as waiting instead. handleDownloadState folds three facts into a short string
 * and dispatches on it: whether a record exists, whether anything is downloading, and the stored
 * state. Whenever a task is queued while nothing is downloading, downloadNext starts the oldest
 * pending record.
 */
package app.branelin;

import android.content.Context;
import android.content.Intent;

import app.checks.AppUtils;

import com.tortetro.mmpublications.bean.dbbean.FMusicListBean;
import com.tortetro.mmpublications.bean.home.radio.PaperFmBean;

import app.dao.FMusicListDao;

/**
 * 电台下载入口
 */
public class BraneLinController implements DownloadConstants {

    public Context context;
    public FMusicListDao dao;

    public BraneLinController(Context context) {
        this.context = context;
        this.dao = new FMusicListDao();
    }

    /**
     * 下载下一个
     */
    public void downloadNext() {
        AppUtils.logGxtInfo("下一步自动下载");
        // The record is turned back into a PaperFmBean holding only the URL and paper type, then
        // goes through the normal start path; nothing happens if the DAO returns null.
        FMusicListBean bean = dao.getOldestPendingFile();
        if (bean != null) {
            startDownload(toPaperFm(bean));
        }
    }

    /**
     * 已有其他任务下载中时, 将新任务放入等待列表
     *
     * @param lesson 新的即将下载的任务
     * @return true 有任务下载中, 到等待列表中
     */
    public final boolean replaceCurrentDownload(PaperFmBean lesson) {
        FMusicListBean bean = dao.getByDownloadState(STATE_DOWNLOADING);
        // Only a different URL counts as a conflict; if the downloading record has the same URL,
        // this returns false and startDownload marks it again and re-sends the start broadcast.
        if (bean != null && !bean.url.equals(lesson.getPaper_model_resources())) {
            waitDownload(lesson);   // 有任务下载中, 放到等待列表中
            return true;
        }
        return false;
    }

    /**
     * 通知服务开始下载
     *
     * @param lesson lesson
     */
    public void startDownload(PaperFmBean lesson) {
        if (replaceCurrentDownload(lesson)) return;
        // Marking the state before broadcasting makes later isServiceRunning and
        // replaceCurrentDownload calls see this URL as the active download.
        dao.setPaperDownloadState(lesson, STATE_DOWNLOADING);
        sendBroadcast(ACTION_SERVICE_DOWNLOAD, lesson.getPaper_model_resources());
    }

    /**
     * 根据本地下载状态分发处理
     *
     * @param lesson lesson
     */
    public void handleDownloadState(PaperFmBean lesson) {
        try {
            boolean isDownloaded = isDownloaded(lesson.getPaper_model_resources());
            boolean isRunning = isServiceRunning();
            int database_lessonDownloadState = getDownloadState(lesson.getPaper_model_resources());

            // Example: a record with state 3 while a download runs gives "1"+"1"+"3" = "113"; no
            // record and nothing running gives "-1-1". Codes with no case below, such as "111" for
            // a finished record while another runs, do nothing.
            String code_download_state = isDownloaded ? "1" + (isRunning ? "1" + database_lessonDownloadState : "-1") // 1 已下载, -1 未下载
                    : "-1" + (isRunning ? "1" : "-1");          // 1 是否正在下载，-1 未在下载
            AppUtils.logGxtInfo("下载状态： " + code_download_state);
            switch (code_download_state) {
                // With nothing downloading, any stored state, finished included, produces this
                // code, so the download restarts.
                case "1-1": { // 有下载记录, 未在下载
                    retryDownload(lesson);
                    break;
                }
                case "-1-1": { // 无下载记录, 未在下载
                    retryDownload(lesson);
                    break;
                }
                case "-11": { // 放进等待队列
                    waitDownload(lesson);
                    break;
                }
                case "112": { // 放进等待队列
                    waitDownload(lesson);
                    break;
                }
                case "113": { // 暂停
                    showPausedToast(lesson);
                    break;
                }
                // Code 114 means the stored state is waiting, and it is switched to paused.
                case "114": { // 暂停
                    pauseDownload(lesson);
                    break;
                }
                case "116": { // 放进等待队列
                    waitDownload(lesson);
                    break;
                }
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public final boolean isDownloaded(String lessonid) {
        return dao.getByUrl(lessonid) != null;
    }

    /**
     * 重新下载任务
     *
     * @param lesson lesson
     */
    public final void retryDownload(PaperFmBean lesson) {
        startDownload(lesson);
    }

    /**
     * 暂停任务
     *
     * @param bean lesson
     */
    public final void pauseDownload(PaperFmBean bean) {
        dao.setPaperDownloadState(bean, STATE_PAUSED);
        sendBroadcast(ACTION_UI_PAUSE_DOWNLOAD, bean.getPaper_model_resources());
    }

    /**
     * 暂停中
     *
     * @param lesson lesson
     */
    public final void showPausedToast(PaperFmBean lesson) {
        AppUtils.logGxtInfo("暂停");
    }

    /**
     * 等待任务
     *
     * @param lesson lesson
     */
    public final void waitDownload(PaperFmBean lesson) {
        dao.setPaperDownloadState(lesson, STATE_WAITING);
        sendBroadcast(ACTION_UI_WAIT_DOWNLOAD, lesson.getPaper_model_resources());
        // The queue is advanced right away when nothing is downloading, and the oldest pending
        // record may be this same lesson.
        if (!isServiceRunning()) {
            downloadNext();
        }
    }

    public final boolean isServiceRunning() {
        return dao.hasDownloading();
    }

    public final int getDownloadState(String lessonid) {
        FMusicListBean bean = dao.getByUrl(lessonid);
        // STATE_NOT_FOUND (10) is returned for an unknown URL, which keeps it apart from the
        // single-digit stored states.
        return bean == null ? STATE_NOT_FOUND : bean.downloadstate;
    }

    public void sendBroadcast(String action, String lessonid) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_LESSON_ID, lessonid);
        intent.setAction(action);
        this.context.sendBroadcast(intent);
    }

    /**
     * 转换 PaperFmBean
     *
     * @param bean 下载记录bean
     * @return 电台bean
     */
    public final PaperFmBean toPaperFm(FMusicListBean bean) {
        PaperFmBean paperFmBean = new PaperFmBean();
        paperFmBean.setPaper_model_resources(bean.url);
        paperFmBean.setPaper_type(bean.paper_type);
        return paperFmBean;
    }
}
