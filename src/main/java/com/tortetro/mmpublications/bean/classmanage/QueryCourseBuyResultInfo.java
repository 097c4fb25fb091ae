/*
 * Holds one purchased-course record as a flat set of string fields covering the course, its order,
 * the bought package, prices, coupons, delivery details and several status codes. It has no logic:
 * each field has one getter and one setter that read or write it unchanged, so any parsing, such
 * as turning codes or amounts into numbers, is left to callers. Every field starts null and stays
 * null unless something assigns it.
 */
package com.tortetro.mmpublications.bean.classmanage;

public class QueryCourseBuyResultInfo {

	/**
	 * All status codes in this bean are strings, so match them with equals on the exact text, for
	 * example "10061".equals(ccc_status), never with == or a numeric comparison.
	 */
	private String ccc_status; //ccc直播状态， 0  初始值,无ccc课 10061 直播中 10065 回放中 10066 预约中 10067
	/**
	 * province_code, city_code and district_code are separate strings kept as text, so any leading
	 * zeros survive; nothing here checks that the three belong together.
	 */
	private String city_code;
	private String code_area;
	/**
	 * The three coupon_code_ fields describe an applied coupon; the discount is text and must be
	 * parsed before any arithmetic, and any of the three may be null on its own.
	 */
	private String coupon_code_channel;
	private String coupon_code_discount;
	private String coupon_code_str;
	private String course_desc;
	private String course_desc_url;
	/**
	 * The detail, list and square picture fields are set independently, so one can be null while
	 * the others are filled; check the one you display.
	 */
	private String course_detail_pic;
	private String course_id;
	private String course_list_pic;
	private String course_name;
	private String course_square_pic;
	private String course_status;
	/**
	 * A value other than "1" or "2" is stored as given; the bean never rejects an unknown type.
	 */
	private String course_type; //   1 婴幼  2 K12
	private String custom_study_date;
	private String customer_id;
	/**
	 * The four delivery_ fields make up the shipping recipient block; each is an independent
	 * string, so a partly filled address is possible and must be checked field by field.
	 */
	private String delivery_address;
	private String delivery_name;
	private String delivery_phone;
	private String delivery_post;
	private String district_code;
	private String group_fee;
	private String isdownload;
	/**
	 * Seconds arrive as text and must be parsed before use; for example "90061" is 1 day, 1 hour,
	 * 1 minute and 1 second (86400 + 3600 + 60 + 1).
	 */
	private String left_second; //一对一课程有效期剩余  单位：秒
	/**
	 * Compare by exact string; a value holding two codes joined by a comma, as the trailing entry
	 * above shows, would not equal either code alone, so a plain equals check against "1100" would
	 * miss it.
	 */
	private String lesson_status;  //1000:无状态 1100:未绑定 1110:未完善信息 1120:已完善信息，等级未定 1130:等级已定 1200:单次课堂模板功能 1210:模板课程结束 1211:模板课堂已结束 1220:系统课程模式 1230:系统随堂模式  1450:学期课程模式 1651:续费模式 1660:KOL课程 1651,1100
	private String order_channel;
	private String order_date;
	private String order_id;
	private String order_status; //1110:未支付 1200:已支付 1210:申请退款 1220:退款失败 1230:退款申请被拒绝 1240:已退款 1500:报名成功 1510:课程结束
	private String order_type;
	private String package_delivery_status; //60 物流
	private String package_desc;
	private String package_id;
	/**
	 * package_listprice, package_price and package_renewprice are amounts as text; parsing them
	 * with BigDecimal keeps decimals exact, while double would round a value such as "0.1".
	 */
	private String package_listprice;
	private String package_name;
	private String package_price;
	private String package_renewprice;
	private String paper_id;
	private String period_status; //上次上课的状态
	/**
	 * The default of 1 noted above is the payload's; an instance built in code holds null here
	 * until setPeriod_unlock is called, so a check should treat null separately.
	 */
	private String period_unlock; //默认:1, 为1 的时候,将本期课程使用CCC观看回放视频,其他情况下,使用长久课表的方式。
	private String province_code;
	private String recommend_customer_id;
	private String recommend_fee;
	private String renew_status;
	/**
	 * scholarship_payfee and use_scholarshipfee are both text amounts with no link kept between
	 * them; each has to be parsed on its own.
	 */
	private String scholarship_payfee;
	private String show_lesson;
	private String step_status;
	private String study_status;
	/**
	 * This code set differs from order_status even where numbers overlap: "1210" means paid here
	 * but refund requested in order_status, so never compare the two fields against one shared
	 * constant.
	 */
	private String training_order_status; //1201:未支付 1210:已支付  1220:退款申请  1230:退款失败，1240:退款成功
	private String use_scholarshipfee;
	private String vip_discount;
	
