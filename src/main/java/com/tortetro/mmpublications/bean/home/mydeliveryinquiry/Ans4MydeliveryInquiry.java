/*
 * Response for the delivery inquiry. rlt_data holds one page of delivery rows with a page number
 * and a total, and it is null until set.
 */
package com.tortetro.mmpublications.bean.home.mydeliveryinquiry;

import com.tortetro.mmpublications.bean.Response;

public class Ans4MydeliveryInquiry extends Response {

	private MydeliveryInquiryRltDataBean rlt_data;

	public MydeliveryInquiryRltDataBean getRlt_data() {
		return rlt_data;
	}

	public void setRlt_data(MydeliveryInquiryRltDataBean rlt_data) {
		this.rlt_data = rlt_data;
	}


}
