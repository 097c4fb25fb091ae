/*
 * Holds one banner: its name, picture, link or detail id, position, status and valid date range,
 * all as strings. getType is the only member that changes a value, turning the text type into an
 * int for callers that branch on it.
 */
package com.tortetro.mmpublications.bean;

import app.checks.AppUtils;

public class Banners{
	private String banner_desc;
	private String banner_detail_id;//": "33",
	/**
	 * The effective and expiry dates are plain strings; nothing here compares them with the
	 * current date.
	 */
	private String banner_eff_date;//": "2015-01-14",
	private String banner_exp_date;//": "2015-12-31",
	private String banner_id;//": "2",
	private String banner_name;//": "北斗钻研：常识小课堂",
	private String banner_pic_url;//": "1421314125415.jpg",
	private String banner_pos;//": "1",
	private String banner_status;//": "1",
	private String banner_type;//": "1",
	private String banner_url;

	/**
	 * Parses banner_type as a decimal int, e.g. "1" gives 1; text that is not a number, or null,
	 * makes parseInt throw NumberFormatException, which is logged and turns the result into 0, so
	 * "abc" gives 0. A stored "0" also gives 0, so callers cannot tell a real type 0 from a bad
	 * value.
	 */
	public int getType() {
		int result=0;
		try {
			result=Integer.parseInt(banner_type);
		}catch(NumberFormatException nfe) {
			AppUtils.logException(nfe);
		}
		return result;
	}
	public String getBanner_desc() {
		return banner_desc;
	}
	public String getBanner_detail_id() {
		return banner_detail_id;
	}
	public String getBanner_eff_date() {
		return banner_eff_date;
	}
	public String getBanner_exp_date() {
		return banner_exp_date;
	}
	public String getBanner_id() {
		return banner_id;
	}
	public String getBanner_name() {
		return banner_name;
	}
	public String getBanner_pic_url() {
		return banner_pic_url;
	}
	public String getBanner_pos() {
		return banner_pos;
	}
	public String getBanner_status() {
		return banner_status;
	}
	public String getBanner_type() {
		return banner_type;
	}
	public String getBanner_url() {
		return banner_url;
	}
	public void setBanner_desc(String banner_desc) {
		
		this.banner_desc = banner_desc;
	}
	public void setBanner_detail_id(String banner_detail_id) {
		
		this.banner_detail_id = banner_detail_id;
	}
	public void setBanner_eff_date(String banner_eff_date) {
		
		this.banner_eff_date = banner_eff_date;
	}
	public void setBanner_exp_date(String banner_exp_date) {
		
		this.banner_exp_date = banner_exp_date;
	}
	public void setBanner_id(String banner_id) {
		
		this.banner_id = banner_id;
	}
	public void setBanner_name(String banner_name) {
		
		this.banner_name = banner_name;
	}
	public void setBanner_pic_url(String banner_pic_url) {
		
		this.banner_pic_url = banner_pic_url;
	}
	public void setBanner_pos(String banner_pos) {
		
		this.banner_pos = banner_pos;
	}
	public void setBanner_status(String banner_status) {
		
		this.banner_status = banner_status;
	}
	public void setBanner_type(String banner_type) {
		
		this.banner_type = banner_type;
	}
	public void setBanner_url(String banner_url) {
		
		this.banner_url = banner_url;
	}
}
