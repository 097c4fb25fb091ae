/*
 * Plain mutable record of one payment: payer id, code, type, reason, amount and status, each with
 * a getter and setter. Every field has a default, so a new instance already carries a full set of
 * values, and setters replace them one at a time without any checks.
 */
package com.tortetro.mmpublications.bean;

public class Pays{
	
	/**支付人id*/
	private String customer_id = "164636";
	/**	支付code*/
	private String pay_code = "YUIHJGFTYRUI";
	/**支付类型 0:激活会员帐号支付  1:活动费用支付*/
	private int pay_type = 1;
	/**支付原因*/
	private String pay_reason = "激活会员帐号";
	/** 需要支付的金额 */
	private int pay_value = 100;
	/** 支付的状态 */
	private int pay_status = 0;
	
	public String getCustomer_id() {
		return customer_id;
	}
	public String getPay_code() {
		return pay_code;
	}
	public String getPay_reason() {
		return pay_reason;
	}
	public int getPay_status() {
		return pay_status;
	}
	public int getPay_type() {
		return pay_type;
	}
	public int getPay_value() {
		return pay_value;
	}
	public void setCustomer_id(String customer_id) {
		this.customer_id = customer_id;
	}
	public void setPay_code(String pay_code) {
		this.pay_code = pay_code;
	}
	public void setPay_reason(String pay_reason) {
		this.pay_reason = pay_reason;
	}
	public void setPay_status(int pay_status) {
		this.pay_status = pay_status;
	}
	public void setPay_type(int pay_type) {
		this.pay_type = pay_type;
	}
	/**
	 * Only whole-number amounts fit; zero or negative values are stored as given.
	 */
	public void setPay_value(int pay_value) {
		this.pay_value = pay_value;
	}
	
	
	
}
