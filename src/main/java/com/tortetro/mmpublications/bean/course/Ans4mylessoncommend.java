/*
 * Response whose rlt_data is a list of Mylessoncommendinfo entries on top of the common Response
 * fields; it is null until set.
 */
package com.tortetro.mmpublications.bean.course;

import com.tortetro.mmpublications.bean.Response;

import java.util.List;

public class Ans4mylessoncommend extends Response {
	private List<Mylessoncommendinfo> rlt_data;

	public List<Mylessoncommendinfo> getRlt_data() {
		return rlt_data;
	}

	public void setRlt_data(List<Mylessoncommendinfo> rlt_data) {
		this.rlt_data = rlt_data;
	}
}
