/*
 * Holds one comment as eight String fields: the baginfo_id it belongs to, its text, date, id and
 * status, and the commenter's id, name and photo. Each has a plain getter and setter with no
 * checks, so every field stays null until set. BookDiss carries a list of these for one page.
 */
package com.tortetro.mmpublications.entity;

public class Comment {
	private String baginfo_id;
	private String comment;
	private String comment_date;
	private String comment_id;
	/**
	 * comment_status is text, so status values are compared as strings, not numbers.
	 */
	private String comment_status;
	private String customer_id;
	private String customer_name;
	private String customer_photo;
	public String getBaginfo_id() {
		return baginfo_id;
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
	public void setBaginfo_id(String baginfo_id) {
		this.baginfo_id = baginfo_id;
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
