/*
 * Request that carries a user's feedback text to the feedback endpoint, with Ans4FeedBackBean as
 * its reply type.
 */
package com.tortetro.mmpublications.bean.activity.feedback;

import app.AppConfig;
import app.checks.AppUtils;

import com.tortetro.mmpublications.bean.Request;

public class Ask4FeedBackBean extends Request {
	
	public static final String NET_TYPE = "/system/feedback.json";

	private String feedback;
	private String customer_id;

	public Ask4FeedBackBean() {
		// Registers the request class, reply class and path; customer id, version, OS type and
		// encrypt flag are all set here, so a caller only needs setFeedback.
		initNetConfig(Ask4FeedBackBean.class, Ans4FeedBackBean.class, NET_TYPE);
		customer_id = AppUtils.networkHelper.getCustomerId();
		setVersion(AppConfig.getCachedAppId());
		setOs_type(AppConfig.platformCode);
		setIs_encrypt("1");
	}

	public String getCustomer_id() {
		return customer_id;
	}

	public String getFeedback() {
		return feedback;
	}

	public void setCustomer_id(String customer_id) {
		this.customer_id = customer_id;
	}

	public void setFeedback(String feedback) {
		this.feedback = feedback;
	}

}
