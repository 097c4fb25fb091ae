/*
 * Static shortcuts that forward to the ToastHelper singleton with a short, long or given duration,
 * so ToastHelper.initView must already have been called.
 */
package util;

import android.widget.Toast;

public class ToastUtil {
    /**
     * Cancels the one shared Toast that every method here shows.
     */
    public static void dismissToast(){
        ToastHelper.getInstance().cancel();
    }

    public static void showShortResource(int resId) {
        ToastHelper.getInstance().showResource(resId, Toast.LENGTH_SHORT);
    }

    /**
     * Null or empty text shows nothing, since ToastHelper.showText skips it.
     */
    public static void showShortText(String text) {
        ToastHelper.getInstance().showText(text, Toast.LENGTH_SHORT);
    }

    public static void showLongResource(int resId) {
        ToastHelper.getInstance().showResource(resId, Toast.LENGTH_LONG);
    }

    public static void showLongText(String text) {
        ToastHelper.getInstance().showText(text, Toast.LENGTH_LONG);
    }

    public static void showResource(int resId, int duration) {
        ToastHelper.getInstance().showResource(resId, duration);
    }

    public static void showText(String text, int duration) {
        ToastHelper.getInstance().showText(text, duration);
    }
}
