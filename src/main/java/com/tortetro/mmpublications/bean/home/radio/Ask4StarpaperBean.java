/*
 * Builds the starpaper request. The constructor fills the customer id, version, platform code and
 * encrypt flag, and registers the starpaper path with Ans4StarpaperBean as the reply class.
 */
package com.tortetro.mmpublications.bean.home.radio;

import app.checks.AppUtils;

import com.tortetro.mmpublications.bean.Request;

import app.AppConfig;

public class Ask4StarpaperBean extends Request
{
	public final static String NET_TYPE = "/readingpaper/starpaper.json";
	private String customer_id;

	public Ask4StarpaperBean()
	{
		initNetConfig(Ask4StarpaperBean.class, Ans4StarpaperBean.class, NET_TYPE);
		// The customer id is read once here. Reusing this object after the customer changes would
		// send the old id.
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
