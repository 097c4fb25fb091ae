package com.tortetro.mmpublications.widget.audiov2.audiov2;

/**
 * 播放器状态
 */
public enum PlayerState {
	STATE_ERROR,
	STATE_IDLE,
	STATE_PREPARING,
	STATE_PREPARED,
	STATE_PLAYING,
	STATE_PAUSED,
	STATE_PLAYBACK_COMPLETED
}
