/*
 * Feeds the month pager from three reusable CalendarPage views. Every position maps to a month
 * counted from the date at construction, and to page position % 3, so the current position and its
 * two neighbours always use different pages. The ViewPager is captured on the first
 * instantiateItem; moveTo and refresh need it and do nothing before then. Selection is owned here:
 * a page click calls select, which redraws the three visible months and then informs the
 * DateSelectListener.
 */
package com.tortetro.mmpublications.widget.cardcalendar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import dayview.CalendarDayAdapter;
import selection.DateSelectListener;

/**
 * Pages of the check-in calendar: position MonthPager.CENTER_POSITION is this month, each step
 * one month. Three pages are reused (position % 3).
 */
public class CalendarPagerAdapter extends PagerAdapter {

    /** Month/week switch of the calendar. */
    public interface TypeChangeListener {
        void onTypeChanged(CalendarAttr.CalendarType type);
    }

    private final ArrayList<CalendarPage> pages = new ArrayList<>();
    private final DateSelectListener listener;
    /**
     * Set when the adapter is built; monthAt counts every position from this date.
     */
    private final CalendarDate today = new CalendarDate();
    private CalendarAttr.CalendarType calendarType;
    private TypeChangeListener typeChangeListener;
    private CalendarDate selected = new CalendarDate();
    private ViewPager pager;

    public CalendarPagerAdapter(Context context, DateSelectListener listener, CalendarAttr.CalendarType type,
                                CalendarAttr.WeekArrayType weekType, CalendarDayAdapter dayAdapter) {
        this.listener = listener;
        this.calendarType = type;
        for (int i = 0; i < 3; i++) {
            pages.add(new CalendarPage(context, dayAdapter, weekType, this));
        }
    }

    public void setOnTypeChangeListener(TypeChangeListener listener) {
        typeChangeListener = listener;
    }

    public ArrayList<CalendarPage> getPages() {
        return pages;
    }

    /** The month shown at a pager position. */
    public CalendarDate monthAt(int position) {
        // With today 2024-03-15, position 1002 gives 2024-05-15 and position 998 gives 2024-01-15.
        return today.plusMonths(position - MonthPager.CENTER_POSITION);
    }

    /** Shows the month of date. */
    public void moveTo(CalendarDate date) {
        if (pager != null) {
            // With today in 2024-03 and a date in 2024-05, the pager moves to position 1002.
            pager.setCurrentItem(MonthPager.CENTER_POSITION + today.monthsUntil(date));
        }
        // refresh also runs when the item did not change, so the pages always redraw with the
        // current selection.
        refresh();
    }

    /** Redraws the pages (after the day statuses changed). */
    public void refresh() {
        if (pager == null) {
            return;
        }
        int current = pager.getCurrentItem();
        // Each of the three positions hits a different page: 999, 1000 and 1001 use pages 0, 1 and
        // 2.
        for (int position = current - 1; position <= current + 1; position++) {
            pages.get(position % pages.size()).showMonth(monthAt(position), selected);
        }
    }

    void select(CalendarDate date, int row) {
        // The selection is stored before the redraw so the clicked day is marked. Then the row and
        // the date are reported, in that order.
        selected = date;
        refresh();
        listener.onPositionChanged(row);
        listener.onDateSelected(date);
    }

    @Override
    public int getCount() {
        // 2000 positions leave CENTER_POSITION months on either side of the start month.
        return MonthPager.CENTER_POSITION * 2;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        pager = (ViewPager) container;
        CalendarPage page = pages.get(position % pages.size());
        page.showMonth(monthAt(position), selected);
        // Pages are never removed (destroyItem is empty), so a reused page is added only the first
        // time.
        if (page.getParent() == null) {
            container.addView(page);
        }
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // the three pages stay in the pager and are reused by the positions that come into view
    }

    public void switchType(CalendarAttr.CalendarType type) {
        calendarType = type;
        if (typeChangeListener != null) {
            typeChangeListener.onTypeChanged(type);
        }
    }
}
