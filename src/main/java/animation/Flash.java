/*
 * Dims the target view's alpha to 0.3 and brings it back to fully opaque in one animator.
 */
package animation;

import android.animation.ObjectAnimator;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;

public class Flash extends BaseViewAnimator {
    @Override
    public void prepare(View target) {
        getAnimatorAgent().playTogether(
                ObjectAnimator.ofFloat(target, "alpha", 1,0.3f,1)
        );
    }
}
