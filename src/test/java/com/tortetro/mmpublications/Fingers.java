/*
 * Test helpers that act on views the way a finger would, checking first that a real finger could
 * reach the view. onScreen is the gate: it idles the main looper, scrolls the view into sight, and
 * rejects a view that is not shown, has an empty visible area, or lies under a dialog shown later
 * over the same activity. tap, whole and centre all go through that gate. The gestures touch, pull
 * and swipeLeft build MotionEvents at the centre that centre returns, in window coordinates, and
 * send them to the root view, so the window's own dispatch picks the child that receives them.
 */
package com.tortetro.mmpublications;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

/** A finger on the screen, for the job tests: gestures go to the window at the views' screen positions. */
public final class Fingers {
    /**
     * Only static helpers, so no instance is ever made.
     */
    private Fingers() {
    }

    /**
     * The view, once the screen is drawn and the view scrolled into sight as a user scrolls to it, shown
     * on the screen with a size; fails as a finger would miss a view with no size, off the screen or
     * under a dialog that shows over its screen.
     */
    public static <V extends View> V onScreen(V view) {
        // Idling first lets pending layout passes and posted work run, so the view has its final
        // size and place before it is measured.
        shadowOf(getMainLooper()).idle();
        Rect seen = new Rect();
        if (view != null) {
            // Asks the parents to scroll at once so that the whole rectangle of the view comes
            // into sight, as a user scrolling to it would.
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        }
        // null is tested first so that the message can be built without failing. The size is added
        // so a zero-size view can be told apart from one that is off the screen.
        if (view == null || !view.isShown() || !view.getGlobalVisibleRect(seen) || seen.isEmpty()) {
            throw new AssertionError("not on the screen with a size: " + view
                    + (view == null ? "" : " " + view.getWidth() + "x" + view.getHeight()));
        }
        // the top window of the view's screen: the dialog shown last over that screen that still shows
        Activity screen = screenOf(view.getContext());
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Walks from the dialog shown last back to the first. The first one still showing over the
        // same screen is the top window, and the loop stops there, so only that one dialog is ever
        // checked.
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog top = shown.get(i);
            if (top.isShowing() && screenOf(top.getContext()) == screen) {
                // A view inside that dialog has the dialog's decor view as its root and passes;
                // any other view on that screen is covered by it.
                if (top.getWindow().getDecorView() != view.getRootView()) {
                    throw new AssertionError("under the dialog \"" + words(top.getWindow().getDecorView()).trim() + "\": " + view);
                }
                break;
            }
        }
        return view;
    }

    /** The view on the screen whole, at the size its layout gives it (not squeezed, not cut by the screen's edge): where it shows. */
    public static Rect whole(View view) {
        // getGlobalVisibleRect gives only the part left after clipping, and it is compared with
        // the layout size. MATCH_PARENT and WRAP_CONTENT are negative, so only views sized in
        // pixels can pass. For example, a 200x100 view with 40 px cut off by the edge gives 200x60
        // and fails.
        Rect seen = new Rect();
        onScreen(view).getGlobalVisibleRect(seen);
        ViewGroup.LayoutParams size = view.getLayoutParams();
        if (seen.width() != size.width || seen.height() != size.height) {
            throw new AssertionError("not whole on the screen: " + seen.toShortString() + " of " + size.width + "x" + size.height + ": " + view);
        }
        return seen;
    }

    private static Activity screenOf(Context context) {
        // Unwraps the chain of ContextWrappers that dialogs and themed contexts use until an
        // Activity is found or the base is no longer a wrapper.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /** The words that a view and the views in it show, each followed by a space. */
    public static String words(View view) {
        // Views that are not shown add nothing, so a dialog named in an error lists only the words
        // a user can see.
        if (!view.isShown()) {
            return "";
        }
        // Any TextView, its subclasses included, gives its own text and ends the walk there.
        if (view instanceof TextView) {
            return ((TextView) view).getText() + " ";
        }
        StringBuilder all = new StringBuilder();
        // The instanceof test in the loop condition makes a plain View give an empty result.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(words(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    /** A finger tap on a view that is on the screen with a size. */
    public static boolean tap(View view) {
        // performClick calls the click handling directly rather than through touch events; the
        // result is whether a click listener ran.
        return onScreen(view).performClick();
    }

    /** Where a finger lands on the view, once it is on the screen: its centre, in the coordinates of its window. */
    public static float[] centre(View view) {
        // onScreen runs first, so a centre is only worked out for a view a finger could reach.
        View window = onScreen(view).getRootView();
        int[] at = new int[2];
        int[] origin = new int[2];
        view.getLocationOnScreen(at);
        window.getLocationOnScreen(origin);
        // Screen position minus the window's origin plus half the size. For example, a view at
        // (100, 300) sized 80x40 in a window at (0, 50) gives (140, 270).
        return new float[] {at[0] - origin[0] + view.getWidth() / 2f, at[1] - origin[1] + view.getHeight() / 2f};
    }

    /** A finger put down on the view's centre and lifted, the touch going to its window as on a device. */
    public static void touch(View view) {
        float[] at = centre(view);
        View window = view.getRootView();
        // Both events share one down time, which ties them into one gesture. The up comes 50 ms
        // later with no move in between, so it reads as a tap.
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at[0], at[1], 0));
    }

    /** A finger put down on the view's centre and drawn by dp (up when negative), then lifted when lift: a pull at a list's end or top. */
    public static void pull(View view, float dp, boolean lift) {
        View window = view.getRootView();
        float[] at = centre(view);
        // dp is turned into pixels with the screen density and split into four equal moves. For
        // example, 100 dp at density 2 gives steps of 50 px, ending 200 px below the centre; a
        // negative dp moves up instead.
        float step = dp * view.getResources().getDisplayMetrics().density / 4;
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        for (int i = 1; i <= 4; i++) {
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, at[0], at[1] + step * i, 0));
        }
        // When lift is false no ACTION_UP is sent, so the gesture is left in progress when the
        // method returns.
        if (lift) {
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, at[0], at[1] + step * 4, 0));
        }
        shadowOf(getMainLooper()).idle();
    }

    /** A finger swipe to the left across the pager, as a user turns the page. */
    public static void swipeLeft(View pager) {
        View window = pager.getRootView();
        float[] at = centre(pager);
        float y = at[1];
        // left is the pager's left edge in window coordinates, since centre gives the middle of
        // the pager.
        float left = at[0] - pager.getWidth() / 2f;
        long t = SystemClock.uptimeMillis();
        // Starts at 90% of the width and moves 20% of the width to the left each 20 ms, ending at
        // 10%. For example, a width of 1000 gives 900, 700, 500, 300, 100, then up at 100.
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, left + pager.getWidth() * 0.9f, y, 0));
        for (int i = 1; i <= 4; i++) {
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, left + pager.getWidth() * (0.9f - 0.2f * i), y, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, left + pager.getWidth() * 0.1f, y, 0));
        // 300 ms of looper time lets the page settle after the swipe before the caller checks it.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
    }
}
