/*
 * Single no-argument callback fired when an action happens.
 */
package app.callback;

/**
 * 动作监听器
 */
public interface ActionListener {
    void onAction();
}
