/*
 * Request for WeChat registration, sending the WeChat openid and access token, the platform name
 * and a phone number. The constructor pairs this class with Ans4Wxregister and the registration
 * path through initNetConfig, then sets the platform code, the cached app ID as version, and the
 * encryption flag "1".
 */
package com.tortetro.mmpublications.bean.home.wxregister;

import com.tortetro.mmpublications.bean.Request;

import app.AppConfig;

public class Ask4Wxregister extends Request{
	
	//地址URL配置
    public static final String NET_TYPE = "/user/wxregister.json";
	
	// 微信用户唯一标识
	private String openid;
	// 微信登录用户票据
	private String accesstoken;
	// 平台名称
	private String platform;
	// 手机号码
	private String customer_phone;

	public Ask4Wxregister() {
		super();
		// The answer class given here, Ans4Wxregister, is the one that carries the LoginBackVo for
		// this path.
		initNetConfig(Ask4Wxregister.class,Ans4Wxregister.class,NET_TYPE);
		setOs_type(AppConfig.platformCode);
 		setVersion(AppConfig.getCachedAppId());
 		setIs_encrypt("1"); //加密设置
	}

	public String getOpenid() {
		return openid;
	}

	public String getAccesstoken() {
		return accesstoken;
	}

	public String getPlatform() {
		return platform;
	}

	public String getCustomer_phone() {
		return customer_phone;
	}

	public void setOpenid(String openid) {
		this.openid = openid;
	}

	public void setAccesstoken(String accesstoken) {
		this.accesstoken = accesstoken;
	}

	public void setPlatform(String platform) {
		this.platform = platform;
	}

	public void setCustomer_phone(String customer_phone) {
		this.customer_phone = customer_phone;
	}

}
