/*
 * Holds the reply to the my-training-list request: the shared Response fields plus one rlt_data
 * payload, which is null until it is set.
 */
package com.tortetro.mmpublications.bean.activity.trainging.mytrainginglist;

import com.tortetro.mmpublications.bean.Response;

public class Ans4MyTraininglistBean extends Response {

	private	Ans4MyTraininglistRltData rlt_data;

	public Ans4MyTraininglistRltData getRlt_data() {
		return rlt_data;
	}

	public void setRlt_data(Ans4MyTraininglistRltData rlt_data) {
		this.rlt_data = rlt_data;
	}
	
	
}
