/*
 * Installs the BaseEasingMethod a Skill builds for a duration as the evaluator of a ValueAnimator
 * or PropertyValuesHolder, and returns that same object.
 */
package easing.animator;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;

import com.daimajia.easing.BaseEasingMethod;
import com.daimajia.easing.Skill;

public class EasingAnimators {

    public static ValueAnimator applyEasingWithListeners(Skill skill, float duration, ValueAnimator animator, EasingEvaluator.EvaluatorListener... listeners) {
        BaseEasingMethod evaluator = skill.getMethod(duration);
        // applyEasing passes null as the varargs array itself, and this check skips it. A null
        // element inside the array still throws when its method reference is created.
        if (listeners != null)
            for (EasingEvaluator.EvaluatorListener listener : listeners)
                evaluator.addEasingListener(listener::onEvaluate);
        animator.setEvaluator(evaluator);
        return animator;
    }

    public static ValueAnimator applyEasing(Skill skill, float duration, ValueAnimator animator) {
        return applyEasingWithListeners(skill, duration, animator, null);
    }

    public static PropertyValuesHolder applyEasingToHolder(Skill skill, float duration, PropertyValuesHolder holder) {
        holder.setEvaluator(skill.getMethod(duration));
        return holder;
    }
}
