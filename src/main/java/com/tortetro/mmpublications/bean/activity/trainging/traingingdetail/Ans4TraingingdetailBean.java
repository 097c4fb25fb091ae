/*
 * Response for the training-detail call, adding one rlt_data payload on top of the Response
 * fields.
 */
package com.tortetro.mmpublications.bean.activity.trainging.traingingdetail;

import com.tortetro.mmpublications.bean.Response;

public class Ans4TraingingdetailBean extends Response{
	 /**
	  * Stays null until set.
	  */
	 private Ans4TraingingdetailRltDataBean rlt_data;

	public Ans4TraingingdetailRltDataBean getRlt_data() {
		return rlt_data;
	}

	public void setRlt_data(Ans4TraingingdetailRltDataBean rlt_data) {
		this.rlt_data = rlt_data;
	} 
}
