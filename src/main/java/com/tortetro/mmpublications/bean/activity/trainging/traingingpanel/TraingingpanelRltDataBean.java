/*
 * Holds the rlt_data block of the training-panel reply: training-level counts, dates, statuses,
 * names and two teacher fields, plus a list of TraingingpanelItemBean entries for the periods. All
 * scalar values are Strings with plain getters and setters, nothing is parsed, and each field is
 * null until set. It repeats many fields of Ans4TraingingdetailRltDataBean and adds counts such as
 * my_punch_count, percent, undo_period_count, share_times and left_day.
 */
package com.tortetro.mmpublications.bean.activity.trainging.traingingpanel;

import java.util.List;

public class TraingingpanelRltDataBean {
	/**
	 * Counts are strings; null or non-numeric text makes Integer.parseInt throw
	 * NumberFormatException, so check before converting.
	 */
	private String punch_count;
	private String order_count;
	private String my_punch_count;
	private String training_rangefrom;
	private String training_rangeto;
	/**
	 * period_count, percent and undo_period_count arrive separately; this class does not derive
	 * one from the others or check that they agree.
	 */
	private String period_count;
	private String percent;
	private String undo_period_count;
	private String share_times;
	private String left_day;
	private String order_status;
	private String training_sub_name;
	private String training_name;
	private String training_list_pic;
	private String training_date_status;
	/**
	 * Null until set, which callers must tell apart from an empty list.
	 */
	private List<TraingingpanelItemBean> list;
	private String teacher_wxaccount;
	private String teacher_wxqcodepic;
	
	/**
	 * Returns the stored reference itself, not a copy, so a caller that edits the list changes
	 * this bean too.
	 */
	public List<TraingingpanelItemBean> getList() {
		return list;
	}
	/**
	 * Stores the given list as is; later edits by the caller show up here.
	 */
	public void setList(List<TraingingpanelItemBean> list) {
		this.list = list;
	}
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
	public String getMy_punch_count() {
		return my_punch_count;
	}
	public void setMy_punch_count(String my_punch_count) {
		this.my_punch_count = my_punch_count;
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
	public String getPeriod_count() {
		return period_count;
	}
	public void setPeriod_count(String period_count) {
		this.period_count = period_count;
	}
	public String getPercent() {
		return percent;
	}
	public void setPercent(String percent) {
		this.percent = percent;
	}
	public String getUndo_period_count() {
		return undo_period_count;
	}
	public void setUndo_period_count(String undo_period_count) {
		this.undo_period_count = undo_period_count;
	}
	public String getShare_times() {
		return share_times;
	}
	public void setShare_times(String share_times) {
		this.share_times = share_times;
	}
	public String getLeft_day() {
		return left_day;
	}
	public void setLeft_day(String left_day) {
		this.left_day = left_day;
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
	public String getTraining_date_status() {
		return training_date_status;
	}
	public void setTraining_date_status(String training_date_status) {
		this.training_date_status = training_date_status;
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
	

}
