/*
 * Pulses the view's scale from 0.8 to 1, back to 0.8, then 0.9.
 */
package animation;

import android.animation.ObjectAnimator;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;

public class Pulse extends BaseViewAnimator {
    @Override
    public void prepare(View target) {
        // X and Y use the same keyframes so the aspect ratio holds; the view is left at 0.9 scale.
        getAnimatorAgent().playTogether(
                ObjectAnimator.ofFloat(target, "scaleX", 0.8f, 1f,0.8f,0.9f),
                ObjectAnimator.ofFloat(target, "scaleY", 0.8f, 1f,0.8f,0.9f)
        );
    }
}
