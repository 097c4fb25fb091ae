/*
 * Puts one abstract fling-and-position API in front of a platform scroller. create always returns
 * the OverScroller-backed subclass; the Scroller-backed one is used only when constructed
 * directly. A caller starts a fling, then calls computeScrollOffset once per frame and reads
 * getCurrX and getCurrY, which report the position computed by that call. forceFinished stops the
 * motion. Each subclass keeps its scroller in a public field and passes every call straight to it.
 */
package app.compat;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.widget.OverScroller;
import android.widget.Scroller;

public abstract class ScrollerCompat {

    public static ScrollerCompat create(Context context) {
        return new OverScrollerCompat(context);
    }

    /**
     * Returns true while the animation is still moving; call it before each getCurrX/getCurrY read
     * so those values are current.
     */
    public abstract boolean computeScrollOffset();

    public abstract void fling(int startX, int startY, int velocityX, int velocityY,
                        int minX, int maxX, int minY, int maxY, int overX, int overY);

    public abstract void forceFinished(boolean finished);

    public abstract int getCurrX();

    public abstract int getCurrY();

    public static class BaseScrollerCompat extends ScrollerCompat {

        public Scroller scroller;

        public BaseScrollerCompat(Context context) {
            scroller = new Scroller(context);
        }

        @Override
        public boolean computeScrollOffset() {
            return scroller.computeScrollOffset();
        }

        @Override
        public void fling(int startX, int startY, int velocityX,
                          int velocityY, int minX, int maxX, int minY, int maxY,
                          int overX, int overY) {
            // Scroller.fling has no overscroll parameters, so overX and overY are ignored here and
            // the fling ends within minX..maxX and minY..maxY.
            scroller.fling(startX, startY, velocityX, velocityY, minX, maxX,
                    minY, maxY);
        }

        @Override
        public void forceFinished(boolean finished) {
            scroller.forceFinished(finished);
        }

        @Override
        public int getCurrX() {
            return scroller.getCurrX();
        }

        @Override
        public int getCurrY() {
            return scroller.getCurrY();
        }

    }

    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    public static class OverScrollerCompat extends ScrollerCompat {

        public OverScroller scroller;

        public OverScrollerCompat(Context context) {
            scroller = new OverScroller(context);
        }

        @Override
        public boolean computeScrollOffset() {
            return scroller.computeScrollOffset();
        }

        @Override
        public void fling(int startX, int startY, int velocityX,
                          int velocityY, int minX, int maxX, int minY, int maxY,
                          int overX, int overY) {
            // OverScroller gets overX and overY, so the fling may pass the min/max bounds by up to
            // that many pixels before settling back inside them.
            scroller.fling(startX, startY, velocityX, velocityY, minX, maxX,
                    minY, maxY, overX, overY);
        }

        @Override
        public void forceFinished(boolean finished) {
            scroller.forceFinished(finished);
        }

        @Override
        public int getCurrX() {
            return scroller.getCurrX();
        }

        @Override
        public int getCurrY() {
            return scroller.getCurrY();
        }

    }

}
