/*
 * Holds the reply to the paper-recommend request, whose result is a list of PaperecommendBean.
 */
package com.tortetro.mmpublications.bean.home.paperecommend;

import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.newspaper.PaperecommendBean;

import java.util.List;

public class Ans4PaperRecommendBean extends Response
{
	private List<PaperecommendBean> rlt_data;

	public Ans4PaperRecommendBean()
	{
		// Registers the same request class, reply class and path as Ask4PaperRecommendBean, so
		// both sides of the call agree on the endpoint.
		initNetConfig(Ask4PaperRecommendBean.class, Ans4PaperRecommendBean.class, Ask4PaperRecommendBean.NET_TYPE);
	}

	public List<PaperecommendBean> getRlt_data()
	{
		return rlt_data;
	}

	public void setRlt_data(List<PaperecommendBean> rlt_data)
	{
		this.rlt_data = rlt_data;
	}

}
