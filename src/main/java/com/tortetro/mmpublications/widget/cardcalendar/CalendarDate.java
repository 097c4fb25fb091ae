/*
 * Immutable year, month and day with a 1-based month, converted to and from java.util.Calendar
 * (0-based month) at midnight. The calendar classes use it for page months, cell days and the
 * selection, and compare days through equals and hashCode.
 */
package com.tortetro.mmpublications.widget.cardcalendar;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

/**
 * One day of the check-in calendar (month 1-12).
 */
public class CalendarDate implements Serializable {

    private static final long serialVersionUID = 1L;

    private final int year;
    private final int month;
    private final int day;

    /** Today. */
    public CalendarDate() {
        this(Calendar.getInstance());
    }

    public CalendarDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    private CalendarDate(Calendar c) {
        // Calendar months count from 0, so 1 is added: a Calendar in March (2) gives month 3.
        this(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    /** Midnight of this day. */
    public Date toDate() {
        return toCalendar().getTime();
    }

    /** The same day moved by months (the day is kept within the new month). */
    public CalendarDate plusMonths(int months) {
        // Moving from the 1st and then clamping the day keeps month-end dates inside the target
        // month: 2023-01-31 plusMonths(1) gives 2023-02-28.
        Calendar c = toCalendar();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, months);
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return new CalendarDate(c);
    }

    /** Months from this date's month to other's month. */
    public int monthsUntil(CalendarDate other) {
        // Days are ignored: from 2023-11-30 to 2024-02-01 gives 12 + 2 - 11 = 3.
        return (other.year - year) * 12 + other.month - month;
    }

    public Calendar toCalendar() {
        Calendar c = Calendar.getInstance();
        // clear() zeroes the time fields, so the result is midnight; the month is shifted back to
        // 0-based.
        c.clear();
        c.set(year, month - 1, day);
        return c;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CalendarDate)) {
            return false;
        }
        CalendarDate d = (CalendarDate) o;
        return d.year == year && d.month == month && d.day == day;
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal dates always hash alike.
        return (year * 12 + month) * 31 + day;
    }

    @Override
    public String toString() {
        return year + "-" + month + "-" + day;
    }
}
