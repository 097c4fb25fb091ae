package easing;

import easing.animator.EasingEvaluator;

/**
 * This easing function animates the value beyond
 * the target before returning to the target.
 * The {@linkplain #overshoot} parameter
 * determines how far beyond the target
 * the function temporarily travels.
 */
public class BackEaseOut extends EasingEvaluator {

	/**
	 * An {@linkplain #overshoot} parameter of 0
	 * results in a standard cubic ease-out.
	 */
	public float overshoot = 1.70158f;

	/**
	 * @param duration total duration
	 */
	public BackEaseOut (float duration) {
		super(duration);
	}

	/**
	 * @param duration total duration
	 * @param overshoot The amount to overshoot by
	 */
	public BackEaseOut (float duration, float overshoot) {
		this(duration);
		this.overshoot = overshoot;
	}

	@Override
	public Float compute (float time, float start, float change, float duration) {
		// Shifts time to -1..0; at 0 the cubic vanishes and the result is start + change,
		// overshooting past the target before settling.
		return change*((time=time/duration-1)*time*((overshoot+1)*time + overshoot) + 1) + start;
	}

}
