/*
 * Request that sends a new order for a class's task list to its endpoint, carrying the class id,
 * leader id, customer id and phone, and the positions as one string. It names the shared
 * CommonResultBean as its result type instead of a result bean of its own.
 */
package com.tortetro.mmpublications.bean.classmanage;

import app.checks.AppUtils;

import com.tortetro.mmpublications.bean.Request;

import app.AppConfig;

/**
 * <br/>
 * Description  : 消息拖拽排序发送接口
 *
 */
public class TaskListQueueRequestBean extends Request{

	public static final String NET_TYPE = "/org/leader/updatetaskpos.json";					//消息拖拽排序请求接口
	
	/**
	 * 班级ID
	 */
	private String class_id;
	/**
	 * 当前用户ID
	 */
	private String customer_id;
	
	/**
	 * 学生手机号码
	 */
	private String customer_phone;
	
	/**
	 * 班领id
	 */
	private String leader_id;
	
	/**
	 *消息拖拽排序数据 [{"task_id":"task_id","pos"":"pos"},…..]
	 */
	private String task_pos_str;
	
	/**
	 * Presets the same common values as the other requests in this package; class_id, leader_id
	 * and task_pos_str are left null for the caller to fill before sending.
	 */
	public TaskListQueueRequestBean() {
		// CommonResultBean is the result type here, so a caller reads the outcome from that shared
		// bean, not from a list-specific one.
		initNetConfig(TaskListQueueRequestBean.class, CommonResultBean.class, NET_TYPE);
		
		setVersion(AppConfig.getCachedAppId());//版本号
		setCustomer_id(AppUtils.networkHelper.getCustomerId());//用户id
		setOs_type(AppConfig.platformCode);//手机操作系统0 ios/1 android
		setIs_encrypt("1");//是否加密
	}

	public String getClass_id() {
		return class_id;
	}

	public String getCustomer_id() {
		return customer_id;
	}

	public String getCustomer_phone() {
		return customer_phone;
	}

	public String getLeader_id() {
		return leader_id;
	}

	public String getTask_pos_str() {
		return task_pos_str;
	}

	public void setClass_id(String class_id) {
		this.class_id = class_id;
	}

	public void setCustomer_id(String customer_id) {
		this.customer_id = customer_id;
	}

	public void setCustomer_phone(String customer_phone) {
		this.customer_phone = customer_phone;
	}

	public void setLeader_id(String leader_id) {
		this.leader_id = leader_id;
	}

	/**
	 * The caller must serialize the whole order into this one JSON text, for example moving task b
	 * above task a gives [{"task_id":"b","pos":"1"},{"task_id":"a","pos":"2"}]; nothing here
	 * builds, parses or checks it.
	 */
	public void setTask_pos_str(String task_pos_str) {
		this.task_pos_str = task_pos_str;
	}

	
}
