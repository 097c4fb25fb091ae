/*
 * Generic callback interface with one no-argument method to invoke.
 */
package app.callback;

public interface Callback {
    void callback();
}
