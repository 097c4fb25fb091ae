package app.player;

import com.tortetro.mmpublications.service.Program;

// 播放状态回调
public interface PlaybackListener {
    /*播放准备中*/
    public void onPreparing();
    /*播放状态变化*/
    public void onPlayStateChanged(boolean playing, Program currentProgram);
    /*播放完成*/
    public void onPlaybackCompleted();
}
