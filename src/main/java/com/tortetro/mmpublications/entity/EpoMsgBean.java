/*
 * Carries one published paper together with the course, lesson, period and step it belongs to, its
 * teacher, and its admiration, comment, review and store counts and statuses. All 29 fields are
 * Strings, each with one plain getter and setter and no checks or derived values, and no
 * constructor is declared, so a new instance starts with every field null. Counts and dates are
 * never parsed here; callers that add, compare or sort them must convert first, and modelbean is a
 * String like the rest, not a nested object.
 */
package com.tortetro.mmpublications.entity;

public class EpoMsgBean {
	/**
	 * course_id, lesson_id, period_id and step_id are kept as text, so an id like "007" keeps its
	 * leading zeros and equality must use equals, not ==.
	 */
	private String course_id;
	private String course_name;
	private String lesson_id;
	/**
	 * Counts such as paper_admiration_count are Strings: sorting them as text puts "10" before
	 * "9", so parse before comparing or incrementing.
	 */
	private String paper_admiration_count;
	/**
	 * paper_admiration_status and paper_store_status sit beside their counts; nothing here keeps a
	 * status and its count in step, so code that changes one must set the other too.
	 */
	private String paper_admiration_status;
	private String paper_author;
	private String paper_author_photo;
	private String paper_comment_count;
	private String paper_id;
	/**
	 * paper_publish_date and upload_date are text in whatever format they were set with; no
	 * parsing or validation happens in this class.
	 */
	private String paper_publish_date;
	private String paper_review_times;
	private String paper_store_count;
	private String paper_store_status;
	private String paper_style;
	private String paper_title;
	private String period_id;
	private String period_name;
	/**
	 * status is separate from the paper_* statuses and from step_type; no rule here ties them
	 * together.
	 */
	private String status;
	private String step_id;
	private String step_name;
	private String step_theme;
	private String step_type;
	private String teacher_desc;
	private String teacher_name;
	/**
	 * paper_detail_pic, step_pic and paper_author_photo hold text only; nothing here loads or
	 * checks an image.
	 */
	private String paper_detail_pic;
	private String upload_date;
	private String step_pic;
	private String submit_homework;
	private String modelbean;
	
	
	
	/**
	 * Getters and setters are not in field order, but each field still has exactly one of each.
	 */
	public String getCourse_id() {
		return course_id;
	}
	public String getCourse_name() {
		return course_name;
	}
	public String getLesson_id() {
		return lesson_id;
	}
	public String getModelbean() {
        return modelbean;
    }
	public String getPaper_admiration_count() {
		return paper_admiration_count;
	}
	public String getPaper_admiration_status() {
		return paper_admiration_status;
	}
	public String getPaper_author() {
		return paper_author;
	}
	public String getPaper_author_photo() {
		return paper_author_photo;
	}
	public String getPaper_comment_count() {
		return paper_comment_count;
	}
	public String getPaper_id() {
		return paper_id;
	}
	public String getPaper_publish_date() {
		return paper_publish_date;
	}
	public String getPaper_review_times() {
		return paper_review_times;
	}
	public String getPaper_store_count() {
		return paper_store_count;
	}
	public String getPaper_store_status() {
		return paper_store_status;
	}
	public String getPaper_style() {
		return paper_style;
	}
	public String getPaper_title() {
		return paper_title;
	}
	public String getPeriod_id() {
		return period_id;
	}
	public String getPeriod_name() {
		return period_name;
	}
	public String getStatus() {
		return status;
	}
	public String getStep_id() {
		return step_id;
	}
	public String getStep_name() {
		return step_name;
	}
	public String getStep_theme() {
		return step_theme;
	}
	public String getStep_type() {
		return step_type;
	}
	public String getTeacher_desc() {
		return teacher_desc;
	}
	public String getTeacher_name() {
		return teacher_name;
	}
	public String getStep_pic() {
        return step_pic;
    }
	public String getPaper_detail_pic() {
        return paper_detail_pic;
    }
	
	public String getSubmit_homework() {
        return submit_homework;
    }
	public String getUpload_date() {
	     return upload_date;
	}
	public void setCourse_id(String course_id) {
		this.course_id = course_id;
	}
	public void setCourse_name(String course_name) {
		this.course_name = course_name;
	}
	public void setLesson_id(String lesson_id) {
		this.lesson_id = lesson_id;
	}
	public void setModelbean(String modelbean) {
        this.modelbean = modelbean;
    }
	public void setPaper_admiration_count(String paper_admiration_count) {
		this.paper_admiration_count = paper_admiration_count;
	}
	public void setPaper_admiration_status(String paper_admiration_status) {
		this.paper_admiration_status = paper_admiration_status;
	}
	public void setPaper_author(String paper_author) {
		this.paper_author = paper_author;
	}
	public void setPaper_author_photo(String paper_author_photo) {
		this.paper_author_photo = paper_author_photo;
	}
	public void setPaper_comment_count(String paper_comment_count) {
		this.paper_comment_count = paper_comment_count;
	}
	public void setPaper_detail_pic(String paper_detail_pic) {
		this.paper_detail_pic = paper_detail_pic;
	}
	/**
	 * No setter reads another field, so calling the setters in any order gives the same object.
	 */
	public void setPaper_id(String paper_id) {
		this.paper_id= paper_id;
	}
	public void setPaper_publish_date(String paper_publish_date) {
		this.paper_publish_date= paper_publish_date;
	}
	public void setPaper_review_times(String paper_review_times) {
		this.paper_review_times = paper_review_times;
	}
	public void setPaper_store_count(String paper_store_count) {
		this.paper_store_count = paper_store_count;
	}
	public void setPaper_store_status(String paper_store_status) {
		this.paper_store_status = paper_store_status;
	}
	public void setPaper_style(String paper_style) {
		this.paper_style = paper_style;
	}
	public void setPaper_title(String paper_title) {
		this.paper_title = paper_title;
	}
	public void setPeriod_id(String period_id) {
		this.period_id= period_id;
	}
	public void setPeriod_name(String period_name) {
		this.period_name = period_name;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setStep_id(String step_id) {
		this.step_id = step_id;
	}
	public void setStep_name(String step_name) {
		this.step_name = step_name;
	}
	public void setStep_theme(String step_theme) {
		this.step_theme = step_theme;
	}
	public void setStep_type(String step_type) {
		this.step_type = step_type;
	}
	public void setStep_pic(String step_pic) {
        this.step_pic = step_pic;
    }
	public void setTeacher_desc(String teacher_desc) {
		this.teacher_desc = teacher_desc;
	}
	public void setTeacher_name(String teacher_name) {
		this.teacher_name = teacher_name;
	}
	public void setSubmit_homework(String submit_homework) {
        this.submit_homework = submit_homework;
    }
	public void setUpload_date(String upload_date) {
       this.upload_date=upload_date;
	}
	
}
