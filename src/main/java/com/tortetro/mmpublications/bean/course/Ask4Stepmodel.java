/*
 * Request for the step model endpoint, answered by Ans4Stepmodel with a list of Stepmodelinfo. The
 * constructor registers that pairing, takes customer_id from the network helper, and sets app
 * version, platform code and the encryption flag; step_id and step_type are left null for the
 * caller to fill.
 */
package com.tortetro.mmpublications.bean.course;

import app.checks.AppUtils;

import com.tortetro.mmpublications.bean.Request;

import app.AppConfig;

public class Ask4Stepmodel extends Request {
	public final static String NET_TYPE = "/course/stepmodel.json";
	private String customer_id;
	private String step_id;
	private String step_type;

	public Ask4Stepmodel() {
		super();
		initNetConfig(Ask4Stepmodel.class, Ans4Stepmodel.class, NET_TYPE);
		this.customer_id = AppUtils.networkHelper.getCustomerId();
		setVersion(AppConfig.getCachedAppId());
		setOs_type(AppConfig.platformCode);
		setIs_encrypt("1");
	}

	public String getCustomer_id() {
		return customer_id;
	}

	public String getStep_id() {
		return step_id;
	}

	public String getStep_type() {
		return step_type;
	}

	public void setCustomer_id(String customer_id) {
		this.customer_id = customer_id;
	}

	public void setStep_id(String step_id) {
		this.step_id = step_id;
	}

	public void setStep_type(String step_type) {
		this.step_type = step_type;
	}

}
