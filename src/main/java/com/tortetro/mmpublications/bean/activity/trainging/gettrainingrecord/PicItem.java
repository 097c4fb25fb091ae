/*
 * Holds one picture entry of a training record, as found in the piclist of TrainingRecordItemBean.
 * It carries customer details, a submit date, step and period ids, a merge_file value and
 * step_properties_scores. Every field is a String with a plain getter and setter and no checks.
 * Each field is null until it is set, and the caller must parse any number or date.
 */
package com.tortetro.mmpublications.bean.activity.trainging.gettrainingrecord;

public class PicItem {

	/**
	 * The age is a String as well, so parse it before comparing it as a number, and handle null.
	 */
	private String customer_age;
	
	private String customer_id;
	
	private String customer_name;
	
	private String customer_photo;
	
	private String customer_submit_date;
	
	private String hc_id;
	
	private String merge_file;
	
	private String period_id;
	
	private String step_id;
	
	/**
	 * The scores arrive as one String, not as a number or a list; any splitting or parsing is left
	 * to the code that reads it.
	 */
	private String step_properties_scores;
	
	private String training_hc_id;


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

	public String getHc_id() {
		return hc_id;
	}

	public String getMerge_file() {
		return merge_file;
	}

	public String getPeriod_id() {
		return period_id;
	}

	public String getStep_id() {
		return step_id;
	}

	public String getStep_properties_scores() {
		return step_properties_scores;
	}

	public String getTraining_hc_id() {
		return training_hc_id;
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

	public void setHc_id(String hc_id) {
		this.hc_id = hc_id;
	}

	public void setMerge_file(String merge_file) {
		this.merge_file = merge_file;
	}

	public void setPeriod_id(String period_id) {
		this.period_id = period_id;
	}

	public void setStep_id(String step_id) {
		this.step_id = step_id;
	}

	public void setStep_properties_scores(String step_properties_scores) {
		this.step_properties_scores = step_properties_scores;
	}

	public void setTraining_hc_id(String training_hc_id) {
		this.training_hc_id = training_hc_id;
	} 
}
