/*
 * Response to the coupon query: adds the list of coupons to the common Response fields; the list
 * is null until set.
 */
package com.tortetro.mmpublications.bean.activity.yhq;

import com.tortetro.mmpublications.bean.Response;

import java.util.List;

/***查询我的优惠券 返回
 */

public class Ans4UseYhqBean  extends Response {
	
	private List<UseYhqItemBean> rlt_data;

	public List<UseYhqItemBean> getRlt_data() {
		return rlt_data;
	}

	public void setRlt_data(List<UseYhqItemBean> rlt_data) {
		this.rlt_data = rlt_data;
	}
	
	
}
