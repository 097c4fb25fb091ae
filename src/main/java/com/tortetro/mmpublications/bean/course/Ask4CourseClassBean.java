/*
 * Request for the course class info endpoint, answered by Ans4CourseClassBean; it carries no
 * fields of its own, only the version, platform code and encryption flag set in the constructor.
 */
package com.tortetro.mmpublications.bean.course;

import com.tortetro.mmpublications.bean.Request;

import app.AppConfig;

public class Ask4CourseClassBean extends Request {

	public final static String NET_TYPE = "/course/courseclassinfo.json";

	public Ask4CourseClassBean(){
		super();
		initNetConfig(Ask4CourseClassBean.class, Ans4CourseClassBean.class, NET_TYPE);
		setVersion(AppConfig.getCachedAppId());
		setOs_type(AppConfig.platformCode);
		setIs_encrypt("1");

	}
}
