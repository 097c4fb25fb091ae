/*
 * Describes one entry in a page of training records: who submitted it and when, and the training,
 * course and period it belongs to. It also holds its description, its audio values, a list of
 * PicItem pictures, admiration and comment counts and an admiration status. Every field except
 * piclist is a String that is set and read without checks, so unset fields are null.
 */
package com.tortetro.mmpublications.bean.activity.trainging.gettrainingrecord;

import java.util.List;

public class TrainingRecordItemBean {
	
	/**
	 * The counts are Strings here, so any arithmetic on them needs parsing first, and a null or
	 * non-numeric value must be handled before that.
	 */
	private String admiration_count;
	
	private String admiration_status;
	
	/**
	 * audiolist is a single String, unlike piclist, which is a typed list of PicItem.
	 */
	private String audiolist;
	
	private String comment_count;
	
	private String course_id;
	
	private String customer_age;
	
	private String customer_id;
	
	private String customer_name;
	
	private String customer_photo;
	
	private String customer_submit_date;
	
	private String merge_audio;
	
	private String period_id;
	
	/**
	 * Null when no list was set, so callers should check it before looping over it.
	 */
	private List<PicItem> piclist;
	
	private String record_desc;
	
	private String training_hc_id;
	
	private String training_id;


			
	
	public String getAdmiration_count() {
		return admiration_count;
	}

	public String getAdmiration_status() {
		return admiration_status;
	}

	public String getAudiolist() {
		return audiolist;
	}

	public String getComment_count() {
		return comment_count;
	}

	public String getCourse_id() {
		return course_id;
	}

	public String getCustomer_age() {
		return customer_age;
	}

	public String getCustomer_id() {
		return customer_id;
	}

	public String getCustomer_name() {
		return customer_name;
	}

	public String getCustomer_photo() {
		return customer_photo;
	}

	public String getCustomer_submit_date() {
		return customer_submit_date;
	}

	public String getMerge_audio() {
		return merge_audio;
	}

	public String getPeriod_id() {
		return period_id;
	}

	/**
	 * Returns the stored list itself, so changes made to it show in this bean.
	 */
	public List<PicItem> getPiclist() {
		return piclist;
	}

	public String getRecord_desc() {
		return record_desc;
	}

	public String getTraining_hc_id() {
		return training_hc_id;
	}

	public String getTraining_id() {
		return training_id;
	}

	public void setAdmiration_count(String admiration_count) {
		this.admiration_count = admiration_count;
	}

	public void setAdmiration_status(String admiration_status) {
		this.admiration_status = admiration_status;
	}

	public void setAudiolist(String audiolist) {
		this.audiolist = audiolist;
	}

	public void setComment_count(String comment_count) {
		this.comment_count = comment_count;
	}

	public void setCourse_id(String course_id) {
		this.course_id = course_id;
	}

	public void setCustomer_age(String customer_age) {
		this.customer_age = customer_age;
	}

	public void setCustomer_id(String customer_id) {
		this.customer_id = customer_id;
	}

	public void setCustomer_name(String customer_name) {
		this.customer_name = customer_name;
	}

	public void setCustomer_photo(String customer_photo) {
		this.customer_photo = customer_photo;
	}

	public void setCustomer_submit_date(String customer_submit_date) {
		this.customer_submit_date = customer_submit_date;
	}

	public void setMerge_audio(String merge_audio) {
		this.merge_audio = merge_audio;
	}

	public void setPeriod_id(String period_id) {
		this.period_id = period_id;
	}

	public void setPiclist(List<PicItem> piclist) {
		this.piclist = piclist;
	}

	public void setRecord_desc(String record_desc) {
		this.record_desc = record_desc;
	}

	public void setTraining_hc_id(String training_hc_id) {
		this.training_hc_id = training_hc_id;
	}

	public void setTraining_id(String training_id) {
		this.training_id = training_id;
	}
}
