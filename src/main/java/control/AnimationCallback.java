/*
 * A plain contract with no defaults: every implementer supplies all three methods.
 */
package control;

/**
 * 音频按钮的显示回调：播放停止、播放完成，以及刷新间隔（毫秒，<=0 用默认值）。
 */
public interface AnimationCallback {

	void onComplete();

	void onStop();

	long getUpdateDelay();
}
