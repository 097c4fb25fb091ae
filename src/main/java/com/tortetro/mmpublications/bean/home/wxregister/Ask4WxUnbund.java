/*
 * Request for unbinding WeChat from an account given by phone number; the constructor pairs it
 * with Ans4WxUnbund and the unbinding path through initNetConfig, then sets platform, version and
 * encryption.
 */
package com.tortetro.mmpublications.bean.home.wxregister;

import com.tortetro.mmpublications.bean.Request;

import app.AppConfig;

public class Ask4WxUnbund extends Request{
	
	//地址URL配置
	public static final String NET_TYPE = "/user/wxunbundling.json";
	
	private String customer_phone;
	
	public Ask4WxUnbund() {
		super();
		initNetConfig(Ask4WxUnbund.class,Ans4WxUnbund.class,NET_TYPE);
		setOs_type(AppConfig.platformCode);
 		setVersion(AppConfig.getCachedAppId());
 		setIs_encrypt("1"); //加密设置
	}

	public String getCustomer_phone() {
		return customer_phone;
	}

	public void setCustomer_phone(String customer_phone) {
		this.customer_phone = customer_phone;
	}

}
