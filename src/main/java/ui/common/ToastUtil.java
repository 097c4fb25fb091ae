/*
 * Shows toasts through one shared Toast, replacing its text on each call instead of stacking new
 * toasts. Each showToast cancels the pending dismissal, then schedules a new one after the given
 * number of milliseconds. The toast is created with LENGTH_LONG, so the dismissal runnable is what
 * sets its shorter visible time.
 */
package ui.common;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

public class ToastUtil {

    public static Toast toast = null;
    public static String lastText = "";
    public static Handler handler = new Handler();
    public static Runnable dismissRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                getToast().cancel();
            } catch (Exception e) {
            }
        }
    };

    public static void showToast(Context context, String text, int duration) {
        // Removing the pending cancel prevents an earlier call's timer from hiding this newer
        // message early.
        handler.removeCallbacks(dismissRunnable);
        if (toast != null) {
            toast.setText(text);
        } else {
            toast = Toast.makeText(context, text, Toast.LENGTH_LONG);
        }
        handler.postDelayed(dismissRunnable, duration);
        toast.show();
    }

    public static Toast getToast() {
        return toast;
    }

    public static void showShortToast(Context context, String text) {
        // Uses 1500 ms, so the toast is cancelled 1.5 s after it is shown.
        showToast(context, text, 1500);
    }
}
