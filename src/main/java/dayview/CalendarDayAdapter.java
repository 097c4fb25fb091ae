/*
 * Inflates and fills calendar day cells one at a time. bind first hides every card overlay. It
 * then looks the date up in the activity's dayStatusMap by its string form and picks a status,
 * which selects the single overlay to show and the text colour. The status is also stored as the
 * cell's tag, or null for blank cells, so other code can read it back from the view.
 */
package dayview;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.campaign.cardcalendar.CardcalendarActivity;
import com.tortetro.mmpublications.test.cardcalendar.ccdar.EnumCardDayStatus;
import com.tortetro.mmpublications.widget.cardcalendar.CalendarDate;

import java.util.Date;

import status.DayStatusInfo;

/**
 * Day cells of the check-in calendar (layout cardcalendar_day_v2), drawn from the screen's
 * dayStatusMap: green card = checked in, gray card = lesson day not checked in (the today card on
 * today, the future card after it), plain text otherwise.
 */
public class CalendarDayAdapter {

    private final Context context;
    private final int layoutId;
    private final CardcalendarActivity activity;

    public CalendarDayAdapter(Context context, int layoutId, CardcalendarActivity activity) {
        this.context = context;
        this.layoutId = layoutId;
        this.activity = activity;
    }

    public View createView(ViewGroup parent) {
        return LayoutInflater.from(context).inflate(layoutId, parent, false);
    }

    /** Shows date in the cell (null = a blank cell outside the month). */
    public void bind(View cell, CalendarDate date, boolean selected) {
        TextView dateText = cell.findViewById(R.id.date);
        // All overlays are reset on each bind, so binding the same cell to a new date never leaves
        // an earlier card visible.
        show(cell, R.id.cc_select, date != null && selected);
        for (int id : new int[]{R.id.green_card, R.id.gray_card, R.id.today_card, R.id.future_card, R.id.img_finish}) {
            show(cell, id, false);
        }
        if (date == null) {
            dateText.setText("");
            cell.setTag(null);
            return;
        }
        dateText.setText(String.valueOf(date.getDay()));
        Date day = date.toDate();
        // today is cut to its start of day, so the equals and after tests below compare against
        // midnight.
        Date today = DayStatusInfo.startOfDay(new Date());
        DayStatusInfo info = activity.dayStatusMap == null ? null : activity.dayStatusMap.get(date.toString());
        // With no map, or no entry for this date, the status comes from the date alone through
        // textStatus.
        EnumCardDayStatus status = info != null ? info.getStatus(today) : DayStatusInfo.textStatus(day, today);
        cell.setTag(status);
        switch (status) {
            case green_card:
                show(cell, R.id.green_card, true);
                show(cell, R.id.img_finish, true);
                dateText.setTextColor(Color.WHITE);
                break;
            case gray_card:
                // Before today the plain gray_card is used; the today and future variants cover
                // the other two cases.
                show(cell, day.equals(today) ? R.id.today_card : day.after(today) ? R.id.future_card : R.id.gray_card, true);
                dateText.setTextColor(Color.DKGRAY);
                break;
            case gray_txt:
                dateText.setTextColor(Color.LTGRAY);
                break;
            default:
                dateText.setTextColor(Color.BLACK);
                break;
        }
    }

    /**
     * Ids missing from the layout are skipped, so layouts without some overlay still bind.
     */
    private static void show(View cell, int id, boolean visible) {
        View v = cell.findViewById(id);
        if (v != null) {
            v.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
