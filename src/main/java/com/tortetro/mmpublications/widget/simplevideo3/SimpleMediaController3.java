/*
 * Builds, in code, a horizontal bar (play button, time, seek bar, speed label) that drives a
 * VideoView set through setMediaPlayerControl. While the bar is visible, progressTask reads
 * position and duration once a second on the main looper. show and onAttachedToWindow start that
 * loop; hide and onDetachedFromWindow stop it. Every touch and button use stamps lastTouchTime.
 * Speed is only shown and stored here: choosing a new one goes out through speedClickListener and
 * comes back through setSpeed.
 */
package com.tortetro.mmpublications.widget.simplevideo3;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.tortetro.mmpublications.R;

import java.util.Locale;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * 课程视频控制条：播放/暂停、进度、时间、倍速。lastTouchTime 记录最后一次触摸，供播放页判断何时自动隐藏。
 */
public class SimpleMediaController3 extends LinearLayout {
    public interface OnSpeedClickListener {
        void onSpeedClick(float speed);
    }

    public VideoView videoView;
    public Activity hostActivity;
    public long lastTouchTime = System.currentTimeMillis();
    public OnSpeedClickListener speedClickListener;
    public float speed = 1.0f;
    public boolean dragging = false;

    public ImageView playButton;
    public TextView timeText;
    public SeekBar seekBar;
    public TextView speedText;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The task reposts itself only while the bar is visible, so after hide or GONE the loop ends
     * on its own at the next tick.
     */
    public final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            if (getVisibility() == VISIBLE) {
                mainHandler.postDelayed(this, 1000);
            }
        }
    };

    public SimpleMediaController3(Context context) {
        this(context, null);
    }

    public SimpleMediaController3(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        playButton = new ImageView(context);
        playButton.setImageResource(R.drawable.icon_video_play);
        // With no video set, the click only stamps the touch time.
        playButton.setOnClickListener(v -> {
            touched();
            if (videoView == null) return;
            if (videoView.isPlaying()) videoView.pause();
            else videoView.start();
            updatePausePlay();
        });
        addView(playButton);
        timeText = new TextView(context);
        timeText.setTextColor(Color.WHITE);
        timeText.setText(format(0) + "/" + format(0));
        addView(timeText);
        seekBar = new SeekBar(context);
        addView(seekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser && videoView != null) {
                    // Only user moves update the text, so during a drag the time follows the
                    // thumb. The video itself does not move until the drag ends.
                    timeText.setText(format(progress) + "/" + format(videoView.getDuration()));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                // dragging stops updateProgress from pulling the thumb back to the playing
                // position during the drag.
                dragging = true;
                touched();
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                dragging = false;
                touched();
                if (videoView != null) {
                    // Seek bar values are milliseconds, because updateProgress sets max and
                    // progress from the video's duration and position.
                    videoView.seekTo(bar.getProgress());
                }
            }
        });
        speedText = new TextView(context);
        speedText.setTextColor(Color.WHITE);
        speedText.setText("1.0X");
        speedText.setOnClickListener(v -> {
            touched();
            if (speedClickListener != null) speedClickListener.onSpeedClick(speed);
        });
        addView(speedText);
    }

    public static String format(long ms) {
        // Negative values show as 00:00, and minutes are not wrapped into hours: 3725000 ms is
        // 3725 s, shown as 62:05.
        long seconds = Math.max(ms, 0) / 1000;
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public final void touched() {
        lastTouchTime = System.currentTimeMillis();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Runs for every touch that reaches the bar's children, so the auto-hide clock restarts
        // even for touches a child consumes.
        touched();
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getVisibility() == VISIBLE) {
            // Removing first keeps a single loop running when the view is attached again.
            mainHandler.removeCallbacks(progressTask);
            mainHandler.post(progressTask);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the loop so it does not keep reading the video after the view is gone.
        mainHandler.removeCallbacks(progressTask);
        super.onDetachedFromWindow();
    }

    public void setMediaPlayerControl(VideoView videoView) {
        this.videoView = videoView;
    }

    public Handler getMainThreadHandler() {
        return mainHandler;
    }

    /** Cached videos have no speed option. */
    public void setOptionsVisible(boolean visible) {
        speedText.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setOnSpeedClickListener(OnSpeedClickListener listener) {
        this.speedClickListener = listener;
    }

    /** The speed label, e.g. "1.5X"; the number is kept for the next speed dialog. */
    public void setSpeed(String label) {
        speedText.setText(label);
        try {
            // "1.5X" stores 1.5. A label that does not parse keeps the previous number even though
            // the text changes.
            speed = Float.parseFloat(label.replace("X", ""));
        } catch (NumberFormatException ignored) {
            // a label that is not a number keeps the last speed
        }
    }

    public void updatePausePlay() {
        boolean playing = videoView != null && videoView.isPlaying();
        playButton.setImageResource(playing ? R.drawable.icon_video_pause : R.drawable.icon_video_play);
    }

    public final void updateProgress() {
        // During a drag the bar stays where the user holds it; with no video there is nothing to
        // read.
        if (videoView == null || dragging) return;
        long duration = videoView.getDuration();
        long position = videoView.getCurrentPosition();
        // Duration and position are cast to int milliseconds for the seek bar.
        seekBar.setMax((int) duration);
        seekBar.setProgress((int) position);
        timeText.setText(format(position) + "/" + format(duration));
    }

    public void show() {
        touched();
        setVisibility(VISIBLE);
        updatePausePlay();
        // Removing before posting keeps show from starting a second loop.
        mainHandler.removeCallbacks(progressTask);
        mainHandler.post(progressTask);
    }

    public void hide() {
        setVisibility(GONE);
        mainHandler.removeCallbacks(progressTask);
    }

    /** 从头重播 */
    public void replay() {
        touched();
        if (videoView != null) {
            // Replays through the video view; show then brings the bar back with its progress
            // loop.
            videoView.replay(true);
        }
        show();
    }
}
