/*
 * Request parameters for one activity's details: who asks, by phone and id, which activity, and
 * optional user coordinates kept as strings.
 */
package com.tortetro.mmpublications.bean.request;

import com.tortetro.mmpublications.bean.Request;

public class ActivitydetailRequest extends Request {
	private String activity_id;
	
	private String customer_id;
	
	private String customer_phone;
	
	private String user_latitude;
	
	private String user_longitude;
	
	/**
	 * Sets the three identity fields only; user_latitude and user_longitude stay null unless their
	 * setters are called.
	 */
	public ActivitydetailRequest(String customer_phone,String customer_id,String activity_id) {
		this.customer_phone = customer_phone;
		this.customer_id = customer_id;
		this.activity_id = activity_id;
	}
	/**
	 * Leaves every field null; callers fill them through the setters.
	 */
	public ActivitydetailRequest() {
	}
	public String getActivity_id() {
		return activity_id;
	}

	public String getCustomer_id() {
		return customer_id;
	}

	public String getCustomer_phone() {
		return customer_phone;
	}

	public String getUser_latitude() {
		return user_latitude;
	}

	public String getUser_longitude() {
		return user_longitude;
	}

	public void setActivity_id(String activity_id) {
		this.activity_id = activity_id;
	}

	public void setCustomer_id(String customer_id) {
		this.customer_id = customer_id;
	}

	public void setCustomer_phone(String customer_phone) {
		this.customer_phone = customer_phone;
	}

	public void setUser_latitude(String user_latitude) {
		this.user_latitude = user_latitude;
	}

	public void setUser_longitude(String user_longitude) {
		this.user_longitude = user_longitude;
	}
	

}
