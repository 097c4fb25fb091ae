/*
 * Abstract reply header on top of AbsNetConfigBean that holds a request path, result codes and
 * messages, all defaulting to a success reply. rltCode/rlt_code and rltMsg/rlt_msg are independent
 * pairs, so setting one never updates its twin.
 */
package com.tortetro.mmpublications.bean;

import com.tortetro.mmpublications.bean.activity.netaskans.AbsNetConfigBean;

/**
 * 报文头
 * 
 * 
 */
public abstract class Response extends AbsNetConfigBean{
	
	/*协议编号*/
	private String request = "/security/getSeed.json";
	/*应答数值*/
	private int rltCode = 0;
	/*提示信息*/
	private String rltMsg = "处理成功";
	/*应答编码*/
	private String rlt_code = "00";
	/*提示信息*/
	private String rlt_msg = "";

	/**
	 * Returns rltMsg, the same value getRltMsg gives; rlt_msg is not consulted.
	 */
	public String getMessage() {
		return rltMsg;
	}
	public String getRequest() {
		return request;
	}
	public int getRltCode() {
		return rltCode;
	}
	public String getRltMsg() {
		return rltMsg;
	}
	public String getRlt_code() {
		return rlt_code;
	}
	public String getRlt_msg() {
		return rlt_msg;
	}
	public void setRequest(String request) {
		this.request = request;
	}
	public void setRltCode(int rltCode) {
		this.rltCode = rltCode;
	}
	public void setRltMsg(String rltMsg) {
		this.rltMsg = rltMsg;
	}
	public void setRlt_code(String rlt_code) {
		this.rlt_code = rlt_code;
	}
	public void setRlt_msg(String rlt_msg) {
		this.rlt_msg = rlt_msg;
	}
	
}
