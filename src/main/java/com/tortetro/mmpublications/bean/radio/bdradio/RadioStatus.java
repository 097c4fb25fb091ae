/*
 * Serializable snapshot of player state; a new instance starts unplayed, has -1 in all three long
 * values, is not looping and holds a fresh statistics object.
 */
package com.tortetro.mmpublications.bean.radio.bdradio;

import java.io.Serializable;

/**
 * 播放器播放状态实体类
 */
public class RadioStatus implements Serializable, ISongConstant{

	private static final long serialVersionUID = 1L;
	public int playStatusType = SBC_PLAYTYPE_UNPLAY;
	// 播放的长度和当前播放位置
	public long duration = -1L, getDownloadSpeed = -1L, getCurrentPosition = -1L;
	public boolean isLooping = false;
	public PlayStatisticsBean statisticsBean = new PlayStatisticsBean();
}
