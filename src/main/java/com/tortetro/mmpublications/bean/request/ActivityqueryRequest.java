/*
 * Parameter bag for querying a page of activities, with filters for hotspot, user location and
 * signup range, plus customer identity. It has only the default constructor and does no
 * validation.
 */
package com.tortetro.mmpublications.bean.request;

import com.tortetro.mmpublications.bean.Request;

public class ActivityqueryRequest extends Request {

    /**
     * page_id and count are ints and start at 0; every string field starts null.
     */
    private int page_id;
    private String activity_hotspot;
	/**
	 * Coordinates are strings, not numbers, so no parsing or range check happens here.
	 */
	private String user_latitude;
	private String user_longitude;

	private String customer_id;
	
	private String customer_phone;
	
	private int count;
	/**
	 * Both signup range bounds are plain strings, so their format, and whether from comes before
	 * to, are left to the caller.
	 */
	private String signup_rangeto;
	private String signup_rangefrom;




	public int getPage_id() {
		return page_id;
	}

	public String getActivity_hotspot() {
		return activity_hotspot;
	}



	public String getUser_latitude() {
		return user_latitude;
	}

	public String getUser_longitude() {
		return user_longitude;
	}

	public String getCustomer_id() {
		return customer_id;
	}

	public String getCustomer_phone() {
		return customer_phone;
	}

	public int getCount() {
		return count;
	}

	public String getSignup_rangeto() {
		return signup_rangeto;
	}

	public String getSignup_rangefrom() {
		return signup_rangefrom;
	}

	public void setPage_id(int page_id) {
		this.page_id = page_id;
	}

	public void setActivity_hotspot(String activity_hotspot) {
		this.activity_hotspot = activity_hotspot;
	}



	public void setUser_latitude(String user_latitude) {
		this.user_latitude = user_latitude;
	}

	public void setUser_longitude(String user_longitude) {
		this.user_longitude = user_longitude;
	}

	public void setCustomer_id(String customer_id) {
		this.customer_id = customer_id;
	}

	public void setCustomer_phone(String customer_phone) {
		this.customer_phone = customer_phone;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setSignup_rangeto(String signup_rangeto) {
		this.signup_rangeto = signup_rangeto;
	}

	public void setSignup_rangefrom(String signup_rangefrom) {
		this.signup_rangefrom = signup_rangefrom;
	}


}
