/*
 * Abstract TypeEvaluator that turns an animator's fraction into elapsed time over a fixed
 * duration. Subclasses compute the eased value from start, change and duration, and each result
 * goes to the registered listeners before it is returned.
 */
package easing.animator;

import android.animation.TypeEvaluator;

import java.util.ArrayList;

/**
 * Base evaluator that maps the animation fraction through an easing curve and
 * reports every computed value to its listeners.
 */
public abstract class EasingEvaluator implements TypeEvaluator<Number> {

    /**
     * Evaluate listener
     */
    public interface EvaluatorListener {
        void onEvaluate(float currentTime, float animValue, float startValue, float changeValue, float duration);
    }

    public float duration;

    public ArrayList<EvaluatorListener> listeners = new ArrayList<>();

    public EasingEvaluator(float duration) {
        this.duration = duration;
    }

    public void setDuration(float duration) {
        this.duration = duration;
    }

    public void addListener(EvaluatorListener listener) {
        listeners.add(listener);
    }

    public void addListeners(EvaluatorListener... ls) {
        for (EvaluatorListener l : ls) {
            listeners.add(l);
        }
    }

    /**
     * Subclasses receive time as duration times fraction, along with the start value and the total
     * change, and return the value at that time.
     */
    public abstract Float compute(float time, float start, float change, float duration);

    public void clearListeners() {
        listeners.clear();
    }

    public void removeListener(EvaluatorListener l) {
        listeners.remove(l);
    }

    @Override
    public final Float evaluate(float fraction, Number startValue, Number endValue) {
        // Example: duration 1000, fraction 0.25, start 10 and end 30 give time 250, start 10,
        // change 20 and duration 1000.
        float t1 = duration * fraction;
        float b1 = startValue.floatValue();
        float c1 = endValue.floatValue() - startValue.floatValue();
        float d1 = duration;

        float value = compute(t1, b1, c1, d1);
        // Listeners run synchronously in the order they were added, once per evaluate call.
        for (EvaluatorListener listener : listeners) {
            listener.onEvaluate(t1, value, b1, c1, d1);
        }
        return value;
    }
}
