/*
 * Holds one comment attached to an activity, with the commenter's id, name and photo, and exposes
 * each value through a plain getter and setter. Every value, including the ids, score and status,
 * is kept as text, so any numeric comparison or date handling has to parse it first.
 */
package com.tortetro.mmpublications.bean;

public class ActivityComments{
	private String activity_id;//": "39",
	private String comment;//": "普通评论",
	private String comment_date;//": "2015-08-21 01:35:13",
	private String comment_id;//": "114",
	/**
	 * The score may arrive as an empty string rather than a number, so callers should not assume
	 * it parses.
	 */
	private String comment_score;//":"",    //活动评论分 
	private String comment_status;//": "1",
	private String customer_id;//": "22",
	private String customer_name;
	/**
	 * May be null when the commenter has no photo, so anything that loads an image from it must
	 * check first.
	 */
	private String customer_photo;//": null
	public String getActivity_id() {
		return activity_id;
	}
	public String getComment() {
		return comment;
	}
	public String getComment_date() {
		return comment_date;
	}
	public String getComment_id() {
		return comment_id;
	}
	public String getComment_score() {
		return comment_score;
	}
	public String getComment_status() {
		return comment_status;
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
	public void setActivity_id(String activity_id) {
		this.activity_id = activity_id;
	}
	public void setComment(String comment) {
		this.comment = comment;
	}
	public void setComment_date(String comment_date) {
		this.comment_date = comment_date;
	}
	public void setComment_id(String comment_id) {
		this.comment_id = comment_id;
	}
	public void setComment_score(String comment_score) {
		this.comment_score = comment_score;
	}
	public void setComment_status(String comment_status) {
		this.comment_status = comment_status;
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
	
	
}
