/*
 * Provides a playback control bar for a VideoView: it inflates a layout with a time label, a seek
 * bar and a fullscreen button, and mirrors the player's position and buffering onto them.
 * setMediaPlayerControl must be called before playback callbacks arrive, since onPlayStateChanged
 * reads the player directly. State changes start or stop a java.util.Timer whose ticks, like
 * buffer updates, are posted to the main-thread handler, so views are only touched on the UI
 * thread. dragging and lastPosition keep the timer from overwriting the thumb while the user drags
 * and let show() restore the last known position.
 */
package com.tortetro.mmpublications.activity.home.pagedetails.pdvideo;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import app.checks.AppUtils;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.SimplePlayActivity;

import java.util.Timer;
import java.util.TimerTask;

import xyz.doikki.videoplayer.player.VideoView;

public class PDMediaController extends RelativeLayout {
    public static final String TAG = "PDMediaController";

    public interface FullscreenListener {
        void onFullscreenClick();
    }

    /**
     * Tick period of the progress timer, in milliseconds.
     */
    public static final int PROGRESS_INTERVAL_MS = 500; // 进度更新间隔500毫秒
    public TextView positionText;                      // 当前时间 / 总时长 文本
    public SeekBar seekBar;                            // 进度条
    public VideoView videoView = null;
    public RelativeLayout fullscreenButton;
    public FullscreenListener fullscreenListener;
    public Activity activity;
    public String playUrl;
    public String playTitle;
    public Timer progressTimer;            //progress 的定时器
    public boolean dragging = false;
    /**
     * Set by setMax once a positive duration is applied, so later ticks stop resetting the max;
     * onPlayStateChanged clears it on every state change.
     */
    public boolean durationKnown = false;
    /**
     * Last position seen while not dragging, or the position chosen by a drag; show() restores it.
     */
    public long lastPosition = 0;  // 记录上一次播放位置
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public PDMediaController(Context context) {
        super(context);
        initView();
    }

