/*
 * Receives player events: rate, duration and position changes, preparation, completion and errors.
 */
package app.callback;

public interface PlayerProgressListener {
    void onRateChanged(float rate);
    void onDurationChanged(long duration);
    void onPrepared();
    void onCompletion();
    void onPositionChanged(long position);
    void onError();
}
