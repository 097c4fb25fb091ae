package selection;

import com.tortetro.mmpublications.widget.cardcalendar.CalendarDate;

/**
 * Taps on the check-in calendar's days.
 */
public interface DateSelectListener {

    /** row = the week row of the tapped day in its month page. */
    void onPositionChanged(int row);

    void onDateSelected(CalendarDate date);
}
