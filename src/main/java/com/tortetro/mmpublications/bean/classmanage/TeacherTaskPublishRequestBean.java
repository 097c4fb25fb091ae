/*
 * Describes a request that creates or updates a task for a class, choosing the path from its
 * constructor argument, with the reply read as CommonResultBean. The caller fills in the task
 * type, name, summary, details, attribute object, can_reply and task_id, along with the class and
 * teacher ids. The constructor adds the customer id, the platform code and the encryption flag.
 * Every value, including task_attrobj, is a String, so any structured parameters must already be
 * serialized to text by the caller.
 */
package com.tortetro.mmpublications.bean.classmanage;

import app.checks.AppUtils;

import com.tortetro.mmpublications.bean.Request;

import app.AppConfig;

public class TeacherTaskPublishRequestBean extends Request {
    public static final String CreatePublish = "/org/leader/publishtask.json";
    public static final String ModifyPublish = "/org/leader/updatetask.json";

	private String customer_id ; //用户编码
	private String customer_phone ; //用户手机号
	private String class_id ; //班级编码
	private String leader_id ; //老师编码
	private String task_type ; //作业类型
	private String task_name ; //作业名称
	private String task_info ; //作业摘要
	private String task_desc ; //作业详情
	/**
	 * Held as a plain String; nothing here checks or parses its contents.
	 */
	private String task_attrobj ; //作业参数对象
	/**
	 * A string flag passed on as given; this class does not check its value.
	 */
	private String can_reply ; //是否可以反馈
	/**
	 * Names the task being changed; the constructor never sets it, so it is null unless setTask_id
	 * is called.
	 */
	private String task_id ; //作业编码

	public TeacherTaskPublishRequestBean(String isEdit) {
		// Only the exact string "1" selects ModifyPublish (updatetask.json); null or any other
		// value falls through to CreatePublish (publishtask.json). Calling equals on the literal
		// keeps a null isEdit from throwing.
		String type = "1".equals(isEdit) ? ModifyPublish : CreatePublish;
		// The chosen path is bound at construction, so a single instance cannot switch between
		// create and update later.
		initNetConfig(TeacherTaskPublishRequestBean.class, CommonResultBean.class, type);
		setVersion(AppConfig.getCachedAppId());
		setCustomer_id(AppUtils.networkHelper.getCustomerId());
		setOs_type(AppConfig.platformCode);
		setIs_encrypt("1");
	}

	public String getCan_reply() {
		return can_reply;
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

	public String getTask_attrobj() {
		return task_attrobj;
	}

	public String getTask_desc() {
		return task_desc;
	}

	public String getTask_id() {
		return task_id;
	}

	public String getTask_info() {
		return task_info;
	}

	public String getTask_name() {
		return task_name;
	}

	public String getTask_type() {
		return task_type;
	}

	public void setCan_reply(String can_reply) {
		this.can_reply = can_reply;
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

	public void setTask_attrobj(String task_attrobj) {
		this.task_attrobj = task_attrobj;
	}

	public void setTask_desc(String task_desc) {
		this.task_desc = task_desc;
	}

	public void setTask_id(String task_id) {
		this.task_id = task_id;
	}

	public void setTask_info(String task_info) {
		this.task_info = task_info;
	}

	public void setTask_name(String task_name) {
		this.task_name = task_name;
	}

	public void setTask_type(String task_type) {
		this.task_type = task_type;
	}
}
