/*
 * Provides a playback control bar over a DKPlayer VideoView: it inflates a layout with a seek bar,
 * time labels and buttons, and drives whichever VideoView setView supplies. The host must call
 * setView before the buttons or seek bar act, and must forward player events to onPlayStateChanged
 * and updateBuffer. When the player reaches PLAYING, a Timer fires every 500 ms and posts
 * refreshProgress to the main thread. refreshProgress records savedPosition and moves the seek bar
 * unless the user is dragging or the bar is hidden. The timer stops on idle, error and completion.
 * Next, previous, play-mode, speed, replay and completion events go to the ControllerListener.
 */
package com.tortetro.mmpublications.activity.myactivity.myvideo.customer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.tortetro.mmpublications.R;

import java.util.Timer;
import java.util.TimerTask;

import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * 自定义视频控制器
 */
public class VideoControllerView extends RelativeLayout implements View.OnClickListener {

    public Context context;
    public RelativeLayout controlBar;

    // 播放模式图标资源
    public int[] playModeIcons = {
            R.drawable.icon_queue_play,
            R.drawable.icon_loop,
            R.drawable.icon_list_loop
    };

    // 控制组件
    public TextView startTimeView, endTimeView, speedView;
    public SeekBar seekBar;
    public ImageView previousButton, rewindButton, playButton, fastForwardButton, nextButton, restartButton, playModelButton;
    public boolean isDragging = false;  // SeekBar 是否拖动中
    public ControllerListener listener;
    /**
     * Index into playModeIcons, kept in 0..2 by the iv_play_model click handler.
     */
    public int playMode = 0;
    /**
     * Once setMax applies a positive duration it ignores later calls; onPlayStateChanged clears
     * this so the next state can set the range again.
     */
    public boolean maxSet = false;
    public Timer progressTimer; // 用于每0.5秒刷新进度

    /**
     * Last playback position in milliseconds, taken from the player or from a finished drag; show
     * pushes it back into the seek bar.
     */
    public long savedPosition = 0;
    /**
     * Bound to the main looper so that work from the Timer thread and from player callbacks
     * touches views only on the UI thread.
     */
    public Handler mainHandler;

    /**
     * Time in milliseconds of the last user seek, toggle or replay.
     */
    public long lastActionTime = 0;
    public VideoView videoView;

    public VideoControllerView(Context context) {
        super(context);
        init(context);
    }

    public VideoControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VideoControllerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The bar is inflated with no parent, so its layout params are set explicitly before addView;
     * findViews must run before bindListeners, because bindListeners uses the views it assigns.
     */
    public final void init(Context context) {
        this.context = context;
        mainHandler = new Handler(Looper.getMainLooper());

        controlBar = (RelativeLayout) LayoutInflater.from(context).inflate(
                R.layout.layout_video_control_bar, null);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        controlBar.setLayoutParams(params);
        addView(controlBar);

        findViews();
        bindListeners();
    }

