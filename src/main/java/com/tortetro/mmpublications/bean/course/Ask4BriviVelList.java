/*
 * Request for the course music list endpoint, paired with Ans4BriviVelList as its reply type. The
 * constructor registers that pairing, fills customer_id from the network helper, stamps the app
 * version and platform code, sets the encryption flag and defaults count to 999; callers then set
 * step_type and page_id.
 */
package com.tortetro.mmpublications.bean.course;

import app.checks.AppUtils;

import com.tortetro.mmpublications.bean.Request;

import app.AppConfig;

public class Ask4BriviVelList extends Request {
	public final static String NET_TYPE = "/course/coursemusiclist.json";
	private String customer_id;
	/**
	 * Not set in the constructor, so it stays 0 unless setPage_id is called.
	 */
	private int page_id;
	private int count;
	private String step_type;
	public Ask4BriviVelList() {
		super();
		initNetConfig(Ask4BriviVelList.class, Ans4BriviVelList.class, NET_TYPE);
		this.customer_id = AppUtils.networkHelper.getCustomerId();
		setVersion(AppConfig.getCachedAppId());
		setOs_type(AppConfig.platformCode);
		setIs_encrypt("1");
		setCount(999);
	}
	public int getCount() {
		return count;
	}
	public String getCustomer_id() {
		return customer_id;
	}
	public int getPage_id() {
		return page_id;
	}
	public String getStep_type() {
		return step_type;
	}
	public void setCount(int count) {
		this.count = count;
	}
	
	public void setCustomer_id(String customer_id) {
		this.customer_id = customer_id;
	}
	public void setPage_id(int page_id) {
		this.page_id = page_id;
	}
	public void setStep_type(String step_type) {
		this.step_type = step_type;
	}
}
