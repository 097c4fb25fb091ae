package status;

import com.tortetro.mmpublications.test.cardcalendar.ccdar.EnumCardDayStatus;

import java.util.Calendar;
import java.util.Date;

/**
 * Check-in state of one day of a training camp (training/traingingpanel): status is
 * training_period_status (1 = checked in, 0 = a lesson day not checked in, -1 = no lesson), key is
 * "year-month-day" without zero padding.
 */
public class DayStatusInfo {

    public int status;
    public Date date;
    public String key;

    /**
     * The card the calendar shows for this day, seen from today (null = now): a lesson day checked
     * in gets the green card, one not (yet) checked in the gray card; a day without a lesson is
     * plain text, gray before today and black from today on.
     */
    public EnumCardDayStatus getStatus(Date today) {
        if (status == 1) {
            return EnumCardDayStatus.green_card;
        }
        if (status == 0) {
            return EnumCardDayStatus.gray_card;
        }
        return textStatus(date, today);
    }

    /** Text colour of a day without a card: gray_txt before today, black_txt from today on. */
    public static EnumCardDayStatus textStatus(Date day, Date today) {
        return day != null && day.before(startOfDay(today == null ? new Date() : today))
                ? EnumCardDayStatus.gray_txt : EnumCardDayStatus.black_txt;
    }

    public static Date startOfDay(Date d) {
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }
}
