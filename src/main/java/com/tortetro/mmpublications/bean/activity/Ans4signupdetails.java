/*
 * Result of an activity sign-up, combining the activity's own details (title, content, type,
 * address, coordinates, fees, photos, phone, status, tip) with the sign-up's details (id, name,
 * gender, birth date, phone, date, range bounds, status) and a store status. Every value is a
 * String kept exactly as set, so nothing is parsed or validated, and each field is null until its
 * setter runs. Unlike Sites and Ans4servicepay, it does not implement Serializable.
 */
package com.tortetro.mmpublications.bean.activity;

/**
 *
 *         活动报名返回的结果
 *
 */
public class Ans4signupdetails {

	private String activity_address;//活动地点
	/**
	 * age_range is one free-text value, while signup_rangefrom and signup_rangeto below are a
	 * separate pair; no field is computed from another.
	 */
	private String age_range;
	private String site_distance;
	/**
	 * activity_fee and activity_discount_fee are independent strings; nothing here relates them or
	 * checks that the discount is the lower amount.
	 */
	private String activity_fee;
	private String activity_photo;
	/**
	 * signup_id and activity_id, further down, are two separate identifiers, each set on its own.
	 */
	private String signup_id;
	private String time_range;
	private String activity_title;//活动名称
	/**
	 * signup_status, activity_status and store_status are three separate status strings; setting
	 * one leaves the other two as they were.
	 */
	private String signup_status;
	private String activity_phone;
	private String activity_discount_fee;
	private String signup_name;
	private String activity_hotspot;
	private String signup_gender; // 性别
	private String activity_content; // 活动内容
	private String activity_type; // 活动分类
	/**
	 * Coordinates are text, so a caller wanting numbers must parse them and handle null or
	 * malformed values.
	 */
	private String activity_longitude;
	private String activity_latitude;
	/**
	 * activity_basic_url is stored as given and is not combined with the photo fields in this
	 * class.
	 */
	private String activity_basic_url;
	private String activity_status;
	private String signup_rangefrom;
	private String signup_rangeto;
	private String activity_smallphoto;
	/**
	 * signup_birthdate, signup_date and time_range are raw text with no date format enforced.
	 */
	private String signup_birthdate;
	private String activity_tip;
	private String signup_date;
	private String signup_phone;
	private String activity_id;
	private String store_status;

	/**
	 * The accessors below are not grouped by field; each reads or writes only its own field, so
	 * their order has no effect.
	 */
	public String getActivity_basic_url() {
		return activity_basic_url;
	}

	public String getActivity_content() {
		return activity_content;
	}

	public String getActivity_latitude() {
		return activity_latitude;
	}

	public String getActivity_longitude() {
		return activity_longitude;
	}

	public String getActivity_smallphoto() {
		return activity_smallphoto;
	}

	public String getActivity_status() {
		return activity_status;
	}

	public String getActivity_tip() {
		return activity_tip;
	}

	public String getActivity_type() {
		return activity_type;
	}

	public void setActivity_basic_url(String activity_basic_url) {
		this.activity_basic_url = activity_basic_url;
	}

	public void setActivity_content(String activity_content) {
		this.activity_content = activity_content;
	}

	public void setActivity_latitude(String activity_latitude) {
		this.activity_latitude = activity_latitude;
	}

	public void setActivity_longitude(String activity_longitude) {
		this.activity_longitude = activity_longitude;
	}

	public void setActivity_smallphoto(String activity_smallphoto) {
		this.activity_smallphoto = activity_smallphoto;
	}

	public void setActivity_status(String activity_status) {
		this.activity_status = activity_status;
	}

	public void setActivity_tip(String activity_tip) {
		this.activity_tip = activity_tip;
	}

	public void setActivity_type(String activity_type) {
		this.activity_type = activity_type;
	}

	/**
	 * site_distance comes back exactly as set; nothing is computed from the coordinates in this
	 * class.
	 */
	public String getSite_distance() {
		return site_distance;

	}

	public void setSite_distance(String site_distance) {
		this.site_distance = site_distance;
	}

	public String getSignup_gender() {
		return signup_gender;
	}

	public String getSignup_rangeto() {
		return signup_rangeto;
	}

	public String getSignup_phone() {
		return signup_phone;
	}

	public String getSignup_date() {
		return signup_date;
	}

	public void setSignup_rangeto(String signup_rangeto) {
		this.signup_rangeto = signup_rangeto;
	}

	public void setSignup_phone(String signup_phone) {
		this.signup_phone = signup_phone;
	}

	public void setSignup_date(String signup_date) {
		this.signup_date = signup_date;
	}

	public String getSignup_rangefrom() {
		return signup_rangefrom;
	}

	public void setSignup_rangefrom(String signup_rangefrom) {
		this.signup_rangefrom = signup_rangefrom;
	}

	public String getSignup_birthdate() {
		return signup_birthdate;
	}

	/**
	 * Gender is stored as given; this class has no fixed set of accepted values.
	 */
	public void setSignup_gender(String signup_gender) {
		this.signup_gender = signup_gender;
	}

	public void setSignup_birthdate(String signup_birthdate) {
		this.signup_birthdate = signup_birthdate;
	}

	public void setActivity_address(String activity_address) {
		this.activity_address = activity_address;
	}

	public void setAge_range(String age_range) {
		this.age_range = age_range;
	}

	public void setActivity_fee(String activity_fee) {
		this.activity_fee = activity_fee;
	}

	public void setActivity_photo(String activity_photo) {
		this.activity_photo = activity_photo;
	}

	public void setSignup_id(String signup_id) {
		this.signup_id = signup_id;
	}

	public void setTime_range(String time_range) {
		this.time_range = time_range;
	}

	public void setActivity_title(String activity_title) {
		this.activity_title = activity_title;
	}

	public void setSignup_status(String signup_status) {
		this.signup_status = signup_status;
	}

	public void setActivity_phone(String activity_phone) {
		this.activity_phone = activity_phone;
	}

	public void setActivity_discount_fee(String activity_discount_fee) {
		this.activity_discount_fee = activity_discount_fee;
	}

	public void setSignup_name(String signup_name) {
		this.signup_name = signup_name;
	}

	public void setActivity_hotspot(String activity_hotspot) {
		this.activity_hotspot = activity_hotspot;
	}

	public String getActivity_address() {
		return activity_address;
	}

	public String getAge_range() {
		return age_range;
	}

	public String getActivity_fee() {
		return activity_fee;
	}

	public String getActivity_photo() {
		return activity_photo;
	}

	public String getSignup_id() {
		return signup_id;
	}

	public String getTime_range() {
		return time_range;
	}

	public String getActivity_title() {
		return activity_title;
	}

	public String getSignup_status() {
		return signup_status;
	}

	public String getActivity_phone() {
		return activity_phone;
	}

	public String getActivity_discount_fee() {
		return activity_discount_fee;
	}

	public String getSignup_name() {
		return signup_name;
	}

	public String getActivity_hotspot() {
		return activity_hotspot;
	}

	public String getActivity_id() {
		return activity_id;
	}

	public void setActivity_id(String activity_id) {
		this.activity_id = activity_id;
	}

	/**
	 * Like every getter here, this returns the stored value, or null if the setter never ran.
	 */
	public String getStore_status() {
		return store_status;
	}

	public void setStore_status(String store_status) {
		this.store_status = store_status;
	}

}
