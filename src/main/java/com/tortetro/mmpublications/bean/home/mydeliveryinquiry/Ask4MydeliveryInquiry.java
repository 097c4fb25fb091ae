/*
 * Paged request for a customer's course deliveries at /course/getcoursedelivery.json, answered by
 * Ans4MydeliveryInquiry. The constructor takes the customer id from the network helper and sets
 * the row count to 10. Callers choose the page through setPage_id.
 */
package com.tortetro.mmpublications.bean.home.mydeliveryinquiry;

import app.checks.AppUtils;

import com.tortetro.mmpublications.bean.Request;

import app.AppConfig;

/**
 * 快递查询
 */
public class Ask4MydeliveryInquiry extends Request {
	public static final String NET_TYPE = "/course/getcoursedelivery.json";

	private String customer_id ;     // 用户id
	/**
	 * The constructor never sets this, so it stays 0 until setPage_id is called.
	 */
	private int page_id ;              //页码
	private int count    ;             //显示条数
	
	public String getCustomer_id() {
		return customer_id;
	}
	public int getPage_id() {
		return page_id;
	}
	public int getCount() {
		return count;
	}
	public void setCustomer_id(String customer_id) {
		this.customer_id = customer_id;
	}
	public void setPage_id(int page_id) {
		this.page_id = page_id;
	}
	public void setCount(int count) {
		this.count = count;
	}
	public Ask4MydeliveryInquiry() {
		this.initNetConfig(Ask4MydeliveryInquiry.class, Ans4MydeliveryInquiry.class, NET_TYPE);
		this.setOs_type(AppConfig.platformCode);
		this.setVersion(AppConfig.getCachedAppId());
		// The id is read only once, here, so a request built before the helper's customer id
		// changes keeps the old id.
		this.setCustomer_id(AppUtils.networkHelper.getCustomerId());
		this.setCount(10);
		this.setIs_encrypt("1");
	}
}
