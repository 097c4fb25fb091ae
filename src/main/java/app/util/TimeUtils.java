/*
 * Formats a timestamp with a caller-given pattern, and a duration in seconds as mm:ss or hh:mm:ss.
 */
package app.util;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    /**
     * 格式化时间
     *
     * @param time   时间戳
     * @param format 日期格式，如yyyy-MM-dd HH:mm:ss
     * @return 格式化后的日期
     */
    public static String formatDate(long time, String format) {
        if (TextUtils.isEmpty(format)) {
            return "";
        }
        Date d = new Date(time);
        // A new formatter per call, in the default locale, so no instance is shared between
        // threads.
        SimpleDateFormat f = new SimpleDateFormat(format, Locale.getDefault());
        return f.format(d);
    }

    public static String formatDuration (long length) {
        if (length <= 0) {
            return "00:00";
        }

        int seconds;
        int minutes;
        int hours;
        String strDuration;
        // length is in seconds; for example 3725 gives 62 minutes, so hours 1, minutes 2, seconds
        // 3725 - 3600 - 120 = 5, and "01:02:05".
        seconds = (int) length;
        minutes = seconds / 60;
        if (minutes < 60) {//分钟数小于60，说明在1小时内
            seconds = seconds % 60;
            strDuration = padTwoDigits(minutes) + ":" + padTwoDigits(seconds);
        } else {//大于1小时
            hours = minutes / 60;
            // Durations of 100 hours or more are capped at the fixed text.
            if (hours > 99) {
                return "99:59:59";
            }
            minutes = minutes % 60;
            seconds = (int) (length - 3600 * hours - 60 * minutes);
            strDuration = padTwoDigits(hours) + ":" + padTwoDigits(minutes) + ":" + padTwoDigits(seconds);
        }
        return strDuration;
    }

    public static String padTwoDigits(int val) {
        // Only 0 to 9 get a leading zero; 7 gives "07", while 123 and negatives come back
        // unchanged.
        return val >= 0 && val < 10 ? "0" + Integer.toString(val) : "" + val;
    }
}
