/*
 * Answer for the training-panel call, wrapping one TraingingpanelRltDataBean in rlt_data besides
 * the Response fields.
 */
package com.tortetro.mmpublications.bean.activity.trainging.traingingpanel;

import com.tortetro.mmpublications.bean.Response;

public class Ans4traingingpanelBean extends Response{
	
	 private TraingingpanelRltDataBean rlt_data;

	public TraingingpanelRltDataBean getRlt_data() {
		return rlt_data;
	}



	public void setRlt_data(TraingingpanelRltDataBean rlt_data) {
		this.rlt_data = rlt_data;
	}
	
}
