package com.tortetro.mmpublications;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

/** A finger on the screen, for the job tests: gestures go to the window at the views' screen positions. */
public final class Fingers {
    private Fingers() {
    }

    /** A finger swipe to the left across the pager, as a user turns the page. */
    public static void swipeLeft(View pager) {
        View window = pager.getRootView();
        int[] at = new int[2];
        int[] origin = new int[2];
        pager.getLocationOnScreen(at);
        window.getLocationOnScreen(origin);
        float y = at[1] - origin[1] + pager.getHeight() / 2f;
        float left = at[0] - origin[0];
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, left + pager.getWidth() * 0.9f, y, 0));
        for (int i = 1; i <= 4; i++) {
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, left + pager.getWidth() * (0.9f - 0.2f * i), y, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, left + pager.getWidth() * 0.1f, y, 0));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
    }
}
