/*
 * Serializable holder for one course's list of StepLessBean steps, with the course name, id and a
 * step count; it has only plain getters and setters.
 */
package com.tortetro.mmpublications.bean.course;

import java.io.Serializable;
import java.util.List;

public class MusicCourseListBean implements Serializable {

	private List<StepLessBean> musicStepBean;
	private String course_name;
	private String course_id;
	/**
	 * Count stored as its own String and not derived from the size of musicStepBean, so the two
	 * can differ.
	 */
	private String step_count;

	public String getCourse_id() {
		return course_id;
	}

	public String getCourse_name() {
		return course_name;
	}

	public List<StepLessBean> getMusicStepBean() {
		return musicStepBean;
	}

	public String getStep_count() {
		return step_count;
	}

	public void setCourse_id(String course_id) {
		this.course_id = course_id;
	}

	public void setCourse_name(String course_name) {
		this.course_name = course_name;
	}

	public void setMusicStepBean(List<StepLessBean> musicStepBean) {
		this.musicStepBean = musicStepBean;
	}

	public void setStep_count(String step_count) {
		this.step_count = step_count;
	}

}
