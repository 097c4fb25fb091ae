/*
 * Static helpers that query the running system through the ApplicationController instance:
 * foreground state of this process, screen size in pixels, and whether a package is installed.
 */
package app.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;

import com.tortetro.mmpublications.ApplicationController;

import java.util.List;

/**
 * 系统相关的工具方法
 */

public class SystemUtils {
    /**
     * 当前程序是否运行在后台
     *
     */
    public static boolean isAppInBackground() {
        ActivityManager am = (ActivityManager) ApplicationController.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = am.getRunningAppProcesses();
        // Returns false when the process is not listed or getRunningAppProcesses returns null.
        if (appProcesses == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // Finds this process by comparing each process name to the application's package name.
            if (appProcess.processName.equals(ApplicationController.getInstance().getPackageName())) {
                // Any importance other than IMPORTANCE_FOREGROUND, such as visible or service,
                // counts as background.
                return appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    public static int getScreenHeight() {
        return ApplicationController.getInstance().getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth() {
        return ApplicationController.getInstance().getResources().getDisplayMetrics().widthPixels;
    }

    public static boolean isPackageInstalled(String packagename) {
        try {
            // Flags 0 asks only for basic package info; any package the manager resolves counts as
            // installed, and NameNotFoundException means it is absent.
            ApplicationController.getInstance().getPackageManager().getPackageInfo(packagename, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
