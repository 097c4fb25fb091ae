/*
 * Holds the reply to the training-record request: the shared Response fields plus one rlt_data
 * payload, which stays null until it is set.
 */
package com.tortetro.mmpublications.bean.activity.trainging.gettrainingrecord;

import com.tortetro.mmpublications.bean.Response;

public class Ans4GetTrainingRecordBean extends Response {

	private	Ans4GetTrainingRecordRltData rlt_data;

	public Ans4GetTrainingRecordRltData getRlt_data() {
		return rlt_data;
	}

	public void setRlt_data(Ans4GetTrainingRecordRltData rlt_data) {
		this.rlt_data = rlt_data;
	}
	
	
}
