/*
 * Callback pair: onDataReady passes three catalogue strings, onError passes an error message.
 */
package app.callback2;

public interface ResultCallback {
    void onDataReady(String cataloguename, String catalogueid, String resourcename);
    void onError(String msg);
}