    public PDMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    // 根据播放状态更新进度条和定时任务
    public void onPlayStateChanged() {
        // The state is read now but applied later on the main thread. IDLE and ERROR stop the
        // timer and disable seeking; PREPARED enables seeking, shows 00:00 with the duration and
        // sets the max; PLAYING starts the timer; COMPLETED stops it and pins the bar to its end.
        // Paused and buffering states change nothing.
        int state = videoView.getCurrentPlayState();
        durationKnown = false;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                switch (state) {
                    case VideoView.STATE_IDLE:
                    case VideoView.STATE_ERROR:
                        stopProgressTimer();
                        seekBar.setEnabled(false);
                        updateTimeText(1);
                        break;
                    case VideoView.STATE_PREPARING:
                        seekBar.setEnabled(false);
                        break;
                    case VideoView.STATE_PREPARED:
                        seekBar.setEnabled(true);
                        updateTimeText(-1);

                        seekBar.setMax((int) videoView.getDuration());
                        break;
                    case VideoView.STATE_PLAYING:
                        startProgressTimer(); // 播放时启动定时器
                        seekBar.setEnabled(true);
                        break;
                    case VideoView.STATE_PAUSED:
                        break;
                    case VideoView.STATE_BUFFERING:
                        break;
                    case VideoView.STATE_BUFFERED:
                        break;
                    case VideoView.STATE_PLAYBACK_COMPLETED:
                        stopProgressTimer(); // 播放完成时停止定时
                        seekBar.setProgress(seekBar.getMax()); // 进度条拉到末尾
                        seekBar.setEnabled(false);
                        break;
                }
            }
        });

    }

    /**
     * Integer division drops the milliseconds. 3725000 ms is 3725 s and gives "01:02:05"; 125000
     * ms has zero hours and gives "02:05".
     */
    public final String formatTime(int milliseconds) {
        int totalSeconds = milliseconds / 1000;
        int hours = totalSeconds / 3600;
        int minutes = (totalSeconds % 3600) / 60;
        int seconds = totalSeconds % 60;

        if (hours != 0) {
            // 超过1小时显示 HH:mm:ss
            return String.format("%02d:%02d:%02d", hours, minutes, seconds);
        } else {
            // 一般显示 mm:ss
            return String.format("%02d:%02d", minutes, seconds);
        }
    }


    /**
     * Inflates into this layout. Seeking stays disabled and the max stays 0 until the player
     * reports PREPARED or PLAYING.
     */
    public final void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.bar_pd_media_controller, this);

        // 初始化视图
        positionText = view.findViewById(R.id.tv_position);
        seekBar = view.findViewById(R.id.seekbar);
        fullscreenButton = view.findViewById(R.id.btn_fullscreen);

        // 设置默认值
        seekBar.setMax(0);

        // 设置全屏按钮点击回调
        fullscreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is captured, and the listener called, only while playing; otherwise
                // -1 is passed to SimplePlayActivity with playUrl. The activity is launched either
                // way, and the long position is cast to int.
                long position = -1;
                if (videoView.isPlaying()) {
                    position = videoView.getCurrentPosition();
                    if (null != fullscreenListener) {
                        fullscreenListener.onFullscreenClick();
                    }
                }
                AppUtils.startActivityWithArgs(activity, SimplePlayActivity.class,"",playUrl,(int)position);

            }
        });

        // 设置进度条监听器
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar arg0) {
                //用户松开滑块时跳转到对应的播放位置
                if (videoView.getDuration() > 0) {
                    // Seeks only when the duration is known; dragging is cleared in any case so
                    // the timer resumes moving the bar.
                    lastPosition = seekBar.getProgress();
                    if (null != videoView) {
                        videoView.seekTo(seekBar.getProgress());
                    }
                }
                dragging = false;
            }

            // updateTimeText uses only the sign of its argument, so the label shows the player's
            // reported position rather than the thumb's.
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                //只要进度条发生改变不管是手动改变还是全局变化都进行改变时间和进度条
                //fromUser  表明是手动还是全局自动改变
                updateTimeText(progress);
            }

            // While dragging is true, updateProgress neither records positions nor moves the bar.
            @Override
            public void onStartTrackingTouch(SeekBar arg0) { //这个方法当用户触摸SeekBar的时候会自动调用
                //开始时触发事件
                dragging = true;

            }
        });
        setSeekEnabled(false);
    }

    /**
     * Runs on every timer tick. The position is recorded even when the bar is hidden, so show()
     * can restore it. The bar is updated only when visible, not dragging and with a positive
     * duration, and setProgress is skipped when the position equals the previous one. Always
     * returns false.
     */
    public boolean updateProgress() {
        if (null == videoView) {
            return false;
        }

        long newPosition = videoView.getCurrentPosition();
        long previousPosition = lastPosition;
        // 记录最新的播放位置
        if (newPosition > 0 && !getIsDragging()) {
            lastPosition = newPosition;
        }
        // 控件不可见时不更新
        if (getVisibility() != View.VISIBLE) {
            return false;
        }

        if (!getIsDragging()) {
            int duration = (int) videoView.getDuration();
            if (duration > 0) {
                setMax(duration);
                if (previousPosition != newPosition)
                    setProgress((int) newPosition); // 同步进度条位置
            }
        }

        return false;
    }

    public void show() {
        if (null == videoView) {
            return;
        }

        // Syncs the bar to the last recorded position before becoming visible, since ticks while
        // hidden only update lastPosition.
        setProgress((int) lastPosition);
        setVisibility(View.VISIBLE);
    }

    // 启动定时任务（每500毫秒更新一次）
    public final void startProgressTimer() {
        // 先取消已存在的定时器
        if (progressTimer != null) {
            // Cancelling any running timer first keeps two timers from ticking at once when
            // PLAYING is reported again.
            progressTimer.cancel();
            progressTimer = null;
        }

        progressTimer = new Timer();
        progressTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Timer runs its tasks on its own background thread, so the update is posted to
                // the main looper.
                mainHandler.post(this::runUpdate);
            }

            private void runUpdate() {
                updateProgress();
            }
        }, 0, PROGRESS_INTERVAL_MS);  // 立即启动，每隔 PROGRESS_INTERVAL_MS 毫秒执行

    }

    // 停止定时任务
    public final void stopProgressTimer() {
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }
    }


    // 更新时间显示
    public final void updateTimeText(int currentTime) {
        // 设置当前时间
        int curPosition = videoView == null ? 0 : (int) videoView.getCurrentPosition();
        // A negative argument forces the shown position to 0, e.g. -1 on PREPARED shows "00:00 /
        // total"; any other value shows the player's current position. Without a player the label
        // reads "00:00 / 00:00".
        if (currentTime < 0)
            curPosition = 0;
        // 设置总时间
        int totalTime = videoView == null ? 0 : (int) videoView.getDuration();
        // 更新进度文字
        if (positionText != null) {
            positionText.setText(formatTime(curPosition) + " / " + formatTime(totalTime));
        }
    }

    public void setMediaPlayerControl(VideoView videoView) {
        this.videoView = videoView;
    }

    public Handler getMainThreadHandler() {
        return mainHandler;
    }

    // 缓存进度条
    public void setCache(int pos) {
        if (seekBar == null)
            return;
        // Skips the update when the buffered position is unchanged.
        if (pos == seekBar.getSecondaryProgress())
            return;
        seekBar.setSecondaryProgress(pos); // 设置缓冲进度
    }

    // 设置进度条长度
    public void setMax(int ms) {
        // Applies only until a positive max has been set. A duration of 0 sets max 0 and leaves
        // durationKnown false, so a later tick with e.g. 90000 still sets it and then latches.
        if (durationKnown) return;
        if (seekBar != null)
            seekBar.setMax(ms);
        updateTimeText(1);
        if (ms > 0)
            durationKnown = true;
    }

    // 设置进度条位置
    public void setProgress(int progress) {
        if (seekBar != null)
            seekBar.setProgress(progress);
    }

    // 进度条是否是根据用户的拖动改变的
    public boolean getIsDragging() {
        return dragging;
    }

    // 设置进度条是否可拖动
    public void setSeekEnabled(boolean flag) {
        // Requires seekBar to exist, so it is only valid after initView has inflated the layout.
        seekBar.setEnabled(flag);
    }

    public void hide() {
        this.setVisibility(View.GONE);
    }

    // 缓存更新回调
    public void onBufferUpdate(long newPos) {

        // 确保在主线程执行更新
        mainHandler.post(new Runnable() {
            // Posted so that setCache touches the seek bar on the main thread, whatever thread
            // reports buffering; the long is narrowed to int.
            @Override
            public void run() {
                setCache((int) newPos);
            }
        });

    }
}
