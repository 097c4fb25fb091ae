/*
 * Response subclass whose rlt_data field holds a NewspaperListRltData payload, exposed through a
 * getter and setter and null until set.
 */
package com.tortetro.mmpublications.bean.response;

import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.data.NewspaperListRltData;

public class NewspaperListResponse extends Response {
	private NewspaperListRltData rlt_data;

	public NewspaperListRltData getRlt_data() {
		return rlt_data;
	}

	public void setRlt_data(NewspaperListRltData rlt_data) {
		this.rlt_data = rlt_data;
	}
}
