/*
 * Describes a request to the path in NET_TYPE for a page of a teacher's classes, with the reply
 * read as ClassHomeResultBean. The constructor fills in the customer id, a page size of "10", the
 * platform code and the encryption flag. page_id, leader_id, class_code and class_id start as null
 * and are set by the caller.
 */
package com.tortetro.mmpublications.bean.classmanage;

import app.checks.AppUtils;

import com.tortetro.mmpublications.bean.Request;

import app.AppConfig;

public class TeacherClassListRequestBean extends Request {
    public static final String NET_TYPE = "/org/leader/getmyclasspage.json";
	private String customer_id;//用户编码
	private String page_id;//页码
	private String count;//数量
	private String leader_id;//老师编码
    private String class_code;//班级类型编码
    private String class_id;//班级编码


    public TeacherClassListRequestBean() {
		// Replies to this request are read as ClassHomeResultBean, so any field the class page
		// reply gains has to be added to that type.
		initNetConfig(TeacherClassListRequestBean.class, ClassHomeResultBean.class, NET_TYPE);
		setVersion(AppConfig.getCachedAppId());
		setCustomer_id(AppUtils.networkHelper.getCustomerId());
		// The default is ten classes per page; setCount changes it before the request is sent.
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

	public void setLeader_id(String leader_id) {
		this.leader_id = leader_id;
	}

	public void setPage_id(String page_id) {
		this.page_id = page_id;
	}
}
