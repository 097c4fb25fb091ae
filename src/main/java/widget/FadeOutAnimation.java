/*
 * Slides the view up by its bottom coordinate so its bottom edge ends at the parent's top; a
 * bottom of 300 ends at translationY -300.
 */
package widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;

/**
 * @类名 FadeOutAnimation <br>
 * 将view向上平移移出
 */
public class FadeOutAnimation extends BaseViewAnimator {


    @Override
    public void prepare(View view) {
        AnimatorSet set = getAnimatorAgent();
        set.playTogether(
                ObjectAnimator.ofFloat(view, "translationY", 0, -view.getBottom()));
    }
}
