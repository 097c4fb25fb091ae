/*
 * Builds a squash-and-stretch animation in which X and Y scale swing in opposite directions at the
 * same time. It ends at scaleX 0.6 and scaleY 1.1, not at the starting 1.
 */
package animation2;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;

/**
 * @类名 ViewResetAnimator <br>
 * X/Y 方向交替缩放的动画
 */
public class ViewResetAnimator extends BaseViewAnimator {

    @Override
    public void prepare(View view) {
        AnimatorSet set = getAnimatorAgent();
        set.playTogether(
                ObjectAnimator.ofFloat(view, "scaleX", 1, 1.2f, 0.8f, 1.1f, 0.6f),
                ObjectAnimator.ofFloat(view, "scaleY", 1, 0.8f, 1.2f, 0.6f, 1.1f)
        );
    }
}
