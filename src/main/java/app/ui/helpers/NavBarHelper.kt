/*
 * Decides whether a navigation bar takes screen space and adjusts window and display settings.
 * hasNavigationBar checks three things in order: the framework dimen navigation_bar_height, then
 * gesture switches read from Settings and gated by RuntimeFlagsChecker, then a real-versus-usable
 * display metrics comparison. enableCutoutLayout sets cutout and full-screen flags on an Activity
 * window. adjustDensity rescales DisplayMetrics so the screen is 812 units wide. hasNonDisplayArea
 * compares real and usable display sizes through the application instance from
 * ApplicationController.
 */
package app.ui.helpers

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Point
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.annotation.RequiresApi

import com.tortetro.mmpublications.ApplicationController

import kotlin.jvm.JvmStatic

object NavBarHelper {
    /**
     * 检测是否存在导航栏
     */
    fun hasNavigationBar(context: Context): Boolean {
        // 1. 系统没高度直接 false
        if (getNavigationBarHeight(context) == 0) return false

        // 2. 启用全面屏手势时直接 false
        val gesture = RuntimeFlagsChecker
        // && binds tighter than ||, so each Settings switch is read only when its matching
        // supports check passes, and any one true pair means gestures replace the bar.
        if (gesture.supportsNavBarMinimal() && isNavBarMinimal(context) ||
            gesture.supportsFullScreenGesture() && isFullScreenGestureForced(context) ||
            gesture.supportsGestureNav() && isGestureNavEnabled(context)
        ) return false

        // 3. 传统 3 按键，用屏幕差值兜底
        return hasNavigationBarByMetrics(context)
    }


    /* ---------- 内部公用 ---------- */

    /** 真实屏-可显区差值（传统 3 键） */
    fun hasNavigationBarByMetrics(context: Context): Boolean {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val dpy = wm.defaultDisplay
        val real = DisplayMetrics()
        @Suppress("DEPRECATION")
        dpy.getRealMetrics(real)
        val realH = real.heightPixels
        val realW = real.widthPixels
        val show = DisplayMetrics()
        @Suppress("DEPRECATION")
        dpy.getMetrics(show)
        val showH = show.heightPixels
        val showW = show.widthPixels
        // A usable height greater than the width is taken as portrait with the bar at the bottom,
        // so heights are compared; otherwise widths are compared for a side bar.
        if (showH > showW) {
            // If the usable size plus the bar height overshoots the real size, the gap is too
            // small to hold the bar. Example: real 2400, usable 2340, bar 126 gives 2466 > 2400,
            // so false.
            if (showH + getNavigationBarHeight(context) > realH) return false
        } else if (showW + getNavigationBarHeight(context) > realW) {
            return false
        }
        // Any gap left after that check counts as a bar. Example: real 2400, usable 2274, bar 126
        // gives 2400, which is not over, and the gap of 126 returns true.
        return realW - showW > 0 || realH - showH > 0
    }

    /* ---------- Settings 细节 ---------- */

    /** 读隐藏开关 navigationbar_is_min */
    fun isNavBarMinimal(ctx: Context): Boolean =
        Settings.Global.getInt(ctx.contentResolver, "navigationbar_is_min", 0) != 0

    /** 读隐藏开关 force_fsg_nav_bar */
    fun isFullScreenGestureForced(ctx: Context): Boolean =
        Settings.Global.getInt(ctx.contentResolver, "force_fsg_nav_bar", 0) != 0

    /** 读开关 navigation_gesture_on */
    fun isGestureNavEnabled(ctx: Context): Boolean =
        Settings.Secure.getInt(ctx.contentResolver, "navigation_gesture_on", 0) != 0

    /* ---------- 公共接口 ---------- */

    /**
     * 1. 导航栏高度
     */
    fun getNavigationBarHeight(context: Context): Int {
        val res = context.resources
        // The framework dimen is looked up by name. A missing resource gives id 0 and height 0,
        // which makes hasNavigationBar return false at once.
        val resId = res.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (resId > 0) res.getDimensionPixelSize(resId) else 0
    }

    /**
     * 2. 启用异形屏/刘海屏
     */
    @RequiresApi(28)
    fun enableCutoutLayout(activity: Activity) {
        // requestWindowFeature must run before the Activity adds its content, or the framework
        // throws.
        activity.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val lp = activity.window.attributes
        lp.layoutInDisplayCutoutMode =
            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        // The attributes are assigned back to the window so the new cutout mode is applied.
        activity.window.attributes = lp

        // 全屏 + 隐藏导航栏
        val decor = activity.window.decorView
        val flags = decor.systemUiVisibility
        // The existing flags are OR-ed in so visibility bits set earlier are kept.
        decor.systemUiVisibility = (flags
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)

    }

    /**
     * 3. 系统分辨率（修改 density）
     */
    @JvmStatic
    fun adjustDensity(resources: Resources) {
        val config = Configuration()
        val dm = resources.displayMetrics
        // The scale makes the screen width equal 812 density units. Example: 1624 px wide gives
        // scale 2.0, density 2.0 and densityDpi 320.
        val scale = dm.widthPixels / 812.0
        // This is computed before density is overwritten so the font-scale ratio is kept. Example:
        // scaledDensity 3.3 over density 3.0 is 1.1, and times 2.0 gives 2.2.
        val currentScaledDensity = dm.scaledDensity / dm.density * scale
        dm.densityDpi = (scale * 160).toInt()
        @Suppress("DEPRECATION")
        config.densityDpi = dm.densityDpi
        dm.density = scale.toFloat()
        dm.scaledDensity = currentScaledDensity.toFloat()
        // The fresh Configuration carries only densityDpi, and the edited metrics are passed with
        // it.
        resources.updateConfiguration(config, dm)
    }

    /**
     * 4. 检测是否存在非显示区域
     */
    fun hasNonDisplayArea(): Boolean {
        val wm = ApplicationController.getInstance()
            .getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val realSize = Point()
        val usableSize = Point()
        display.getSize(usableSize)
        display.getRealSize(realSize)
        // A difference in either dimension counts, covering any area the usable size leaves out.
        return realSize.y != usableSize.y || realSize.x != usableSize.x
    }
}
