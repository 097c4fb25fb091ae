/*
 * Request for a page of comments on one paper item. The constructor registers the endpoint and
 * fills count, customer id, version, os type and the encrypt flag. The item id, floor, page,
 * phone, comment id and pos are left to the caller.
 */
package com.tortetro.mmpublications.bean.request;

import app.checks.AppUtils;

import com.tortetro.mmpublications.bean.Request;
import com.tortetro.mmpublications.bean.response.PapercommentResponse;

import app.AppConfig;

public class PapercommentRequest extends Request {
	public static final String NET_TYPE = "/systemutil/readingpaper/commentlist.json";
	private String product_detail_id;
	
	private String start_floor;
	
	private String customer_id;
	
    /**
     * page_id is 0 on a new instance until setPage_id runs.
     */
    private int page_id;
	
	private int count;
	
	private String customer_phone;
	
	private String comment_id;
	
	private String pos;
	
	
	
	public PapercommentRequest() {
		initNetConfig(PapercommentRequest.class,
				PapercommentResponse.class, NET_TYPE);
		// The page size starts at 6 and is set on the field directly rather than through setCount;
		// setCount can still change it.
		count = 6;
		// The customer id is captured once, at construction, from the network helper.
		this.customer_id = AppUtils.networkHelper.getCustomerId();
		this.setVersion(AppConfig.getCachedAppId());
		this.setOs_type(AppConfig.platformCode);
		this.setIs_encrypt("1");
	}

	public String getProduct_detail_id() {
		return product_detail_id;
	}

	public String getStart_floor() {
		return start_floor;
	}

	public String getCustomer_id() {
		return customer_id;
	}

	public int getPage_id() {
		return page_id;
	}

	public int getCount() {
		return count;
	}

	public void setProduct_detail_id(String product_detail_id) {
		this.product_detail_id = product_detail_id;
	}

	public void setStart_floor(String start_floor) {
		this.start_floor = start_floor;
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

	public String getCustomer_phone() {
		return customer_phone;
	}

	public String getComment_id() {
		return comment_id;
	}

	public void setCustomer_phone(String customer_phone) {
		this.customer_phone = customer_phone;
	}

	public void setComment_id(String comment_id) {
		this.comment_id = comment_id;
	}

	public String getPos() {
		return pos;
	}

	public void setPos(String pos) {
		this.pos = pos;
	}
	
	
	
}
