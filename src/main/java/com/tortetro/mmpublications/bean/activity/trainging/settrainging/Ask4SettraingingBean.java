/*
 * Holds the set-training request: customer, training and course ids, begin and end periods and a
 * period count, all plain strings. The initializer block runs on each construction, binding this
 * class and Ans4SettraingingBean to NET_TYPE and filling customer id, version, OS type and the
 * encryption flag; callers set the rest through the setters.
 */
package com.tortetro.mmpublications.bean.activity.trainging.settrainging;

import app.checks.AppUtils;

import com.tortetro.mmpublications.bean.Request;

import app.AppConfig;

public class Ask4SettraingingBean extends Request {
	
	public static final String NET_TYPE = "/training/settrainging.json";
	
	// registers the endpoint and fills the common request fields
	{
		initNetConfig(Ask4SettraingingBean.class, Ans4SettraingingBean.class, NET_TYPE);
		// Runs before the customer_id declaration below and survives only because that declaration
		// has no initializer; field initializers run in textual order, so adding one there would
		// reset this value.
		customer_id= AppUtils.networkHelper.getCustomerId();
		setVersion(AppConfig.getCachedAppId());
		setOs_type(AppConfig.platformCode);
		setIs_encrypt("1");
	}
	private String  customer_id;
	private String training_id;
	private String begin_period;
	/**
	 * Periods and count stay raw strings; no code here parses them or checks that begin comes
	 * before end.
	 */
	private String end_period; 
	private String period_count;
	private String course_id; 
	 
	public String getBegin_period() {
		return begin_period;
	}



	public String getCourse_id() {
		return course_id;
	}



	public String getCustomer_id() {
		return customer_id;
	}



	public String getEnd_period() {
		return end_period;
	}





	public String getPeriod_count() {
		return period_count;
	}



	public String getTraining_id() {
		return training_id;
	}

	
	public void setBegin_period(String begin_period) {
		this.begin_period = begin_period;
	}



	public void setCourse_id(String course_id) {
		this.course_id = course_id;
	}



	/**
	 * Overrides the id copied from networkHelper at construction.
	 */
	public void setCustomer_id(String customer_id) {
		this.customer_id = customer_id;
	}



	public void setEnd_period(String end_period) {
		this.end_period = end_period;
	}





	public void setPeriod_count(String period_count) {
		this.period_count = period_count;
	}



	public void setTraining_id(String training_id) {
		this.training_id = training_id;
	}

}
