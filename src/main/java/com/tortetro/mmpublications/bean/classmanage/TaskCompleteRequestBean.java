/*
 * Request that marks a task complete at its endpoint, paired with TaskCompleteResultBean, carrying
 * the customer id and phone, feedback text and the task id.
 */
package com.tortetro.mmpublications.bean.classmanage;

import app.checks.AppUtils;

import com.tortetro.mmpublications.bean.Request;

import app.AppConfig;

/**
 * <br/>
 * Description  : 设置任务为完成状态接口
 *
 */
public class TaskCompleteRequestBean extends Request{

	public static final String NET_TYPE = "/org/user/taskcomplete.json";					//设置任务完成请求接口
	
	/**
	 * 当前用户ID
	 */
	private String customer_id;
	
	/**
	 * 学生手机号码
	 */
	private String customer_phone;
	
	/**
	 * 学生反馈信息
	 */
	private String feedback_info;
	
	/**
	 * 任务id
	 */
	private String task_id;
	
	/**
	 * Presets version, customer id, OS type and the encrypt flag "1"; task_id is left null, so the
	 * caller must set it before sending, and feedback_info and customer_phone stay null unless
	 * set.
	 */
	public TaskCompleteRequestBean() {
		initNetConfig(TaskCompleteRequestBean.class, TaskCompleteResultBean.class, NET_TYPE);
		
		setVersion(AppConfig.getCachedAppId());//版本号
		setCustomer_id(AppUtils.networkHelper.getCustomerId());//用户id
		setOs_type(AppConfig.platformCode);//手机操作系统0 ios/1 android
		setIs_encrypt("1");//是否加密
	}

	public String getCustomer_id() {
		return customer_id;
	}

	public String getCustomer_phone() {
		return customer_phone;
	}

	public String getFeedback_info() {
		return feedback_info;
	}

	public String getTask_id() {
		return task_id;
	}

	public void setCustomer_id(String customer_id) {
		this.customer_id = customer_id;
	}

	public void setCustomer_phone(String customer_phone) {
		this.customer_phone = customer_phone;
	}

	public void setFeedback_info(String feedback_info) {
		this.feedback_info = feedback_info;
	}

	public void setTask_id(String task_id) {
		this.task_id = task_id;
	}

	
}
