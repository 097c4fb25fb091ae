/*
 * Response whose rlt_data carries a single HomeAdvertBean, not a list. rlt_data stays null until
 * it is set.
 */
package com.tortetro.mmpublications.bean.home.homeadvert;

import com.tortetro.mmpublications.bean.Response;

public class Ans4advertisementlistBean extends Response{
	
	private HomeAdvertBean rlt_data;
	
	
	public HomeAdvertBean getRlt_data() {
		return rlt_data;
	}


	public void setRlt_data(HomeAdvertBean rlt_data) {
		this.rlt_data = rlt_data;
	}
}
