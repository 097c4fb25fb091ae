/*
 * Bounce-in easing made by mirroring bounce-out: the result is change minus bounce-out at the
 * remaining time, plus startValue.
 */
package ui.easing.bounce;

import easing.animator.EasingEvaluator;

public class BounceInEase extends EasingEvaluator
{
	public BounceOutEase bounceOut;
	public BounceInEase(float duration)
	{
		super(duration);
		bounceOut=new BounceOutEase(duration);
	}

	@Override
	public Float compute(float timeInMillis, float startValue, float change, float duration) {
		return change - bounceOut.compute(duration-timeInMillis,0,change,duration)+startValue;
	}
}
