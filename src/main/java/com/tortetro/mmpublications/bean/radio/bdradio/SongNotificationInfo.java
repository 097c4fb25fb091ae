/*
 * Serializable notification data: a build flag that starts false, plus title, author and thumbnail
 * strings that stay null until set.
 */
package com.tortetro.mmpublications.bean.radio.bdradio;

import java.io.Serializable;

/**
 * 音频开启后台播放后的通知信息
 */
public class SongNotificationInfo implements Serializable, ISongConstant {
	private static final long serialVersionUID = 1L;

	/** 是否构建播放通知栏视图 */
	public boolean isBuildNotificaiton = false;
	public String title, author, thumbnail;
	

}
