/*
 * Holds the WeChat prepay parameters as strings with getters only; nothing in the class assigns
 * them. Being Serializable with a fixed serialVersionUID lets an instance travel in an Intent or
 * Bundle.
 */
package com.tortetro.mmpublications.activity.aca.bean;

import java.io.Serializable;

/**
 * 
 * 获取微信支付参数service用bean (rlt_data of /pay/prepay.json for pay_channel 2)
 * 
 */
public class Ans4wxprepay implements Serializable{

	private static final long serialVersionUID = 1L;
	private String app_id;
	private String mch_id;
	private String prepay_id;
	private String noncestr;
	private String timestamp;
	private String sign;

	public String getApp_id() {
		return app_id;
	}
	public String getMch_id() {
		return mch_id;
	}
	public String getPrepay_id() {
		return prepay_id;
	}
	public String getNoncestr() {
		return noncestr;
	}
	public String getTimestamp() {
		return timestamp;
	}
	public String getSign() {
		return sign;
	}
}
