/*
 * Lists the four playback orders as plain constants with no behaviour of their own.
 */
package com.tortetro.mmpublications.widget.audiov2.audiov2;

/**
 * 播放模式：顺序播放 / 列表循环 / 单曲循环 / 随机播放
 */
public enum PlayMode {
	STATE_ORDER,
	STATE_ORDER_Cycle,
	STATE_Single_Cycle,
	STATE_RANDOM
}
