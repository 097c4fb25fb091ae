/*
 * Runs the same timed thumb animation as the other seek bar: drawables cstmm1 to cstmm10 every 100
 * ms, driven by message 100 on its handler, with cstmm0 as the resting thumb after stopAnimation.
 * There is no null-context check and no exception handling, so a failed drawable lookup propagates
 * out of the handler.
 */
package com.tortetro.mmpublications.activity.home;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * 滑块逐帧动画的 seekbar
 */
public class GifSeekBar extends SeekBar {

    public Context context;
    public boolean playing = false;
    public boolean running = false;
    public int frame;

    public int getDrawableId(String iconName) {
        return getResources().getIdentifier(iconName, "drawable", context.getPackageName());
    }

    public GifSeekBar(Context content) {
        super(content);
        context=content;
    }

    public GifSeekBar(Context content, AttributeSet attrs) {
        super(content, attrs);
        context=content;
    }

    /**
     * 切换到下一帧滑块图片，并安排下一次切换
     */
    public final void advanceFrame() {
        if (playing) {
            running = true;
            frame++;
            // After a start at 1, each tick shows frames 2 through 10, then 11 wraps to 1, giving
            // ten frames per second.
            if (frame >= 11) {
                frame = 1;
            }

            setThumb(context.getResources().getDrawable(getDrawableId("cstmm" + frame)));
            handler.sendEmptyMessageDelayed(100, 100);
        }
    }

    public void stopAnimation() {
        // Clearing both flags lets a later startAnimation run again, and removing message 100
        // drops any queued tick.
        playing = false;
        running = false;
        setThumb(context.getResources().getDrawable(getDrawableId("cstmm" + 0)));
        handler.removeMessages(100);
    }
    public void startAnimation() {
        if (!running) {
            playing = true;
            frame = 1;
            handler.sendEmptyMessageDelayed(100, 100);
        }
    }
    public Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 100) {
                advanceFrame();
            }
        }

    };
}
