/*
 * Response wrapper whose rlt_data holds one SearchClassResultInfo, a single class record with its
 * course list rather than a list of classes; it is null until set.
 */
package com.tortetro.mmpublications.bean.classmanage;

import com.tortetro.mmpublications.bean.Response;

/**
 * <br/>
 * Description  : 查询班级列表接口
 *
 */
public class SearchClassResultBean extends Response{
	private SearchClassResultInfo rlt_data; //班级查询结果
    
	public SearchClassResultInfo getRlt_data() {
		return rlt_data;
	}
	public void setRlt_data(SearchClassResultInfo rlt_data) {
		this.rlt_data = rlt_data;
	}

	
}
