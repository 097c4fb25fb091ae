package easing;

import easing.animator.EasingEvaluator;

/**
 * This easing function starts by pulling back.
 * The {@linkplain #overshoot} parameter
 * determines how far back the function travels
 * before changing direction.
 */
public class BackEaseIn extends EasingEvaluator {


	/**
	 * An {@linkplain #overshoot} parameter of 0
	 * results in a standard cubic ease-in.
	 */
	public float overshoot = 1.70158f;

	/**
	 * @param duration total duration
	 */
	public BackEaseIn (float duration) {
		super(duration);
	}

	/**
	 * @param duration total duration
	 * @param overshoot The amount to overshoot
	 */
	public BackEaseIn (float duration, float overshoot) {
		this(duration);
		this.overshoot = overshoot;
	}
	
	@Override
	public Float compute (float time, float start, float change, float duration) {
		// Normalises time to a 0..1 fraction; at 1 the cubic term gives exactly change, so the
		// result lands on start + change. A zero duration yields NaN or infinity.
		time /= duration;
		// The bracket goes negative while time < overshoot/(1+overshoot), which is the pull-back;
		// with 1.70158 that is about 0.63 of the duration.
		return change * time * time * ((1+overshoot)*time - overshoot) + start;
	}

}
