/*
 * Wraps a response whose payload varies by request, keeping that payload as an untyped Object.
 */
package com.tortetro.mmpublications.bean;

public class BaseResultBean extends Response{
	/**
	 *  每个接口自定义的实体
	 */
	private Object rlt_data;
	public Object getRlt_data() {
		return rlt_data;
	}
	public void setRlt_data(Object rlt_data) {
		this.rlt_data = rlt_data;
	}
	
}
