/*
 * Request for the step-complete endpoint. The constructor registers this class, its answer class
 * and the NET_TYPE path through initNetConfig. It then fills in the customer id, version, platform
 * code and encryption flag. training_id and step_id start null and change only through their
 * setters.
 */
package com.tortetro.mmpublications.bean.activity.stepcomplete;

import app.checks.AppUtils;

import com.tortetro.mmpublications.bean.Request;

import app.AppConfig;

//步骤完成
/**
 * <br> 请求 返回的数据bean：
 * <br> {@link Ans4TrainingStepCompleteBean}
 */
public class Ask4TrainingStepCompleteBean extends Request {
	/**
	 * Relative path handed to initNetConfig; the request and answer pair is bound to it at
	 * construction.
	 */
	public static final String NET_TYPE = "/training/stepcomplete.json";
	private String training_id;
	private String step_id;
	private String customer_id;

	public Ask4TrainingStepCompleteBean() {
		this.initNetConfig(Ask4TrainingStepCompleteBean.class,
				Ans4TrainingStepCompleteBean.class, NET_TYPE);
		// Read from the network helper once, when the object is built; setCustomer_id can replace
		// it later.
		this.customer_id = AppUtils.networkHelper.getCustomerId();
		this.setVersion(AppConfig.getCachedAppId());
		this.setOs_type(AppConfig.platformCode);
		this.setIs_encrypt("1");
	}

	public String getCustomer_id() {
		return customer_id;
	}

	public String getStep_id() {
		return step_id;
	}

	public String getTraining_id() {
		return training_id;
	}

	public void setCustomer_id(String customer_id) {
		this.customer_id = customer_id;
	}

	public void setStep_id(String step_id) {
		this.step_id = step_id;
	}

	public void setTraining_id(String training_id) {
		this.training_id = training_id;
	}

}
