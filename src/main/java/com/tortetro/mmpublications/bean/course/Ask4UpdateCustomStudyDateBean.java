/*
 * Request to the updatecustomstudydate endpoint, whose reply Ans4UpdateCustomStudyDateBean carries
 * only the common Response fields. The constructor registers that pairing, sets platform code and
 * app version, fills customer_id through setCustomer_id from the network helper and sets the
 * encryption flag.
 */
package com.tortetro.mmpublications.bean.course;

import app.checks.AppUtils;

import com.tortetro.mmpublications.bean.Request;

import app.AppConfig;

public class Ask4UpdateCustomStudyDateBean extends Request {

	public final static String NET_TYPE = "/course/updatecustomstudydate.json";
	private String customer_id;
	private String course_id;
	/**
	 * Kept as a String and stored without checks, so its date format is whatever the caller
	 * supplies.
	 */
	private String custom_study_date;
	public Ask4UpdateCustomStudyDateBean() {
		super();
		initNetConfig(Ask4UpdateCustomStudyDateBean.class, Ans4UpdateCustomStudyDateBean.class, NET_TYPE);
		setOs_type(AppConfig.platformCode);
		setVersion(AppConfig.getCachedAppId());
		setCustomer_id(AppUtils.networkHelper.getCustomerId());
		setIs_encrypt("1");

	}
	public String getCourse_id() {
		return course_id;
	}
	public String getCustom_study_date() {
		return custom_study_date;
	}
	public String getCustomer_id() {
		return customer_id;
	}
	public void setCourse_id(String course_id) {
		this.course_id = course_id;
	}
	public void setCustom_study_date(String custom_study_date) {
		this.custom_study_date = custom_study_date;
	}
	public void setCustomer_id(String customer_id) {
		this.customer_id = customer_id;
	}
	
}
