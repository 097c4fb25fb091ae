/*
 * Shows the flower image in a transparent, non-focusable popup that grows in with an animation and
 * dismisses itself after SHOW_MS. Everything happens in showAtLocation, so other ways of showing
 * the popup get neither the animation nor the auto-close.
 */
package popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.tortetro.mmpublications.R;

/**
 * Popup that shows a flower growing in after a flower was sent, and closes itself after
 * SHOW_MS.
 */
public class FlowerPopup extends PopupWindow {
    public static final long SHOW_MS = 1500;

    public final ImageView flowerView;

    public FlowerPopup(Context context) {
        super(context);
        flowerView = new ImageView(context);
        flowerView.setImageResource(R.drawable.homework_songhua);
        setContentView(flowerView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The transparent background drawable lets the popup take outside touches, so a touch
        // outside can close it before the timer does.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        // Not focusable, so the screen underneath keeps its focus and keys while the flower is
        // shown.
        setFocusable(false);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        AnimationSet grow = new AnimationSet(true);
        // Scales from 20% to full size about the view's centre while fading in, both over 400 ms.
        grow.addAnimation(new ScaleAnimation(0.2f, 1f, 0.2f, 1f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f));
        grow.addAnimation(new AlphaAnimation(0f, 1f));
        grow.setDuration(400);
        flowerView.startAnimation(grow);
        // The timer runs on the image view, so it fires 1500 ms after show on the UI thread.
        flowerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The check avoids a second dismiss when the popup was already closed by an
                // outside touch.
                if (isShowing()) {
                    dismiss();
                }
            }
        }, SHOW_MS);
    }
}
