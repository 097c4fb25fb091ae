/*
 * Static helpers for pixel conversion, screen size, the top display-cutout inset and usable
 * storage. The three storage methods all return getAvailableSpace, so they give the same number.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.DisplayCutout;
import android.view.WindowInsets;

import com.tortetro.mmpublications.ApplicationController;

import java.io.File;

/**
 * 尺寸换算、屏幕尺寸、刘海高度与存储剩余空间
 */
public class DensityUtil {

    /**
     * dp转px，四舍五入为整数
     */
    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds positive values to the nearest integer: 10 dp at
        // density 2.75 is 27.5, plus 0.5 gives 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public static int getScreenHeight(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    /**
     * 刘海（挖孔）区域高度，没有时为 0；窗口尚未贴到屏幕上时也为 0
     */
    public static int getNotchHeight(Activity activity) {
        // Display cutouts are reported from Android P on, so older versions always get 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // getRootWindowInsets is null until the decor view is attached, hence the check.
            WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
            if (insets != null) {
                DisplayCutout cutout = insets.getDisplayCutout();
                if (cutout != null) {
                    return cutout.getSafeInsetTop();
                }
            }
        }
        return 0;
    }

    /**
     * 应用外部存储目录所在分区的可用空间，单位 MB
     */
    public static long getAvailableSpace() {
        File dir = ApplicationController.getInstance().getExternalFilesDir(null);
        if (dir == null) {
            // Internal storage is used when the external files directory is unavailable.
            dir = ApplicationController.getInstance().getFilesDir();
        }
        // Integer division drops the remainder, so 1.5 MB of usable space is reported as 1.
        return dir.getUsableSpace() / (1024 * 1024);
    }

    public static long getAvailableSize() {
        return getAvailableSpace();
    }

    public static long getFreeSpace() {
        return getAvailableSpace();
    }
}
