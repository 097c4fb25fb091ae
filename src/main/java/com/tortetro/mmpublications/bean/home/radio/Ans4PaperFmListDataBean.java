/*
 * Holds one page of FM list results: a total, the items on that page, and a page id.
 */
package com.tortetro.mmpublications.bean.home.radio;

import java.util.List;

public class Ans4PaperFmListDataBean
{
	/**
	 * The total and the page id are kept as strings here. The request's page_id is an int, so
	 * convert it before comparing or doing paging arithmetic.
	 */
	private String total;
	/**
	 * The field name does not match the usual rlt_data style, so any name-based mapping must use
	 * exactly paperFmBean.
	 */
	private List<PaperFmBean> paperFmBean;
	private String page_id;

	public void setTotal(String total)
	{
		this.total = total;
	}

	public void setPaperFmBean(List<PaperFmBean> paperFmBean)
	{
		this.paperFmBean = paperFmBean;
	}

	public void setPage_id(String page_id)
	{
		this.page_id = page_id;
	}

	public String getTotal()
	{
		return total;
	}

	public List<PaperFmBean> getPaperFmBean()
	{
		return paperFmBean;
	}

	public String getPage_id()
	{
		return page_id;
	}
}
