/*
 * Piecewise bounce-out easing: time is normalized to the range 0 to 1 and split at 1/2.75, 2/2.75
 * and 2.5/2.75.
 */
package ui.easing.bounce;

import easing.animator.EasingEvaluator;

public class BounceOutEase extends EasingEvaluator
{
	public BounceOutEase(float duration)
	{
		super(duration);
	}

	@Override
	public Float compute(float timeInMillis, float startValue, float change, float duration) {

		// The division changes timeInMillis in place, so later branches test normalized time. A
		// time equal to duration reaches the last branch and gives change plus startValue.
		if ((timeInMillis /= duration) < (1 / 2.75f)) {
			return change * (7.5625f * timeInMillis * timeInMillis) + startValue;
		} else if (timeInMillis < (2 / 2.75f)) {
			// postFix and timeInMillis both hold the shifted time, so their product is a square.
			// The arc bottoms at 0.75 of change.
			float postFix = timeInMillis -= (1.5f / 2.75f);
			return change * (7.5625f * (postFix) * timeInMillis + .75f) + startValue;
		} else if (timeInMillis < (2.5 / 2.75)) {
			float postFix = timeInMillis -= (2.25f / 2.75f);
			return change * (7.5625f * (postFix) * timeInMillis + .9375f) + startValue;
		} else {
			float postFix = timeInMillis -= (2.625f / 2.75f);
			return change * (7.5625f * (postFix) * timeInMillis + .984375f) + startValue;
		}

	}
}
