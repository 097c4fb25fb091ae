/*
 * Response body for the homework course list, adding a list of HomeworkCourselistRltData to
 * Response.
 */
package com.tortetro.mmpublications.bean.course.homework;

import com.tortetro.mmpublications.bean.Response;

import java.util.List;

/**应答体
 * 
 * 作业课程列表
 *
 */
public class Ans4homeworkcourselistBean extends Response{
	/**
	 * Null until setRlt_data is called.
	 */
	private List<HomeworkCourselistRltData> rlt_data;

	public List<HomeworkCourselistRltData> getRlt_data() {
		return rlt_data;
	}

	public void setRlt_data(List<HomeworkCourselistRltData> rlt_data) {
		this.rlt_data = rlt_data;
	}
}
