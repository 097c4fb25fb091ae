/*
 * Response type for the step-complete call, carrying a TrainingStepCompleteRltDataBean as its
 * rlt_data payload; Ask4TrainingStepCompleteBean names this class as its answer type.
 */
package com.tortetro.mmpublications.bean.activity.stepcomplete;

import com.tortetro.mmpublications.bean.Response;

//步骤完成
public class Ans4TrainingStepCompleteBean extends Response {
	private TrainingStepCompleteRltDataBean rlt_data;

	public TrainingStepCompleteRltDataBean getRlt_data() {
		return rlt_data;
	}

	public void setRlt_data(TrainingStepCompleteRltDataBean rlt_data) {
		this.rlt_data = rlt_data;
	}
}
