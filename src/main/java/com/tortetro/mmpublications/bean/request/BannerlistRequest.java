/*
 * Request for the banner list. The constructor fills the customer id and app settings, so a new
 * instance needs no setters.
 */
package com.tortetro.mmpublications.bean.request;

import app.checks.AppUtils;

import com.tortetro.mmpublications.bean.Request;
import com.tortetro.mmpublications.bean.response.BannerlistResponse;

import app.AppConfig;

/**
 * Banner 列表请求
 */
public class BannerlistRequest extends Request {
	public static final String NET_TYPE = "/banner/bannerlist.json";
	private String customer_id;
	private String customer_phone;


	/**
	 * Calls initNetConfig first with this class, the response class and NET_TYPE, then reads the
	 * customer id from the network helper; customer_phone stays null.
	 */
	public BannerlistRequest() {
		initNetConfig(BannerlistRequest.class, BannerlistResponse.class, NET_TYPE);
		customer_id = AppUtils.networkHelper.getCustomerId();
		this.setVersion(AppConfig.getCachedAppId());
		this.setOs_type(AppConfig.platformCode);
		this.setIs_encrypt("1");
	}


	public String getCustomer_id() {
		return customer_id;
	}

	public String getCustomer_phone() {
		return customer_phone;
	}

	public void setCustomer_id(String customer_id) {
		this.customer_id = customer_id;
	}

	public void setCustomer_phone(String customer_phone) {
		this.customer_phone = customer_phone;
	}
}
