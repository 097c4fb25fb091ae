/*
 * Request to the submithomework endpoint, answered by Ans4submithomework whose rlt_data is a plain
 * String. The constructor registers that pairing, copies customer_id from the network helper and
 * sets app version, platform code and the encryption flag. The caller supplies course_id, step_id
 * and step_properties_scores.
 */
package com.tortetro.mmpublications.bean.course;

import app.checks.AppUtils;

import com.tortetro.mmpublications.bean.Request;

import app.AppConfig;

public class Ask4submithomework extends Request {
	
	public final static String NET_TYPE = "/course/submithomework.json";
	
	private String customer_id;
	private String course_id;
	private String step_id;
	/**
	 * Held as one String, so any structure in the scores is built by the caller before setting it.
	 */
	private String step_properties_scores;

	public Ask4submithomework() {
		super();
		initNetConfig(Ask4submithomework.class, Ans4submithomework.class, NET_TYPE);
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
	public String getStep_id() {
		return step_id;
	}
	public String getStep_properties_scores() {
		return step_properties_scores;
	}
	public void setCourse_id(String course_id) {
		this.course_id = course_id;
	}
	public void setCustomer_id(String customer_id) {
		this.customer_id = customer_id;
	}
	public void setStep_id(String step_id) {
		this.step_id = step_id;
	}
	public void setStep_properties_scores(String step_properties_scores) {
		this.step_properties_scores = step_properties_scores;
	}
}