	/**
	 * Getters return each field as stored, null when it was never set; none of them parses, trims
	 * or supplies a fallback.
	 */
	public String getCcc_status() {
		return ccc_status;
	}
	public String getCity_code() {
		return city_code;
	}
	public String getCode_area() {
		return code_area;
	}
	public String getCoupon_code_channel() {
		return coupon_code_channel;
	}
	public String getCoupon_code_discount() {
		return coupon_code_discount;
	}
	public String getCoupon_code_str() {
		return coupon_code_str;
	}
	public String getCourse_desc() {
		return course_desc;
	}
	public String getCourse_desc_url() {
		return course_desc_url;
	}
	public String getCourse_detail_pic() {
		return course_detail_pic;
	}
	public String getCourse_id() {
		return course_id;
	}
	public String getCourse_list_pic() {
		return course_list_pic;
	}
	public String getCourse_name() {
		return course_name;
	}
	public String getCourse_square_pic() {
		return course_square_pic;
	}
	public String getCourse_status() {
		return course_status;
	}
	public String getCourse_type() {
		return course_type;
	}
	public String getCustom_study_date() {
		return custom_study_date;
	}
	public String getCustomer_id() {
		return customer_id;
	}
	public String getDelivery_address() {
		return delivery_address;
	}
	public String getDelivery_name() {
		return delivery_name;
	}
	public String getDelivery_phone() {
		return delivery_phone;
	}
	public String getDelivery_post() {
		return delivery_post;
	}
	public String getDistrict_code() {
		return district_code;
	}
	public String getGroup_fee() {
		return group_fee;
	}
	public String getIsdownload() {
		return isdownload;
	}
	public String getLeft_second() {
		return left_second;
	}
	public String getLesson_status() {
		return lesson_status;
	}
	public String getOrder_channel() {
		return order_channel;
	}
	public String getOrder_date() {
		return order_date;
	}
	public String getOrder_id() {
		return order_id;
	}
	public String getOrder_status() {
		return order_status;
	}
	public String getOrder_type() {
		return order_type;
	}
	public String getPackage_delivery_status() {
		return package_delivery_status;
	}
	public String getPackage_desc() {
		return package_desc;
	}
	public String getPackage_id() {
		return package_id;
	}
	public String getPackage_listprice() {
		return package_listprice;
	}
	public String getPackage_name() {
		return package_name;
	}
	public String getPackage_price() {
		return package_price;
	}
	public String getPackage_renewprice() {
		return package_renewprice;
	}
	public String getPaper_id() {
		return paper_id;
	}
	public String getPeriod_status() {
		return period_status;
	}
	public String getPeriod_unlock() {
		return period_unlock;
	}
	public String getProvince_code() {
		return province_code;
	}
	public String getRecommend_customer_id() {
		return recommend_customer_id;
	}
	public String getRecommend_fee() {
		return recommend_fee;
	}
	public String getRenew_status() {
		return renew_status;
	}
	public String getScholarship_payfee() {
		return scholarship_payfee;
	}
	public String getShow_lesson() {
		return show_lesson;
	}
	public String getStep_status() {
		return step_status;
	}
	public String getStudy_status() {
		return study_status;
	}
	public String getTraining_order_status() {
		return training_order_status;
	}
	public String getUse_scholarshipfee() {
		return use_scholarshipfee;
	}
	public String getVip_discount() {
		return vip_discount;
	}
	/**
	 * Setters store the argument unchanged, including null or empty text; nothing checks a value
	 * against the code lists above.
	 */
	public void setCcc_status(String ccc_status) {
		this.ccc_status = ccc_status;
	}
	public void setCity_code(String city_code) {
		this.city_code = city_code;
	}
	public void setCode_area(String code_area) {
		this.code_area = code_area;
	}
	public void setCoupon_code_channel(String coupon_code_channel) {
		this.coupon_code_channel = coupon_code_channel;
	}
	public void setCoupon_code_discount(String coupon_code_discount) {
		this.coupon_code_discount = coupon_code_discount;
	}
	public void setCoupon_code_str(String coupon_code_str) {
		this.coupon_code_str = coupon_code_str;
	}
	public void setCourse_desc(String course_desc) {
		this.course_desc = course_desc;
	}
	public void setCourse_desc_url(String course_desc_url) {
		this.course_desc_url = course_desc_url;
	}
	public void setCourse_detail_pic(String course_detail_pic) {
		this.course_detail_pic = course_detail_pic;
	}
	public void setCourse_id(String course_id) {
		this.course_id = course_id;
	}
	public void setCourse_list_pic(String course_list_pic) {
		this.course_list_pic = course_list_pic;
	}
	public void setCourse_name(String course_name) {
		this.course_name = course_name;
	}
	public void setCourse_square_pic(String course_square_pic) {
		this.course_square_pic = course_square_pic;
	}
	public void setCourse_status(String course_status) {
		this.course_status = course_status;
	}
	public void setCourse_type(String course_type) {
		this.course_type = course_type;
	}
	public void setCustom_study_date(String custom_study_date) {
		this.custom_study_date = custom_study_date;
	}
	public void setCustomer_id(String customer_id) {
		this.customer_id = customer_id;
	}
	public void setDelivery_address(String delivery_address) {
		this.delivery_address = delivery_address;
	}
	public void setDelivery_name(String delivery_name) {
		this.delivery_name = delivery_name;
	}
	public void setDelivery_phone(String delivery_phone) {
		this.delivery_phone = delivery_phone;
	}
	public void setDelivery_post(String delivery_post) {
		this.delivery_post = delivery_post;
	}
	public void setDistrict_code(String district_code) {
		this.district_code = district_code;
	}
	public void setGroup_fee(String group_fee) {
		this.group_fee = group_fee;
	}
	public void setIsdownload(String isdownload) {
		this.isdownload = isdownload;
	}
	public void setLeft_second(String left_second) {
		this.left_second = left_second;
	}
	public void setLesson_status(String lesson_status) {
		this.lesson_status = lesson_status;
	}
	public void setOrder_channel(String order_channel) {
		this.order_channel = order_channel;
	}
	public void setOrder_date(String order_date) {
		this.order_date = order_date;
	}
	public void setOrder_id(String order_id) {
		this.order_id = order_id;
	}
	public void setOrder_status(String order_status) {
		this.order_status = order_status;
	}
	public void setOrder_type(String order_type) {
		this.order_type = order_type;
	}
	public void setPackage_delivery_status(String package_delivery_status) {
		this.package_delivery_status = package_delivery_status;
	}
	public void setPackage_desc(String package_desc) {
		this.package_desc = package_desc;
	}
	public void setPackage_id(String package_id) {
		this.package_id = package_id;
	}
	public void setPackage_listprice(String package_listprice) {
		this.package_listprice = package_listprice;
	}
	public void setPackage_name(String package_name) {
		this.package_name = package_name;
	}
	public void setPackage_price(String package_price) {
		this.package_price = package_price;
	}
	public void setPackage_renewprice(String package_renewprice) {
		this.package_renewprice = package_renewprice;
	}
	public void setPaper_id(String paper_id) {
		this.paper_id = paper_id;
	}
	public void setPeriod_status(String period_status) {
		this.period_status = period_status;
	}
	public void setPeriod_unlock(String period_unlock) {
		this.period_unlock = period_unlock;
	}
	public void setProvince_code(String province_code) {
		this.province_code = province_code;
	}
	public void setRecommend_customer_id(String recommend_customer_id) {
		this.recommend_customer_id = recommend_customer_id;
	}
	public void setRecommend_fee(String recommend_fee) {
		this.recommend_fee = recommend_fee;
	}
	public void setRenew_status(String renew_status) {
		this.renew_status = renew_status;
	}
	public void setScholarship_payfee(String scholarship_payfee) {
		this.scholarship_payfee = scholarship_payfee;
	}
	public void setShow_lesson(String show_lesson) {
		this.show_lesson = show_lesson;
	}
	public void setStep_status(String step_status) {
		this.step_status = step_status;
	}
	public void setStudy_status(String study_status) {
		this.study_status = study_status;
	}
	public void setTraining_order_status(String training_order_status) {
		this.training_order_status = training_order_status;
	}
	public void setUse_scholarshipfee(String use_scholarshipfee) {
		this.use_scholarshipfee = use_scholarshipfee;
	}
	public void setVip_discount(String vip_discount) {
		this.vip_discount = vip_discount;
	}
	
	
}
