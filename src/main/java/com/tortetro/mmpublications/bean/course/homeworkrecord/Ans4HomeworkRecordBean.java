/*
 * Response body for homework records. It adds a list of HomeworkRecordBean to Response and
 * declares itself Serializable.
 */
package com.tortetro.mmpublications.bean.course.homeworkrecord;

import com.tortetro.mmpublications.bean.Response;

import java.io.Serializable;
import java.util.List;

/**
 * 应答体
 */
public class Ans4HomeworkRecordBean extends Response implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * Null until set. setRlt_data keeps the given list itself, not a copy.
	 */
	private List<HomeworkRecordBean> rlt_data;

	public List<HomeworkRecordBean> getRlt_data() {
		return rlt_data;
	}
	public void setRlt_data(List<HomeworkRecordBean> rlt_data) {
		this.rlt_data = rlt_data;
	}
}
