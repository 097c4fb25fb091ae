/*
 * Builds the request for a page of training records, which can be narrowed by training id and
 * training date. The constructor hands this class, the answer class Ans4GetTrainingRecordBean and
 * the NET_TYPE path to initNetConfig. It then fills customer_id from the network helper and sets
 * the version, platform code and encrypt flag. Callers only need to add training_id,
 * training_date, page_id and count.
 */
package com.tortetro.mmpublications.bean.activity.trainging.gettrainingrecord;

import app.AppConfig;

import app.checks.AppUtils;

import com.tortetro.mmpublications.bean.Request;

/**取得训练记录 
 */
public class  Ask4GetTrainingRecordBean extends Request{
	/**
	 * 请求类型
	 */
	public static final String NET_TYPE = "/training/gettrainingrecord.json";

	/**
	 *   顾客id
	 */
	private String customer_id;
	
	/**
    * 训练营id
	*/
	private String training_id;
	
	/**
    * 训练日期
	*/
	private String training_date;
	
	/**
	 * 	页数
	 */
	private Integer page_id;
	
	/**
	 * 	每页记录数	
	 */
	private Integer count;

	/**
	 * page_id and count get no default in this class, so they stay null until a setter is called.
	 */
	public Integer getCount() {
		return count;
	}

	/**
	 * 	请求bean初始化
	 */
	public Ask4GetTrainingRecordBean() {
		super();
		// 初始化网络处理bean
		initNetConfig(Ask4GetTrainingRecordBean.class,Ans4GetTrainingRecordBean.class,NET_TYPE);
		
		// Read once at construction; a later setCustomer_id call replaces this value.
		customer_id = AppUtils.networkHelper.getCustomerId();
		
		setVersion(AppConfig.getCachedAppId());
		setOs_type(AppConfig.platformCode);
		setIs_encrypt("1");
	}
    
	public String getCustomer_id() {
		return customer_id;
	}
	
	public Integer getPage_id() {
		return page_id;
	}

	public String getTraining_date() {
		return training_date;
	}

	public String getTraining_id() {
		return training_id;
	}

	public void setCount(Integer count) {
		this.count = count;
	}
	
	/**
	 * 客户ID
	 * @param customer_id
	 */
	public void setCustomer_id(String customer_id) {
		this.customer_id = customer_id;
	}
	
	public void setPage_id(Integer page_id) {
		this.page_id = page_id;
	}

	/**
	 * 训练日期
	 * @param training_date
	 */
	public void setTraining_date(String training_date) {
		this.training_date = training_date;
	}

	/**
	 * 训练营id
	 * @param training_id
	 */
	public void setTraining_id(String training_id) {
		this.training_id = training_id;
	} 
	
	
	
}
