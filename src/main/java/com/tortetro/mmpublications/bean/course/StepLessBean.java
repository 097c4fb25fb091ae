/*
 * Serializable list item for one step: name, id, picture and picture type, period and lesson ids,
 * step type and status, all Strings with plain getters and setters. The period and lesson ids
 * place the step within a lesson, and MusicCourseListBean holds a list of these items.
 */
package com.tortetro.mmpublications.bean.course;

import java.io.Serializable;

/***
 * 步骤列表项
 *
 */
public class StepLessBean implements Serializable {
	private String step_name;
	private String step_id;
	private String step_pic;
	/**
	 * Picture type is stored apart from step_pic; nothing here checks that the two match.
	 */
	private String step_pic_type;
	private String period_id;
	private String lesson_id;
	/**
	 * Type kept as text; callers compare the string directly.
	 */
	private String step_type;
	/**
	 * Status as text, null until set.
	 */
	private String step_status;

	public String getLesson_id() {
		return lesson_id;
	}

	public String getPeriod_id() {
		return period_id;
	}

	public String getStep_id() {
		return step_id;
	}

	public String getStep_name() {
		return step_name;
	}

	public String getStep_pic() {
		return step_pic;
	}

	public String getStep_pic_type() {
		return step_pic_type;
	}

	public String getStep_status() {
		return step_status;
	}

	public String getStep_type() {
		return step_type;
	}

	public void setLesson_id(String lesson_id) {
		this.lesson_id = lesson_id;
	}

	public void setPeriod_id(String period_id) {
		this.period_id = period_id;
	}

	public void setStep_id(String step_id) {
		this.step_id = step_id;
	}

	public void setStep_name(String step_name) {
		this.step_name = step_name;
	}

	public void setStep_pic(String step_pic) {
		this.step_pic = step_pic;
	}

	public void setStep_pic_type(String step_pic_type) {
		this.step_pic_type = step_pic_type;
	}

	public void setStep_status(String step_status) {
		this.step_status = step_status;
	}

	public void setStep_type(String step_type) {
		this.step_type = step_type;
	}

}
