/*
 * Turns a touch stream into vertical scroll deltas for a ScrollCallback, covering drag, fling and
 * timed smooth scrolling. onTouch reports finger moves directly and passes each event to a
 * GestureDetector, whose onFling starts the Scroller. A Handler then steps the Scroller one
 * message at a time and turns position changes, tracked in lastY, into onScrollBy deltas.
 * smoothScrollBy reuses that loop with startScroll. The scrolling flag keeps onScrollStart and
 * onScrollStop paired, and a finished loop ends with onTouchUp followed by onScrollStop.
 */
package com.tortetro.mmpublications.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * 
 * <br>
 * 类描述: 滚动辅助类<br>
 * 
 */
public class FlingScroller
{
    
    /**
     * 上一次touch事件的Y坐标
     */
    private float lastTouchY;
    
    /**
     * 上一次scroller获取的Y坐标，跟当前Y坐标对比，得到布局要移动的距离
     */
    private int lastY;

    /**
     * Detects flings for onFling; its return value on ACTION_UP decides whether onTouch ends the
     * gesture at once.
     */
    private GestureDetector gestureDetector;

    private Scroller scroller;

    private ScrollCallback callback;

    private Context context;
    /**
     * fling惯性滚动的消息
     */
    private final int MSG_FLING = 0;

    /**
     * 
     * 滑动停止
     */
    private final int MSG_FINISH = 1;

    /**
     * In milliseconds; smoothScrollBy uses it when it is passed a duration of 0.
     */
    private static final int DEFAULT_DURATION = 400;

    /**
     * 距离终点小于该值时强制结束滚动
     */
    private static final int MIN_DELTA = 1;

    /**
     * 
     * <br>
     * 类描述:滑动监听触发接口事件
     * 
     */
    public interface ScrollCallback
    {
        void onScrollBy(int dy);

        void onScrollStart();

        void onScrollStop();

        void onTouchUp();
    }

    public FlingScroller(Context context, ScrollCallback callback)
    {
        // Long press is disabled so a finger held still is handled only as a drag or a fling.
        this.gestureDetector = new GestureDetector(context, gestureListener);
        gestureDetector.setIsLongpressEnabled(false);
        scroller = new Scroller(context);
        this.callback = callback;
        this.context = context;
    }

    /**
     * 移除未执行完，但尚在队列中的消息
     */
    private void cancelMessages()
    {
        handler.removeMessages(MSG_FLING);
        handler.removeMessages(MSG_FINISH);
    }


    /**
     * Fires onScrollStop only if startScrolling fired onScrollStart, so the two callbacks stay
     * paired; the handler reaches it when a MSG_FINISH step finds the Scroller done.
     */
    public void finishScroll()
    {
        if (scrolling)
        {
            callback.onScrollStop();
            scrolling = false;
        }
    }

    /**
     * True between onScrollStart and onScrollStop; checked so that neither callback repeats within
     * one scroll.
     */
    private boolean scrolling;

    /**
     * Reports the finger as lifted, then queues MSG_FINISH, whose handler step finds the Scroller
     * finished and calls finishScroll.
     */
    private void onFlingEnd()
    {
        callback.onTouchUp();
        sendMessage(MSG_FINISH);
    }
    
