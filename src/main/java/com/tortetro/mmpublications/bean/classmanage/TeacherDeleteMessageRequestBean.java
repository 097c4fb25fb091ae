/*
 * Describes a request to delete one message, sent to the path in NET_TYPE and answered with a
 * CommonResultBean. Unlike the list requests, it has no page or count fields. The constructor
 * fills in only the customer id, the platform code and the encryption flag; the caller supplies
 * message_id along with the class, teacher and phone fields.
 */
package com.tortetro.mmpublications.bean.classmanage;

import app.checks.AppUtils;

import com.tortetro.mmpublications.bean.Request;

import app.AppConfig;

public class TeacherDeleteMessageRequestBean extends Request {
	public static final String NET_TYPE = "/org/leader/deletemessage.json";
	private String customer_id; // 用户编码
	private String customer_phone; // 用户手机号
	private String class_id; // 班级编码
	private String class_code; // 班级类型编码
	private String leader_id; // 老师编码
	/**
	 * Names the message to delete; the constructor does not set it, so it stays null until
	 * setMessage_id is called.
	 */
	private String message_id; // 消息编码

	public TeacherDeleteMessageRequestBean() {
		// The delete-task and both publish requests in this package also use CommonResultBean as
		// their reply type.
		initNetConfig(TeacherDeleteMessageRequestBean.class, CommonResultBean.class, NET_TYPE);
		setVersion(AppConfig.getCachedAppId());
		setCustomer_id(AppUtils.networkHelper.getCustomerId());
		setOs_type(AppConfig.platformCode);
		setIs_encrypt("1");
	}

	public String getClass_code() {
		return class_code;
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

	public String getMessage_id() {
		return message_id;
	}

	public void setClass_code(String class_code) {
		this.class_code = class_code;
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

	public void setMessage_id(String message_id) {
		this.message_id = message_id;
	}

}
