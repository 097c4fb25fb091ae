/*
 * Carries the number of delay coupons and how many days each stays valid; both are strings that
 * callers must parse.
 */
package com.tortetro.mmpublications.bean;

public class BillLockDelayCouponLessBean {
	private String delay_coupon;//  延期券的张数
	private String delay_couponvalid;//  延期券的有效天数
	public String getDelay_coupon() {
		return delay_coupon;
	}
	public String getDelay_couponvalid() {
		return delay_couponvalid;
	}
	public void setDelay_coupon(String delay_coupon) {
		this.delay_coupon = delay_coupon;
		
		
	}
	public void setDelay_couponvalid(String delay_couponvalid) {
		this.delay_couponvalid = delay_couponvalid;
	}
	
	
}
