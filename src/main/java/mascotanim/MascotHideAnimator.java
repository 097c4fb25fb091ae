/*
 * Hides the mascot view by fading its alpha from 1 to 0 while both scales shrink to 0.1, all three
 * animations running together inside the base animator.
 */
package mascotanim;

import android.animation.ObjectAnimator;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;

/**
 * Takes the puzzle mascot out: it shrinks and fades away.
 */
public class MascotHideAnimator extends BaseViewAnimator {
    @Override
    protected void prepare(View target) {
        // The view is left at scale 0.1 and alpha 0 rather than gone.
        getAnimatorAgent().playTogether(
                ObjectAnimator.ofFloat(target, "alpha", 1, 0),
                ObjectAnimator.ofFloat(target, "scaleX", 1, 0.1f),
                ObjectAnimator.ofFloat(target, "scaleY", 1, 0.1f)
        );
    }
}
