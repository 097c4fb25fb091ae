/*
 * Builds the reverse of DeltaAnimator's motion: the view starts displaced by the negated offsets
 * and slides back to translation zero while fading to 70% opacity.
 */
package animation2;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;

/**
 * @类名 FlyToAnswerAnimator <br>
 * 从偏移位置平移回原位置并渐显
 */
public class FlyToAnswerAnimator extends BaseViewAnimator {

    public boolean fadeIn = true;

    public int offsetX = 0;

    public int offsetY = 0;

    @Override
    public void prepare(View view) {
        AnimatorSet set = getAnimatorAgent();
        // With offsetY 80 the view starts 80 px above its layout spot.
        set.playTogether(
                ObjectAnimator.ofFloat(view, "alpha", 0, 0.7f ),
                ObjectAnimator.ofFloat(view, "translationX", -offsetX, 0),
                ObjectAnimator.ofFloat(view, "translationY", -offsetY, 0)
        );

    }

}
