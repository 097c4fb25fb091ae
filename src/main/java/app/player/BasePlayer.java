/*
 * Abstract playback contract. The control methods drive the player, and the query methods report
 * position, duration, current program, playing state and speed. The handle methods are hooks that
 * an implementation calls when its underlying player reports an error, completion, buffering
 * progress or readiness.
 */
package app.player;

import com.tortetro.mmpublications.service.Program;

public abstract class BasePlayer {

    // ---------------- 播放控制 ----------------
    public abstract void play(Program program, boolean isSwitchedProgram);  // 切换、暂停或恢复播放
    public abstract void playProgram(Program program);  // 播放
    public abstract void pause();      // 暂停
    public abstract void togglePlayback();       // 恢复
    public abstract void stop();       // 停止
    public abstract void seekTo(int positionMillis); // 跳转

    /**
     * Speed is a playback multiplier; the shown implementation ignores zero or negative values.
     */
    public abstract void setSpeed(float speed);

    // ---------------- 状态查询 ----------------
    public abstract int getPosition();    // 当前播放位置
    public abstract int getDuration();    // 总时长
    public abstract Program getCurrentProgram(); // 当前正在播放的 Program
    public abstract boolean isPlaying(); // 是否正在播放
    public abstract float getSpeed(); // 当前倍速

    // ---------------- 事件回调 ----------------

    /** 播放失败 */
    public abstract boolean handleError(int what, int extra);
    /** 播放完成 */
    public abstract void handleCompletion();
    /** 缓冲进度变化 */
    public abstract void handleBuffering(int percent);
    /** 准备完成 */
    public abstract void handlePrepared();


}
