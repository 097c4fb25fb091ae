/*
 * Slides the view down into place from where its bottom edge sits at the parent's top.
 */
package widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;

/**
 * @类名 BounceAnimation <br>
 * 从上方平移回到原位置
 */
public class BounceAnimation extends BaseViewAnimator {

    @Override
    public void prepare(View target) {
        // Top plus height is the bottom: top 100 and height 50 start it at -150.
        int y = target.getTop() + target.getHeight();
        AnimatorSet set = getAnimatorAgent();
        set.playTogether(
                ObjectAnimator.ofFloat(target, "translationY", -y, 0)
        );
    }
}
