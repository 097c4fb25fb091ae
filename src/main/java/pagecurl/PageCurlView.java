/*
 * Draws a two-page turn that follows the finger. The caller first calls setBitmaps, then
 * setTouchPoint on press, then feeds every touch event to doTouchEvent. While turning, onDraw
 * draws back in full and the part of front on one side of curlX on top of it. On release, front
 * becomes back if the turn counts as completed. storyStarted must be set before anything but white
 * is drawn.
 */
package pagecurl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * 绘本的翻页视图：按下右侧向后翻、按下左侧向前翻。front 是正在翻走的页，back 是翻开后露出的页；
 * 翻页线跟着手指走，松手时点一下或朝翻页方向拖过就算翻完，显示 back，否则留在 front。
 */
public class PageCurlView extends View {
    /**
     * The host can report that the finish screen is up, and touches are then ignored.
     */
    public interface Listener {
        boolean isFinishShown();
    }

    public boolean storyStarted = false;
    public boolean pageLoaded = false;
    /** 按下时画好的当前页 */
    public Bitmap pageBitmap;

    public int pageWidth;
    public int pageHeight;
    public Bitmap frontBitmap;
    public Bitmap backBitmap;
    public Listener listener;

    /**
     * The x position at press. Every later event's distance is measured from here.
     */
    public float downX;
    /**
     * The x position of the turn line: it starts at the press point and follows each move.
     */
    public float curlX;
    public boolean turnBack;
    public boolean turning;
    /**
     * Starts as true so that a view never touched reports no turn in progress.
     */
    public boolean turnCompleted = true;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PageCurlView(Context context, int pageWidth, int pageHeight) {
        super(context);
        this.pageWidth = pageWidth;
        this.pageHeight = pageHeight;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setBitmaps(Bitmap front, Bitmap back) {
        frontBitmap = front;
        backBitmap = back;
        pageLoaded = true;
    }

    /** 按下的位置定方向：左半边向前翻，右半边向后翻 */
    public void setTouchPoint(float x, float y) {
        downX = x;
        curlX = x;
        // A press left of the middle sets turnBack. With pageWidth 1000, x 400 gives true and x
        // 600 gives false.
        turnBack = x < pageWidth / 2f;
        turning = true;
        turnCompleted = false;
    }

    public boolean isTurnBack() {
        return turnBack;
    }

    public boolean isTurnCompleted() {
        return turnCompleted;
    }

    /** 停下视图上还在跑的动画（翻页线本身跟手，没有动画） */
    public void abortAnimation() {
        clearAnimation();
    }

    public boolean doTouchEvent(MotionEvent event) {
        // Returning false while the finish screen is shown leaves the event to other handlers, and
        // the turn state is not touched.
        if (listener != null && listener.isFinishShown()) {
            return false;
        }
        // 按下和每次移动都判一次，调用方松手前问 isTurnCompleted() 读到的是拖到现在的结果
        float moved = event.getX() - downX;
        // A movement under 10% of the width counts as a tap. With width 1000 that means under 100
        // px, and a tap completes the turn.
        boolean tap = Math.abs(moved) < pageWidth * 0.1f;
        // Beyond a tap, a turnBack turn needs rightward movement and the other kind needs
        // leftward. Pressed at 800 and moved to 600 gives -200, which completes a non-back turn.
        turnCompleted = tap || (turnBack ? moved > 0 : moved < 0);
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                curlX = event.getX();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                turning = false;
                if (turnCompleted) {
                    // A completed turn makes the back page the new front. A cancelled turn leaves
                    // front as it was.
                    frontBitmap = backBitmap;
                }
                invalidate();
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!storyStarted) {
            canvas.drawColor(Color.WHITE);
            return;
        }
        // When no turn is running, only the front page is drawn.
        if (!turning) {
            if (frontBitmap != null) {
                canvas.drawBitmap(frontBitmap, 0, 0, paint);
            }
            return;
        }
        if (backBitmap != null) {
            canvas.drawBitmap(backBitmap, 0, 0, paint);
        }
        if (frontBitmap != null) {
            canvas.save();
            if (turnBack) {
                // For a turnBack turn, front stays visible right of the line and back shows to its
                // left. Otherwise the reverse.
                canvas.clipRect(curlX, 0, pageWidth, pageHeight);
            } else {
                canvas.clipRect(0, 0, curlX, pageHeight);
            }
            canvas.drawBitmap(frontBitmap, 0, 0, paint);
            // Restoring the canvas drops the clip so that later drawing on it is not cut off.
            canvas.restore();
        }
    }
}
