/*
 * Result payload of the online-check answer, holding the login type and the WeChat binding status
 * as strings through plain getters and setters. Because both are text, checks such as logon_type
 * against "4" need string equality, not ==.
 */
package com.tortetro.mmpublications.bean.home.systemonlinecheck;

public class SystemOnlineCheckRltDataBean {
 

		/**
		 * {
		 * 	logon_type：登陆类型 logon_type=4：微信登陆 
		 *  logon_type=2：手机号登陆
		 * 	
		 * 	微信登陆 状态 wx_logon_status=1：微信已解绑
		 *  wx_logon_status=2：微信未解绑
		 * }
		 */
		
		//登陆类型 logon_type=4：微信登陆 logon_type=2：手机号登陆
		private String logon_type;
		//微信解绑标识 wx_logon_status=1：微信已解绑 wx_logon_status=2：微信未绑定
		private String wx_logon_status;
		
		
		public String getLogon_type() {
			return logon_type;
		}
		public String getWx_logon_status() {
			return wx_logon_status;
		}
		public void setLogon_type(String logon_type) {
			this.logon_type = logon_type;
		}
		public void setWx_logon_status(String wx_logon_status) {
			this.wx_logon_status = wx_logon_status;
		}
	   

}
