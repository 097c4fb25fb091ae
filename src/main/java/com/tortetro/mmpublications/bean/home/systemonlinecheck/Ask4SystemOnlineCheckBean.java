/*
 * Request for the user-online check endpoint. The constructor ties this class to
 * Ans4SystemOnlineCheckBean and the endpoint path through initNetConfig, then fills the shared
 * Request fields for platform code, app version and encryption. Callers then fill the device and
 * customer fields through the setters.
 */
package com.tortetro.mmpublications.bean.home.systemonlinecheck;

import com.tortetro.mmpublications.bean.Request;

import app.AppConfig;

public class Ask4SystemOnlineCheckBean extends Request{

	//地址URL配置
	public static final String NET_TYPE = "/system/systemuseronline.json";
	

	/** 手机型号 */
	private String client_model;
	/** 客户端版本 */	
	private String clientversion;
	/** 客户id,沒有时,为空 */
	private String customer_id;			
	/** 客户手机号码 */
	private String customer_phone;
	/** 手机操作系统型号 */
	private String os_model;
	/** 手机唯一标识 */
	private String unique_identifier;
	/** 用户IP */
	private String userip;		

	
	public Ask4SystemOnlineCheckBean() {
		super();
		// Runs after super() so the base Request exists first; it passes this class, its answer
		// class and the path together.
		initNetConfig(Ask4SystemOnlineCheckBean.class,Ans4SystemOnlineCheckBean.class,NET_TYPE);
		setOs_type(AppConfig.platformCode);
		setVersion(AppConfig.getCachedAppId());
		// The encryption flag is the string "1", not a boolean; the other request beans in this
		// package set the same value.
		setIs_encrypt("1"); //加密设置
	}


	public String getClient_model() {
		return client_model;
	}


	public String getClientversion() {
		return clientversion;
	}


	public String getCustomer_id() {
		return customer_id;
	}


	public String getCustomer_phone() {
		return customer_phone;
	}


	public String getOs_model() {
		return os_model;
	}


	public String getUnique_identifier() {
		return unique_identifier;
	}


	public String getUserip() {
		return userip;
	}


	public void setClient_model(String client_model) {
		this.client_model = client_model;
	}


	public void setClientversion(String clientversion) {
		this.clientversion = clientversion;
	}


	public void setCustomer_id(String customer_id) {
		this.customer_id = customer_id;
	}


	public void setCustomer_phone(String customer_phone) {
		this.customer_phone = customer_phone;
	}


	public void setOs_model(String os_model) {
		this.os_model = os_model;
	}


	public void setUnique_identifier(String unique_identifier) {
		this.unique_identifier = unique_identifier;
	}


	public void setUserip(String userip) {
		this.userip = userip;
	}



}
