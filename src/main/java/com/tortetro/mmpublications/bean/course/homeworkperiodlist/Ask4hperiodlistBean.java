/*
 * Request body for the homework period list. The constructor registers its classes and path, then
 * fills in platform, version, customer id and the encryption flag.
 */
package com.tortetro.mmpublications.bean.course.homeworkperiodlist;

import app.checks.AppUtils;

import com.tortetro.mmpublications.bean.Request;

import app.AppConfig;

/**请求体 
 * 
 * 作业期数列表
 * 
 *
 */
public class Ask4hperiodlistBean extends Request{

	public static final String NET_TYPE = "/course/gethomeworkperiodlist.json";	
	
	/**
	 * The constructor never sets this field, so it stays null unless setCourse_id is called on the
	 * built object.
	 */
	private String course_id;//进入作业列表时，本参数必须是课时列表到进作业列表时的课程id
	private String customer_id;
	public Ask4hperiodlistBean()
	{
		// Same setup order as the course list request, with this class pair and path instead.
		super.initNetConfig(Ask4hperiodlistBean.class,Ans4hperiodlistBean.class,NET_TYPE);
		super.setOs_type(AppConfig.platformCode);
		super.setVersion(AppConfig.getCachedAppId());
		setCustomer_id(AppUtils.networkHelper.getCustomerId());
		super.setIs_encrypt("1");
	}
	public String getCourse_id() {
		return course_id;
	}
	public String getCustomer_id() {
		return customer_id;
	}
	public void setCourse_id(String course_id) {
		this.course_id = course_id;
	}
	public void setCustomer_id(String customer_id) {
		this.customer_id = customer_id;
	}
}
