/*
 * Response to Ask4submithomework where rlt_data is a bare String rather than a structured payload.
 */
package com.tortetro.mmpublications.bean.course;

import com.tortetro.mmpublications.bean.Response;

public class Ans4submithomework extends Response {
	private String rlt_data;

	public String getRlt_data() {
		return rlt_data;
	}

	public void setRlt_data(String rlt_data) {
		this.rlt_data = rlt_data;
	}
}
