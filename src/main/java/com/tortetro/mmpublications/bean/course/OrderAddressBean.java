/*
 * Public-field holder for order delivery details: account, recipient name, address, postcode,
 * phone, region codes, a show-lesson flag, and whether points or a coupon were used, with the
 * coupon code.
 */
package com.tortetro.mmpublications.bean.course;

public class OrderAddressBean {
	
	public boolean isUsedSch;          //用没用积分或者优惠券
	public String coupon_code_str;    //优惠码
	
	public String wxaccount; // 微信账号
	public String delivery_name; // 快递收件人
	public String delivery_address; // 地址
	public String delivery_post; // 邮政编码
	public String delivery_phone; // 收件人手机号码
	public String showlesson; // 是否显示课节
	public String province_code;
	public String city_code;
	public String district_code;
}
