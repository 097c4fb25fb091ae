/*
 * Reacts to network status strings for the background service. Nothing happens unless a record is
 * marked downloading. On the no-network status, the service's lesson downloader is cancelled,
 * deleteFailedDownloads runs on the DAO and a toast asks the user to retry; other statuses change
 * nothing.
 */
package app.branelin;

import android.content.Intent;

import app.checks.AppUtils;

import com.tortetro.mmpublications.service.BgmonitorService;
import com.tortetro.mmpublications.util.IGxtConstants;

import app.dao.FMusicListDao;

public class NetworkDownloadController implements IGxtConstants, DownloadConstants {

    public FMusicListDao dao;
    public BgmonitorService service;

    public NetworkDownloadController(BgmonitorService service) {
        this.dao = new FMusicListDao();
        this.service = service;
    }

    /**
     * 网络状态变化
     *
     * @param status status
     */
    public void onNetworkStatus(String status) {
        try {
            // With no downloading record there is nothing to cancel, so the method returns at
            // once.
            if (dao.getByDownloadState(STATE_DOWNLOADING) == null) {
                return;
            }
            switch (status) {
                case "FM_NET_STATUS_NONET": {
                    service.lessonDownloader.cancel();
                    dao.deleteFailedDownloads();
                    AppUtils.showShortToast("当前无网络，请重试");
                    break;
                }
                case "FM_NET_STATUS_3GNET": { // 手机网络
                    break;
                }
                case "FM_NET_STATUS_WIFINET": { // wifi网络
                    break;
                }
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Broadcasts through the service context, with the given URL or lesson id as EXTRA_LESSON_ID.
     */
    public void sendBroadcast(String action, String lessonid) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_LESSON_ID, lessonid);
        intent.setAction(action);
        service.sendBroadcast(intent);
    }
}
