/*
 * Callback with one method invoked when an action completes.
 */
package app.callback;

/**
 * 动作完成监听器
 */
public interface CompletionListener {
    void onDone();
}
