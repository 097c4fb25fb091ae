/*
 * Builds a paged FM list request. The constructor fills the customer id, version, platform code
 * and encrypt flag, registers the fmlist path with Ans4PaperFmListBean as the reply class, and
 * sets the page size. Callers then set paper_type and page_id before sending.
 */
package com.tortetro.mmpublications.bean.home.radio;

import app.checks.AppUtils;

import com.tortetro.mmpublications.bean.Request;

import app.AppConfig;

public class Ask4PaperFmListBean extends Request
{
	public final static String NET_TYPE = "/readingpaper/fmlist.json";
	private String customer_id;
	/**
	 * The constructor never sets paper_type, so it stays null until setPaper_type is called.
	 */
	private String paper_type;
	/**
	 * This is an int field, so it starts at 0 when no setter runs.
	 */
	private int page_id;
	private int count;
		
	public Ask4PaperFmListBean()
	{
		initNetConfig(Ask4PaperFmListBean.class, Ans4PaperFmListBean.class, NET_TYPE);
		customer_id = AppUtils.networkHelper.getCustomerId();
		setVersion(AppConfig.getCachedAppId());
		setOs_type(AppConfig.platformCode);
		setIs_encrypt("1");
		// The default page size is 10. For example, two requests with page_id 0 and then 1 each
		// ask for 10 items unless setCount changes it.
		count = 10;
	}

	public int getCount()
	{
		return count;
	}

	public String getCustomer_id()
	{
		return customer_id;
	}

	public int getPage_id()
	{
		return page_id;
	}

	public String getPaper_type()
	{
		return paper_type;
	}

	public void setCount(int count)
	{
		this.count = count;
	}

	public void setCustomer_id(String customer_id)
	{
		this.customer_id = customer_id;
	}

	public void setPage_id(int page_id)
	{
		this.page_id = page_id;
	}

	public void setPaper_type(String paper_type)
	{
		this.paper_type = paper_type;
	}
}
