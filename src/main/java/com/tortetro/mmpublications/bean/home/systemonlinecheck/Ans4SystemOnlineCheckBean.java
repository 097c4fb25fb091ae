/*
 * Response for the online-check request, carrying its result as a SystemOnlineCheckRltDataBean;
 * Ask4SystemOnlineCheckBean passes this class to initNetConfig as its answer type.
 */
package com.tortetro.mmpublications.bean.home.systemonlinecheck;

import com.tortetro.mmpublications.bean.Response;

public class Ans4SystemOnlineCheckBean extends Response{


	/**
	 * Null until set; the setter stores the given reference as is.
	 */
	private SystemOnlineCheckRltDataBean rlt_data;
/*	
	唯一标识，并且判断用户是否是微信登录
	{
		logon_type：登陆类型 logon_type=4：微信登陆 
		logon_type=2：手机号登陆
		
			
		微信登錄，唯一標識為openid。其余客戶端登錄，唯一標識為客戶手機號。
			
		微信登陆状态 wx_logon_status=1：微信已解绑
		wx_logon_status=2：微信未解绑

  
		  
	}
	*/
  	public SystemOnlineCheckRltDataBean getRlt_data() {
		return rlt_data;
	}


	public void setRlt_data(SystemOnlineCheckRltDataBean rlt_data) {
		this.rlt_data = rlt_data;
	}
   
}
