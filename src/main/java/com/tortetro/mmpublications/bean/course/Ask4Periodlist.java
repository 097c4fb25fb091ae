/*
 * Request for the period list endpoint, answered by Ans4Periodlist. The constructor registers that
 * pairing, assigns customer_id straight from the network helper, and sets app version, platform
 * code and the encryption flag; course_id and lesson_id stay null until the caller sets them.
 */
package com.tortetro.mmpublications.bean.course;

import app.checks.AppUtils;

import com.tortetro.mmpublications.bean.Request;

import app.AppConfig;

public class Ask4Periodlist extends Request {
	private String customer_id;
	private String course_id;
	private String lesson_id;
	public final static String NET_TYPE = "/course/periodlist.json";

	public Ask4Periodlist() {
		super();
		initNetConfig(Ask4Periodlist.class, Ans4Periodlist.class, NET_TYPE);
		this.customer_id = AppUtils.networkHelper.getCustomerId();
		setVersion(AppConfig.getCachedAppId());
		setOs_type(AppConfig.platformCode);
		setIs_encrypt("1");
	}

	public String getCourse_id() {
		return course_id;
	}

	public String getCustomer_id() {
		return customer_id;
	}

	public String getLesson_id() {
		return lesson_id;
	}

	public void setCourse_id(String course_id) {
		this.course_id = course_id;
	}

	public void setCustomer_id(String customer_id) {
		this.customer_id = customer_id;
	}

	public void setLesson_id(String lesson_id) {
		this.lesson_id = lesson_id;
	}

}
