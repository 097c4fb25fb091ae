/*
 * Response to Ask4MyCourselist, which registers this class as its reply; rlt_data holds one
 * GetmycoursehomeworkRltData payload.
 */
package com.tortetro.mmpublications.bean.course;

import com.tortetro.mmpublications.bean.Response;

public class Ans4getmycoursehomework extends Response {
	private GetmycoursehomeworkRltData rlt_data;

	public GetmycoursehomeworkRltData getRlt_data() {
		return rlt_data;
	}

	public void setRlt_data(GetmycoursehomeworkRltData rlt_data) {
		this.rlt_data = rlt_data;
	}

}
