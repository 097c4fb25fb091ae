/*
 * Holds the reply to the starpaper request, whose result is a list of StarpaperItemBean. It is
 * Serializable so it can be passed on as a whole.
 */
package com.tortetro.mmpublications.bean.home.radio;

import com.tortetro.mmpublications.bean.Response;

import java.io.Serializable;
import java.util.List;

public class Ans4StarpaperBean extends Response implements Serializable
{
	private static final long	serialVersionUID	= 1L;
	/**
	 * The list is returned as stored. Callers get the same reference, which may be null.
	 */
	private List<StarpaperItemBean> rlt_data;

	public List<StarpaperItemBean> getRlt_data()
	{
		return rlt_data;
	}

	public void setRlt_data(List<StarpaperItemBean> rlt_data)
	{
		this.rlt_data = rlt_data;
	}

}
