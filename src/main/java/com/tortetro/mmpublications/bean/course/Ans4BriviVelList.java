/*
 * Response wrapper paired with Ask4BriviVelList; the payload arrives in rlt_data as one
 * BriviVelListRltDataBean, alongside the common Response fields.
 */
package com.tortetro.mmpublications.bean.course;

import com.tortetro.mmpublications.bean.Response;

import java.io.Serializable;

public class Ans4BriviVelList extends Response implements Serializable {
	private BriviVelListRltDataBean rlt_data;
	public BriviVelListRltDataBean getRlt_data() {
		return rlt_data;
	}
	public void setRlt_data(BriviVelListRltDataBean rlt_data) {
		this.rlt_data = rlt_data;
	}
}
