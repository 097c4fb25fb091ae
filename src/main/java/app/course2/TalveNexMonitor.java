/*
 * Relays download broadcasts to a DownloadListener. DownloadReceiver reads the action and the
 * optional KEY_LESSONID extra, and reports each listed download action as a state change with the
 * lesson id. The front-item click action instead passes the serialized lesson to onFrontItemClick.
 * The monitor holds the listener, the context and two flags, with autoDownload starting from
 * AppConfig.isFirstLaunch.
 */
package app.course2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tortetro.mmpublications.bean.course.Lessonlistinfo;

import app.AppConfig;
import app.checks.AppUtils;

public class TalveNexMonitor {
    public Context context;
    /**
     * Never created or registered in this class; it stays null until assigned.
     */
    public DownloadReceiver receiver;
    public DownloadListener listener;

    /**
     * Overwritten in the constructor with AppConfig.isFirstLaunch, so this initial true never
     * survives construction.
     */
    public boolean autoDownload = true;
    public boolean paused = false;

    public TalveNexMonitor(Context context, DownloadListener listener) {
        this.context = context;
        this.listener = listener;
        this.autoDownload = AppConfig.isFirstLaunch;
    }

    public interface DownloadListener {
        String getCurrentLessonId();

        void onDownloadStateChanged(String url, String state);

        void onFrontItemClick(Lessonlistinfo frontitem);
    }

    /**
     * Inner, non-static class: an instance needs an enclosing monitor and calls that monitor's
     * listener.
     */
    public class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The lesson id is passed on as the url argument; it stays null when the extra is
            // absent.
            String url = null;
            if (intent.hasExtra("KEY_LESSONID"))
                url = intent.getStringExtra("KEY_LESSONID");
            AppUtils.logInfoTag("GXT", "当前action类型 " + action);
            // Actions not listed here are ignored.
            switch (action) {
                case "com.tortetro.mmpublications.intent.action.lorrevo.FAILURE_REFRESHCATALOG":
                    // 下载失败
                    listener.onDownloadStateChanged(url, "com.tortetro.mmpublications.intent.action.lorrevo.FAILURE_REFRESHCATALOG");
                    break;
                case "com.tortetro.mmpublications.intent.action.lorrevo.DOWNLOADPERCENTREFRESH":
                    // 下载百分比
                    listener.onDownloadStateChanged(url, "com.tortetro.mmpublications.intent.action.lorrevo.DOWNLOADPERCENTREFRESH");
                    break;
                case "com.tortetro.mmpublications.intent.action.lorrevo.DOWNLOADING":
                    listener.onDownloadStateChanged(url, "com.tortetro.mmpublications.intent.action.lorrevo.DOWNLOADING");
                    break;
                case "com.tortetro.mmpublications.intent.action.lorrevo.DOWNLOADFINISH":
                    listener.onDownloadStateChanged(url, "com.tortetro.mmpublications.intent.action.lorrevo.DOWNLOADFINISH");
                    break;
                // Both the ordinary pause and the network pause reach the listener as
                // DOWNLOADPAUSE, so the listener cannot tell them apart.
                case "com.tortetro.mmpublications.intent.action.lorrevo.DOWNLOADPAUSE":
                case "com.tortetro.mmpublications.intent.action.lorrevo.NET_DOWNLOADPAUSE":
                    // 网络异常暂停，暂停
                    listener.onDownloadStateChanged(url, "com.tortetro.mmpublications.intent.action.lorrevo.DOWNLOADPAUSE");
                    break;
                case "com.tortetro.mmpublications.intent.action.lorrevo.DOWNLOADREMOVE":
                    listener.onDownloadStateChanged(url, "com.tortetro.mmpublications.intent.action.lorrevo.DOWNLOADREMOVE");
                    break;
                case "com.tortetro.mmpublications.intent.action.lorrevo.FINISH_REFRESHCATALOG":
                    // 下载完成
                    listener.onDownloadStateChanged(url, "com.tortetro.mmpublications.intent.action.lorrevo.FINISH_REFRESHCATALOG");
                    break;
                case "com.tortetro.mmpublications.intent.action.lorrevo.DOWNLOADWAIT":
                    // 排队等待中
                    listener.onDownloadStateChanged(url, "com.tortetro.mmpublications.intent.action.lorrevo.DOWNLOADWAIT");
                    break;
                case "com.tortetro.mmpublications.intent.action.lorrevo.34GONCLICK":
                    // The front item arrives as a Serializable extra and is null if KEY_FRONTITEM
                    // is missing.
                    Lessonlistinfo frontitem = (Lessonlistinfo) intent.getSerializableExtra("KEY_FRONTITEM");
                    listener.onFrontItemClick(frontitem);
                    break;
            }
        }
    }
}
