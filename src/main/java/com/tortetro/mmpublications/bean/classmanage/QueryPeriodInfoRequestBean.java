/*
 * Request for the detail of one course period: it gives initNetConfig this class,
 * QueryPeriodInfoResultBean as the result type and the endpoint path, and carries the course,
 * customer and period ids.
 */
package com.tortetro.mmpublications.bean.classmanage;

import app.checks.AppUtils;

import com.tortetro.mmpublications.bean.Request;

import app.AppConfig;

/**
 * 
 * Description  : 根据课时id，获取课节详情接单接口
 *
 */
public class QueryPeriodInfoRequestBean extends Request {
	public final static String NET_TYPE = "/course/getsingleperiod.json";	

	private String course_id;
	private String customer_id;
	private String period_id;
	/**
	 * Fills version, customer id from the network helper, OS type and an encrypt flag of "1" when
	 * built; course_id and period_id stay null until the caller sets them before sending.
	 */
	public QueryPeriodInfoRequestBean(){
		initNetConfig(QueryPeriodInfoRequestBean.class, QueryPeriodInfoResultBean.class, NET_TYPE);	
		setVersion(AppConfig.getCachedAppId());
		setCustomer_id(AppUtils.networkHelper.getCustomerId());
		setOs_type(AppConfig.platformCode);
		setIs_encrypt("1");	
	}
	
	public String getCourse_id() {
		return course_id;
	}
	public String getCustomer_id() {
		return customer_id;
	}
	public String getPeriod_id() {
		return period_id;
	}
	public void setCourse_id(String course_id) {
		this.course_id = course_id;
	}
	public void setCustomer_id(String customer_id) {
		this.customer_id = customer_id;
	}
	public void setPeriod_id(String period_id) {
		this.period_id = period_id;
	}
	
	
}
