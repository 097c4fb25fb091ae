/*
 * A RelativeLayout that turns one touch gesture into drag callbacks, but only when the press
 * starts inside a chosen view. onTouchEvent compares the raw screen position of ACTION_DOWN with
 * the on-screen bounds of interceptView. Returning false on that down event means the layout
 * receives no further events of the gesture. So onDragMove and onDragEnd reach the listener only
 * for drags that began inside the view. setInterceptView must be called before the first touch,
 * since isInInterceptView reads the field directly.
 */
package com.tortetro.mmpublications.activity.courseactivity.sort.customer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

public class DragRelativeLayout extends RelativeLayout {

    public DragListener listener;
    public View interceptView;
    /**
     * Reused buffer for getLocationOnScreen: index 0 receives the left edge and index 1 the top,
     * both in screen pixels, so no array is allocated per touch.
     */
    public final int[]location=new int[2];

    public DragRelativeLayout(Context context) {
        super(context);
    }

    public DragRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置拖拽监听回调
     */
    public void setDragListener(DragListener onChange){
        this.listener=onChange;
    }

    public void setInterceptView(View interceptView){
        this.interceptView=interceptView;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                int x0 = (int) event.getRawX();
                int y0 = (int) event.getRawY();

                // Declining the down event hands the whole gesture back to the parent, so no
                // start, move or end callback fires for it.
                if(!isInInterceptView(x0, y0)) return false;

                if(listener!=null){
                    listener.onDragStart(x0,y0);
                }
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                int x = (int) event.getRawX();
                int y = (int) event.getRawY();

                // MOVE and UP share the raw-coordinate reads; only UP reports an end. Other
                // actions, such as ACTION_CANCEL, fall to default and still return true without
                // any callback.
                if(event.getAction()==MotionEvent.ACTION_UP){
                    if(listener!=null){
                        listener.onDragEnd(x, y);
                    }
                }else{
                    if(listener!=null){
                        listener.onDragMove(x, y);
                    }
                }
                break;
                default:
        }
        return true;
    }

    /**
     * 判断 坐标 是否在 某个 控件内部
     */
    public final boolean isInInterceptView(int x0, int y0) {
        interceptView.getLocationOnScreen(location);
        int h=interceptView.getHeight(),w=interceptView.getWidth();
        int aLeft=location[0],aTop=location[1];
        // The bounds are exclusive: a view at left 100 with width 50 accepts x from 101 to 149, so
        // touches exactly on an edge are rejected.
        return aLeft<x0
                &&x0<w+aLeft
                &&y0>aTop
                &&y0<h+aTop;
    }
    /**
     * 对外回调接口
     */
    public interface DragListener{
        void onDragStart(int x, int y);

        void onDragMove(int x, int y);

        void onDragEnd(int x, int y);
    }

}
