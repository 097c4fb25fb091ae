/*
 * Holds a customer profile as strings: identity and account data, child details, delivery
 * defaults, location codes and point totals. Apart from plain accessors, the one derived value is
 * getCustomer_status_zn, which turns the stored status code into a Chinese label; it reads
 * customer_status, so that field must be set before the label is requested. Nothing else here is
 * computed, checked or linked between fields.
 */
package com.tortetro.mmpublications.entity;

import java.io.Serializable;

/**
 * Suppresses every compiler warning across the whole class, so warnings about anything added here
 * will not show.
 */
@SuppressWarnings("all")
public class LoginBackVo implements Serializable{
 
	/**
	 * An explicit serial ID keeps streams readable after compatible field changes; changing this
	 * number makes earlier streams fail to load with InvalidClassException.
	 */
	private static final long serialVersionUID = 3068234875876884863L;
	private String customer_id;//客户ID
	private String customer_stu_no;//客户学号
	private String child_name;//幼儿真实姓名
	private String child_stu_no;//幼儿学号
	private String org_name;//所属组织名称
	private String customer_gender;//性别
	private String province_code;//省份代码
	private String city_code;//城市代码
	private String district_code;//区代码
	private String unionid;//微信ID
	private String customer_name;//家长名
	private String delivery_phone;//派送手机号
	private String delay_coupon;//续借券
	private String customer_type;//用户type
	private String default_takesite;//默认配送站点ID
	private String delivery_name;//派送姓名
	/**
	 * Holds a reason code, not text; nothing here maps it to a message.
	 */
	private String lock_reason;//锁定原因代码
	/**
	 * Points, experience and contribution are text; parse them before arithmetic and expect null
	 * when unset.
	 */
	private String customer_points;//积分
	private String customer_experience;//经验值
	private String customer_contribution;//贡献值
	private String customer_birthday;//出生日期
	private String customer_photo;//客户头像
	private String code_area;//定位地区
	private String customer_referee;//推荐ID
	private String customer_label;//客户标签
	private String child_photo;//幼儿头像
	private String customer_zipcode;//客户邮编
	private String customer_address;//客户地址
	/**
	 * Maps the raw status code to a label by exact string match: "0" gives 未开通 (not activated),
	 * "1" gives 开通待审核 (awaiting review), "2" gives 正常订阅 (active subscription), "91" gives 冻结
	 * (frozen). Any other code, such as "3" or " 2", falls through to an empty string. Because
	 * equals is called on customer_status itself, a null status throws NullPointerException
	 * instead of returning empty.
	 */
	public String getCustomer_status_zn() {
		// Stays empty when no branch matches.
		String zhongwen ="";
		if(customer_status.equals("0")){
			zhongwen ="未开通";
		}else if(customer_status.equals("1")){
			zhongwen ="开通待审核";
		}else if(customer_status.equals("2")){
			zhongwen ="正常订阅";
		}else if(customer_status.equals("91")){
			zhongwen ="冻结";
		}
		return zhongwen;
	}
	private String customer_account;//账号
	/**
	 * Password presence flag is held as a string, not a boolean.
	 */
	private String has_pwd;//是否有密码
	private String register_date;//注册日期
	private String customer_area;//所属地区
	private String customer_phone;//手机号
	private String is_newuser;//是否新用户
	
