/*
 * Request for the training-panel call, with the same fields as the training-order request:
 * customer, training and course ids plus begin and end periods, all strings. Its initializer block
 * binds it to Ans4traingingpanelBean under NET_TYPE and copies customer id, version, OS type and
 * the encryption flag from app-wide state; the other fields come from the setters.
 */
package com.tortetro.mmpublications.bean.activity.trainging.traingingpanel;

import app.checks.AppUtils;

import com.tortetro.mmpublications.bean.Request;

import app.AppConfig;

public class Ask4traingingpanelBean extends Request{
	
	public static final String NET_TYPE = "/training/traingingpanel.json";	
	// registers the endpoint and fills the common request fields
	{
		initNetConfig(Ask4traingingpanelBean.class, Ans4traingingpanelBean.class, NET_TYPE);
		// Works only because the customer_id declaration below has no initializer; one would reset
		// this value.
		customer_id= AppUtils.networkHelper.getCustomerId();
		setVersion(AppConfig.getCachedAppId());
		setOs_type(AppConfig.platformCode);
		setIs_encrypt("1");
	}
	private String  customer_id;
	private String training_id;
	/**
	 * Period bounds are kept as given, with no parsing or order check.
	 */
	private String begin_period;
	private String end_period; 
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






	public String getTraining_id() {
		return training_id;
	}

	
	public void setBegin_period(String begin_period) {
		this.begin_period = begin_period;
	}



	public void setCourse_id(String course_id) {
		this.course_id = course_id;
	}



	public void setCustomer_id(String customer_id) {
		this.customer_id = customer_id;
	}



	public void setEnd_period(String end_period) {
		this.end_period = end_period;
	}






	public void setTraining_id(String training_id) {
		this.training_id = training_id;
	}

}
