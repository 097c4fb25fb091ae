/*
 * Sets a window's navigation bar color; the Activity overload passes its window to
 * applyNavigationBarColor, which calls Window.setNavigationBarColor with the given color int.
 */
package ui.statusbar;

import android.app.Activity;
import android.view.Window;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

public class NavigationBarColors {
    public static void setNavigationBarColor(@NonNull Activity activity, @ColorInt int color) {
        applyNavigationBarColor(activity.getWindow(), color);
    }

    public static void applyNavigationBarColor(@NonNull Window window, @ColorInt int color) {
        window.setNavigationBarColor(color);
    }
}
