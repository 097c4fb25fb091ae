/*
 * Turns the target view about its vertical axis from -90 degrees, edge-on, to 0, facing the
 * viewer.
 */
package animation;

import android.animation.ObjectAnimator;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;

public class FlipInY extends BaseViewAnimator {
    @Override
    public void prepare(View target) {
        getAnimatorAgent().playTogether(
                ObjectAnimator.ofFloat(target, "rotationY", -90, 0)
        );
    }
}
