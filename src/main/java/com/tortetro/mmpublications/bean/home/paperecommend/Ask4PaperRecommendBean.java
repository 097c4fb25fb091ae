/*
 * Builds the paper-recommend request. The constructor fills the customer id, app version, platform
 * code and encrypt flag, and registers the path and the reply class Ans4PaperRecommendBean.
 */
package com.tortetro.mmpublications.bean.home.paperecommend;

import app.checks.AppUtils;

import com.tortetro.mmpublications.bean.Request;

import app.AppConfig;

public class Ask4PaperRecommendBean extends Request
{
	public final static String NET_TYPE = "/readingpaper/paperrecommend.json";
	private String customer_id;

	public Ask4PaperRecommendBean()
	{
		initNetConfig(Ask4PaperRecommendBean.class, Ans4PaperRecommendBean.class, NET_TYPE);
		// The customer id is read once, when the object is built. A later change of customer is
		// not picked up unless setCustomer_id is called.
		customer_id = AppUtils.networkHelper.getCustomerId();
		setVersion(AppConfig.getCachedAppId());
		setOs_type(AppConfig.platformCode);
		// The encrypt flag is passed as the string "1", not a boolean.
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
