/*
 * Reply to a scan order request, adding an Ans4ScanOrderDataBean payload in rlt_data to the
 * Response fields; the payload stays null until set.
 */
package com.tortetro.mmpublications.bean.course.jaltedex;

import com.tortetro.mmpublications.bean.Response;

public class Ans4ScanOrderBean extends Response {

	private Ans4ScanOrderDataBean rlt_data;

	public Ans4ScanOrderDataBean getRlt_data() {
		return rlt_data;
	}

	public void setRlt_data(Ans4ScanOrderDataBean rlt_data) {
		this.rlt_data = rlt_data;
	}

	
}
