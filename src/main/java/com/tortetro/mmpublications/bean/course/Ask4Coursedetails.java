/*
 * Request holding course_id and customer_id as plain properties; it declares no constructor, calls
 * no initNetConfig and sets no defaults, so both ids come only from the caller's setters.
 */
package com.tortetro.mmpublications.bean.course;

import com.tortetro.mmpublications.bean.Request;

public class Ask4Coursedetails extends Request {
	private String course_id;
	private String customer_id;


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
