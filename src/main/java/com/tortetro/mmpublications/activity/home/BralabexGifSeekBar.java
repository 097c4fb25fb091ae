/*
 * Animates a SeekBar thumb by swapping it every 100 ms through drawables looked up by name as
 * lmseek1 to lmseek10, and puts back a drag image on stop. startAnimation queues message 100 on
 * the handler. The handler calls advanceFrame, and advanceFrame queues the next message while
 * playing stays true. The loop runs until stopAnimation clears the flag and the pending messages,
 * until context is null, or until a lookup throws.
 */
package com.tortetro.mmpublications.activity.home;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.SeekBar;

import app.checks.AppUtils;

import util.Logger;

/**
 * 滑块逐帧动画的 seekbar
 */
public class BralabexGifSeekBar extends SeekBar {

    public Context context;
    public boolean playing = false;
    public boolean running = false;
    public int frame;

    /**
     * Finds the drawable by name in this package at runtime; an unknown name gives 0, which
     * getDrawable then rejects with an exception.
     */
    public int getDrawableId(String iconName) {
        return getResources().getIdentifier(iconName, "drawable", context.getPackageName());
    }

    public BralabexGifSeekBar(Context content) {
        super(content);
        context=content;
    }

    public BralabexGifSeekBar(Context content, AttributeSet attrs) {
        super(content, attrs);
        context=content;
    }

    /**
     * 切换到下一帧滑块图片，并安排下一次切换
     */
    public final void advanceFrame() {
        try {
            // With no context, any queued frame message is dropped, so the loop stops instead of
            // reaching for resources.
            if(context==null) {
                handler.removeMessages(100);
                AppUtils.logGxtInfo("UI线程关闭");
                return;
            }
            if (playing) {
                running = true;
                frame++;
                // After a start at 1, each tick shows frames 2 to 10; then 10 becomes 11 and wraps
                // to 1. That gives ten images per second at 100 ms each.
                if (frame >= 11) {
                    frame = 1;
                }
                setThumb(context.getResources().getDrawable(getDrawableId("lmseek" + frame)));
                setThumbOffset(0);
                handler.sendEmptyMessageDelayed(100, 100);
            }
        } catch (Exception e) {
            // A failing lookup lands here before the next message is queued, which ends the
            // animation loop.
            Logger.logException(e);
        }
    }

    public void stopAnimation() {
        handler.removeMessages(100);
        playing = false;
        running = false;
        // Pending ticks are removed first, so no later frame can overwrite this resting thumb.
        setThumb(context.getResources().getDrawable(getDrawableId("drag" )));
        setThumbOffset(0);
    }
    public void startAnimation() {
        // running only turns true at the first tick, so a start that arrives once the animation is
        // ticking is ignored.
        if (!running) {
            playing = true;
            frame = 1;
            handler.sendEmptyMessageDelayed(100, 100);
        }
    }
    /**
     * Built with the looper of the thread that constructs the view, so frame changes run on that
     * thread.
     */
    public Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 100) {
                advanceFrame();
            }
        }

    };
}
