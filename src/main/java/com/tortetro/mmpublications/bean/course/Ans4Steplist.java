/*
 * Response whose rlt_data is a list of Stepinfo entries; the list stays null until setRlt_data
 * assigns it.
 */
package com.tortetro.mmpublications.bean.course;

import com.tortetro.mmpublications.bean.Response;

import java.util.List;

public class Ans4Steplist extends Response {
	private List<Stepinfo> rlt_data;

	public List<Stepinfo> getRlt_data() {
		return rlt_data;
	}

	public void setRlt_data(List<Stepinfo> rlt_data) {
		this.rlt_data = rlt_data;
	}

}
