/*
 * Request that carries a customer phone and a check code to the user/checkcode.json path. The
 * constructor pairs this class with Ans4CheckCodeBean as its reply type and sets the platform
 * code, the cached app id and is_encrypt "1". Both fields are filled by the caller after
 * construction.
 */
package com.tortetro.mmpublications.bean.home.checkcode;

import com.tortetro.mmpublications.bean.Request;

import app.AppConfig;

public class Ask4CheckCodeBean extends Request{
	public static final String NET_TYPE = "user/checkcode.json" ;

	private String customer_phone;
	private String check_code;
	
	public Ask4CheckCodeBean() {
		initNetConfig(Ask4CheckCodeBean.class, Ans4CheckCodeBean.class, NET_TYPE);
		setOs_type(AppConfig.platformCode);
		setVersion(AppConfig.getCachedAppId());
		this.setIs_encrypt("1");
	
	}

	public String getCheck_code() {
		return check_code;
	}

	public String getCustomer_phone() {
		return customer_phone;
	}

	public void setCheck_code(String check_code) {
		this.check_code = check_code;
	}


	public void setCustomer_phone(String customer_phone) {
		this.customer_phone = customer_phone;
	}
}
