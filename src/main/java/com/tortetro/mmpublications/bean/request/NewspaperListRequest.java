/*
 * Request for one page of the newspaper list. The constructor registers the endpoint, fills os
 * type, version and customer id, and sets a page size of 6 and the encrypt flag. Callers then set
 * paper_belong, paper_type, page_id and the optional filters.
 */
package com.tortetro.mmpublications.bean.request;

import app.checks.AppUtils;

import com.tortetro.mmpublications.bean.Request;
import com.tortetro.mmpublications.bean.response.NewspaperListResponse;

import app.AppConfig;

public class NewspaperListRequest extends Request {
	public static final String NET_TYPE = "/readingpaper/paperlist.json";
	private String customer_id;
	
	private String customer_phone;
	
	private String paper_belong;
	
	private String paper_type;
	
	private int page_id;
	
	private String is_trial;

	private String velrinex_id;
	
	private int count;

	/**
	 * pos, velrinex_id and is_trial stay null unless the caller sets them.
	 */
	private String pos;
	
	/**
	 * setCount(6) gives each new request a page size of 6; a caller that needs another size must
	 * call setCount afterwards, and page_id stays 0 until set.
	 */
	public NewspaperListRequest() {
		initNetConfig(NewspaperListRequest.class, NewspaperListResponse.class, NET_TYPE);
		this.setOs_type(AppConfig.platformCode);
		this.setVersion(AppConfig.getCachedAppId());
		// The customer id is read once here, so the request keeps whatever getCustomerId returned
		// at construction time.
		this.setCustomer_id(AppUtils.networkHelper.getCustomerId());
		this.setCount(6);
		this.setIs_encrypt("1");
	}

	public String getCustomer_id() {
		return customer_id;
	}

	public String getCustomer_phone() {
		return customer_phone;
	}

	public String getPaper_belong() {
		return paper_belong;
	}

	public String getPaper_type() {
		return paper_type;
	}

	public int getPage_id() {
		return page_id;
	}

	public void setCustomer_id(String customer_id) {
		this.customer_id = customer_id;
	}

	public void setCustomer_phone(String customer_phone) {
		this.customer_phone = customer_phone;
	}

	public void setPaper_belong(String paper_belong) {
		this.paper_belong = paper_belong;
	}

	public void setPaper_type(String paper_type) {
		this.paper_type = paper_type;
	}

	public void setPage_id(int page_id) {
		this.page_id = page_id;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public String getPos() {
		return pos;
	}

	public String getIs_trial() {
		return is_trial;
	}

	public void setIs_trial(String is_trial) {
		this.is_trial = is_trial;
	}

	public String getVelrinex_id() {
		return velrinex_id;
	}

	public void setVelrinex_id(String velrinex_id) {
		this.velrinex_id = velrinex_id;
	}

	public void setPos(String pos) {
		this.pos = pos;
	}
}
