/*
 * Describes a single site in full: its identity, address, area, coordinates, contact and chief
 * people, hours, status fields and a list of sub-sites held as SubSiteBean objects. Every scalar
 * value is kept as a String, so area, distance and the coordinates reach callers as text, and any
 * parsing happens outside this class. Each field has exactly one getter and one setter that read
 * or assign it directly. There is no validation, default or derived value, so the object simply
 * mirrors whatever was written into it.
 */
package com.tortetro.mmpublications.bean.data;

import java.util.List;

public class SitedetailsRltData {

	/**
	 *			site_id	场地编号
				site_name	场地名称
				site_address	场地地址
				site_area	场地面积
				site_latitude	场地坐标纬度
				site_longitude	场地坐标经度
				site_email 	场地邮箱
				site_photo	场地照片url
				site_smallphoto	场地简要照片url
				site_status	状态
				site_distance	距离
				site_traffic	交通情况
				site_type	场地类型
				site_Stringroduction	 场地描述
				business_hours	营业时间
				takebook_hours	收件时间
				default_site_status	场地默认状态 
				contact_name	联系人
				contact_phone	联系人电话
				chief_name	 	负责人
				chief_phone	负责人电话
				child_name	 关联子项名称
	 */
	private String site_id;
	private String site_name;
	private String site_address;
	private String site_area;
	/**
	 * Latitude and longitude are separate strings; a caller that needs a coordinate pair must read
	 * both and convert them itself.
	 */
	private String site_latitude;
	private String site_longitude;
	private String site_email;
	private String site_photo;
	private String site_smallphoto;
	private String site_status;
	/**
	 * Distance is stored as given and is never computed here from the coordinates.
	 */
	private String site_distance;
	private String site_traffic;
	private String site_type;
	/**
	 * The field, its getter and its setter all use the spelling site_Stringroduction; keep them
	 * matched if any one of them is renamed.
	 */
	private String site_Stringroduction;
	private String business_hours;
	private String takebook_hours;
	/**
	 * default_site_status is separate from site_status, so setting one leaves the other unchanged.
	 */
	private String default_site_status;
	private String contact_name;
	private String contact_phone;
	private String chief_name;
	private String chief_phone;
	private String child_name;
	/**
	 * Unlike the list fields in the paging result classes, this list has no initializer, so
	 * getSubSiteBean returns null until setSubSiteBean is called.
	 */
	private List<SubSiteBean> subSiteBean;


	public String getBusiness_hours() {
		return business_hours;
	}

	public String getChief_name() {
		return chief_name;
	}

	public String getChief_phone() {
		return chief_phone;
	}

	public String getChild_name() {
		return child_name;
	}

	public String getContact_name() {
		return contact_name;
	}

	public String getContact_phone() {
		return contact_phone;
	}

	public String getDefault_site_status() {
		return default_site_status;
	}

	public String getSite_Stringroduction() {
		return site_Stringroduction;
	}

	public String getSite_address() {
		return site_address;
	}

	public String getSite_area() {
		return site_area;
	}

	public String getSite_distance() {
		return site_distance;
	}

	public String getSite_email() {
		return site_email;
	}

	public String getSite_id() {
		return site_id;
	}

	public String getSite_latitude() {
		return site_latitude;
	}

	public String getSite_longitude() {
		return site_longitude;
	}

	public String getSite_name() {
		return site_name;
	}

	public String getSite_photo() {
		return site_photo;
	}

	public String getSite_smallphoto() {
		return site_smallphoto;
	}

	public String getSite_status() {
		return site_status;
	}

	public String getSite_traffic() {
		return site_traffic;
	}

	public String getSite_type() {
		return site_type;
	}

	/**
	 * Returns the stored list itself, so any change a caller makes to it is visible through this
	 * object.
	 */
	public List<SubSiteBean> getSubSiteBean() {
		return subSiteBean;
	}

	public String getTakebook_hours() {
		return takebook_hours;
	}

	public void setBusiness_hours(String business_hours) {
		this.business_hours = business_hours;
	}

	public void setChief_name(String chief_name) {
		this.chief_name = chief_name;
	}

	public void setChief_phone(String chief_phone) {
		this.chief_phone = chief_phone;
	}

	public void setChild_name(String child_name) {
		this.child_name = child_name;
	}

	public void setContact_name(String contact_name) {
		this.contact_name = contact_name;
	}

	public void setContact_phone(String contact_phone) {
		this.contact_phone = contact_phone;
	}

	public void setDefault_site_status(String default_site_status) {
		this.default_site_status = default_site_status;
	}

	public void setSite_Stringroduction(String site_Stringroduction) {
		this.site_Stringroduction = site_Stringroduction;
	}

	public void setSite_address(String site_address) {
		this.site_address = site_address;
	}

	public void setSite_area(String site_area) {
		this.site_area = site_area;
	}

	public void setSite_distance(String site_distance) {
		this.site_distance = site_distance;
	}

	public void setSite_email(String site_email) {
		this.site_email = site_email;
	}

	public void setSite_id(String site_id) {
		this.site_id = site_id;
	}

	public void setSite_latitude(String site_latitude) {
		this.site_latitude = site_latitude;
	}

	public void setSite_longitude(String site_longitude) {
		this.site_longitude = site_longitude;
	}

	public void setSite_name(String site_name) {
		this.site_name = site_name;
	}

	public void setSite_photo(String site_photo) {
		this.site_photo = site_photo;
	}

	public void setSite_smallphoto(String site_smallphoto) {
		this.site_smallphoto = site_smallphoto;
	}

	public void setSite_status(String site_status) {
		this.site_status = site_status;
	}

	public void setSite_traffic(String site_traffic) {
		this.site_traffic = site_traffic;
	}

	public void setSite_type(String site_type) {
		this.site_type = site_type;
	}

	/**
	 * Keeps the caller's list reference rather than a copy. Passing null clears the sub-sites, and
	 * later getSubSiteBean calls then return null.
	 */
	public void setSubSiteBean(List<SubSiteBean> subSiteBean) {
		this.subSiteBean = subSiteBean;
	}

	public void setTakebook_hours(String takebook_hours) {
		this.takebook_hours = takebook_hours;
	}
}
