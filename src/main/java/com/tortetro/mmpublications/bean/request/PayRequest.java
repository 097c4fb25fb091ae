/*
 * Serializable bean holding one payment record for a customer: id, type, value, channel, status,
 * reason and begin and success dates. All values are strings with no parsing or checks, and every
 * field is null until its setter runs.
 */
package com.tortetro.mmpublications.bean.request;

import com.tortetro.mmpublications.bean.Request;

import java.io.Serializable;

/**
 * Declares Serializable itself; it has no serialVersionUID, so Java computes one from the class
 * shape.
 */
public class PayRequest extends Request implements Serializable{

	private String customer_id;
	
	private String pay_id;
	
	private String pay_type;
	
	/**
	 * pay_value is a string, so the amount's format and units are left to whoever sets it.
	 */
	private String pay_value;
	
	private String pay_channel;
	
	private String pay_status;
	
	private String pay_reason;
	
	private String pay_begindate;
	
	private String pay_successdate;
	

	public String getCustomer_id() {
		return customer_id;
	}

	public String getPay_id() {
		return pay_id;
	}

	public String getPay_type() {
		return pay_type;
	}

	public String getPay_value() {
		return pay_value;
	}

	public String getPay_channel() {
		return pay_channel;
	}

	public String getPay_status() {
		return pay_status;
	}

	public String getPay_reason() {
		return pay_reason;
	}

	public String getPay_begindate() {
		return pay_begindate;
	}

	public String getPay_successdate() {
		return pay_successdate;
	}

	public void setCustomer_id(String customer_id) {
		this.customer_id = customer_id;
	}

	public void setPay_id(String pay_id) {
		this.pay_id = pay_id;
	}

	public void setPay_type(String pay_type) {
		this.pay_type = pay_type;
	}

	public void setPay_value(String pay_value) {
		this.pay_value = pay_value;
	}

	public void setPay_channel(String pay_channel) {
		this.pay_channel = pay_channel;
	}

	public void setPay_status(String pay_status) {
		this.pay_status = pay_status;
	}

	public void setPay_reason(String pay_reason) {
		this.pay_reason = pay_reason;
	}

	public void setPay_begindate(String pay_begindate) {
		this.pay_begindate = pay_begindate;
	}

	public void setPay_successdate(String pay_successdate) {
		this.pay_successdate = pay_successdate;
	}
	

}
