/*
 * Holds a task feedback reply: the Response superclass fields plus rlt_data, which carries the
 * TaskListResultInfo page.
 */
package com.tortetro.mmpublications.bean.classmanage;

import com.tortetro.mmpublications.bean.Response;

public class TaskListResultBean extends Response {
	private TaskListResultInfo rlt_data;

	public TaskListResultInfo getRlt_data() {
		return rlt_data;
	}

	public void setRlt_data(TaskListResultInfo rlt_data) {
		this.rlt_data = rlt_data;
	}
}
