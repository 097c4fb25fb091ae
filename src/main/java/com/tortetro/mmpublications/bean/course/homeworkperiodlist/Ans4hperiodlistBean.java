/*
 * Response body for the homework period list, adding a list of HPLBean items to Response. The list
 * is null until set.
 */
package com.tortetro.mmpublications.bean.course.homeworkperiodlist;

import com.tortetro.mmpublications.bean.Response;

import java.util.List;

/**应答体
 * 
 * 作业期数列表
 *
 */
public class Ans4hperiodlistBean extends Response{
	private List<HPLBean> rlt_data;

	public List<HPLBean> getRlt_data() {
		return rlt_data;
	}
	public void setRlt_data(List<HPLBean> rlt_data) {
		this.rlt_data = rlt_data;
	}
}
