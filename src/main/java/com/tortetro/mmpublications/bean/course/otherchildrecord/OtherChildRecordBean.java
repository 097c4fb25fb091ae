/*
 * Serializable record of seven String fields about another customer and a step, with plain getters
 * and setters. It is the element type of the rlt_data list in Ans4OtherchildrecordBean.
 */
package com.tortetro.mmpublications.bean.course.otherchildrecord;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding or
 * removing a field then breaks reading of instances serialized before the change.
 */
public class OtherChildRecordBean implements Serializable {

	/**
	 * customer_age is text, not a number, so age arithmetic or sorting needs parsing first and
	 * must handle null.
	 */
	private String customer_age;
	private String customer_id;
	private String customer_name;
	private String customer_photo;
	private String merge_file;
	private String step_id;
	/**
	 * step_properties_scores is a single String. Any structure inside it is left for callers to
	 * parse.
	 */
	private String step_properties_scores;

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

	public String getMerge_file() {
		return merge_file;
	}

	public String getStep_id() {
		return step_id;
	}

	public String getStep_properties_scores() {
		return step_properties_scores;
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

	public void setMerge_file(String merge_file) {
		this.merge_file = merge_file;
	}

	public void setStep_id(String step_id) {
		this.step_id = step_id;
	}

	public void setStep_properties_scores(String step_properties_scores) {
		this.step_properties_scores = step_properties_scores;
	}

}
