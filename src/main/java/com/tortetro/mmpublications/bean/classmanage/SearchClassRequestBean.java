/*
 * Request for the class search endpoint, paired with SearchClassResultBean, carrying a class code
 * or class id, paging values and the customer's id and phone. The constructor presets the common
 * values; callers then set the search key and the page before sending.
 */
package com.tortetro.mmpublications.bean.classmanage;

import app.checks.AppUtils;

import com.tortetro.mmpublications.bean.Request;

import app.AppConfig;

/**
 * <br/>
 * Description  : 查询班级列表接口
 *
 */
public class SearchClassRequestBean extends Request{

	public static final String NET_TYPE = "/org/user/classsearch.json";					//查询班级列表请求接口
	
	/**
	 * 班级code，查询最新班课前10条
	 */
	private String class_code;
	
	/**
	 * 班级id，查询已选班课程信息
	 */
	private String class_id;
	
	/**
	 * 分页数量 10
	 */
	private String count;
	
	/**
	 * 当前用户ID
	 */
	private String customer_id;
	
	/**
	 * 学生手机号码
	 */
	private String customer_phone;

	/**
	 * 分页页码，页码从1开始
	 */
	private String page_id;
	
	/**
	 * Presets count to "10", so each page asks for ten entries unless setCount is called; page_id
	 * is left null, and since pages start at 1, page 2 covers entries 11 to 20.
	 */
	public SearchClassRequestBean() {
		initNetConfig(SearchClassRequestBean.class, SearchClassResultBean.class, NET_TYPE);
		
		setVersion(AppConfig.getCachedAppId());//版本号
		setCustomer_id(AppUtils.networkHelper.getCustomerId());//用户id
		setCount("10");//分页数量 10
		setOs_type(AppConfig.platformCode);//手机操作系统0 ios/1 android
		setIs_encrypt("1");//是否加密
	}
	
	public String getClass_code() {
		return class_code;
	}
	public String getClass_id() {
		return class_id;
	}
	public String getCount() {
		return count;
	}
	public String getCustomer_id() {
		return customer_id;
	}
	public String getCustomer_phone() {
		return customer_phone;
	}
	public String getPage_id() {
		return page_id;
	}

	public void setClass_code(String class_code) {
		this.class_code = class_code;
	}

	public void setClass_id(String class_id) {
		this.class_id = class_id;
	}

	public void setCount(String count) {
		this.count = count;
	}

	public void setCustomer_id(String customer_id) {
		this.customer_id = customer_id;
	}

	public void setCustomer_phone(String customer_phone) {
		this.customer_phone = customer_phone;
	}

	public void setPage_id(String page_id) {
		this.page_id = page_id;
	}
	
	
}
