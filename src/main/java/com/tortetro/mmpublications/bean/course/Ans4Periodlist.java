/*
 * Response to Ask4Periodlist whose rlt_data is one Ans4PeriodlistRltdataBean holding the period
 * list and its related links.
 */
package com.tortetro.mmpublications.bean.course;

import com.tortetro.mmpublications.bean.Response;

public class Ans4Periodlist extends Response {
	private Ans4PeriodlistRltdataBean rlt_data;

	public Ans4PeriodlistRltdataBean getRlt_data() {
		return rlt_data;
	}

	public void setRlt_data(Ans4PeriodlistRltdataBean rlt_data) {
		this.rlt_data = rlt_data;
	}
	
}
