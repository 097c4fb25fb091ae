/*
 * Moves the image with the finger by shifting its layout position by the raw-coordinate change of
 * each move event, and passes each new left and top to setCurrentPos. On release, the
 * CoincideChecker decides whether the image snaps into a slot.
 */
package com.tortetro.mmpublications.activity.courseactivity.bralevan;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.tortetro.mmpublications.activity.courseactivity.solravan.DragableImageView;

import app.bralevan.CoincideChecker;

/**
 * 分组题中可拖动的图片：手指拖动，松手后交给 CoincideChecker 判断落在哪个区域。
 * coincideStatus：-1 在原位，1 落在正确区，2 落在错误区，3 已放好。
 */
public class DragImageView extends DragableImageView {
    public int coincideStatus = -1;
    public CoincideChecker checker;
    public float lastX, lastY;

    public DragImageView(Context context) {
        super(context);
    }

    public DragImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getCoincideStatus() {
        return coincideStatus;
    }

    public void setCoincideStatus(int coincideStatus) {
        this.coincideStatus = coincideStatus;
    }

    public void setJjICoincideChecker(CoincideChecker checker) {
        this.checker = checker;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            // Returning true on ACTION_DOWN is what makes the view receive the following move and
            // up events.
            case MotionEvent.ACTION_DOWN:
                lastX = event.getRawX();
                lastY = event.getRawY();
                setCurrentPos(getLeft(), getTop());
                return true;
            case MotionEvent.ACTION_MOVE:
                // Deltas are measured from the previous event, not from the touch-down point. A
                // finger going from raw x 100 to 112 shifts the view 12 px, and lastX then becomes
                // 112.
                int dx = (int) (event.getRawX() - lastX);
                int dy = (int) (event.getRawY() - lastY);
                lastX = event.getRawX();
                lastY = event.getRawY();
                offsetLeftAndRight(dx);
                offsetTopAndBottom(dy);
                setCurrentPos(getLeft(), getTop());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // 落在正确区或错误区时吸附到该区的位置
                if (checker != null && checker.onDragStopped(this)) {
                    checker.snapToSlot(this);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
