/*
 * Spins a view one full turn by animating its rotation from -360 to 0 degrees, so it ends at zero
 * rotation.
 */
package view.animation;

import android.animation.ObjectAnimator;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;

public class SpinAnimator extends BaseViewAnimator {
    @Override
    public void prepare(View target) {
        getAnimatorAgent().playTogether(ObjectAnimator.ofFloat(target, "rotation", -360f, 0f));
    }
}
