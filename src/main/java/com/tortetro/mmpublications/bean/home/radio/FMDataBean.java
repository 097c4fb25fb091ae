/*
 * Holds the FM result as two separate lists of FMItemBean, fm3 and fm4.
 */
package com.tortetro.mmpublications.bean.home.radio;

import java.util.List;

public class FMDataBean
{
	/**
	 * Each list is independent and may be null when the reply omits it.
	 */
	private List<FMItemBean> fm3;
	private List<FMItemBean> fm4;

	public List<FMItemBean> getFm3()
	{
		return fm3;
	}

	public List<FMItemBean> getFm4()
	{
		return fm4;
	}

	public void setFm3(List<FMItemBean> fm3)
	{
		this.fm3 = fm3;
	}

	public void setFm4(List<FMItemBean> fm4)
	{
		this.fm4 = fm4;
	}
}
