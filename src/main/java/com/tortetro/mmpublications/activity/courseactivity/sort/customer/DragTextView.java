/*
 * A text view that can be moved by laying it out again at a new top-left corner while keeping its
 * current width and height.
 */
package com.tortetro.mmpublications.activity.courseactivity.sort.customer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class DragTextView extends AppCompatTextView{

    public DragTextView(Context context) {
        super(context);
    }

    public DragTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void layoutRect(int l ,int t ,int r ,int b ){
        layout(l,t,r,b);
    }
    /**
     * The size comes from the current bounds. With left 10 and right 60, dragBy(100, y) lays the
     * view out from 100 to 150, keeping its 50-pixel width, in the parent's coordinates.
     */
    public void dragBy(int xPos, int yPos){
        layoutRect(
                xPos,
                yPos,
                xPos+getRight()-getLeft(),
                yPos+getBottom()-getTop());
        invalidate();
    }
}
