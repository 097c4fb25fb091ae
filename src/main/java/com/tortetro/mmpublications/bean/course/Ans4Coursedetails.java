/*
 * Response holding a single CoursedetailsRltData payload in rlt_data on top of the common Response
 * fields; the payload is null until setRlt_data runs.
 */
package com.tortetro.mmpublications.bean.course;

import com.tortetro.mmpublications.bean.Response;

import java.io.Serializable;

public class Ans4Coursedetails extends Response implements Serializable {
	private static final long serialVersionUID = 1L;
	private CoursedetailsRltData rlt_data;

	public CoursedetailsRltData getRlt_data() {
		return rlt_data;
	}

	public void setRlt_data(CoursedetailsRltData rlt_data) {
		this.rlt_data = rlt_data;
	}

}
