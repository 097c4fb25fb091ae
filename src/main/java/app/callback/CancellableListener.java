/*
 * Listener with separate methods for a confirm and a cancel.
 */
package app.callback;

/**
 * 可取消监听器
 */
public interface CancellableListener {
    void onConfirm();

    void cancel();
}
