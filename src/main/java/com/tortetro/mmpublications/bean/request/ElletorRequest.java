/*
 * Request for paper class info. The constructor passes this class, the response class and NET_TYPE
 * to initNetConfig, then sets version, os type and the encrypt flag.
 */
package com.tortetro.mmpublications.bean.request;

import com.tortetro.mmpublications.bean.Request;
import com.tortetro.mmpublications.bean.response.PaperclassinfoResponse;

import app.AppConfig;

public class ElletorRequest extends Request {
	public static final String NET_TYPE = "/readingpaper/paperclassinfo.json";
	private String customer_id;
	
	private String paper_belong;
	
	private String customer_phone;

	/**
	 * Unlike the banner and newspaper requests, it does not fill customer_id, so customer_id,
	 * customer_phone and paper_belong stay null until set.
	 */
	public ElletorRequest() {
		initNetConfig(ElletorRequest.class,
				PaperclassinfoResponse.class, NET_TYPE);
		this.setVersion(AppConfig.getCachedAppId());
		this.setOs_type(AppConfig.platformCode);
		this.setIs_encrypt("1");
	}

	public String getCustomer_id() {
		return customer_id;
	}

	public String getPaper_belong() {
		return paper_belong;
	}

	public String getCustomer_phone() {
		return customer_phone;
	}

	public void setCustomer_id(String customer_id) {
		this.customer_id = customer_id;
	}

	public void setPaper_belong(String paper_belong) {
		this.paper_belong = paper_belong;
	}

	public void setCustomer_phone(String customer_phone) {
		this.customer_phone = customer_phone;
	}
	
	
}
