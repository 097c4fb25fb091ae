/*
 * Paged request for the training list. The constructor registers the request and answer classes
 * with the endpoint path. It fills in the customer, version, platform and encryption fields, then
 * sets the page size to 10.
 */
package com.tortetro.mmpublications.bean.activity.trainging;

import app.checks.AppUtils;

import com.tortetro.mmpublications.bean.Request;

import app.AppConfig;

/***
 *<br>
 *<br>请求 返回的数据bean：
 * <br> {@link Ans4TrainginglistBean}
 */
public class Ask4TrainginglistBean extends Request {
	public static final String NET_TYPE = "/training/trainginglist.json";
	private Integer page_id;
	private Integer count;
	private String customer_id;
	public Ask4TrainginglistBean() {
		this.initNetConfig(Ask4TrainginglistBean.class,
				Ans4TrainginglistBean.class, NET_TYPE);
		this.customer_id = AppUtils.networkHelper.getCustomerId();
		this.setVersion(AppConfig.getCachedAppId());
		this.setOs_type(AppConfig.platformCode);
		this.setIs_encrypt("1");

		// Page size defaults to 10 per request. page_id stays null until setPage_id is called, so
		// the caller chooses which page to ask for.
		setCount(10);
	}

	public Integer getCount() {
		return count;
	}

	public String getCustomer_id() {
		return customer_id;
	}

	public Integer getPage_id() {
		return page_id;
	}

	public void setCount(Integer count) {
		this.count = count;
	}

	public void setCustomer_id(String customer_id) {
		this.customer_id = customer_id;
	}

	public void setPage_id(Integer page_id) {
		this.page_id = page_id;
	}

}
