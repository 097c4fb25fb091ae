package com.tortetro.mmpublications.activity.courseactivity.campaign;

import static org.junit.Assert.assertEquals;

import com.tortetro.mmpublications.test.cardcalendar.ccdar.EnumCardDayStatus;
import com.tortetro.mmpublications.widget.cardcalendar.CalendarDate;

import org.junit.Test;

import java.util.Calendar;
import java.util.Date;

import status.DayStatusInfo;

/** Training camps and the daily check-in (A12): the calendar's day rules. */
public class TrainingCheckInTest {

    private static Date day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        return c.getTime();
    }

    private static DayStatusInfo info(int status, int offset) {
        DayStatusInfo info = new DayStatusInfo();
        info.status = status;
        info.date = day(offset);
        return info;
    }

    @Test
    public void checkInDaysShowTheirCards() {
        Date today = new Date();
        assertEquals(EnumCardDayStatus.green_card, info(1, -2).getStatus(today));
        // a lesson day gone by without a check-in (missed) keeps its gray card, like one to come
        assertEquals(EnumCardDayStatus.gray_card, info(0, -1).getStatus(today));
        assertEquals(EnumCardDayStatus.gray_card, info(0, 3).getStatus(null));
        // days without a lesson are text: gray before today, black from today on
        assertEquals(EnumCardDayStatus.gray_txt, info(-1, -1).getStatus(today));
        assertEquals(EnumCardDayStatus.black_txt, info(-1, 0).getStatus(today));
        assertEquals(EnumCardDayStatus.black_txt, DayStatusInfo.textStatus(day(5), null));
    }

    @Test
    public void calendarMonthsAndDayKeys() {
        CalendarDate jan31 = new CalendarDate(2024, 1, 31);
        assertEquals(new CalendarDate(2024, 2, 29), jan31.plusMonths(1));
        assertEquals(new CalendarDate(2023, 12, 31), jan31.plusMonths(-1));
        assertEquals(13, jan31.monthsUntil(new CalendarDate(2025, 2, 1)));
        assertEquals(new CalendarDate(2024, 3, 1), new CalendarDate(2024, 2, 29).plusDays(1));
        // the key CardcalendarActivity.applyPanelData builds for a day: no zero padding
        assertEquals("2024-2-1", new CalendarDate(2024, 2, 1).toString());
    }
}
