/*
 * Lets each row of a RecyclerView be dragged left to uncover a menu as wide as the row's last
 * child, with at most one row left open. onInterceptTouchEvent records where a touch starts and
 * which row is under it, closes any other open row, and takes the gesture once a horizontal drag
 * beats both the touch slop and the vertical distance. onTouchEvent then scrolls that row's
 * content and, on release, snaps it fully open or shut. openItem is the state that both methods
 * and closeMenu share.
 */
package com.tortetro.mmpublications.activity.myactivity.mycourse.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView whose items slide left to reveal their menu: the last child of an item's root
 * layout (e.g. a delete or pin button) is uncovered by dragging the item to the left. One item
 * is open at a time; touching elsewhere closes it.
 */
public class SlideRecyclerView extends RecyclerView {
    /**
     * Pixels a finger must move before a drag counts, from the platform's scaled touch slop; the
     * horizontal takeover test and the vertical close test both use it.
     */
    private final int touchSlop;
    /**
     * The row scrolled open to show its menu, or null; only a release past half the menu width
     * sets it.
     */
    private View openItem;
    private View touchedItem;
    private float downX;
    private float downY;
    private boolean sliding;

    public SlideRecyclerView(Context context) {
        this(context, null);
    }

    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** The width of the item's menu: its root layout's last child, or 0 when there is none. */
    private static int menuWidth(View item) {
        if (item instanceof ViewGroup && ((ViewGroup) item).getChildCount() > 1) {
            ViewGroup group = (ViewGroup) item;
            return group.getChildAt(group.getChildCount() - 1).getWidth();
        }
        return 0;
    }

    public void closeMenu() {
        if (openItem != null) {
            openItem.scrollTo(0, 0);
            openItem = null;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = e.getX();
                downY = e.getY();
                sliding = false;
                touchedItem = findChildViewUnder(e.getX(), e.getY());
                // Touching the open row itself keeps it open; touching any other row, or empty
                // space where touchedItem is null, closes it.
                if (openItem != null && openItem != touchedItem) {
                    closeMenu();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = e.getX() - downX;
                // With slop 8, dx 20 and dy 5 starts a slide, while dx 20 and dy 25 leaves the
                // gesture to normal scrolling.
                if (touchedItem != null && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(e.getY() - downY)) {
                    sliding = true;
                    return true;
                }
                // A vertical move past the slop closes the open row so it does not stay open while
                // the list scrolls.
                if (Math.abs(e.getY() - downY) > touchSlop) {
                    closeMenu();
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Until interception has marked a slide, events go to normal RecyclerView handling.
        if (!sliding || touchedItem == null) {
            return super.onTouchEvent(e);
        }
        int max = menuWidth(touchedItem);
        switch (e.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // A row that starts open begins at the full menu width, so the drag is measured
                // from where it already sits.
                int start = touchedItem == openItem ? max : 0;
                // Dragging left makes dx negative and raises the scroll: with max 200 and a closed
                // row, dx -80 gives 80, dx -300 is clamped to 200, and any rightward drag gives 0.
                int x = (int) Math.max(0, Math.min(max, start - (e.getX() - downX)));
                touchedItem.scrollTo(x, 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snaps to the nearer side: with max 200, a scroll of 120 opens fully and 90
                // closes.
                if (touchedItem.getScrollX() > max / 2) {
                    touchedItem.scrollTo(max, 0);
                    openItem = touchedItem;
                } else {
                    touchedItem.scrollTo(0, 0);
                    if (openItem == touchedItem) {
                        openItem = null;
                    }
                }
                sliding = false;
                return true;
            default:
                return true;
        }
    }
}