	public String getCustomer_id() {
		return customer_id;
	}
	public void setCustomer_id(String customer_id) {
		this.customer_id = customer_id;
	}
	public String getCustomer_stu_no() {
		return customer_stu_no;
	}
	public void setCustomer_stu_no(String customer_stu_no) {
		this.customer_stu_no = customer_stu_no;
	}
	public String getChild_name() {
		return child_name;
	}
	public void setChild_name(String child_name) {
		this.child_name = child_name;
	}
	public String getChild_stu_no() {
		return child_stu_no;
	}
	public void setChild_stu_no(String child_stu_no) {
		this.child_stu_no = child_stu_no;
	}
	public String getOrg_name() {
		return org_name;
	}
	public void setOrg_name(String org_name) {
		this.org_name = org_name;
	}
	public String getCustomer_gender() {
		return customer_gender;
	}
	public void setCustomer_gender(String customer_gender) {
		this.customer_gender = customer_gender;
	}
	public String getProvince_code() {
		return province_code;
	}
	public void setProvince_code(String province_code) {
		this.province_code = province_code;
	}
	public String getCity_code() {
		return city_code;
	}
	public void setCity_code(String city_code) {
		this.city_code = city_code;
	}
	public String getDistrict_code() {
		return district_code;
	}
	public void setDistrict_code(String district_code) {
		this.district_code = district_code;
	}
	public String getUnionid() {
		return unionid;
	}
	public void setUnionid(String unionid) {
		this.unionid = unionid;
	}
	public String getCustomer_name() {
		return customer_name;
	}
	public void setCustomer_name(String customer_name) {
		this.customer_name = customer_name;
	}
	public String getDelivery_phone() {
		return delivery_phone;
	}
	public void setDelivery_phone(String delivery_phone) {
		this.delivery_phone = delivery_phone;
	}
	public String getDelay_coupon() {
		return delay_coupon;
	}
	public void setDelay_coupon(String delay_coupon) {
		this.delay_coupon = delay_coupon;
	}
	public String getCustomer_type() {
		return customer_type;
	}
	public void setCustomer_type(String customer_type) {
		this.customer_type = customer_type;
	}
	public String getDefault_takesite() {
		return default_takesite;
	}
	public void setDefault_takesite(String default_takesite) {
		this.default_takesite = default_takesite;
	}
	public String getDelivery_name() {
		return delivery_name;
	}
	public void setDelivery_name(String delivery_name) {
		this.delivery_name = delivery_name;
	}
	public String getLock_reason() {
		return lock_reason;
	}
	public void setLock_reason(String lock_reason) {
		this.lock_reason = lock_reason;
	}
	public String getCustomer_points() {
		return customer_points;
	}
	public void setCustomer_points(String customer_points) {
		this.customer_points = customer_points;
	}
	public String getCustomer_experience() {
		return customer_experience;
	}
	public void setCustomer_experience(String customer_experience) {
		this.customer_experience = customer_experience;
	}
	public String getCustomer_contribution() {
		return customer_contribution;
	}
	public void setCustomer_contribution(String customer_contribution) {
		this.customer_contribution = customer_contribution;
	}
	public String getCustomer_birthday() {
		return customer_birthday;
	}
	public void setCustomer_birthday(String customer_birthday) {
		this.customer_birthday = customer_birthday;
	}
	public String getCustomer_photo() {
		return customer_photo;
	}
	public void setCustomer_photo(String customer_photo) {
		this.customer_photo = customer_photo;
	}
	public String getCode_area() {
		return code_area;
	}
	public void setCode_area(String code_area) {
		this.code_area = code_area;
	}
	public String getCustomer_referee() {
		return customer_referee;
	}
	public void setCustomer_referee(String customer_referee) {
		this.customer_referee = customer_referee;
	}
	public String getCustomer_label() {
		return customer_label;
	}
	public void setCustomer_label(String customer_label) {
		this.customer_label = customer_label;
	}
	public String getChild_photo() {
		return child_photo;
	}
	public void setChild_photo(String child_photo) {
		this.child_photo = child_photo;
	}
	public String getCustomer_zipcode() {
		return customer_zipcode;
	}
	public void setCustomer_zipcode(String customer_zipcode) {
		this.customer_zipcode = customer_zipcode;
	}
	public String getCustomer_address() {
		return customer_address;
	}
	public void setCustomer_address(String customer_address) {
		this.customer_address = customer_address;
	}
	/**
	 * Returns the raw code; getCustomer_status_zn gives the label.
	 */
	public String getCustomer_status() {
		return customer_status;
	}
	public void setCustomer_status(String customer_status) {
		this.customer_status = customer_status;
	}
	public String getCustomer_account() {
		return customer_account;
	}
	public void setCustomer_account(String customer_account) {
		this.customer_account = customer_account;
	}
	public String getHas_pwd() {
		return has_pwd;
	}
	public void setHas_pwd(String has_pwd) {
		this.has_pwd = has_pwd;
	}
	public String getRegister_date() {
		return register_date;
	}
	public void setRegister_date(String register_date) {
		this.register_date = register_date;
	}
	public String getCustomer_area() {
		return customer_area;
	}
	public void setCustomer_area(String customer_area) {
		this.customer_area = customer_area;
	}
	public String getCustomer_phone() {
		return customer_phone;
	}
	public void setCustomer_phone(String customer_phone) {
		this.customer_phone = customer_phone;
	}
	/**
	 * Declared below the method that reads it, which Java allows; it is null until set, and the
	 * label method cannot handle null.
	 */
	private String customer_status;//状态
	private String customer_level;
	public String getCustomer_level() {
		return customer_level;
	}
	public void setCustomer_level(String customer_level) {
		this.customer_level = customer_level;
	}
	/**
	 * String flag with no default; null until set.
	 */
	public String getIs_newuser() {
		return is_newuser;
	}
	public void setIs_newuser(String is_newuser) {
		this.is_newuser = is_newuser;
	}
	
}
