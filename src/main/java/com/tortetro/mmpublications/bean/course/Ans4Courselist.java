/*
 * Response with one CourselistRltData payload in rlt_data, which stays null until setRlt_data is
 * called.
 */
package com.tortetro.mmpublications.bean.course;

import com.tortetro.mmpublications.bean.Response;

public class Ans4Courselist extends Response {
	private CourselistRltData rlt_data;

	public CourselistRltData getRlt_data() {
		return rlt_data;
	}

	public void setRlt_data(CourselistRltData rlt_data) {
		this.rlt_data = rlt_data;
	}

}
