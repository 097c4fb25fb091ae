package easing;

import easing.animator.EasingEvaluator;

/**
 * This easing function pulls back while departing
 * and then overshoots in the target direction
 * upon arrival. The {@linkplain #overshoot} parameter
 * is multiplied by 1.525 so that it is comparable to
 * the {@linkplain #overshoot} parameter used in {@link BackEaseIn}
 * and {@link BackEaseOut}.
 */
public class BackEaseInOut extends EasingEvaluator {

	/**
	 * An {@linkplain #overshoot} parameter of 0
	 * results in a standard cubic ease-in-out.
	 */
	public float overshoot = 1.70158f;

	/**
	 * @param duration total duration
	 */
	public BackEaseInOut (float duration) {
		super(duration);
	}

	/**
	 * @param duration total duration
	 * @param overshoot The amount to overshoot
	 * Note the overshoot will also be multiplied by 1.525
	 */
	public BackEaseInOut (float duration, float overshoot) {
		this(duration);
		this.overshoot = overshoot;
	}

	@Override
	public Float compute (float time, float start, float change, float duration) {
		// Uses half the duration as the unit, so time runs 0..2 and each half is eased separately.
		time /= duration/2;
		// Scaling by 1.525 turns the default 1.70158 into about 2.595, keeping the swing
		// comparable to the one-sided eases.
		float scaledOvershoot = (float) (overshoot * 1.525);
		// First half covers 0..change/2, pulling back below start before accelerating.
		if (time < 1) return change/2*(time*time*((scaledOvershoot+1)*time - scaledOvershoot)) + start;
		// Shifts the second half to -1..0, so the mirrored cubic ends at change/2*2 = change when
		// time reaches 2.
		time -= 2;
		return change/2*(time*time*((scaledOvershoot+1)*time + scaledOvershoot) + 2) + start;
	}

}
