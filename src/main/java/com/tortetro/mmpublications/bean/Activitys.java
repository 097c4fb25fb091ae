/*
 * Carries one activity listing: its content, place, contact details, age and time ranges, plus the
 * current user's sign-up and store state for it. Every value is a String, coordinates and
 * distances included, so nothing here is checked or converted, and callers parse what they need.
 * The four-argument constructor fills only the title, photo, address and distance used by a list
 * row and leaves every other field null. The class is Serializable, so whole instances can be
 * written out and read back later.
 */
package com.tortetro.mmpublications.bean;

import java.io.Serializable;

public class Activitys implements Serializable{

	
	
	/**
	 * Fixed so that instances written out earlier can still be read back; changing it makes those
	 * stored copies fail with an InvalidClassException.
	 */
	private static final long serialVersionUID = 887149665869197550L;
	private String activity_content;//": "北区6月读书社",
	private String activity_hotspot;
	private String activity_id;//": "10",
	/**
	 * Latitude and longitude are strings, so map or distance code must parse them and handle null
	 * or empty values itself.
	 */
	private String activity_latitude;
	private String activity_longitude;
	private String activity_phone;
	private String activity_smallphoto;//": "1434788923360.jpg",
	private String activity_status;//": "1",
	private String activity_tip;//": "讨论绘本《好时光吃方便面》",
	private String activity_type;//": "1",
	private String age_range;//": "4-8",
	/**
	 * The sign-up fields describe the current user's registration for this activity; the shown
	 * sample values for them are empty strings, so empty can mean there is no sign-up yet.
	 */
	private String signup_date;
	private String signup_id;//:"",
	private String signup_name;//:"",
	private String signup_phone;//:"",
	private String signup_rangefrom;//:"",
	private String signup_rangeto;//:"",
	private String signup_status;//:"",
	/**
	 * A second distance field beside activity_distance; the two are set independently and nothing
	 * here keeps them in step.
	 */
	private String site_distance;//: "0",
	/**
	 * The store fields are kept next to the sign-up ones and are set only through their setters.
	 */
	private String store_date;//:"",
	private String store_id;//:"",
	private String store_status;//:"",
	/**
	 * A start and end time joined in one string, such as the shown sample; it is not split or
	 * checked here.
	 */
	private String time_range;//": "15:00-15:45",
	
	/**
	 * The last four fields are the ones the four-argument constructor fills.
	 */
	private String activity_title;			//活动名称
	private String activity_photo;			//活动小图
	private String activity_address;		//活动地址
	private String activity_distance;		//活动距离
	
	
	/**
	 * Leaves every field null, so a deserializer or caller fills the values through the setters
	 * afterward.
	 */
	public Activitys() {
		
	}
	/**
	 * Builds a display-only instance, e.g. for a list row; the id, status and coordinates stay
	 * null, so code that later needs them must not rely on this form.
	 */
	public Activitys(String activity_title, String activity_photo,
			String activity_address, String activity_distance) {
		super();
		
		this.activity_title = activity_title;
		this.activity_photo = activity_photo;
		this.activity_address = activity_address;
		this.activity_distance = activity_distance;
	}
	public String getActivity_address() {
		return activity_address;
	}
	public String getActivity_content() {
		return activity_content;
	}
	public String getActivity_distance() {
		return activity_distance;
	}
	public String getActivity_hotspot() {
		return activity_hotspot;
	}
	public String getActivity_id() {
		return activity_id;
	}
	public String getActivity_latitude() {
		return activity_latitude;
	}
	public String getActivity_longitude() {
		return activity_longitude;
	}
	public String getActivity_phone() {
		return activity_phone;
	}
	public String getActivity_photo() {
		return activity_photo;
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
	public String getActivity_title() {
		return activity_title;
	}
	public String getActivity_type() {
		return activity_type;
	}
	public String getAge_range() {
		return age_range;
	}
	public String getSignup_date() {
		return signup_date;
	}
	public String getSignup_id() {
		return signup_id;
	}
	public String getSignup_name() {
		return signup_name;
	}
	public String getSignup_phone() {
		return signup_phone;
	}
	public String getSignup_rangefrom() {
		return signup_rangefrom;
	}
	public String getSignup_rangeto() {
		return signup_rangeto;
	}
	public String getSignup_status() {
		return signup_status;
	}
	public String getSite_distance() {
		return site_distance;
	}
	public String getStore_date() {
		return store_date;
	}
	public String getStore_id() {
		return store_id;
	}
	public String getStore_status() {
		return store_status;
	}
	public String getTime_range() {
		return time_range;
	}
	/**
	 * Like every setter below, it stores the value as given, with no trimming, parsing or null
	 * check.
	 */
	public void setActivity_address(String activity_address) {
		
		this.activity_address = activity_address;
	}
	public void setActivity_content(String activity_content) {
		
		this.activity_content = activity_content;
	}
	public void setActivity_distance(String activity_distance) {
		
		this.activity_distance = activity_distance;
	}
	public void setActivity_hotspot(String activity_hotspot) {
		
		this.activity_hotspot = activity_hotspot;
	}
	public void setActivity_id(String activity_id) {
		
		this.activity_id = activity_id;
	}
	public void setActivity_latitude(String activity_latitude) {
		
		this.activity_latitude = activity_latitude;
	}
	public void setActivity_longitude(String activity_longitude) {
		
		this.activity_longitude = activity_longitude;
	}
	public void setActivity_phone(String activity_phone) {
		
		this.activity_phone = activity_phone;
	}
	public void setActivity_photo(String activity_photo) {
		
		this.activity_photo = activity_photo;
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
	public void setActivity_title(String activity_title) {
		
		this.activity_title = activity_title;
	}
	public void setActivity_type(String activity_type) {
		
		this.activity_type = activity_type;
	}
	public void setAge_range(String age_range) {
		
		this.age_range = age_range;
	}
	public void setSignup_date(String signup_date) {
		
		this.signup_date = signup_date;
	}
	public void setSignup_id(String signup_id) {
		
		this.signup_id = signup_id;
	}
	public void setSignup_name(String signup_name) {
		
		this.signup_name = signup_name;
	}
	public void setSignup_phone(String signup_phone) {
		
		this.signup_phone = signup_phone;
	}
	public void setSignup_rangefrom(String signup_rangefrom) {
		
		this.signup_rangefrom = signup_rangefrom;
	}
	public void setSignup_rangeto(String signup_rangeto) {
		
		this.signup_rangeto = signup_rangeto;
	}
	public void setSignup_status(String signup_status) {
		
		this.signup_status = signup_status;
	}
	public void setSite_distance(String site_distance) {
		
		this.site_distance = site_distance;
	}
	public void setStore_date(String store_date) {
		
		this.store_date = store_date;
	}
	public void setStore_id(String store_id) {
		
		this.store_id = store_id;
	}
	public void setStore_status(String store_status) {
		
		this.store_status = store_status;
	}
	public void setTime_range(String time_range) {
		
		this.time_range = time_range;
	}
	
	
}
