/*
 * Serializable record for one period of a course. It holds period fields (lock, position, id,
 * name, description, date interval, percent, picture and an English date string) and a second
 * group for training entries. The private string fields go through plain getters and setters,
 * while downloadStatus, istry, courseid and coursename are public and written directly. Nothing is
 * parsed or validated, so percentages, positions and dates stay as text.
 */
package com.tortetro.mmpublications.bean.course;

import java.io.Serializable;

/**
 * 课时信息
 */
public class Periodlistinfo implements Serializable{

	private static final long serialVersionUID = 1L;
	/**
	 * Lock state kept as text; there is no boolean conversion here.
	 */
	private String period_lock;
	private String period_pos;
	private String period_id;
	private String period_desc;//课节描述
	private String period_name;
	private String period_date_interval;
	/**
	 * Period progress is separate from training_period_percent, and nothing here ties the two
	 * together.
	 */
	private String period_percent;
	private String period_pic;
	/**
	 * Second date representation kept beside period_date_interval; neither is derived from the
	 * other.
	 */
	private String period_date_eng;
	// 以下为集训信息
	private String training_id;
	private String training_name;// 集训名称
	private String training_period_date;
	/**
	 * Training progress as text, next to its own date and status strings.
	 */
	private String training_period_percent;
	private String training_period_status;
	/**
	 * Defaults to 0 for a new instance; nothing here limits its range.
	 */
	public int downloadStatus;//下载状态
	public boolean istry; //是否可以试用
	/**
	 * Course id and name ride on each period as public fields, without the accessor pair used by
	 * the private fields.
	 */
	public String courseid;	
	public String coursename;

	public String getPeriod_date_eng() {
		return period_date_eng;
	}
	public String getPeriod_date_interval() {
		return period_date_interval;
	}
	public String getPeriod_desc() {
		return period_desc;
	}
	public String getPeriod_id() {
		return period_id;
	}
	public String getPeriod_lock() {
		return period_lock;
	}
	public String getPeriod_name() {
		return period_name;
	}
	public String getPeriod_percent() {
		return period_percent;
	}
	public String getPeriod_pic() {
		return period_pic;
	}
	public String getPeriod_pos() {
		return period_pos;
	}
	public String getTraining_id() {
		return training_id;
	}
	public String getTraining_name() {
		return training_name;
	}
	public String getTraining_period_date() {
		return training_period_date;
	}
	public String getTraining_period_percent() {
		return training_period_percent;
	}
	public String getTraining_period_status() {
		return training_period_status;
	}
	public void setPeriod_date_eng(String period_date_eng) {
		this.period_date_eng = period_date_eng;
	}
	public void setPeriod_date_interval(String period_date_interval) {
		this.period_date_interval = period_date_interval;
	}
	public void setPeriod_desc(String period_desc) {
		this.period_desc = period_desc;
	}
	public void setPeriod_id(String period_id) {
		this.period_id = period_id;
	}
	public void setPeriod_lock(String period_lock) {
		this.period_lock = period_lock;
	}
	public void setPeriod_name(String period_name) {
		this.period_name = period_name;
	}
	public void setPeriod_percent(String period_percent) {
		this.period_percent = period_percent;
	}
	public void setPeriod_pic(String period_pic) {
		this.period_pic = period_pic;
	}
	public void setPeriod_pos(String period_pos) {
		this.period_pos = period_pos;
	}
	public void setTraining_id(String training_id) {
		this.training_id = training_id;
	}
	public void setTraining_name(String training_name) {
		this.training_name = training_name;
	}

	public void setTraining_period_date(String training_period_date) {
		this.training_period_date = training_period_date;
	}

	public void setTraining_period_percent(String training_period_percent) {
		this.training_period_percent = training_period_percent;
	}

	public void setTraining_period_status(String training_period_status) {
		this.training_period_status = training_period_status;
	}
}
