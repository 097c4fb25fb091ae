/*
 * Shows one shared toast, reusing it for new text, and cancels it after a delay in milliseconds
 * given by the caller, through a static handler.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import app.checks.AppUtils;

public class ToastUtil {
	public static Toast toast;
	public static String lastText = "";
	public static Handler handler = new Handler();
	public static void showToast(Context context, String text, int duration) {
		// Dropping the pending cancel restarts the timer. Two calls 1000 ms apart with 1500 ms
		// each cancel the toast at 2500 ms.
		handler.removeCallbacks(cancelToastTask);
		if(toast != null) {
			toast.setText(text);
		} else {
			// The context and LENGTH_LONG are used only on the first call; later calls change only
			// the text.
			toast = Toast.makeText(context, text, Toast.LENGTH_LONG);
		}
		// the toast is cancelled after the given delay
		handler.postDelayed(cancelToastTask, duration);
		toast.show();
	}
	
	public static Toast getToast(){
		return toast;
	}
	
	public static Runnable cancelToastTask = new Runnable() {
		
		@Override
		public void run() {
			try {
				getToast().cancel();
			} catch (Exception e) {
				AppUtils.logException(e);
			}	
		}
	};
	
	public static void showToast(Context context, int messageId, int duration) {
		String text = context.getResources().getString(messageId);
		showToast(context, text, duration);
	}
	
	public static void showToast(Context context, String message) {
		showToast(context, message, 1500);
	}
}
