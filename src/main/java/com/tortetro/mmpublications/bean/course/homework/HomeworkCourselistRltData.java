/*
 * Plain data item for one entry of the homework course list: a course id and a course name, read
 * and written through getters and setters.
 */
package com.tortetro.mmpublications.bean.course.homework;

/**实体
 * 作业课程列表1个item
 *
 */
public class HomeworkCourselistRltData {
	/**
	 * Both fields are strings and null until set.
	 */
	private String course_id;
	private String course_name;
	public String getCourse_id() {
		return course_id;
	}
	public String getCourse_name() {
		return course_name;
	}
	public void setCourse_id(String course_id) {
		this.course_id = course_id;
	}
	public void setCourse_name(String course_name) {
		this.course_name = course_name;
	}
}
