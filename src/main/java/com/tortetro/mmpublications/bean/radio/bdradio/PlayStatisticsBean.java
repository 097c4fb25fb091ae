/*
 * Serializable holder of four playback timing values; each RadioStatus creates its own in
 * statisticsBean.
 */
package com.tortetro.mmpublications.bean.radio.bdradio;

import java.io.Serializable;

public class PlayStatisticsBean implements Serializable {

	private static final long serialVersionUID = 1L;
	public long preparingDuration;
	public long prepartime;
	public long playtime;
	public long endtime;

}
