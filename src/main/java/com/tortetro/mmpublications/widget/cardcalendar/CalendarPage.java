/*
 * Builds a 6 by 7 grid of cells from the day adapter once. showMonth then refills it for any
 * month: it works out how many leading cells to skip, stores a CalendarDate or null per cell in
 * dates, and lets the adapter bind each cell. A click on a cell that has a date passes the date
 * and its row to the pager adapter, which owns the selection and redraws.
 */
package com.tortetro.mmpublications.widget.cardcalendar;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import dayview.CalendarDayAdapter;

/**
 * One month of the calendar: six rows of seven day cells, the first column being the first day of
 * the week. Cells outside the month stay empty.
 */
public class CalendarPage extends LinearLayout {

    private final CalendarDayAdapter dayAdapter;
    private final CalendarAttr.WeekArrayType weekType;
    /**
     * 42 cells cover any month: 31 days starting in the last column need 6 + 31 = 37 cells, which
     * is six rows.
     */
    private final View[] cells = new View[42];
    private final CalendarDate[] dates = new CalendarDate[42];
    private CalendarDate seedDate = new CalendarDate();

    public CalendarPage(Context context, CalendarDayAdapter dayAdapter, CalendarAttr.WeekArrayType weekType,
                        final CalendarPagerAdapter pagerAdapter) {
        super(context);
        this.dayAdapter = dayAdapter;
        this.weekType = weekType;
        setOrientation(VERTICAL);
        for (int r = 0; r < 6; r++) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(HORIZONTAL);
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
            for (int c = 0; c < 7; c++) {
                final int index = r * 7 + c;
                View cell = dayAdapter.createView(row);
                cell.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // dates is read at click time, so the listener follows whatever month was
                        // last shown, and empty cells (null) ignore clicks. index / 7 is the row:
                        // cell 15 is row 2.
                        if (dates[index] != null) {
                            pagerAdapter.select(dates[index], index / 7);
                        }
                    }
                });
                row.addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
                cells[index] = cell;
            }
        }
    }

    /** The day of the month this page shows. */
    public CalendarDate getSeedDate() {
        return seedDate;
    }

    /** Shows the month of seed with the selected day marked. */
    public void showMonth(CalendarDate seed, CalendarDate selected) {
        seedDate = seed;
        CalendarDate first = new CalendarDate(seed.getYear(), seed.getMonth(), 1);
        int weekday = first.toCalendar().get(java.util.Calendar.DAY_OF_WEEK) - 1; // 0 = Sunday
        // Sunday-first uses the weekday as is, while Monday-first shifts it by one. A month
        // starting on Sunday (0) therefore leads with (0 + 6) % 7 = 6 empty cells.
        int lead = weekType == CalendarAttr.WeekArrayType.Monday ? (weekday + 6) % 7 : weekday;
        int days = first.toCalendar().getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int i = 0; i < cells.length; i++) {
            // With lead 3 and 30 days, cell 3 is day 1 and cell 32 is day 30; cells outside
            // 1..days get null.
            int day = i - lead + 1;
            dates[i] = day >= 1 && day <= days ? new CalendarDate(seed.getYear(), seed.getMonth(), day) : null;
            dayAdapter.bind(cells[i], dates[i], dates[i] != null && dates[i].equals(selected));
        }
    }
}
