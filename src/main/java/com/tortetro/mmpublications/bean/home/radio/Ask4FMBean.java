/*
 * Builds the FM request. The constructor fills the customer id, app version, platform code and
 * encrypt flag, and registers the fm path with Ans4FMBean as the reply class.
 */
package com.tortetro.mmpublications.bean.home.radio;

import app.checks.AppUtils;

import com.tortetro.mmpublications.bean.Request;

import app.AppConfig;

public class Ask4FMBean extends Request
{
	public final static String NET_TYPE = "/readingpaper/fm.json";
	private String customer_id;

	public Ask4FMBean()
	{
		initNetConfig(Ask4FMBean.class, Ans4FMBean.class, NET_TYPE);
		// The customer id is taken from the network helper at construction time. After that it
		// changes only through setCustomer_id.
		customer_id = AppUtils.networkHelper.getCustomerId();
		setVersion(AppConfig.getCachedAppId());
		setOs_type(AppConfig.platformCode);
		setIs_encrypt("1");
	}

	/**
	 * @return the customer_id
	 */
	public String getCustomer_id()
	{
		return customer_id;
	}

	/**
	 * @param customer_id
	 *            the customer_id to set
	 */
	public void setCustomer_id(String customer_id)
	{
		this.customer_id = customer_id;
	}
}
