/*
 * Response subclass whose rlt_data field holds an ActivitydetailRltData payload, exposed through a
 * getter and setter and null until set.
 */
package com.tortetro.mmpublications.bean.response;

import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.data.ActivitydetailRltData;

public class ActivitydetailResponse extends Response {
	private ActivitydetailRltData rlt_data;

	public ActivitydetailRltData getRlt_data() {
		return rlt_data;
	}

	public void setRlt_data(ActivitydetailRltData rlt_data) {
		this.rlt_data = rlt_data;
	}
}
