/*
 * Lifecycle states of the player. Their declaration order sets the ordinal numbers, so inserting
 * or moving a constant changes the reported values.
 */
package com.tortetro.mmpublications.widget.audiov2.audiov2;

/**
 * 播放器状态（IRadioService.getPlayState 返回其 ordinal，5 = 播放完成）
 */
public enum PlayerState {
	STATE_IDLE,
	STATE_PREPARING,
	STATE_PREPARED,
	STATE_PLAYING,
	STATE_PAUSED,
	STATE_PLAYBACK_COMPLETED,
	STATE_ERROR
}
