/*
 * Request that carries one customer phone to the /user/checkwxstatus.json path, paired with
 * Ans4CheckWxStatus as its reply type.
 */
package com.tortetro.mmpublications.bean.home.checkwxstatus;

import com.tortetro.mmpublications.bean.Request;

import app.AppConfig;

public class Ask4CheckWxStatus extends Request {
	public static final String NET_TYPE = "/user/checkwxstatus.json";

	private String customer_phone;

	public String getCustomer_phone() {
		return customer_phone;
	}

	public void setCustomer_phone(String customer_phone) {
		this.customer_phone = customer_phone;
	}
	
	/**
	 * Binds the path and reply class first, then sets the platform code, the cached app id and
	 * is_encrypt "1". The phone is left for the caller to set afterwards.
	 */
	public Ask4CheckWxStatus(){
		initNetConfig(Ask4CheckWxStatus.class, Ans4CheckWxStatus.class, NET_TYPE);
		this.setOs_type(AppConfig.platformCode);
		this.setVersion(AppConfig.getCachedAppId());
		this.setIs_encrypt("1");
	}

}
