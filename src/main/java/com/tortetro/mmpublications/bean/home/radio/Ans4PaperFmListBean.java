/*
 * Holds the reply to the FM list request. Its result is an Ans4PaperFmListDataBean that wraps one
 * page of items.
 */
package com.tortetro.mmpublications.bean.home.radio;

import com.tortetro.mmpublications.bean.Response;

public class Ans4PaperFmListBean extends Response
{
	/**
	 * This is null when the reply has no result section.
	 */
	private Ans4PaperFmListDataBean rlt_data;

	public Ans4PaperFmListDataBean getRlt_data()
	{
		return rlt_data;
	}

	public void setRlt_data(Ans4PaperFmListDataBean rlt_data)
	{
		this.rlt_data = rlt_data;
	}
	
}
