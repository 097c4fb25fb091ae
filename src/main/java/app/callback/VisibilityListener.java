/*
 * Listener notified separately when something is shown or hidden.
 */
package app.callback;

/**
 * 显示隐藏事件监听器
 */
public interface VisibilityListener {
    void onShow();

    void onHide();
}
