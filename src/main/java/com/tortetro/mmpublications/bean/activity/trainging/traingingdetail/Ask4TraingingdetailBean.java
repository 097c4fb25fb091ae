/*
 * Request for the training-detail call with just a customer id and a training id. The initializer
 * block binds it to Ans4TraingingdetailBean under NET_TYPE and fills customer id, version, OS type
 * and the encryption flag, leaving training_id for the caller to set.
 */
package com.tortetro.mmpublications.bean.activity.trainging.traingingdetail;

import app.checks.AppUtils;

import com.tortetro.mmpublications.bean.Request;

import app.AppConfig;

public class Ask4TraingingdetailBean extends Request {
	public static final String NET_TYPE = "/training/traingingdetail.json";
	// registers the endpoint and fills the common request fields
	{
		initNetConfig(Ask4TraingingdetailBean.class, Ans4TraingingdetailBean.class, NET_TYPE);
		// Assigned ahead of the field declaration, which must stay without an initializer for this
		// value to survive.
		customer_id= AppUtils.networkHelper.getCustomerId();
		setVersion(AppConfig.getCachedAppId());
		setOs_type(AppConfig.platformCode);
		setIs_encrypt("1");
	}
	
	private String  customer_id;
	private String training_id;
	

	public String getCustomer_id() {
		return customer_id;
	}
	public String getTraining_id() {
		return training_id;
	}
	public void setCustomer_id(String customer_id) {
		this.customer_id = customer_id;
	}
	public void setTraining_id(String training_id) {
		this.training_id = training_id;
	}
	
}
