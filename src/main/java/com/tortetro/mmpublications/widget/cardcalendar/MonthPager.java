/*
 * ViewPager holding the calendar months with CENTER_POSITION as the start page. It also keeps a
 * few settings for the calendar: a fixed height, the selected row, and an adapter from ViewPager
 * page-change callbacks to the calendar's PageListener.
 */
package com.tortetro.mmpublications.widget.cardcalendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager of calendar months: page CENTER_POSITION is the current month, one page per month
 * either side.
 */
public class MonthPager extends ViewPager {

    /**
     * Leaves 1000 pages, a little over 83 years of months, on each side of the start.
     */
    public static final int CENTER_POSITION = 1000;

    /** Page changes of the calendar. */
    public interface PageListener {
        void onPageSelected(int position);

        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageScrollStateChanged(int state);
    }

    private int viewHeight;
    private int rowPosition;

    public MonthPager(Context context) {
        super(context);
    }

    public MonthPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Fixes the calendar's height in px. */
    public void setViewHeight(int height) {
        viewHeight = height;
        // Layout params exist only once the view has been given them (inflated or added to a
        // parent); before that the height is only stored.
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            params.height = height;
            setLayoutParams(params);
        }
    }

    public int getCurrentPosition() {
        return getCurrentItem();
    }

    /** The row (week) of the selected day in the month shown. */
    public void setPosition(int row) {
        rowPosition = row;
    }

    public void addPageListener(final PageListener listener) {
        // Each call wraps and adds a new listener and none is removed here, so calling twice
        // reports every change twice.
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                listener.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                listener.onPageScrollStateChanged(state);
            }
        });
    }
}
