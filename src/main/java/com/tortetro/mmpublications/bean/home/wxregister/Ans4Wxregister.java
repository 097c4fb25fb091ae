/*
 * Response for the WeChat registration endpoint, holding the returned LoginBackVo in rlt_data.
 */
package com.tortetro.mmpublications.bean.home.wxregister;

import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.entity.LoginBackVo;

/**
 * 微信注册
*/
public class Ans4Wxregister extends Response {
 
	private LoginBackVo rlt_data;

	public LoginBackVo getRlt_data() {
		return rlt_data;
	}

	public void setRlt_data(LoginBackVo rlt_data) {
		this.rlt_data = rlt_data;
	}

}
