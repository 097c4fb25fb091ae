/*
 * Holds one coupon as returned by the coupon query. Every field, including ids, flags, type codes,
 * counts, dates and the discount, is kept as a raw string. Setters store values unchanged and
 * getters return them as stored, so any parsing or checking is left to callers.
 */
package com.tortetro.mmpublications.bean.activity.yhq;

import java.io.Serializable;

/***优惠券 信息
 */

public class UseYhqItemBean implements Serializable {

	private static final long serialVersionUID = 1L;


	/**
	 * 优惠卡券ID
	 */
	private String coupon_code_id;
	/**
	 * 优惠卡券名称
	 */
	private String coupon_code_str;
	/**
	 * 优惠卡券折扣
	 */
	private String coupon_code_discount;
	
	/**
	 * 是否限制使用
0：否；
1：是
	 */
	private String coupon_code_limits;
	/**
	 *卡券类型
1:X班一套通课程
2:一一配课程
	 */
	private String coupon_code_type;
	
	/**
	 * 0：未使用
1：已使用
	 */
	private String  status;
	/**
	 * 获取渠道key
	 */
	private String coupon_code_channel;
	/**
	 * 获取渠道改版后用
	 */
	private String coupon_code_count;
	/**
	 * 优惠券有效期
	 */
	private String coupon_expire_date;
	/**
	 * 优惠券所属产品类型
1:X班一套通
2:30短课一套通
3:一一配
4:技巧课
	 */
	private String product_type;
	/**
	 * 优惠券所属产品详情ID
	 */
	private String product_detail_id;
	/**
	 * 优惠券所属产品详情名称
	 */
	private String product_detail_name;

	public String getCoupon_code_channel() {
		return coupon_code_channel;
	}

	public String getCoupon_code_count() {
		return coupon_code_count;
	}

	/**
	 * The discount is a string, so callers must parse it themselves before doing any arithmetic
	 * with it.
	 */
	public String getCoupon_code_discount() {
		return coupon_code_discount;
	}

	public String getCoupon_code_id() {
		return coupon_code_id;
	}

	/**
	 * Returns the limit flag as text, "0" or "1" per the field comment, so compare it as a string
	 * rather than as a number.
	 */
	public String getCoupon_code_limits() {
		return coupon_code_limits;
	}

	public String getCoupon_code_str() {
		return coupon_code_str;
	}

	/**
	 * Card type codes ("1", "2") use a different scale from the product_type codes ("1" to "4"),
	 * so the two fields can't be compared directly.
	 */
	public String getCoupon_code_type() {
		return coupon_code_type;
	}

	/**
	 * The expiry date is kept as unparsed text; nothing here checks its format.
	 */
	public String getCoupon_expire_date() {
		return coupon_expire_date;
	}

	public String getProduct_detail_id() {
		return product_detail_id;
	}

	public String getProduct_detail_name() {
		return product_detail_name;
	}

	public String getProduct_type() {
		return product_type;
	}

	/**
	 * Returns "0" for unused and "1" for used, as text.
	 */
	public String getStatus() {
		return status;
	}

	public void setCoupon_code_channel(String coupon_code_channel) {
		this.coupon_code_channel = coupon_code_channel;
	}

	public void setCoupon_code_count(String coupon_code_count) {
		this.coupon_code_count = coupon_code_count;
	}

	public void setCoupon_code_discount(String coupon_code_discount) {
		this.coupon_code_discount = coupon_code_discount;
	}

	public void setCoupon_code_id(String coupon_code_id) {
		this.coupon_code_id = coupon_code_id;
	}

	public void setCoupon_code_limits(String coupon_code_limits) {
		this.coupon_code_limits = coupon_code_limits;
	}

	public void setCoupon_code_str(String coupon_code_str) {
		this.coupon_code_str = coupon_code_str;
	}

	public void setCoupon_code_type(String coupon_code_type) {
		this.coupon_code_type = coupon_code_type;
	}

	public void setCoupon_expire_date(String coupon_expire_date) {
		this.coupon_expire_date = coupon_expire_date;
	}

	public void setProduct_detail_id(String product_detail_id) {
		this.product_detail_id = product_detail_id;
	}

	public void setProduct_detail_name(String product_detail_name) {
		this.product_detail_name = product_detail_name;
	}

	public void setProduct_type(String product_type) {
		this.product_type = product_type;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	
	
}
