/*
 * Response to Ask4CourseClassBean: the Response base carries the common fields and rlt_data holds
 * the list of CourseClassBean entries.
 */
package com.tortetro.mmpublications.bean.course;

import com.tortetro.mmpublications.bean.Response;

import java.io.Serializable;
import java.util.List;

public class Ans4CourseClassBean extends Response implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Stays null until setRlt_data assigns it, so callers check before iterating.
	 */
	private List<CourseClassBean> rlt_data;
	public List<CourseClassBean> getRlt_data() {
		return rlt_data;
	}
	public void setRlt_data(List<CourseClassBean> rlt_data) {
		this.rlt_data = rlt_data;
	}
}
