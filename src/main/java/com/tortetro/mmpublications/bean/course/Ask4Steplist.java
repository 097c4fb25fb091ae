/*
 * Request holding customer_id, lesson_id, course_id and period_id as plain properties. It declares
 * no constructor, so it calls no initNetConfig and sets no defaults; every id, customer_id
 * included, stays null unless the caller sets it.
 */
package com.tortetro.mmpublications.bean.course;

import com.tortetro.mmpublications.bean.Request;

public class Ask4Steplist extends Request {
	private String customer_id;
	private String lesson_id;
	private String course_id;
	private String period_id;

	public String getCourse_id() {
		return course_id;
	}

	public String getCustomer_id() {
		return customer_id;
	}

	public String getLesson_id() {
		return lesson_id;
	}

	public String getPeriod_id() {
		return period_id;
	}

	public void setCourse_id(String course_id) {
		this.course_id = course_id;
	}

	public void setCustomer_id(String customer_id) {
		this.customer_id = customer_id;
	}

	public void setLesson_id(String lesson_id) {
		this.lesson_id = lesson_id;
	}

	public void setPeriod_id(String period_id) {
		this.period_id = period_id;
	}

}
