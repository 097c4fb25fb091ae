/*
 * Animates the target view's alpha from 0.3 up to full opacity three times, dipping back to 0.3
 * between, in one animator.
 */
package animation;

import android.animation.ObjectAnimator;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;

public class Blink extends BaseViewAnimator {
    @Override
    public void prepare(View target) {
        getAnimatorAgent().playTogether(
                ObjectAnimator.ofFloat(target, "alpha", 0.3f,1.0f,0.3f,1.0f,0.3f,1.0f)
        );
    }
}
