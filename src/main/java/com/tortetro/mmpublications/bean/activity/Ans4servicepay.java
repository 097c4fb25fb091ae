/*
 * Serializable payment-callback payload holding the payer, payment id, activity id and name,
 * amount, reason and service id, all Strings with plain accessors. PayStatus carries one in its
 * ans4servicepay field next to the result status and channel.
 */
package com.tortetro.mmpublications.bean.activity;

import java.io.Serializable;

/**
 * 
 *         支付结构回调内容类
 * 
 */
public class Ans4servicepay implements Serializable {
	/**
	 * This fixed version id keeps previously serialized instances loadable after compatible class
	 * changes.
	 */
	private static final long serialVersionUID = -5470410483954672289L;

	private String customer_id;
	private String  pay_id;
	private String activityid;
	private String   activityname;
	/**
	 * The amount is a String here, unlike the int pay_value in Pays, so comparisons need a
	 * conversion first.
	 */
	private String pay_value;
	private String  pay_reason;
	private String  service_id;
	
	
	public String getActivityid() {
		return activityid;
	}
	public String getActivityname() {
		return activityname;
	}
	public void setActivityid(String activityid) {
		this.activityid = activityid;
	}
	public void setActivityname(String activityname) {
		this.activityname = activityname;
	}
	public String getCustomer_id() {
		return customer_id;
	}
	public String getPay_id() {
		return pay_id;
	}
	public String getPay_reason() {
		return pay_reason;
	}
	public String getPay_value() {
		return pay_value;
	}
	public String getService_id() {
		return service_id;
	}
	public void setCustomer_id(String customer_id) {
		this.customer_id = customer_id;
	}
	public void setPay_id(String pay_id) {
		this.pay_id = pay_id;
	}
	public void setPay_reason(String pay_reason) {
		this.pay_reason = pay_reason;
	}
	public void setPay_value(String pay_value) {
		this.pay_value = pay_value;
	}
	public void setService_id(String service_id) {
		this.service_id = service_id;
	}
	
	
	
}
