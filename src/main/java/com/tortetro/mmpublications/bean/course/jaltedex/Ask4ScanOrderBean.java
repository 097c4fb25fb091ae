/*
 * Request for a scan order, adding a customer id, a course id and a coupon code string to the
 * Request fields, each a plain string with a getter and setter.
 */
package com.tortetro.mmpublications.bean.course.jaltedex;

import com.tortetro.mmpublications.bean.Request;

public class Ask4ScanOrderBean extends Request {
	
	private String customer_id;
	private String course_id;
	/**
	 * Kept as a single string; nothing here splits or validates it.
	 */
	private String coupon_code_str;

	public String getCoupon_code_str() {
		return coupon_code_str;
	}
	public String getCourse_id() {
		return course_id;
	}
	public String getCustomer_id() {
		return customer_id;
	}
	public void setCoupon_code_str(String coupon_code_str) {
		this.coupon_code_str = coupon_code_str;
	}
	public void setCourse_id(String course_id) {
		this.course_id = course_id;
	}
	public void setCustomer_id(String customer_id) {
		this.customer_id = customer_id;
	}
	

}
