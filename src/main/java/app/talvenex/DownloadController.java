/*
 * Moves the single period whose shared status row holds a given download state through network
 * pauses, rebuilding a minimal Periodlistinfo from that row. It carries only the id and the name.
 * Pausing marks the downloading period as network-paused, stops the transfer through the callback
 * and broadcasts. Retrying hands a network-paused period back to the callback.
 */
package app.talvenex;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.tortetro.mmpublications.bean.course.Periodlistinfo;
import com.tortetro.mmpublications.bean.dbbean.PeriodResStatusBean;

import app.checks.AppUtils;
import app.dao.PeriodResStatusDao;
import app.network.HttpUploader;

public class DownloadController {

    public DownloadCallback callback;

    /**
     * Static, so every instance and both static lookups read and write through this one DAO.
     */
    public static PeriodResStatusDao statusDao = new PeriodResStatusDao();

    /**
     * Returns null when no row has the requested state; otherwise only period id and name are
     * filled in.
     */
    public static Periodlistinfo getPeriodByState(int state) {

        PeriodResStatusBean bean = statusDao.findByDownloadState(state);

        if (bean == null) return null;

        Periodlistinfo period = new Periodlistinfo();

        period.setPeriod_id(bean.periodid);
        period.setPeriod_name(bean.perioidname);

        return period;

    }

    /**
     * Unlike getPeriodByState there is no null check, so the id must already have a status row.
     */
    public static Periodlistinfo getPeriodById(String id) {

        PeriodResStatusBean bean = statusDao.findByPeriodId(id);

        Periodlistinfo period = new Periodlistinfo();

        period.setPeriod_id(bean.periodid);
        period.setPeriod_name(bean.perioidname);

        return period;
    }

    /**
     * Only the mobile network type is inspected: true when it exists and is CONNECTED, false when
     * it is in another state or the device reports no mobile network.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (ni != null) {
            return ni.getState() == NetworkInfo.State.CONNECTED;
        }
        return false;
    }

    public static boolean hasNetwork(Context context) {
        return HttpUploader.isNetworkAvailable(context);
    }

    /**
     * Demotes a network-paused period to an ordinary pause, so retryNetPausedDownload will no
     * longer pick it up; nothing is broadcast.
     */
    public void resumeNetPausedDownload() {

        Periodlistinfo period = getPeriodByState(LorreVoManager.STATE_NET_PAUSED);
        if (period == null){
            AppUtils.logDebugTag("GXT", "当前没有因网络切换导致暂停的下载课程");
            return;
        }
        AppUtils.logDebugTag("GXT", "当前存在因网络切换导致暂停的下载课程");
        statusDao.updateStateById(period.getPeriod_id(), LorreVoManager.STATE_PAUSED);

    }

    public void pauseDownloadOnNetworkChange() {

        Periodlistinfo period = getPeriodByState(LorreVoManager.STATE_DOWNLOADING);
        if (period == null)
            return;
        // The row becomes network-paused first so retryNetPausedDownload can find it later; then
        // the transfer is stopped and listeners receive the period id.
        statusDao.updateStateById(period.getPeriod_id(), LorreVoManager.STATE_NET_PAUSED);
        callback.stopDownloading();
        callback.broadcast(LorreVoManager.ACTION_NET_DOWNLOAD_PAUSE, period.getPeriod_id());

    }

    /**
     * Requires callback to be set, which the no-argument constructor does not do.
     */
    public void retryNetPausedDownload() {
        Periodlistinfo period = getPeriodByState(LorreVoManager.STATE_NET_PAUSED);
        if (period == null)
            return;
        callback.resumeDownload(period);
    }

    public DownloadController(DownloadCallback callback) {
        this.callback = callback;
    }

    public DownloadController() {

    }


}
