/*
 * Request for the training-order call, carrying customer, training and course ids and a begin and
 * end period as strings; unlike the set-training request it has no period count. The initializer
 * block binds it to Ans4TraingingorderBean under NET_TYPE and fills customer id, version, OS type
 * and the encryption flag on each construction.
 */
package com.tortetro.mmpublications.bean.activity.trainging.traingingorder;

import app.checks.AppUtils;

import com.tortetro.mmpublications.bean.Request;

import app.AppConfig;

public class Ask4TraingingorderBean extends Request {
	 
	public static final String NET_TYPE = "/training/traingingorder.json";	
	// registers the endpoint and fills the common request fields
	{
		initNetConfig(Ask4TraingingorderBean.class, Ans4TraingingorderBean.class, NET_TYPE);
		// Set before the customer_id declaration below; adding an initializer there would
		// overwrite this value.
		customer_id= AppUtils.networkHelper.getCustomerId();
		setVersion(AppConfig.getCachedAppId());
		setOs_type(AppConfig.platformCode);
		setIs_encrypt("1");
	}
	private String  customer_id;
	private String training_id;
	/**
	 * Period bounds are passed through as given, with no parsing or order check.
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
