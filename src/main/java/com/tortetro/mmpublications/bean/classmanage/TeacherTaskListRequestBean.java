/*
 * Describes a request to the path in NET_TYPE for a page of a teacher's tasks, with the reply read
 * as LearnTaskListResultBean. The constructor fills in the customer id, the platform code, the
 * encryption flag and a count of "999". class_id, class_code, leader_id and page_id come from the
 * caller.
 */
package com.tortetro.mmpublications.bean.classmanage;

import app.checks.AppUtils;

import com.tortetro.mmpublications.bean.Request;

import app.AppConfig;

public class TeacherTaskListRequestBean extends Request {
	public static final String NET_TYPE = "/org/leader/gettaskpage.json";
	private String customer_id;//用户编码
	private String customer_phone;//用户手机号
	private String class_id;//班级编码
	private String class_code;//班级类型编码
	private String leader_id;//老师编码
	private String page_id;//页码
	private String count;//数量

	public TeacherTaskListRequestBean() {
		initNetConfig(TeacherTaskListRequestBean.class, LearnTaskListResultBean.class, NET_TYPE);
		setVersion(AppConfig.getCachedAppId());
		setCustomer_id(AppUtils.networkHelper.getCustomerId());
		// Asks for up to 999 tasks in one page, rather than the ten that the other list requests
		// in this package ask for. A caller that wants smaller pages lowers it with setCount.
		setCount("999");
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

	public String getLeader_id() {
		return leader_id;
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

	public void setLeader_id(String leader_id) {
		this.leader_id = leader_id;
	}

	public void setPage_id(String page_id) {
		this.page_id = page_id;
	}

}
