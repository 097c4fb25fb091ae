/*
 * Describes a request that either creates or updates a class message, choosing between the two
 * paths from its constructor argument, with the reply read as CommonResultBean. The caller fills
 * in message_name, message_info and message_id, along with the class and teacher ids. The
 * constructor adds the customer id, the platform code and the encryption flag. No count or page
 * field exists, since a single message is sent.
 */
package com.tortetro.mmpublications.bean.classmanage;

import app.checks.AppUtils;

import com.tortetro.mmpublications.bean.Request;

import app.AppConfig;

public class TeacherMessagePublishRequestBean extends Request {
    public static final String CreateMessage = "/org/leader/publishmessage.json";
    public static final String ModifyMessage = "/org/leader/updatemessage.json";
	private String customer_id ; //用户编码
	private String customer_phone ; //用户手机号
	private String class_id ; //班级编码
	private String leader_id ; //老师编码
	private String message_name ; //消息标题
	private String message_info ; //消息内容
	private String message_id; //消息编号

	/**
	 * isEdit must be exactly "1" to pick ModifyMessage; any other value, including null, "0" or
	 * "true", picks CreateMessage. For example, a new TeacherMessagePublishRequestBean("1") goes
	 * to updatemessage.json. Calling equals on the literal keeps a null isEdit from throwing.
	 */
	public TeacherMessagePublishRequestBean(String isEdit) {
		String type = "1".equals(isEdit) ? ModifyMessage : CreateMessage;
		
		// The path is fixed once, here at construction, so switching between create and update
		// needs a new instance.
		initNetConfig(TeacherMessagePublishRequestBean.class, CommonResultBean.class, type);
		setVersion(AppConfig.getCachedAppId());
		setCustomer_id(AppUtils.networkHelper.getCustomerId());
		setOs_type(AppConfig.platformCode);
		setIs_encrypt("1");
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

	public String getMessage_info() {
		return message_info;
	}

	public String getMessage_name() {
		return message_name;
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

	public void setMessage_info(String message_info) {
		this.message_info = message_info;
	}

	public void setMessage_name(String message_name) {
		this.message_name = message_name;
	}
	
	
}
