/*
 * Callbacks from the playlist button manager: play events, and status updates that each carry an
 * AudioListStatusBean.
 */
package player;

import com.tortetro.mmpublications.bean.AudioListStatusBean;

/**
 * 播放列表按钮管理器（AudioListBtnManager）的回调。
 */
public interface MediaListener {

    void onPlayCurrent();

    void onPlayComplete();

    void onPlayerStop();

    void onPlayerPause();

    void onProgressUpdate(AudioListStatusBean status);

    void onStatusReset(AudioListStatusBean status);

    void onStatusPaused(AudioListStatusBean status);
}
