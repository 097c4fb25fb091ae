/*
 * Builds the request that fetches the current customer's coupons. The constructor binds the
 * request to its response class Ans4UseYhqBean and to the endpoint path. It also fills in the
 * customer id, app id and platform code, and marks the request as encrypted.
 */
package com.tortetro.mmpublications.bean.activity.yhq;

import app.checks.AppUtils;
import app.common.AppCache;

import com.tortetro.mmpublications.bean.Request;

import app.AppConfig;

/***查询我的优惠券 请求
 */

public class Ask4UseYhqBean extends Request {
	
	private String customer_id;
	
	private String product_detail_id;
	
	private String product_type;
	
	private String status;

	public String getCustomer_id() {
		return customer_id;
	}

	public String getProduct_detail_id() {
		return product_detail_id;
	}

	public String getProduct_type() {
		return product_type;
	}

	public String getStatus() {
		return status;
	}

	public void setCustomer_id(String customer_id) {
		this.customer_id = customer_id;
	}

	public void setProduct_detail_id(String product_detail_id) {
		this.product_detail_id = product_detail_id;
	}

	public void setProduct_type(String product_type) {
		this.product_type = product_type;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public final static String NET_TYPE="/couponcode/getmycouponcodecards.json";
	
	public Ask4UseYhqBean() {
		this.initNetConfig(Ask4UseYhqBean.class,Ans4UseYhqBean.class, NET_TYPE);
		// The customer id is read from the cache once, here; later cache changes don't reach an
		// existing request unless setCustomer_id is called.
		this.customer_id=AppCache.getCustomerId();
		this.setVersion(AppConfig.getCachedAppId());
		this.setOs_type(AppConfig.platformCode);
		this.setIs_encrypt("1");
	}
}
