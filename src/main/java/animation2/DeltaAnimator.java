/*
 * Builds a view animation that fades the view to 70% opacity while sliding it away from its place
 * by the negated offsets. Only translation changes, so the layout position stays. For example,
 * offsetX 50 ends at translationX -50.
 */
package animation2;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;

/**
 * @类名 DeltaAnimator <br>
 * 相对运动：从原位置平移 offsetX/offsetY 并渐显，不改变自身布局位置
 */
public class DeltaAnimator extends BaseViewAnimator {

    public int offsetX = 0;
    public int offsetY = 0;

    @Override
    public void prepare(View view) {
        AnimatorSet set = getAnimatorAgent();
        set.playTogether(
                ObjectAnimator.ofFloat(view, "alpha", 0, 0.7f ),
                ObjectAnimator.ofFloat(view, "translationX", 0, -offsetX),
                ObjectAnimator.ofFloat(view, "translationY", 0, -offsetY)
        );
    }
}
