/*
 * Flat record for one recommended-lesson entry. It combines course fields (id, name, list
 * picture), lesson fields (id, picture, whether to show it), period fields (id, name, description,
 * position, date interval, lock) and a progress percent, a paper id, a download flag and a
 * recommendation text. All sixteen fields are Strings with one plain getter and setter each.
 * Nothing is parsed, defaulted or validated, so flags, percentages and positions stay raw text for
 * callers to convert. Every field is null in a new instance.
 */
package com.tortetro.mmpublications.bean.course;

/**
 * Does not implement Serializable, unlike Periodlistinfo, so instances cannot go through Java
 * serialization as they are.
 */
public class Mylessoncommendinfo {

	/**
	 * Lock state kept as text; callers decide which values mean locked.
	 */
	private String period_lock;
	private String period_name;
	/**
	 * Percent is a String, so any numeric comparison needs the caller to parse it first.
	 */
	private String percent;
	private String course_id;
	private String period_desc;
	private String course_name;
	private String isdownload;
	private String period_pos;
	private String lesson_pic;
	private String lesson_id;
	private String paper_id;
	private String period_id;
	/**
	 * The date interval is one string; nothing here splits it into a start and an end.
	 */
	private String period_date_interval;
	private String course_list_pic;
	private String commend_desc;
	/**
	 * Show flag is text, like isdownload, and has no default beyond null.
	 */
	private String show_lesson;


	public String getCommend_desc() {
		return commend_desc;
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
	public String getIsdownload() {
		return isdownload;
	}

	public String getLesson_id() {
		return lesson_id;
	}

	public String getLesson_pic() {
		return lesson_pic;
	}

	public String getPaper_id() {
		return paper_id;
	}

	public String getPercent() {
		return percent;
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

	public String getPeriod_pos() {
		return period_pos;
	}

	public String getShow_lesson() {
		return show_lesson;
	}

	public void setCommend_desc(String commend_desc) {
		this.commend_desc = commend_desc;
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

	public void setIsdownload(String isdownload) {
		this.isdownload = isdownload;
	}

	public void setLesson_id(String lesson_id) {
		this.lesson_id = lesson_id;
	}

	public void setLesson_pic(String lesson_pic) {
		this.lesson_pic = lesson_pic;
	}


	public void setPaper_id(String paper_id) {
		this.paper_id = paper_id;
	}
	public void setPercent(String percent) {
		this.percent = percent;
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

	public void setPeriod_pos(String period_pos) {
		this.period_pos = period_pos;
	}

	public void setShow_lesson(String show_lesson) {
		this.show_lesson = show_lesson;
	}

}
