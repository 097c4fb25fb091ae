/*
 * Shows the mascot view by fading it in and growing it from scale 0.1, and all three animations
 * run together.
 */
package mascotanim;

import android.animation.ObjectAnimator;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;

/**
 * Brings the puzzle mascot in: it grows from nothing while fading in and overshoots slightly.
 */
public class MascotShowAnimator extends BaseViewAnimator {
    @Override
    protected void prepare(View target) {
        // The keyframes 0.1, 1.1 and 1 overshoot to 110% and settle back, and alpha already
        // reaches 1 by the middle keyframe.
        getAnimatorAgent().playTogether(
                ObjectAnimator.ofFloat(target, "alpha", 0, 1, 1),
                ObjectAnimator.ofFloat(target, "scaleX", 0.1f, 1.1f, 1),
                ObjectAnimator.ofFloat(target, "scaleY", 0.1f, 1.1f, 1)
        );
    }
}