    /**
     * 
     * 滑动相关监听
     */
    private GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener()
    {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                float distanceY)
        {
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                float velocityY)
        {
            // The fling starts at 0 with the velocity negated and unbounded vertical limits, so
            // the handler's deltas (lastY - currY) carry the same sign as drag deltas: a downward
            // fling gives positive dy, like a downward drag.
            lastY = 0;
            scroller.fling(0, lastY, 0, (int)(-velocityY), 0, 0, -Integer.MAX_VALUE, Integer.MAX_VALUE);
            // 开启惯性滚动
            sendMessage(MSG_FLING);
            return true;
        }
    };

    /**
     * 
     * 触摸屏幕事件
     */
    public boolean onTouch(MotionEvent ev)
    {

        switch (ev.getAction())
        {
            // Touching down stops a running fling or smooth scroll under the finger and drops its
            // queued step.
            case MotionEvent.ACTION_DOWN:
                // 点下的时候记录点下的Y坐标
                lastTouchY = ev.getY();
                // 强制停止Scroller
                scroller.forceFinished(true);
                cancelMessages();// 清除延迟的FLING&FINISH消息
                break;
            case MotionEvent.ACTION_UP:
                break;
            case MotionEvent.ACTION_MOVE:
                // Movement is truncated to whole pixels, and lastTouchY moves only when dy is
                // non-zero, so slow moves accumulate: from 100.0, a move to 100.6 gives 0 and
                // keeps 100.0, then 101.3 gives 1.
                int dy = (int)(ev.getY() - lastTouchY);
                if (dy != 0)
                {
                    startScrolling();
                    callback.onScrollBy(dy);
                    lastTouchY = ev.getY();
                } // end if
                break;
            default:
                break;
        } // end switch

        // fling的动作
        if (!gestureDetector.onTouchEvent(ev))
        {
            // An up event the detector does not consume ends the gesture at once; when onFling
            // consumes it, the fling's message loop calls onFlingEnd later instead.
            if (ev.getAction() == MotionEvent.ACTION_UP)
            {
                onFlingEnd();
            }
        }

        return true;
    }

    /**
     * 运动
     * @param dy
     * @param duration 毫秒
     */
    public void smoothScrollBy(int dy, int duration)
    {
        // 强制停止Scroller
        scroller.forceFinished(true);
        lastY = 0;
        // startScroll runs from 0 to dy, but the handler reports lastY - currY, so the callback
        // deltas sum to -dy: smoothScrollBy(100) could report -30, -40 and -30.
        scroller.startScroll(0, 0, 0, dy, duration != 0 ? duration : DEFAULT_DURATION);
        sendMessage(MSG_FLING);
        startScrolling();
    }

    /**
     * 增加布局的动画效果
     * @param bounceInterpolator
     */
    public void setInterpolator(Interpolator bounceInterpolator)
    {
        scroller.forceFinished(true);
        // A Scroller takes its interpolator only when it is built, so the old one is stopped and
        // replaced; the new one starts idle.
        scroller = new Scroller(context, bounceInterpolator);
    }

    /**
     * 
     * msg：Message FLING  FINISH停止滚动 
     */
    private Handler handler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        { // 当手指离开屏幕的时候，发送了MSG_FLING消息
            // The body runs once and breaks; the stepping repeats because the handler re-sends the
            // same message to itself, one Scroller step per message.
            while (true)
            {
                scroller.computeScrollOffset();
                // 先执行computeScrollOffset,再执行getCurrY
                int currY = scroller.getCurrY();
                int dy = lastY - currY;
                lastY = currY;
                if (dy != 0)
                {
                    callback.onScrollBy(dy);
                }
                // With MIN_DELTA at 1 and integer positions, this holds once currY equals the
                // final Y, which ends the scroll without waiting out the rest of the Scroller's
                // duration.
                if (Math.abs(currY - scroller.getFinalY()) < MIN_DELTA)
                {
                    currY = scroller.getFinalY();
                    scroller.forceFinished(true);
                }
                // A finished MSG_FLING loop, from a fling or from smoothScrollBy, ends through
                // onFlingEnd, which queues MSG_FINISH; that step then finds the Scroller finished
                // and calls finishScroll.
                if (!scroller.isFinished())
                {
                    handler.sendEmptyMessage(msg.what);
                }
                else if (msg.what == MSG_FLING)
                {
                    onFlingEnd();
                }
                else
                {
                    finishScroll();
                }
                break;
            } // end while
        }
    };

    private void sendMessage(int what)
    {
        // Clears both pending message kinds first, so a new loop replaces any loop already queued.
        cancelMessages();
        handler.sendEmptyMessage(what);
    }

    /**
     * Called on each drag step and on each smooth scroll; only the first call of a scroll fires
     * onScrollStart.
     */
    private void startScrolling()
    {
        if (!scrolling)
        {
            scrolling = true;
            callback.onScrollStart();
        }
    }

    public void stop()
    {
        // Stops only the Scroller; a queued step then sees it finished and still runs the end
        // callbacks.
        scroller.forceFinished(true);
    }

}
