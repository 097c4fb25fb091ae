/*
 * Holds one course step together with the course, period and lesson it belongs to, plus its
 * completion, evaluation and homework flags, all kept as strings. Objects are filled either
 * through the setters or by switch2Stepinfo, which copies a scanned-course-book result into a new
 * object. It is Serializable, and Stepmodelinfo keeps a reference to one as its parent step.
 */
package com.tortetro.mmpublications.bean.course;

import com.tortetro.mmpublications.bean.activity.scancoursebook.Ans4scancoursebookRltData;

import java.io.Serializable;

public class Stepinfo implements Serializable {

	/**
	 * Fixed at 1 so that objects serialized before a field is added or removed still deserialize;
	 * fields missing from the stream come back as null or false.
	 */
	private static final long serialVersionUID = 1L;
	
	
	private String course_id;//所属课程id
	private String period_id;//所属期id
	private String period_name;//所属期名称
	private String lesson_id;//单元id
	private String course_name;//课程名称
	
	private String step_id;//步骤id
	private String step_pic_type;//步骤类型为学习时的图片类型
	private String step_pic;//步骤类型为学习时的图片
	private String step_theme;//步骤类型为学习时的标题
	private String step_status;//步骤完成状态，1：已完成
	
	private String step_type;//步骤类型
	private String step_name;//步骤名称
	private String step_properties;
	private String word_similar_percent;//我模仿你说字审的结果
	private String training_step_status;//模仿评测标志 1 未评测 2 已评测
	private String submit_homework;//步骤作业提交标志： 0：未提交 1:已提交
	
	/**
	 * training_id, isDownloadVideo and custom_avagescore are public and have no accessors, so
	 * callers read and write them directly.
	 */
	public String training_id;
	
	/**
	 * switch2Stepinfo sets this to false. It is read through istry() rather than a get- or
	 * is-prefixed accessor.
	 */
	private boolean istry;//是否是第一期第一个步骤

	public boolean isDownloadVideo;

	/*自定义评分平均分*/
	public String custom_avagescore;
	
	/**
	 * Returns null for a null source. Otherwise it returns a new Stepinfo with istry false and the
	 * step, course, period, lesson, picture, theme, properties and homework fields taken from the
	 * source. Fields this method does not set, such as step_pic_type, step_status, training_id and
	 * the score fields, keep their defaults of null or false.
	 */
	public static Stepinfo switch2Stepinfo( Ans4scancoursebookRltData d) {
		if(d==null){
			return null;
		}else{
			Stepinfo s=new Stepinfo();
			s.setIstry(false);
			s.setStep_id(d.getStep_id());
			s.setStep_type(d.getStep_type());
			s.setCourse_id(d.getCourse_id());
			s.setPeriod_id(d.getPeriod_id());
			s.setLesson_id(d.getLesson_id());
			s.setPeriod_name(d.getPeriod_name());
			s.setCourse_name(d.getCourse_name());
			s.setStep_name(d.getStep_name());
			s.setCourse_name(d.getCourse_name());
			s.setStep_pic(d.getStep_pic());
			s.setStep_properties(d.getStep_properties());
			s.setSubmit_homework(d.getSubmit_homework());
			s.setStep_theme(d.getStep_theme());
			return s;
		}
	}
	
	/**
	 * These are static, so one value is shared by every Stepinfo and is not written when an
	 * instance is serialized.
	 */
	public static String testv1;
	public static String testv3;

	
	public String getCourse_id() {
		return course_id;
	}
	public String getCourse_name() {
		return course_name;
	}
	public String getLesson_id() {
		return lesson_id;
	}
	public String getPeriod_id() {
		return period_id;
	}
	public String getPeriod_name() {
		return period_name;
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
	public String getStep_properties() {
		return step_properties;
	}
	public String getStep_status() {
		return step_status;
	}
	public String getStep_theme() {
		return step_theme;
	}
	public String getStep_type() {
		return step_type;
	}
	public String getTraining_step_status() {
		return training_step_status;
	}
	public String getWord_similar_percent() {
		return word_similar_percent;
	}
	/**
	 * Returns false unless setIstry(true) was called, because both a new object and
	 * switch2Stepinfo leave the flag false.
	 */
	public boolean istry() {
		return istry;
	}
	public void setCourse_id(String course_id) {
		this.course_id = course_id;
	}
	public void setCourse_name(String course_name) {
		this.course_name = course_name;
	}
	public void setIstry(boolean istry) {
		this.istry = istry;
	}
	public void setLesson_id(String lesson_id) {
		this.lesson_id = lesson_id;
	}
	public void setPeriod_id(String period_id) {
		this.period_id = period_id;
	}
	public void setPeriod_name(String period_name) {
		this.period_name = period_name;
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
	public void setStep_properties(String step_properties) {
		this.step_properties = step_properties;
	}
	public void setStep_status(String step_status) {
		this.step_status = step_status;
	}
	public void setStep_theme(String step_theme) {
		this.step_theme = step_theme;
	}
	public void setStep_type(String step_type) {
		this.step_type = step_type;
	}
	public void setTraining_step_status(String training_step_status) {
		this.training_step_status = training_step_status;
	}
	public void setWord_similar_percent(String word_similar_percent) {
		this.word_similar_percent = word_similar_percent;
	}
	public String getSubmit_homework() {
		return submit_homework;
	}
	public void setSubmit_homework(String submit_homework) {
		this.submit_homework = submit_homework;
	}
	
}
