/*
 * Response subclass whose rlt_data field holds an ActivityqueryRltData payload, exposed through a
 * getter and setter and null until set.
 */
package com.tortetro.mmpublications.bean.response;

import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.data.ActivityqueryRltData;

public class ActivityqueryResponse extends Response {
	private ActivityqueryRltData rlt_data;

	public ActivityqueryRltData getRlt_data() {
		return rlt_data;
	}

	public void setRlt_data(ActivityqueryRltData rlt_data) {
		this.rlt_data = rlt_data;
	}

}
