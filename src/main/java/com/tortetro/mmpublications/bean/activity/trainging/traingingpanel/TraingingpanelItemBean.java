/*
 * One period entry in the training-panel list: ids, name, description, position, picture, several
 * date strings, a lock flag, a status and a percent. Every field is a String with a getter and
 * setter, and none is parsed or checked here, so callers convert values themselves.
 */
package com.tortetro.mmpublications.bean.activity.trainging.traingingpanel;

public class TraingingpanelItemBean {
	
	private String period_id;
	private String period_name;
	/**
	 * Same name as the course_id sent in Ask4traingingpanelBean; nothing here ties the two
	 * together.
	 */
	private String course_id;
	private String period_desc;
	/**
	 * Position is text, so sorting entries by it compares strings: "10" sorts before "9" unless
	 * parsed first.
	 */
	private String period_pos;
	private String period_pic;
	private String period_date_eng;
	/**
	 * Three separate date strings; this class keeps no relation between them.
	 */
	private String period_date_interval;
	private String training_period_date;
	/**
	 * Lock flag kept as a string; its values are not interpreted here.
	 */
	private String period_lock;
	private String training_period_status;
	/**
	 * Percent as text; Integer.parseInt or Double.parseDouble would throw on null or non-numeric
	 * values, so guard before converting.
	 */
	private String period_percent;
	

	public String getPeriod_desc() {
		return period_desc;
	}

	public void setPeriod_desc(String period_desc) {
		this.period_desc = period_desc;
	}

	public String getPeriod_id() {
		return period_id;
	}

	public void setPeriod_id(String period_id) {
		this.period_id = period_id;
	}

	public String getPeriod_name() {
		return period_name;
	}

	public void setPeriod_name(String period_name) {
		this.period_name = period_name;
	}

	public String getCourse_id() {
		return course_id;
	}

	public void setCourse_id(String course_id) {
		this.course_id = course_id;
	}

	public String getPeriod_pos() {
		return period_pos;
	}

	public void setPeriod_pos(String period_pos) {
		this.period_pos = period_pos;
	}

	public String getPeriod_pic() {
		return period_pic;
	}

	public void setPeriod_pic(String period_pic) {
		this.period_pic = period_pic;
	}

	public String getPeriod_date_eng() {
		return period_date_eng;
	}

	public void setPeriod_date_eng(String period_date_eng) {
		this.period_date_eng = period_date_eng;
	}

	public String getPeriod_date_interval() {
		return period_date_interval;
	}

	public void setPeriod_date_interval(String period_date_interval) {
		this.period_date_interval = period_date_interval;
	}

	public String getTraining_period_date() {
		return training_period_date;
	}

	public void setTraining_period_date(String training_period_date) {
		this.training_period_date = training_period_date;
	}

	public String getPeriod_lock() {
		return period_lock;
	}

	public void setPeriod_lock(String period_lock) {
		this.period_lock = period_lock;
	}

	public String getTraining_period_status() {
		return training_period_status;
	}

	public void setTraining_period_status(String training_period_status) {
		this.training_period_status = training_period_status;
	}

	public String getPeriod_percent() {
		return period_percent;
	}

	public void setPeriod_percent(String period_percent) {
		this.period_percent = period_percent;
	}
	
}
