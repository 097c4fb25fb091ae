/*
 * Lets a screen react to the back key while this field has the keyboard open, through a single
 * BackListener set with setBackListener.
 */
package com.tortetro.mmpublications.widget.editext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

/**
 * EditText that reports the back key pressed while the soft keyboard is up (the keyboard
 * closes without an editor action), so the screen can take the typed value.
 */
public class KeyEditText extends EditText {

    /** Back pressed while editing. */
    public interface BackListener {
        void onBack(TextView editTextView);
    }

    private BackListener backListener;

    public KeyEditText(Context context) {
        super(context);
    }

    public KeyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBackListener(BackListener listener) {
        backListener = listener;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // onKeyPreIme sees the key before the input method consumes it. Only the up action is
        // reported, so one press calls the listener once. The event still goes to super, so the
        // keyboard closes as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && backListener != null) {
            backListener.onBack(this);
        }
        return super.onKeyPreIme(keyCode, event);
    }
}
