/*
 * Callback that receives a success flag and a loosely typed result object.
 */
package app.syllable;

public interface ResultCallback {
    void onResult(boolean success, Object result);
}
