/*
 * Groups the two layout enums: CalendarType is held by the pager adapter, and WeekArrayType
 * decides the leading empty cells in CalendarPage.
 */
package com.tortetro.mmpublications.widget.cardcalendar;

/**
 * How the check-in calendar lays out its pages.
 */
public class CalendarAttr {

    /** One week or one month per page. */
    public enum CalendarType {
        WEEK, MONTH
    }

    /** The first day of the week. */
    public enum WeekArrayType {
        Sunday, Monday
    }
}
