/*
 * Shows toasts through one shared instance that reuses a single Toast with a custom layout.
 * initView must run first, because toast and textView stay null until it inflates the layout.
 * After that, each show call sets the text and duration on that same Toast rather than creating
 * another.
 */
package util;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.tortetro.mmpublications.R;

public class ToastHelper {

    public Toast toast;
    public TextView textView;

    public ToastHelper() {
    }

    public void showResource(int resId, int duration) {
        textView.setText(resId);
        toast.setDuration(duration);
        toast.show();
    }

    public void showText(CharSequence text, int duration) {
        // Null or empty text is ignored, and the current toast is left as it is.
        if(TextUtils.isEmpty(text)) return;
        textView.setText(text);
        toast.setDuration(duration);
        toast.show();
    }


    public void initView(Context context) {
        View toastView = LayoutInflater.from(context).inflate(R.layout.view_toast, null);
        textView = toastView.findViewById(R.id.tv_toast);
        toast = new Toast(context);
        toast.setView(toastView);
    }

    public static class ToastHolder {
        public static final ToastHelper instance = new ToastHelper();

        public static ToastHelper getInstance() {
            return instance;
        }

    }

    public static ToastHelper getInstance() {
        return ToastHolder.getInstance();
    }

    public void cancel(){
        toast.cancel();
    }
}
