package com.tortetro.mmpublications.bean.radio.bdradio;

import com.tortetro.mmpublications.util.IGxtConstants;

/**
 * Song播放的状态类型
 */
public interface ISongConstant extends IGxtConstants {

	/**
	 * 未知业务类型
	 */
	public static final int SBC_UNKNOW_BUSTYPE = -100;
	/**
	 * 当前播放状态为未开始播放
	 */
	public static final int SBC_PLAYTYPE_UNPLAY = -1;

}
