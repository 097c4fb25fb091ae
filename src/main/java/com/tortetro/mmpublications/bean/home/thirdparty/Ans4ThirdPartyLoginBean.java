/*
 * Response for the third-party login endpoint, carrying the login result as a LoginBackVo in
 * rlt_data.
 */
package com.tortetro.mmpublications.bean.home.thirdparty;

import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.entity.LoginBackVo;

public class Ans4ThirdPartyLoginBean extends Response{
		private LoginBackVo rlt_data;

		public LoginBackVo getRlt_data() {
			return rlt_data;
		}
	
		public void setRlt_data(LoginBackVo rlt_data) {
			this.rlt_data = rlt_data;
		}

}
