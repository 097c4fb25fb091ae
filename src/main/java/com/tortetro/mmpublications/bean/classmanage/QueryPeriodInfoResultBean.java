/*
 * Response wrapper whose rlt_data holds the period detail; it is null until set, so callers check
 * it before use.
 */
package com.tortetro.mmpublications.bean.classmanage;

import com.tortetro.mmpublications.bean.Response;

public class QueryPeriodInfoResultBean extends Response {

	private QueryPeriodInfoResultInfo rlt_data;

	public QueryPeriodInfoResultInfo getRlt_data() {
		return rlt_data;
	}

	public void setRlt_data(QueryPeriodInfoResultInfo rlt_data) {
		this.rlt_data = rlt_data;
	}
	
	
}
