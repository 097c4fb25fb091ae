/*
 * Has getters but no setters or constructor, so nothing in this class sets its three string
 * fields; they stay null unless filled from outside.
 */
package com.tortetro.mmpublications.bean.course.jaltedex;

/**
 * rlt_data of /course/courseorderforscan.json: the course that the scanned code opened.
 */
public class Ans4ScanOrderDataBean {
	private String course_id;
	private String course_name;
	private String show_lesson;

	public String getCourse_id() {
		return course_id;
	}

	public String getCourse_name() {
		return course_name;
	}

	public String getShow_lesson() {
		return show_lesson;
	}
}
