/*
 * Plain holder for the rlt_data block of the training-detail reply: counts, signup and training
 * date ranges, statuses, names, a picture and two teacher fields, each a String with a getter and
 * setter. Nothing is parsed or validated, so numbers and dates arrive as text and each field is
 * null until set. Many field names repeat in TraingingpanelRltDataBean, yet the two classes share
 * no code, so a change to one does not reach the other.
 */
package com.tortetro.mmpublications.bean.activity.trainging.traingingdetail;

public class Ans4TraingingdetailRltDataBean {

	/**
	 * Counts are strings; a caller needing numbers must parse them and allow for null or
	 * non-numeric text, which Integer.parseInt rejects with NumberFormatException.
	 */
	private String punch_count;
	private String order_count;
	private String teacher_wxaccount;
	private String teacher_wxqcodepic;
	/**
	 * Signup window as a from/to pair; nothing here checks the order or format of the two ends.
	 */
	private String signup_rangefrom;
	private String signup_rangeto;
	/**
	 * Training window, kept apart from the signup window.
	 */
	private String training_rangefrom;
	private String training_rangeto;
	/**
	 * Status string; this class gives its values no meaning.
	 */
	private String order_status;
	private String training_sub_name;
	private String training_name;
	private String training_list_pic;
	private String training_id;
	/**
	 * Second status field, independent of order_status.
	 */
	private String training_date_status;
	public String getPunch_count() {
		return punch_count;
	}
	public void setPunch_count(String punch_count) {
		this.punch_count = punch_count;
	}
	public String getOrder_count() {
		return order_count;
	}
	public void setOrder_count(String order_count) {
		this.order_count = order_count;
	}
	public String getTeacher_wxaccount() {
		return teacher_wxaccount;
	}
	public void setTeacher_wxaccount(String teacher_wxaccount) {
		this.teacher_wxaccount = teacher_wxaccount;
	}
	public String getTeacher_wxqcodepic() {
		return teacher_wxqcodepic;
	}
	public void setTeacher_wxqcodepic(String teacher_wxqcodepic) {
		this.teacher_wxqcodepic = teacher_wxqcodepic;
	}
	public String getSignup_rangefrom() {
		return signup_rangefrom;
	}
	public void setSignup_rangefrom(String signup_rangefrom) {
		this.signup_rangefrom = signup_rangefrom;
	}
	public String getSignup_rangeto() {
		return signup_rangeto;
	}
	public void setSignup_rangeto(String signup_rangeto) {
		this.signup_rangeto = signup_rangeto;
	}
	public String getTraining_rangefrom() {
		return training_rangefrom;
	}
	public void setTraining_rangefrom(String training_rangefrom) {
		this.training_rangefrom = training_rangefrom;
	}
	public String getTraining_rangeto() {
		return training_rangeto;
	}
	public void setTraining_rangeto(String training_rangeto) {
		this.training_rangeto = training_rangeto;
	}
	public String getOrder_status() {
		return order_status;
	}
	public void setOrder_status(String order_status) {
		this.order_status = order_status;
	}
	public String getTraining_sub_name() {
		return training_sub_name;
	}
	public void setTraining_sub_name(String training_sub_name) {
		this.training_sub_name = training_sub_name;
	}
	public String getTraining_name() {
		return training_name;
	}
	public void setTraining_name(String training_name) {
		this.training_name = training_name;
	}
	public String getTraining_list_pic() {
		return training_list_pic;
	}
	public void setTraining_list_pic(String training_list_pic) {
		this.training_list_pic = training_list_pic;
	}
	public String getTraining_id() {
		return training_id;
	}
	public void setTraining_id(String training_id) {
		this.training_id = training_id;
	}
	public String getTraining_date_status() {
		return training_date_status;
	}
	public void setTraining_date_status(String training_date_status) {
		this.training_date_status = training_date_status;
	}
	
}
