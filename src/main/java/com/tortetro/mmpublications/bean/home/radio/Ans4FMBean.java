/*
 * Holds the reply to the FM request, whose result is a single FMDataBean. It is Serializable so it
 * can be passed on as a whole.
 */
package com.tortetro.mmpublications.bean.home.radio;

import com.tortetro.mmpublications.bean.Response;

import java.io.Serializable;

/**
 * Unlike Ans4PaperRecommendBean, it has no constructor that calls initNetConfig. Ask4FMBean
 * registers it as the reply class instead.
 */
public class Ans4FMBean extends Response implements Serializable
{
	private static final long	serialVersionUID	= 1L;
	private FMDataBean rlt_data;

	public FMDataBean getRlt_data()
	{
		return rlt_data;
	}

	public void setRlt_data(FMDataBean rlt_data)
	{
		this.rlt_data = rlt_data;
	}

}
