/*
 * Click listener that runs onAction only when more than intervalMillis, 1000 ms by default, has
 * passed since the last accepted click.
 */
package app.ui.helpers;

import android.view.View;

/**
 * 定义点击不要快的类
 */

public abstract class ClickAction implements View.OnClickListener {
    public long lastClickTime;
    public long intervalMillis = 1000L;

    public abstract void onAction();

    public ClickAction() {

    }

    public ClickAction(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime > intervalMillis) {

            onAction();

            // This is updated only after an accepted click, so ignored taps don't extend the wait.
            lastClickTime = currentTime;
        }
    }
}
