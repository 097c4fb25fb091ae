/*
 * Builds the request for the customer's training list. The constructor hands this class,
 * Ans4MyTraininglistBean and the NET_TYPE path to initNetConfig, and fills customer_id from the
 * network helper. It also sets the version, platform code and encrypt flag, and sets the page size
 * to 10. page_id and is_home_page stay null until they are set.
 */
package com.tortetro.mmpublications.bean.activity.trainging.mytrainginglist;

import app.AppConfig;

import app.checks.AppUtils;

import com.tortetro.mmpublications.bean.Request;

/**我的训练营列表 
 */
public class  Ask4MyTraininglistBean extends Request{
	/**
	 * 请求类型
	 */
	public static final String NET_TYPE = "/training/mytrainginglist.json";

	/**
	 *   顾客id
	 */
	private String customer_id;
	
	private String is_home_page;
	

	public Integer getPage_id() {
		return page_id;
	}

	public void setPage_id(Integer page_id) {
		this.page_id = page_id;
	}

	public Integer getCount() {
		return count;
	}

	public void setCount(Integer count) {
		this.count = count;
	}

	private Integer page_id;
	
	private Integer count;


	/**
	 * 	请求bean初始化
	 */
	public Ask4MyTraininglistBean() {
		super();
		// 初始化网络处理bean
		initNetConfig(Ask4MyTraininglistBean.class,Ans4MyTraininglistBean.class,NET_TYPE);
		
		// Read once at construction; a later setCustomer_id call replaces this value.
		customer_id = AppUtils.networkHelper.getCustomerId();
		
		setVersion(AppConfig.getCachedAppId());
		setOs_type(AppConfig.platformCode);
		setIs_encrypt("1");
		// This is the default page size, set last in the constructor; calling setCount after
		// construction replaces it.
		setCount(10);
	}
    
	public String getCustomer_id() {
		return customer_id;
	}
	

	public String getIs_home_page() {
		return is_home_page;
	}


	/**
	 * 客户ID
	 * @param customer_id
	 */
	public void setCustomer_id(String customer_id) {
		this.customer_id = customer_id;
	}
	

	public void setIs_home_page(String is_home_page) {
		this.is_home_page = is_home_page;
	}
	
}
