/*
 * Request for the gethomework endpoint, answered by Ans4Gethomework, whose isEmptyData tells
 * callers whether any list came back. The constructor registers that pairing, copies customer_id
 * from the network helper and sets app version, platform code and the encryption flag; course_id
 * and step_id are left for the caller.
 */
package com.tortetro.mmpublications.bean.course;

import app.checks.AppUtils;

import com.tortetro.mmpublications.bean.Request;

import app.AppConfig;

public class Ask4gethomework extends Request {
	public final static String NET_TYPE = "/course/gethomework.json";
	private String customer_id;
	private String course_id;
	private String step_id;

	public Ask4gethomework() {
		super();
		initNetConfig(Ask4gethomework.class, Ans4Gethomework.class, NET_TYPE);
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

	public void setCourse_id(String course_id) {
		this.course_id = course_id;
	}

	public void setCustomer_id(String customer_id) {
		this.customer_id = customer_id;
	}

	public void setStep_id(String step_id) {
		this.step_id = step_id;
	}

}
