package ui.statusbar;

import android.graphics.Color;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

public class StatusBarCompat {

    /**
     * Applies new status and navigation bar colors and dark mode to the provided Activity (SDK 23 and up only).
     *
     * @param activity      The Activity to apply the new colors to.
     * @param statusColor   The new status bar color to apply must be ARGB color.
     * @param navColor      The new navigation bar color to apply.
     * @param darkStatusBar Whether to enable the system's dark mode on the status bar.
     */
    public static void applyBarColors(AppCompatActivity activity, int statusColor, int navColor, boolean darkStatusBar) {
        // Below API 23 nothing is applied, so older devices keep their theme's bar colors.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Both translucency flags are false, so this call always takes the normal-display
            // branch. That branch also requests FEATURE_NO_TITLE, which must run before the
            // content view is set.
            applyBarColorsInternal(activity, false, false, statusColor, navColor, darkStatusBar);
        }
    }

    /**
     * Applies new status and navigation bar colors and dark mode.
     * A translucent status bar without a translucent navigation bar is left unchanged.
     *
     * @param activity         The Activity to apply the new colors to.
     * @param translucentBar   Whether the status bar should have a transparent/translucent color.
     * @param translucentNav   Whether the navigation bar should have a transparent/translucent color.
     * @param statusBarColor   The new status bar color to apply.
     * @param navigationColor  The new navigation bar color to apply.
     * @param enableDarkStatus Whether to enable the system's dark mode on the status bar.
     */
    public static void applyBarColorsInternal(AppCompatActivity activity, boolean translucentBar, boolean translucentNav,
                                              int statusBarColor, int navigationColor, boolean enableDarkStatus) {
        // Every failure is swallowed, and requestFeature after setContentView is one of them. If a
        // step throws, the steps after it are skipped silently.
        try {
            Window window = activity.getWindow();
            if (translucentBar && translucentNav) {
                // --- 透明
                // Lets treat it as translucent
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                // A fully transparent status color is passed as applyStatus. Layout flags are then
                // applied only when the requested color is Color.TRANSPARENT.
                ImmersiveStatusBar.setStatusBarDarkMode(activity, true, true, statusBarColor == Color.TRANSPARENT, enableDarkStatus);
                // setStatusBarColor only takes effect while the window draws system bar
                // backgrounds, so this flag has to be present before the colors are set.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            } else if (!translucentBar && !translucentNav) {
                // --- 正常显示
                window.requestFeature(Window.FEATURE_NO_TITLE);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                ImmersiveStatusBar.setStatusBarDarkMode(activity, false, false, statusBarColor == Color.TRANSPARENT, enableDarkStatus);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            } else if (!translucentBar && translucentNav) {
                // --- 只下拉状态栏
                window.requestFeature(Window.FEATURE_NO_TITLE);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                ImmersiveStatusBar.setStatusBarDarkMode(activity, false, true, statusBarColor == Color.TRANSPARENT, enableDarkStatus);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            } else {
                // Translucent status bar only: nothing is applied
                return;
            }
            // This runs only for the three handled combinations. The translucent-status-only case
            // returns before reaching it.
            window.setStatusBarColor(statusBarColor);
            window.setNavigationBarColor(navigationColor);
        } catch (Exception ex) {
        }
    }
}