    public final void bindListeners() {
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // The drag position is applied only when the player reports a positive duration;
            // isDragging is cleared in every case so refreshProgress resumes moving the bar.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (videoView.getDuration() > 0) {
                    savedPosition = seekBar.getProgress();
                    if (videoView != null) {
                        lastActionTime = System.currentTimeMillis();
                        videoView.seekTo(seekBar.getProgress()); // 直接使用 SeekBar 的值
                    }
                }
                isDragging = false;
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // 设置当前时间文本的显示，与 SeekBar 同步
                setCurrentTimeText(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isDragging = true;
            }
        });
        previousButton.setOnClickListener(this);
        rewindButton.setOnClickListener(this);
        playButton.setOnClickListener(this);
        fastForwardButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        speedView.setOnClickListener(this);
        restartButton.setOnClickListener(this);
        playModelButton.setOnClickListener(this);
    }

    public final void findViews() {
        startTimeView = controlBar.findViewById(R.id.tv_start);
        endTimeView = controlBar.findViewById(R.id.tv_end);
        seekBar = controlBar.findViewById(R.id.seekbar);
        // A zero max gives the bar no range until a duration is known, and setControlsEnabled
        // keeps it and play disabled until a state change enables them.
        seekBar.setMax(0);
        previousButton = controlBar.findViewById(R.id.iv_previous);
        rewindButton = controlBar.findViewById(R.id.iv_rewind);
        playButton = controlBar.findViewById(R.id.iv_play_or_pause);
        fastForwardButton = controlBar.findViewById(R.id.iv_fast_forward);
        nextButton = controlBar.findViewById(R.id.iv_next);
        speedView = controlBar.findViewById(R.id.tv_speed);
        restartButton = controlBar.findViewById(R.id.iv_restart);
        playModelButton = controlBar.findViewById(R.id.iv_play_model);
        setControlsEnabled(false);
    }

    /**
     * Secondary progress shows how far the player has buffered; a repeated value is skipped to
     * avoid redundant view updates.
     */
    public void setCache(int bufferPosition) {
        if (seekBar == null) return;

        if (bufferPosition == seekBar.getSecondaryProgress()) {
            return;
        }

        seekBar.setSecondaryProgress(bufferPosition);
    }

    /**
     * Example: setMax(0) sets max 0 and label "00:00" but leaves maxSet false, so a later call can
     * retry; setMax(125000) sets the range, shows "02:05" and locks further calls.
     */
    public void setMax(int duration) {
        if (maxSet) return;
        if (seekBar != null)
            seekBar.setMax(duration);
        setDurationText(duration);
        if (duration > 0) {
            maxSet = true;
        }
    }

    public void setProgress(int progress) {
        if (seekBar != null) seekBar.setProgress(progress);
    }

    public void setControlsEnabled(boolean enabled) {
        seekBar.setEnabled(enabled);
        getPlayButton().setEnabled(enabled);
    }

    public void setSpeed(String speed) {
        if (speedView != null) {
            speedView.setText(speed);
        }
    }

    /**
     * Milliseconds are truncated by integer division; for example 3725000 gives 3725 s, then 1 h,
     * 2 min and 5 s, shown as "01:02:05", while 65000 gives "01:05".
     */
    public final String formatTime(int timeMs) {
        int totalSeconds = timeMs / 1000;
        int hours = totalSeconds / 3600;
        int minutes = (totalSeconds % 3600) / 60;
        int seconds = totalSeconds % 60;
        // 有小时时显示 时:分:秒，否则只显示 分:秒
        if (hours != 0) {
            return String.format("%02d:%02d:%02d", hours, minutes, seconds);
        } else {
            return String.format("%02d:%02d", minutes, seconds);
        }
    }

    /**
     * Always returns false. savedPosition updates even while the bar is hidden, but the views
     * change only when it is visible. A position of 0 is never saved, and the bar moves only when
     * the position differs from the last saved one.
     */
    public boolean refreshProgress() {
        // 从视频播放器获取当前播放位置
        if (videoView == null) {
            return false;
        }

        long position = videoView.getCurrentPosition();
        long oldSavedPosition = savedPosition;

        if (position > 0 && !getIsDragging()) {
            savedPosition = position;
        }

        // 避免在控制条不可见时或拖动时更新UI
        if (getVisibility() != VISIBLE) {
            return false;
        }

        // 如果不在拖动过程中，更新进度
        if (!getIsDragging()) {
            int duration = (int) videoView.getDuration();
            if (duration > 0) {
                setMax(duration);
                if (oldSavedPosition != position) {
                    setProgress((int) position);
                }
            }
        }
        return false;
    }

    /**
     * Refreshes the bar from savedPosition before becoming visible, since refreshProgress leaves
     * the views alone while hidden.
     */
    public void show() {
        if (videoView == null) {
            return;
        }

        // 更新UI显示
        setProgress((int) savedPosition);

        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void setView(VideoView videoView) {
        this.videoView = videoView;
    }

    /**
     * Cancelling any previous timer first keeps repeated PLAYING events from stacking several 500
     * ms refresh loops.
     */
    public final void scheduleProgressTimer() {
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }
        progressTimer = new Timer();
        progressTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        refreshProgress(); // 在主线程刷新进度
                    }
                });
            }
        }, 0, 500);
    }

    public final void stopTimer() {
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }
    }

    /**
     * The state is read on the calling thread and captured for the posted runnable; clearing
     * maxSet lets the next refresh apply the duration again.
     */
    public void onPlayStateChanged() {
        int playState = videoView.getCurrentPlayState();
        maxSet = false;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                switch (playState) {
                    case BaseVideoView.STATE_IDLE:
                    case BaseVideoView.STATE_ERROR:
                        stopTimer(); // 停止定时器
                        getPlayButton().setEnabled(true);
                        getPlayButton().setImageResource(R.drawable.icon_video_play);
                        seekBar.setEnabled(false);
                        setCurrentTimeText(videoView == null ? 0 : (int) videoView.getCurrentPosition());
                        setDurationText(videoView == null ? 0 : (int) videoView.getDuration());
                        break;
                    case BaseVideoView.STATE_PREPARING:
                        getPlayButton().setEnabled(false);
                        seekBar.setEnabled(false);
                        break;
                    case BaseVideoView.STATE_PREPARED:
                        getPlayButton().setEnabled(true);
                        getPlayButton().setImageResource(R.drawable.icon_video_play);
                        seekBar.setEnabled(true);
                        setDurationText(videoView == null ? 0 : (int) videoView.getDuration());
                        // Sets the range directly, bypassing the maxSet guard used by setMax.
                        seekBar.setMax((int) videoView.getDuration());
                        break;
                    case BaseVideoView.STATE_PLAYING:
                        scheduleProgressTimer();// 启动定时器（每0.5秒刷新进度）
                        seekBar.setEnabled(true);
                        getPlayButton().setEnabled(true);
                        getPlayButton().setImageResource(R.drawable.icon_video_play);
                        break;
                    case BaseVideoView.STATE_PAUSED:
                        getPlayButton().setEnabled(true);
                        getPlayButton().setImageResource(R.drawable.icon_video_pause);
                        break;
                    case BaseVideoView.STATE_PLAYBACK_COMPLETED:
                        stopTimer(); // 停止定时器
                        // Pins the thumb to the end so the bar reads as finished after the timer
                        // stops.
                        seekBar.setProgress(seekBar.getMax());
                        seekBar.setEnabled(false);
                        getPlayButton().setEnabled(true);
                        getPlayButton().setImageResource(R.drawable.icon_video_play);
                        if (listener != null)
                            listener.onPlayCompleted();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    public final void setDurationText(int durationMs) {
        if (endTimeView != null) endTimeView.setText(formatTime(durationMs));
    }

    public final void setCurrentTimeText(int currentMs) {
        if (startTimeView != null)
            startTimeView.setText(formatTime(currentMs));
    }

    public boolean getIsDragging() {
        return isDragging;
    }

    public Handler getMainThreadHandler() {
        return mainHandler;
    }

    /**
     * The icon set here matches what onPlayStateChanged shows: icon_video_pause for the paused
     * state and icon_video_play for playing.
     */
    public void togglePlay() {
        lastActionTime = System.currentTimeMillis();
        if (videoView != null) {
            if (videoView.isPlaying()) {
                getPlayButton().setImageResource(R.drawable.icon_video_pause);
                videoView.pause();
            } else {
                getPlayButton().setImageResource(R.drawable.icon_video_play);
                videoView.start();
            }
        }
    }

    /**
     * While playing it only seeks to 0; otherwise it asks the VideoView to replay and shows
     * mp_stop on the play button.
     */
    public void replay() {
        lastActionTime = System.currentTimeMillis();
        if (videoView != null) {
            if (videoView.isPlaying()) {
                videoView.seekTo(0);
            } else {
                getPlayButton().setImageResource(R.drawable.mp_stop);
                videoView.replay(true);
            }
        }
    }

    /**
     * Can be called from any thread, because the seek bar update is posted to the main handler;
     * the buffer position is narrowed to int.
     */
    public void updateBuffer(long bufferPosition) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                setCache((int) bufferPosition);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_play_or_pause:
                togglePlay();

                break;
            case R.id.iv_restart:
                replay();
                if (listener != null) {
                    // 如果有外部监听器，委托给外部监听器处理
                    listener.onReplay();
                }
                break;
            case R.id.iv_next:
                if (listener != null) {
                    // 如果有外部监听器，委托给外部监听器处理
                    listener.next();
                }
                break;
            case R.id.iv_previous:
                if (listener != null) {
                    // 如果有外部监听器，委托给外部监听器处理
                    listener.previous();
                }
                break;
            case R.id.iv_rewind:
                if (videoView != null) {
                    // 播放中则后退15秒，否则开始播放
                    if (videoView.isPlaying()) {
                        // Example: at 40000 ms it seeks to 25000 ms.
                        videoView.seekTo(videoView.getCurrentPosition() - 15000L);
                    } else {
                        getPlayButton().setImageResource(R.drawable.mp_start);
                        videoView.start();
                    }
                }
                break;

            case R.id.iv_fast_forward:
                if (videoView != null) {
                    if (videoView.isPlaying()) {
                        // Example: at 100000 ms of a 110000 ms video, 115000 passes the end, so it
                        // seeks to 105000 ms, five seconds before the end; at 20000 ms it seeks to
                        // 35000 ms.
                        if (videoView.getCurrentPosition() + 15000L > videoView.getDuration()) {
                            videoView.seekTo(videoView.getDuration() - 5000);
                        } else {
                            videoView.seekTo(videoView.getCurrentPosition() + 15000L);
                        }
                    } else {
                        // When not playing, starts playback and jumps 15 s forward from the
                        // current position.
                        getPlayButton().setImageResource(R.drawable.mp_start);

                        videoView.start();
                        videoView.seekTo(videoView.getCurrentPosition() + 15000L);
                    }
                }
                break;
            case R.id.iv_play_model:
                // Pre-incrementing from -1 wraps the cycle, so the mode runs 0, 1, 2, 0 and the
                // icon index stays within the three icons.
                if (playMode == 2) {
                    playMode = -1;
                }
                playModelButton.setImageResource(playModeIcons[++playMode]);
                if (listener != null) {
                    listener.onPlayModeChanged(playMode);
                }
                break;
            case R.id.tv_speed:
                // Only the listener handles speed; the host reports the chosen value back through
                // setSpeed.
                if (listener != null) listener.onSpeedClick();
                break;
        }
    }

    public ImageView getPlayButton() {
        return this.playButton;
    }

    public void setOnBtnClickListener(ControllerListener listener) {
        this.listener = listener;
    }


    /**
     * Callbacks to the host; onPlayCompleted runs on the main thread inside the runnable posted by
     * onPlayStateChanged, and onPlayModeChanged receives the new index 0..2.
     */
    public interface ControllerListener {
        void onPlayCompleted();
        void next();
        void previous();
        void onPlayModeChanged(int mode);
        void onSpeedClick();
        void onReplay();
    }
}
