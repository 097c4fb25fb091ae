/*
 * Request body for the homework course list. Building one registers the request class, the answer
 * class and the endpoint path, then fills in platform, version, customer id and the encryption
 * flag.
 */
package com.tortetro.mmpublications.bean.course.homework;

import app.checks.AppUtils;

import com.tortetro.mmpublications.bean.Request;

import app.AppConfig;

/**请求体
 *
 * 列表
 * 
 *
 */
public class Ask4homeworkcourselistBean extends Request{

	public static final String NET_TYPE = "/course/homeworkcourselist.json";	
	
	private String customer_id;

	public Ask4homeworkcourselistBean()
	{
		// This registration runs first, before any of the other fields are set.
		super.initNetConfig(Ask4homeworkcourselistBean.class,Ans4homeworkcourselistBean.class,NET_TYPE);
		super.setOs_type(AppConfig.platformCode);
		super.setVersion(AppConfig.getCachedAppId());
		// The customer id is read once here. Later changes only take effect through
		// setCustomer_id.
		setCustomer_id(AppUtils.networkHelper.getCustomerId());
		super.setIs_encrypt("1");
	}

	public String getCustomer_id() {
		return customer_id;
	}

	public void setCustomer_id(String customer_id) {
		this.customer_id = customer_id;
	}
}
