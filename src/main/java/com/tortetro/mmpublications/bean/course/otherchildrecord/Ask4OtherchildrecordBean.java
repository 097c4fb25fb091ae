/*
 * Request bean holding course, customer and step ids. Unlike the other request beans shown, it
 * declares no constructor, so it sets no path, reply type or shared fields. All three ids start
 * null until their setters are called.
 */
package com.tortetro.mmpublications.bean.course.otherchildrecord;

import com.tortetro.mmpublications.bean.Request;

public class Ask4OtherchildrecordBean extends Request {

	private String course_id;
	private String customer_id;
	private String step_id;

	public String getCourse_id() {
		return course_id;
	}

	public String getCustomer_id() {
		return customer_id;
	}

	public String getStep_id() {
		return step_id;
	}

	public void setCourse_id(String course_id) {
		this.course_id = course_id;
	}

	public void setCustomer_id(String customer_id) {
		this.customer_id = customer_id;
	}

	public void setStep_id(String step_id) {
		this.step_id = step_id;
	}

}
