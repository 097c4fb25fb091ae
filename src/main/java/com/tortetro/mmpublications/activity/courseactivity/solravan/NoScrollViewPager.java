/*
 * A ViewPager whose swiping and page-change animation can each be switched off. When noScroll is
 * set, both touch handlers return false, so swipes neither move pages nor get intercepted from
 * child views. When noScrollAni is set, setCurrentItem jumps straight to the page without
 * animating.
 */
package com.tortetro.mmpublications.activity.courseactivity.solravan;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {
    public boolean noScroll = false;
    public boolean noScrollAni = false;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }
    public boolean isNoScrollAni() {
        return noScrollAni;
    }
    public void setNoScrollAni(boolean noScrollAni) {
        this.noScrollAni = noScrollAni;
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    /**
     * Code can still change pages while noScroll is set; noScrollAni only decides whether the
     * change is animated.
     */
    @Override
    public void setCurrentItem(int item) {
        if(noScrollAni){
            super.setCurrentItem(item,false);
        }else{
            super.setCurrentItem(item);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (noScroll) {
            return false;
        } else {
            return super.onTouchEvent(ev);
        }
    }

    /**
     * Returning false here, rather than consuming the event, lets child views keep getting touches
     * while swiping is off.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (noScroll) {
            return false;
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }
}
