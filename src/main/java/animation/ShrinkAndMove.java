/*
 * Shrinks the view to 0.445 of its size on both axes while moving it from its laid-out position by
 * targetX and targetY pixels, all four animators running together.
 */
package animation;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.daimajia.androidanimations.library.BaseViewAnimator;

public class ShrinkAndMove extends BaseViewAnimator {
    /**
     * Read when prepare runs, so both targets must be set before the animation is started.
     */
    public int targetX;
    public int targetY;

    @Override
    public void prepare(View target) {
        ViewGroup parent = (ViewGroup) target.getParent();
        getAnimatorAgent().playTogether(
                ObjectAnimator.ofFloat(target, "scaleX", 1,0.445f),
                ObjectAnimator.ofFloat(target, "scaleY", 1,0.445f),
                ObjectAnimator.ofFloat(target, "translationX", 0,targetX),
                ObjectAnimator.ofFloat(target, "translationY", 0,targetY)

        );
    }
}
