/*
 * Bounce-in-out easing: each half of the time runs a curve at double speed over half of the
 * change.
 */
package ui.easing.bounce;

import easing.animator.EasingEvaluator;

public class BounceInOutEase extends EasingEvaluator
{
	public BounceInEase bounceIn;
	public BounceOutEase bounceOut;
	public BounceInOutEase(float duration)
	{
		super(duration);
		bounceIn=new BounceInEase(duration);
		bounceOut=new BounceOutEase(duration);
	}
	@Override
	public Float compute(float timeInMillis, float startValue, float change, float duration) {
		// Example: with duration 1000 and t 500, the second branch runs bounce-out at time 0,
		// giving startValue plus change/2.
		if (timeInMillis < duration / 2) {
			return bounceIn.compute(timeInMillis * 2, 0, change, duration) * .5f + startValue;
		} else {
			return bounceOut.compute(timeInMillis * 2 - duration, 0, change, duration) * .5f + change*.5f+startValue;
		}
	}
}
