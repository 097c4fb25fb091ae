/*
 * One entry of the training list, holding every value as a string: counts, statuses, signup and
 * training date ranges, teacher contact fields, an image and names. No parsing happens here, so
 * callers must convert counts and dates themselves.
 */
package com.tortetro.mmpublications.bean.activity.trainging;

public class TraininglesslistItemBean {

	/**
	 * Counts arrive as strings; a missing value stays null rather than becoming zero.
	 */
	private String order_count;
	/**
	 * Kept as an opaque string; this class assigns no meaning to its values.
	 */
	private String order_status;
	private String punch_count;
	/**
	 * Forms a range with signup_rangeto, but nothing here checks that start precedes end.
	 */
	private String signup_rangefrom;//报名开始时间
	private String signup_rangeto;//报名结束时间
	private String teacher_wxaccount;//报名导师的微信号
	private String teacher_wxqcodepic;//报名导师微信二维码地址
	/**
	 * A status string, separate from training_rangefrom and training_rangeto, which hold the dates
	 * themselves.
	 */
	private String training_date_status;
	private String training_id;
	private String training_list_pic;//列表展示图片
	private String training_name;//项目名称
	private String training_rangefrom;//培训开始时间
	private String training_rangeto;//培训结束时间
	private String training_sub_name;//项目副名称

	public String getOrder_count() {
		return order_count;
	}

	public String getOrder_status() {
		return order_status;
	}

	public String getPunch_count() {
		return punch_count;
	}

	public String getSignup_rangefrom() {
		return signup_rangefrom;
	}

	public String getSignup_rangeto() {
		return signup_rangeto;
	}

	public String getTeacher_wxaccount() {
		return teacher_wxaccount;
	}

	public String getTeacher_wxqcodepic() {
		return teacher_wxqcodepic;
	}

	public String getTraining_date_status() {
		return training_date_status;
	}

	public String getTraining_id() {
		return training_id;
	}

	public String getTraining_list_pic() {
		return training_list_pic;
	}

	public String getTraining_name() {
		return training_name;
	}

	public String getTraining_rangefrom() {
		return training_rangefrom;
	}

	public String getTraining_rangeto() {
		return training_rangeto;
	}

	public String getTraining_sub_name() {
		return training_sub_name;
	}

	public void setOrder_count(String order_count) {
		this.order_count = order_count;
	}

	public void setOrder_status(String order_status) {
		this.order_status = order_status;
	}

	public void setPunch_count(String punch_count) {
		this.punch_count = punch_count;
	}

	public void setSignup_rangefrom(String signup_rangefrom) {
		this.signup_rangefrom = signup_rangefrom;
	}

	public void setSignup_rangeto(String signup_rangeto) {
		this.signup_rangeto = signup_rangeto;
	}

	public void setTeacher_wxaccount(String teacher_wxaccount) {
		this.teacher_wxaccount = teacher_wxaccount;
	}

	public void setTeacher_wxqcodepic(String teacher_wxqcodepic) {
		this.teacher_wxqcodepic = teacher_wxqcodepic;
	}

	public void setTraining_date_status(String training_date_status) {
		this.training_date_status = training_date_status;
	}

	public void setTraining_id(String training_id) {
		this.training_id = training_id;
	}

	public void setTraining_list_pic(String training_list_pic) {
		this.training_list_pic = training_list_pic;
	}

	public void setTraining_name(String training_name) {
		this.training_name = training_name;
	}

	/**
	 * Like every setter here, it stores the value unchanged, with no format or range check.
	 */
	public void setTraining_rangefrom(String training_rangefrom) {
		this.training_rangefrom = training_rangefrom;
	}

	public void setTraining_rangeto(String training_rangeto) {
		this.training_rangeto = training_rangeto;
	}

	public void setTraining_sub_name(String training_sub_name) {
		this.training_sub_name = training_sub_name;
	}

}
