/*
 * Serializable delivery-address record for a customer: recipient name and phone, province, city
 * and district codes, a street address, an area description and a zipcode. Each field is private
 * with a plain getter and setter, and all values are kept as strings without any validation or
 * formatting.
 */
package com.tortetro.mmpublications.bean.course;

import java.io.Serializable;

public class Localcourseaddress implements Serializable{

	/**
	 * Fixed version id so stored instances deserialize after compatible edits to the class.
	 */
	private static final long serialVersionUID = 1L;
	private String customer_id; 			//用户id
	private String name; 					//收货人姓名
	private String phone; 					//收货人电话
	private String city_code; 				//收货人所在地市地址
	private String district_code; 			//收货人所在区县地址
	private String province_code; 			//收货人所在省份地址	
	private String address; 				//收货人详细地址
	/**
	 * Free-text area description held apart from the three region codes; nothing here keeps the
	 * text and the codes consistent.
	 */
	private String area_info;
	/**
	 * Kept as a String, so any leading zeros are preserved.
	 */
	private String zipcode;
	
	public String getAddress() {
		return address;
	}
	public String getArea_info() {
		return area_info;
	}
	public String getCity_code() {
		return city_code;
	}
	public String getCustomer_id() {
		return customer_id;
	}
	
	public String getDistrict_code() {
		return district_code;
	}
	public String getName() {
		return name;
	}
	public String getPhone() {
		return phone;
	}
	public String getProvince_code() {
		return province_code;
	}
	public String getZipcode() {
		return zipcode;
	}
	
	public void setAddress(String address) {
		this.address = address;
	}
	
	public void setArea_info(String area_info) {
		this.area_info = area_info;
	}
	public void setCity_code(String city_code) {
		this.city_code = city_code;
	}
	public void setCustomer_id(String customer_id) {
		this.customer_id = customer_id;
	}
	
	public void setDistrict_code(String district_code) {
		this.district_code = district_code;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public void setProvince_code(String province_code) {
		this.province_code = province_code;
	}
	public void setZipcode(String zipcode) {
		this.zipcode = zipcode;
	}
	
	
	

}
