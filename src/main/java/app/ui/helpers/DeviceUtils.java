/*
 * Answers device-class questions from the application context: whether there is a phone radio,
 * whether the screen counts as large, and both combined.
 */
package app.ui.helpers;

import android.content.Context;
import android.content.res.Configuration;
import android.telephony.TelephonyManager;

import com.tortetro.mmpublications.ApplicationController;

/**
 * 设备型号帮助类
 *
 */
public class DeviceUtils {

    public static boolean hasTelephony() {
        Context context = ApplicationController.getInstance().getApplicationContext();
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        boolean device = true;

        // Only PHONE_TYPE_NONE counts as having no telephony.
        if (tm.getPhoneType() == TelephonyManager.PHONE_TYPE_NONE) {
            device = false;
        }

        return device;
    }

    public static boolean isTablet() {
        Context context = ApplicationController.getInstance().getApplicationContext();
        // The mask keeps only the size bits; LARGE and XLARGE pass the >= test, while SMALL and
        // NORMAL fail.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isPhoneOnly() {
        return !isTablet() && hasTelephony();
    }
}
