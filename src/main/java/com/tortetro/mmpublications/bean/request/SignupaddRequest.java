/*
 * Carries the fields of an activity signup: the customer's phone and id, the activity id, and the
 * signup name and phone. Values come from the five-argument constructor or the setters, or, in the
 * two shorter constructors, from fixed literal values.
 */
package com.tortetro.mmpublications.bean.request;

import com.tortetro.mmpublications.bean.Request;

public class SignupaddRequest extends Request {

	private String customer_phone;
	private String customer_id;
	private String signup_name;
	private String signup_phone;
	private String activity_id;

	/**
	 * The arguments run customer phone, customer id, activity id, then signup name and phone, so
	 * activity_id comes third, not last as in the field order.
	 */
	public SignupaddRequest(String customer_phone, String customer_id, String activity_id, String signup_name, String signup_phone) {
		this.customer_phone = customer_phone;
		this.customer_id = customer_id;
		this.activity_id = activity_id;
		this.signup_name = signup_name;
		this.signup_phone = signup_phone;
	}

	public SignupaddRequest(String activity_id) {
		customer_phone = "13000000000";
		customer_id = "2";
		signup_name = "张三";
		signup_phone = "13000000000";
		this.activity_id = activity_id;
	}

	/**
	 * Sets the same fixed values as the one-argument constructor, but activity_id stays null until
	 * setActivity_id is called.
	 */
	public SignupaddRequest() {
		customer_phone = "13000000000";
		customer_id = "2";
		signup_name = "张三";
		signup_phone = "13000000000";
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

	public String getSignup_name() {
		return signup_name;
	}

	public String getSignup_phone() {
		return signup_phone;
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

	public void setSignup_name(String signup_name) {
		this.signup_name = signup_name;
	}

	public void setSignup_phone(String signup_phone) {
		this.signup_phone = signup_phone;
	}

}
