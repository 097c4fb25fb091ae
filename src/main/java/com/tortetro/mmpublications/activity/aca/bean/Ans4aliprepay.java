/*
 * Serializable holder for three strings, body, pay_channel and pay_id, with plain getters and
 * setters and no checks.
 */
package com.tortetro.mmpublications.activity.aca.bean;

import java.io.Serializable;

/**
 * 
 * 获取支付宝支付参数service用bean
 * 
 */
public class Ans4aliprepay implements Serializable{

	/**
	 * A fixed serialVersionUID keeps serialized instances readable while the fields stay
	 * compatible.
	 */
	private static final long serialVersionUID = 6034901875501792105L;
	private String body;
	private String pay_channel;
	private String pay_id;
	
	public String getBody() {
		return body;
	}
	public String getPay_channel() {
		return pay_channel;
	}
	public String getPay_id() {
		return pay_id;
	}
	public void setBody(String body) {
		this.body = body;
	}
	public void setPay_channel(String pay_channel) {
		this.pay_channel = pay_channel;
	}
	public void setPay_id(String pay_id) {
		this.pay_id = pay_id;
	}

	
}
