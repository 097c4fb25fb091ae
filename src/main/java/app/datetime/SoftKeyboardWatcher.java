/*
 * Detects the soft keyboard by watching the height of the activity's content view on each global
 * layout pass. The first non-zero height becomes the no-keyboard baseline. A later change is
 * reported as shown with the height lost, or as hidden once the height is back at the baseline.
 * The listener is registered in the constructor and stays attached until detach is called.
 */
package app.datetime;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

public class SoftKeyboardWatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    public static final String TAG = "ListenerHandler";
    public View contentView;
    public int lastHeight;
    public KeyboardChangeListener listener;

    public int initialHeight;//初始状态未弹出输入法时的高度

    /**
     * add the listener of the soft input
    */

    public SoftKeyboardWatcher(Activity contextObj) {
        // With a null activity, contentView stays null and nothing is attached, so detach does
        // nothing.
        if (contextObj == null) {
            Log.i(TAG, "contextObj is null");
            return;
        }

        contentView = findContentView(contextObj);
        if (contentView!=null)
        {
            attach();
        }
    }

    public final View findContentView(Activity contextObj) {
        return contextObj.findViewById(android.R.id.content);
    }

    public interface KeyboardChangeListener {
        void onKeyboardChanged(boolean isShown, int heightUnshown);
    }

    public void setKeyboardChangeListener(KeyboardChangeListener listener) {
        this.listener = listener;
    }

    public final void attach() {
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void detach() {
        if (contentView != null) {
            contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }

    @Override
    public void onGlobalLayout() {
        int currentHeight = contentView.getHeight();
        // Zero heights, such as those before the first layout, are skipped so they never become
        // the baseline.
        if (currentHeight == 0) {
            return;
        }

        boolean hasChange = false;

        if (lastHeight == 0) {
            lastHeight = currentHeight;
            initialHeight = currentHeight;
        } else {
            if (lastHeight != currentHeight) {
                hasChange = true;
                lastHeight = currentHeight;
            }
        }

        // With a 1800 px baseline, a drop to 1000 reports shown with 800, and a return to 1800
        // reports hidden with 0. Moving between two reduced heights, such as 1000 to 1100, reports
        // shown again with 700.
        if (hasChange) {
            boolean isShow = false;
            int heightUnshown = 0;
            if (initialHeight == currentHeight) {
                isShow = false;
            } else {
                heightUnshown = initialHeight - currentHeight;
                isShow = true;
            }

            if (listener != null) {
                listener.onKeyboardChanged(isShow, heightUnshown);
            }
        }
    }

}
