/*
 * Adds two defaults: getDefaultDelay falls back to getUpdateDelay, and bindManager ignores the
 * manager unless overridden.
 */
package control;

import com.tortetro.mmpublications.widget.audiov2.AudioBtnManager;

/**
 * 音频按钮（BaseAudioBtn / BaseAudioListBtn）与其管理器之间的回调。
 */
public interface AudioBtnCallback {

	void onComplete();

	void onStop();

	/** 刷新进度的间隔（毫秒） */
	long getUpdateDelay();

	default long getDefaultDelay() {
		return getUpdateDelay();
	}

	default void bindManager(AudioBtnManager manager) {
	}
}
