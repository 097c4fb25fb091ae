/*
 * Serializable description of one site: id, name, statuses, chief and contact people, address,
 * area, coordinates, distance, e-mail, photos, introduction, traffic, business hours and takebook
 * hours. Each value is a String that its getter and setter store and return unchanged. Nothing is
 * parsed, validated or derived here, and every field is null until set.
 */
package com.tortetro.mmpublications.bean;

import java.io.Serializable;

/**
 * 所有SUB结构类必须实现序列化
 * 
 *         站点信息类
 * 
 */
public class Sites implements Serializable {
	/**
	 * This fixed version id lets instances serialized earlier still load after compatible edits;
	 * changing it makes those older streams fail with InvalidClassException.
	 */
	private static final long serialVersionUID = -6720374348860231038L;

	/**
	 * All fields are Strings, which are Serializable, so none of them stops the whole object from
	 * being serialized.
	 */
	private String business_hours;
	private String chief_name;
	private String chief_phone;
	private String contact_name;
	private String contact_phone;
	/**
	 * default_site_status and site_status are stored separately, and neither setter touches the
	 * other field.
	 */
	private String default_site_status;
	private String site_address;
	private String site_area;
	private String site_distance; // 站点的距离
	private String site_email;
	private String site_id;
	private String site_introduction;
	/**
	 * Coordinates are text, so callers needing numbers must parse them and cope with null or
	 * malformed values.
	 */
	private String site_latitude;
	private String site_longitude;
	private String site_name;
	/**
	 * site_photo and site_smallphoto are two photo fields, each set on its own with no link
	 * between them.
	 */
	private String site_photo;
	private String site_smallphoto;
	private String site_status;
	private String site_traffic;
	private String takebook_hours;

	public String getBusiness_hours() {
		return business_hours;
	}

	public String getChief_name() {
		return chief_name;
	}

	public String getChief_phone() {
		return chief_phone;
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

	public String getSite_address() {
		return site_address;
	}

	public String getSite_area() {
		return site_area;
	}

	/**
	 * Distance comes back exactly as set; nothing is calculated from the coordinates here.
	 */
	public String getSite_distance() {
		return site_distance;
	}

	public String getSite_email() {
		return site_email;
	}

	public String getSite_id() {
		return site_id;
	}

	public String getSite_introduction() {
		return site_introduction;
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

	public void setContact_name(String contact_name) {
		this.contact_name = contact_name;
	}

	public void setContact_phone(String contact_phone) {
		this.contact_phone = contact_phone;
	}

	public void setDefault_site_status(String default_site_status) {
		this.default_site_status = default_site_status;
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

	/**
	 * The id gets no uniqueness or format check; any string, including null, is accepted.
	 */
	public void setSite_id(String site_id) {
		this.site_id = site_id;
	}

	public void setSite_introduction(String site_introduction) {
		this.site_introduction = site_introduction;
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

	public void setTakebook_hours(String takebook_hours) {
		this.takebook_hours = takebook_hours;
	}

}
