/*
 * Records one study session for a step: the course, period and step ids plus the begin and end
 * times, each stored as a string with a getter and setter.
 */
package com.tortetro.mmpublications.bean.course;

public class StudytimelistBean {
	

	
	private String course_id;//课程id
	
	private String period_id;//课程期id
	
	private String step_id;//步骤id
	
	/**
	 * Begin and end times are stored as raw strings; nothing here parses them or checks that the
	 * begin time comes first.
	 */
	private String begin_time;//开始学习时间
	
	private String end_time;//结束学习时间

	public String getBegin_time() {
		return begin_time;
	}

	public String getCourse_id() {
		return course_id;
	}

	public String getEnd_time() {
		return end_time;
	}

	public String getPeriod_id() {
		return period_id;
	}

	public String getStep_id() {
		return step_id;
	}

	public void setBegin_time(String begin_time) {
		this.begin_time = begin_time;
	}

	public void setCourse_id(String course_id) {
		this.course_id = course_id;
	}

	public void setEnd_time(String end_time) {
		this.end_time = end_time;
	}

	public void setPeriod_id(String period_id) {
		this.period_id = period_id;
	}

	public void setStep_id(String step_id) {
		this.step_id = step_id;
	}
	
}
