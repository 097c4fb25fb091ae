/*
 * Response wrapper whose rlt_data is typed Object, so callers must check its runtime type before
 * use, and it is null until set.
 */
package com.tortetro.mmpublications.bean.classmanage;

import com.tortetro.mmpublications.bean.Response;

/**
 * <br/>
 * Description  : 设置任务为完成状态接口
 *
 */
public class TaskCompleteResultBean extends Response{
	private Object rlt_data; //任务完成结果
    
	public Object getRlt_data() {
		return rlt_data;
	}
	public void setRlt_data(Object rlt_data) {
		this.rlt_data = rlt_data;
	}
	
}
