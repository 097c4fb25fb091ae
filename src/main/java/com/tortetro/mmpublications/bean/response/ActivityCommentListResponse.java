/*
 * Response subclass whose rlt_data field holds an ActivityCommentListRltData payload, read and
 * replaced through its getter and setter, and null until set.
 */
package com.tortetro.mmpublications.bean.response;

import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.data.ActivityCommentListRltData;

public class ActivityCommentListResponse extends Response {
	private ActivityCommentListRltData rlt_data;

	public ActivityCommentListRltData getRlt_data() {
		return rlt_data;
	}

	public void setRlt_data(ActivityCommentListRltData rlt_data) {
		this.rlt_data = rlt_data;
	}
}
