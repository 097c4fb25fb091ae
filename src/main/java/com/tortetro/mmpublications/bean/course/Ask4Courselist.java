/*
 * Request for the course list endpoint, whose reply is mapped to Ans4HotCourseListBean from the
 * home package rather than Ans4Courselist. The constructor registers that pairing, sets platform
 * code and app version, fills customer_id through its own setter from the network helper and turns
 * on the encryption flag. The remaining filters, from period and category to name and publish
 * status, start null, and the paging values start at 0 until the caller sets them.
 */
package com.tortetro.mmpublications.bean.course;

import app.checks.AppUtils;

import com.tortetro.mmpublications.bean.Request;
import com.tortetro.mmpublications.bean.home.Ans4HotCourseListBean;

import app.AppConfig;

public class Ask4Courselist extends Request {
	private String customer_id;
	private String period_id;
	private String course_id;
	private String course_sub_category;
	private String course_category;
	/**
	 * count and page_id are ints, so when unset they read as 0 rather than null, unlike the String
	 * filters.
	 */
	private int count;
	private int page_id;
	private String course_name;
	private String course_publish_status;
	public final static String NET_TYPE = "/course/courselist.json";

	public Ask4Courselist() {
		super();
		initNetConfig(Ask4Courselist.class, Ans4HotCourseListBean.class, NET_TYPE);
		setOs_type(AppConfig.platformCode);
		setVersion(AppConfig.getCachedAppId());
		// Goes through the setter, so a subclass overriding setCustomer_id would see this call
		// during construction.
		setCustomer_id(AppUtils.networkHelper.getCustomerId());
		setIs_encrypt("1");

	}

	public int getCount() {
		return count;
	}

	public String getCourse_category() {
		return course_category;
	}

	public String getCourse_id() {
		return course_id;
	}

	public String getCourse_name() {
		return course_name;
	}

	public String getCourse_publish_status() {
		return course_publish_status;
	}

	public String getCourse_sub_category() {
		return course_sub_category;
	}

	public String getCustomer_id() {
		return customer_id;
	}

	public int getPage_id() {
		return page_id;
	}

	public String getPeriod_id() {
		return period_id;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setCourse_category(String course_category) {
		this.course_category = course_category;
	}

	public void setCourse_id(String course_id) {
		this.course_id = course_id;
	}

	public void setCourse_name(String course_name) {
		this.course_name = course_name;
	}

	public void setCourse_publish_status(String course_publish_status) {
		this.course_publish_status = course_publish_status;
	}

	public void setCourse_sub_category(String course_sub_category) {
		this.course_sub_category = course_sub_category;
	}

	public void setCustomer_id(String customer_id) {
		this.customer_id = customer_id;
	}

	public void setPage_id(int page_id) {
		this.page_id = page_id;
	}

	public void setPeriod_id(String period_id) {
		this.period_id = period_id;
	}
}
