/*
 * Slides the view in from the left to its laid-out position while fading alpha from 0 to 0.7,
 * taking the start offset from the parent's width or from a field.
 */
package animation;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.daimajia.androidanimations.library.BaseViewAnimator;

public class SlideInLeft extends BaseViewAnimator {
    public boolean useParentWidth=true;
    public int offsetX=0;
    @Override
    public void prepare(View target) {
        if(useParentWidth) {
            ViewGroup parent = (ViewGroup) target.getParent();
            // This local hides the field; e.g. a parent 1080 wide and a view left edge at 40 give
            // a start translation of -1040.
            int offsetX = parent.getWidth() - target.getLeft();
            getAnimatorAgent().playTogether(
                    ObjectAnimator.ofFloat(target, "alpha", 0, 0.7f),
                    ObjectAnimator.ofFloat(target, "translationX", -offsetX, 0)
            );
        }else{
            // Uses the offsetX field as given; with its default 0, only the fade shows.
            getAnimatorAgent().playTogether(
                    ObjectAnimator.ofFloat(target, "alpha", 0, 0.7f),
                    ObjectAnimator.ofFloat(target, "translationX", -offsetX, 0)
            );
        }
    }
}
