/*
 * Reads app resources, package info, network state and display metrics through the
 * ApplicationController singleton, so callers need no Context of their own except for
 * getScreenRect. Each method stands alone, and the class holds no state.
 */
package app.checks;

import android.content.Context;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;

import com.tortetro.mmpublications.ApplicationController;

public class DeviceInfo {

    /**
     * Looks up a drawable's resource id by name with getIdentifier, which returns 0 when this
     * package has no such resource.
     */
    public int getDrawableId(String drawableName) {
        Context context = ApplicationController.getInstance().getApplicationContext();
        return ApplicationController.getInstance().getResources().getIdentifier(drawableName, "drawable", context.getPackageName());
    }

    /**
     * Does the same lookup for view ids; 0 means not found.
     */
    public int getViewId(String idName) {
        Context context = ApplicationController.getInstance().getApplicationContext();
        return ApplicationController.getInstance().getResources().getIdentifier(idName, "id", context.getPackageName());
    }

    /**
     * 获取屏幕bond
     *
     * @param context
     * @return
     */
    public Rect getScreenRect(ApplicationController context) {
        Rect rect = null;

        DisplayMetrics dm = new DisplayMetrics();
        dm = context.getResources().getDisplayMetrics();
        // The rect runs from (0, 0) to (widthPixels, heightPixels) of the given context's resource
        // display metrics.
        rect = new Rect(0, 0, dm.widthPixels, dm.heightPixels);
        //屏幕宽度（像素）
        //屏幕高度（像素）

        return rect;
    }

    /**
     * 获取app版本名
     *
     * @return
     */
    public String getAppVersionName() {
        String versionName =

            "";
        // Returns an empty string when the package lookup fails.
        try {
            Context context = ApplicationController.getInstance().getApplicationContext();
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        return versionName;
    }

    /**
     * 是否为WIFI网络
     *
     * @return boolean
     */
    public boolean isWifiConnected() {
        // Returns true only when the active network is available, no mobile connection is
        // CONNECTED and WiFi is CONNECTED. Mobile is checked first, so a connected mobile network
        // gives false even when WiFi is also up. No network, or any exception, also gives false.
        boolean isWifi = false;
        try {

            Context context = ApplicationController.getInstance().getApplicationContext();
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetInfo == null || !activeNetInfo.isAvailable()) {
                AppUtils.logDebugTag("GXT", "无网络");
                isWifi = false;
            } else {

                // NetworkInfo对象为空 则代表没有网络
                NetworkInfo mobNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                NetworkInfo wifiNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

                if (mobNetInfo != null && mobNetInfo.getState() == NetworkInfo.State.CONNECTED) {
                    // 网络接口可用,为数据网络
                    AppUtils.logDebugTag("GXT", "34网络");
                    isWifi = false;

                } else if (wifiNetInfo != null && wifiNetInfo.getState() == NetworkInfo.State.CONNECTED) {
                    // 网络接口可用,为WIFI网络
                    AppUtils.logDebugTag("GXT", "wifi网络");
                    isWifi = true;
                }
            }

        } catch (Exception e) {
            AppUtils.logException(e);
        }

        return isWifi;
    }

    /**
     * Returns a float with 0.5 added but not truncated: density 2 and 10 dp give 20.5, and casting
     * that to int gives the rounded 20.
     */
    public float dpToPx(float dp) {
        Context context = ApplicationController.getInstance().getApplicationContext();
        return dp * context.getResources().getDisplayMetrics().density + 0.5F;
    }

    /**
     * 获取颜色
     *
     * @param resId
     * @return
     */
    public int getColor(int resId) {
        // Resolves a color through the application resources; an id that names no color resource
        // throws Resources.NotFoundException.
        return ApplicationController.getInstance().getResources().getColor(resId);
    }

    /**
     * Pixel height from the application resources' display metrics.
     */
    public int getScreenHeight() {
        return ApplicationController.getInstance().getApplicationContext().getResources().getDisplayMetrics().heightPixels;
    }

    public int getScreenWidth() {
        return ApplicationController.getInstance().getApplicationContext().getResources().getDisplayMetrics().widthPixels;
    }

}
