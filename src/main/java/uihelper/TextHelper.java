package uihelper;

import android.app.Activity;
import android.widget.TextView;

/**
 * Wraps a TextView that UIBean found by its UI key.
 */
public class TextHelper {
    public Activity activity;
    public TextView textView;

    public TextHelper(Activity activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }
}
