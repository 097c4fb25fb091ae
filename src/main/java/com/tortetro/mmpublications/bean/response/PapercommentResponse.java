/*
 * Response subclass whose rlt_data field holds a PapercommentRltData payload, exposed through a
 * getter and setter and null until set.
 */
package com.tortetro.mmpublications.bean.response;

import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.data.PapercommentRltData;

public class PapercommentResponse extends Response {

	private PapercommentRltData rlt_data;

	public PapercommentRltData getRlt_data() {
		return rlt_data;
	}

	public void setRlt_data(PapercommentRltData rlt_data) {
		this.rlt_data = rlt_data;
	}
}
