/*
 * Answer for the training-list request, wrapping an Ans4TraingingRltDataBean page as its rlt_data.
 */
package com.tortetro.mmpublications.bean.activity.trainging;

import com.tortetro.mmpublications.bean.Response;

/**
 * 该对象是{@link Ask4TrainginglistBean}的返回数据。
 */
public class Ans4TrainginglistBean extends Response {
	private Ans4TraingingRltDataBean rlt_data;

	public Ans4TraingingRltDataBean getRlt_data() {
		return rlt_data;
	}

	public void setRlt_data(Ans4TraingingRltDataBean rlt_data) {
		this.rlt_data = rlt_data;
	}
	
}
