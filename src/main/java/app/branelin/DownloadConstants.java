/*
 * Holds the state codes kept in each record's downloadstate, together with the broadcast actions
 * and extra keys passed between the download controller, the downloader and the UI.
 */
package app.branelin;

public interface DownloadConstants {

    // -------------- 下载状态 -----------------
    int STATE_NOT_FOUND = 10;  // 未找到
    /**
     * BraneLinController appends these codes to its status string, so the stored states are single
     * digits.
     */
    int STATE_FINISHED = 1;    // 下载完成
    int STATE_PAUSED = 2;      // 暂停
    int STATE_DOWNLOADING = 3; // 正在下载
    int STATE_WAITING = 4;     // 等待中

    // -------------- Intent TAG事件 -----------------
    String EXTRA_LESSON_ID = "KEY_LESSONID";
    String EXTRA_LESSON_PERCENT = "KEY_LESSONID_Percent";
    String ACTION_UI_WAIT_DOWNLOAD = "Broadcast_UI_WaitDownLoad";       // 等待
    String ACTION_UI_DOWNLOADING = "Broadcast_UI_DownLoading";          // 下载中
    String ACTION_UI_PAUSE_DOWNLOAD = "Broadcast_UI_PauseDownLoad";     // 暂停
    String ACTION_SERVICE_DOWNLOAD = "Broadcast_Service_DownLoad";      // 开始
    String ACTION_UI_FINISH_DOWNLOAD = "Broadcast_UI_Finish_DownLoad";  // 下载完成
    String ACTION_UI_ERROR_DOWNLOAD = "Broadcast_UI_Error_DownLoad";    // 发生错误
    String ACTION_SERVICE_NET_NO = "Broadcast_Service_Net_NO";          // 断网
}
