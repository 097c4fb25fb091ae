/*
 * Describes a request to the path in NET_TYPE for a page of task feedback entries, with the reply
 * read as TaskListResultBean. The constructor fills in the customer id from
 * AppUtils.networkHelper, a page size of "10", the platform code and an encryption flag of "1".
 * task_id, page_id and the class fields start as null, so the caller sets them before the request
 * is sent.
 */
package com.tortetro.mmpublications.bean.classmanage;

import app.checks.AppUtils;

import com.tortetro.mmpublications.bean.Request;

import app.AppConfig;

public class TaskListRequestBean extends Request {
    public static final String NET_TYPE = "/org/user/gettaskfeedbackpage.json";
    private String task_id;
	private String customer_id; //用户编码
	private String page_id;//页码
	private String count;//数量
	private String customer_phone;//用户手机号
	private String class_code;//班级类型编码
    private String class_id;//班级编码


    public TaskListRequestBean() {
		// Passes the superclass this request class, the reply type TaskListResultBean and the
		// path, so the request and its reply type are paired in one place.
		initNetConfig(TaskListRequestBean.class, TaskListResultBean.class, NET_TYPE);
		setVersion(AppConfig.getCachedAppId());
		setCustomer_id(AppUtils.networkHelper.getCustomerId());
		// The page size is a string, not a number; a caller can replace it with setCount after
		// construction.
		setCount("10");
		setOs_type(AppConfig.platformCode);
		setIs_encrypt("1");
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

	public String getTask_id() {
		return task_id;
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

	public void setTask_id(String task_id) {
		this.task_id = task_id;
	}
}
