/*
 * Sets the layout system UI flags and the status bar icon darkness of an Activity's window,
 * choosing the mechanism by ROM. setStatusBarDarkMode asks RomUtils.getRomType and dispatches:
 * MIUI 7 and up and OTHER go to setSystemUiFlags, which uses standard View flags and adds the
 * light status bar flag only from API 23. Older MIUI and Flyme go to reflective methods, which
 * first apply layout flags through setFullscreenFlags and fall back to setSystemUiFlags when
 * reflection throws. Each setSystemUiVisibility call replaces the decor view's whole flag set, so
 * flags set earlier elsewhere are not kept.
 */
package ui.statusbar;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ImmersiveStatusBar {

    /**
     * 透明：状态栏显示在Activity内容布局的上层
     * 全屏：View.SYSTEM_UI_FLAG_LAYOUT_STABLE shows your app layout as if the status and navigation bar is hidden
     * 就算隐藏也会当作显示状态栏的位置渲染
     */
    public static void setFullscreenFlags(Activity activity,
                                          boolean translucentStatus,
                                          boolean translucentNavigation) {
        // Three of the four combinations are handled. Both translucent gives LAYOUT_STABLE alone.
        // Both opaque, and translucent navigation only, both give LAYOUT_STABLE plus
        // LAYOUT_FULLSCREEN. A translucent status bar with an opaque navigation bar matches no
        // branch and leaves the current flags untouched.
        if (translucentStatus && translucentNavigation) {
            // --- 透明
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            );
        } else if (!translucentStatus && !translucentNavigation) {
            // --- 正常显示
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            );
        } else if (!translucentStatus && translucentNavigation) {
            // --- 只下拉状态栏
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            );
        }
    }

    /**
     * 设置系统UI标志
     *
     * @param applyStatus 为true时按透明参数设置布局标志，否则只设置状态栏字体颜色
     */
    @TargetApi(11)
    public static void setSystemUiFlags(Activity activity,
                                        boolean statusBarOpenTranslucent,
                                        boolean navOpenTranslucent,
                                        boolean applyStatus,
                                        boolean openDarkStatus) {
        // Any exception from the window calls is swallowed here and does not reach the caller; the
        // flags stay as they were.
        try {
            // With applyStatus true, the translucency pair selects layout flags as in
            // setFullscreenFlags, plus the light status bar flag when dark icons are asked for on
            // API 23 or later. For example, both false with openDarkStatus true on API 23 gives
            // LAYOUT_STABLE | LAYOUT_FULLSCREEN | LIGHT_STATUS_BAR. A translucent status bar with
            // opaque navigation again sets nothing.
            if (applyStatus) {
                Window window = activity.getWindow();
                int sdkInt = Build.VERSION.SDK_INT;
                if (statusBarOpenTranslucent && navOpenTranslucent) {
                    // --- 透明
                    if (openDarkStatus && sdkInt >= Build.VERSION_CODES.M) {
                        int mix = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                        window.getDecorView().setSystemUiVisibility(mix);
                    } else {
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    }
                } else if (!statusBarOpenTranslucent && !navOpenTranslucent) {
                    // --- 正常显示
                    if (openDarkStatus && sdkInt >= Build.VERSION_CODES.M) {
                        int mix = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                        window.getDecorView().setSystemUiVisibility(mix);
                    } else {
                        window.getDecorView().setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        );
                    }
                } else if (!statusBarOpenTranslucent && navOpenTranslucent) {
                    // --- 只下拉状态栏
                    if (openDarkStatus && sdkInt >= Build.VERSION_CODES.M) {
                        int mix = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                        window.getDecorView().setSystemUiVisibility(mix);
                    } else {
                        window.getDecorView().setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        );
                    }
                }
            } else {
                // Without applyStatus only icon color is set. Because the call replaces all flags,
                // it also clears any layout flags: the decor view ends with just LIGHT_STATUS_BAR,
                // or with SYSTEM_UI_FLAG_VISIBLE (zero) when dark icons are off or the API is
                // below 23.
                View decorView = activity.getWindow().getDecorView();
                if (openDarkStatus && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                } else {
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                }
            }
        } catch (Exception e) {
            // 通用设置例外
        }
    }


    //////////////////////////////////////////////// 设置状态栏字体颜色 //////////////////////////////////////////////////////////////////////

    /**
     * 设置状态栏黑色浅色字体
     */
    public static void setLightStatusBar(Activity activity, boolean openDarkStatus) {
        // Passes false for both translucency flags and for applyStatus, so on the system-flag path
        // only icon color changes. On the older-MIUI and Flyme paths, setFullscreenFlags still
        // runs with false, false and first sets LAYOUT_STABLE plus LAYOUT_FULLSCREEN.
        setStatusBarDarkMode(activity, false, false, false, openDarkStatus);
    }

    /**
     * 按ROM类型设置状态栏
     * 参数属性，是否设置前面参数二和3，是否设置状态栏颜色4，是否⑤颜色黑色字体
     */
    public static void setStatusBarDarkMode(final Activity activity,
                                            boolean statusBarOpenTranslucent,
                                            boolean navOpenTranslucent,
                                            boolean applyStatus,
                                            boolean openDarkStatus) {    // 第5个参数用来控制黑色白色字体
        // RomUtils caches the ROM type after the first lookup; a NONE result has no case here and
        // applies nothing.
        switch (RomUtils.getRomType()) {
            case RomUtils.RomType.MIUI:
                // MIUI 7 及以上使用系统标志
                if (RomUtils.getMiuiVersionCode() >= 7) {
                    setSystemUiFlags(activity, statusBarOpenTranslucent, navOpenTranslucent, applyStatus, openDarkStatus);
                } else {
                    // Because isMiui requires a version code of at least 4, this branch covers
                    // MIUI codes 4 to 6.
                    setMiuiStatusBarDark(activity, statusBarOpenTranslucent, navOpenTranslucent, applyStatus, openDarkStatus);
                }
                break;
            case RomUtils.RomType.FLYME:
                setMeizuStatusBarDark(activity, statusBarOpenTranslucent, navOpenTranslucent, applyStatus, openDarkStatus);
                break;
            case RomUtils.RomType.OTHER:
                setSystemUiFlags(activity, statusBarOpenTranslucent, navOpenTranslucent, applyStatus, openDarkStatus);
                break;
        }
    }

    /**
     * 设置M以上白色状态  status_bar_bg
     * 参数属性，是否设置前面参数二和3，是否设置状态栏颜色4，是否⑤颜色黑色字体
     */
    public static void setStatusBarDarkModeForM(final Activity activity,
                                                boolean statusBarOpenTranslucent,
                                                boolean navOpenTranslucent,
                                                boolean applyStatus,
                                                boolean openDarkStatus) {    // 第5个参数用来控制黑色白色字体
        // Below API 23 nothing is applied at all, not even the layout flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setStatusBarDarkMode(activity, statusBarOpenTranslucent, navOpenTranslucent, applyStatus, openDarkStatus);
        }

    }

    /**
     * 设置MIUI状态栏字体图标为深色
     *
     * @param openDarkStatus 是否把状态栏字体及图标颜色设置为深色
     * @return boolean 成功执行返回true
     */
    public static boolean setMiuiStatusBarDark(Activity activity,
                                               boolean statusBarOpenTranslucent,
                                               boolean navOpenTranslucent,
                                               boolean applyStatus,
                                               boolean openDarkStatus) {
        // Layout flags are applied before the reflective call, so they stay in effect whether or
        // not the MIUI flag can be set.
        setFullscreenFlags(activity, statusBarOpenTranslucent, navOpenTranslucent);
        Window window = activity.getWindow();

        Class<? extends Window> clazz = activity.getWindow().getClass();
        try {
            int darkModeFlag;
            Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            // The flag is always the second argument; the first is the flag itself for dark icons
            // or 0 for light ones.
            extraFlagField.invoke(window, openDarkStatus ? darkModeFlag : 0, darkModeFlag);
            return true;
        } catch (Exception e) {
            // 通用设置例外
            setSystemUiFlags(activity, statusBarOpenTranslucent, navOpenTranslucent, applyStatus, openDarkStatus);
            // False means reflection failed and the generic setSystemUiFlags was used instead, not
            // that nothing was applied.
            return false;
        }
    }


    /**
     * 设置Flyme黑色字体
     *
     * @param openDarkStatus 是否设置深色字体
     * @return 是否设置成功
     */
    public static boolean setMeizuStatusBarDark(Activity activity,
                                                boolean statusBarOpenTranslucent,
                                                boolean navOpenTranslucent,
                                                boolean applyStatus,
                                                boolean openDarkStatus) {
        // Stays false for a null activity, in which case nothing is applied.
        boolean result = false;
        if (activity != null) {
            setFullscreenFlags(activity, statusBarOpenTranslucent, navOpenTranslucent);

            try {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                // If either field is absent, getDeclaredField throws NoSuchFieldException; that
                // leaves result false and leads to the generic fallback below.
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true); // 这个属性需要向上面一样操作
                int bit = darkFlag.getInt(null); // 获得静态变量
                int value = meizuFlags.getInt(lp);
                // Sets or clears only the dark-icon bit and keeps the others: with value 0b0110
                // and bit 0b0001, dark gives 0b0111 and light gives 0b0110.
                if (openDarkStatus) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                activity.getWindow().setAttributes(lp);
                result = true;
            } catch (Exception e) {
                // 通用设置例外
                result = false;
            }
            // 如果设置进去属性了
            if (result) {
                try {
                    // On Flyme 7 and up the system flags are applied after the Flyme bit. Below 7
                    // the method returns true with only the Flyme bit and the setFullscreenFlags
                    // layout flags.
                    if (RomUtils.getFlymeVersion() >= 7) {
                        // Flyme 7 及以上还要设置系统标志
                        setSystemUiFlags(activity, statusBarOpenTranslucent, navOpenTranslucent, applyStatus, openDarkStatus);
                    }
                    return result;
                } catch (Exception e) {
                    // 通用设置例外
                }
            }
            // 设置失败或版本检查出错时用通用方式设置
            setSystemUiFlags(activity, statusBarOpenTranslucent, navOpenTranslucent, applyStatus, openDarkStatus);
        }
        // True whenever the reflective write succeeded, including when the version check threw and
        // the generic fallback also ran. False when reflection failed or the activity was null.
        return result;
    }

}
