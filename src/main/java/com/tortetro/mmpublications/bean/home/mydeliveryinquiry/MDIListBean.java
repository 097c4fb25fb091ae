/*
 * One delivery row: the course or package name, the recipient and their phone, the address parts,
 * the carrier, the tracking number, the status and the order time. All fields are Strings with
 * plain accessors and no checks.
 */
package com.tortetro.mmpublications.bean.home.mydeliveryinquiry;

public class MDIListBean {
	/**
	 * The address is split across province_name, city_name, district_name and delivery_address.
	 * Nothing in this class joins them, so a full address has to be built from all four.
	 */
	private String city_name ;                   //市
	private String course_name ;                   //课程名
	private String delivery_address ;                   //收货地址
	private String delivery_company ;                   //配送公司
	private String delivery_name ;                   //收货人
	/**
	 * The tracking number is held as a String, so leading zeros and letters stay unchanged.
	 */
	private String delivery_no ;                   //配送单号
	private String delivery_phone ;                   //收货人手机
	/**
	 * Raw status string; this class does no mapping to labels or codes.
	 */
	private String delivery_status ;                   //配送状态
	private String district_name ;                   //区
	/**
	 * The order time is kept as text with no parsing. Sorting or formatting it needs the caller to
	 * know its format.
	 */
	private String order_date ;                   //订单时间
	private String package_name ;                   //专栏套餐名
	private String province_name ;                   //省
	public String getCity_name() {
		return city_name;
	}
	public String getCourse_name() {
		return course_name;
	}
	public String getDelivery_address() {
		return delivery_address;
	}
	public String getDelivery_company() {
		return delivery_company;
	}
	public String getDelivery_name() {
		return delivery_name;
	}
	public String getDelivery_no() {
		return delivery_no;
	}
	public String getDelivery_phone() {
		return delivery_phone;
	}
	public String getDelivery_status() {
		return delivery_status;
	}
	public String getDistrict_name() {
		return district_name;
	}
	public String getOrder_date() {
		return order_date;
	}
	public String getPackage_name() {
		return package_name;
	}
	public String getProvince_name() {
		return province_name;
	}
	public void setCity_name(String city_name) {
		this.city_name = city_name;
	}
	public void setCourse_name(String course_name) {
		this.course_name = course_name;
	}
	public void setDelivery_address(String delivery_address) {
		this.delivery_address = delivery_address;
	}
	public void setDelivery_company(String delivery_company) {
		this.delivery_company = delivery_company;
	}
	public void setDelivery_name(String delivery_name) {
		this.delivery_name = delivery_name;
	}
	public void setDelivery_no(String delivery_no) {
		this.delivery_no = delivery_no;
	}
	public void setDelivery_phone(String delivery_phone) {
		this.delivery_phone = delivery_phone;
	}
	public void setDelivery_status(String delivery_status) {
		this.delivery_status = delivery_status;
	}
	public void setDistrict_name(String district_name) {
		this.district_name = district_name;
	}
	public void setOrder_date(String order_date) {
		this.order_date = order_date;
	}
	public void setPackage_name(String package_name) {
		this.package_name = package_name;
	}
	public void setProvince_name(String province_name) {
		this.province_name = province_name;
	}
	
}
