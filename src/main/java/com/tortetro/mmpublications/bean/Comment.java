/*
 * Holds one comment on a gift bag, with the commenter's id and name, date and status. Every field
 * starts with a fixed sample value rather than null, so a fresh instance already looks like a
 * filled comment until the setters overwrite it.
 */
package com.tortetro.mmpublications.bean;

public class Comment{
	/**
	 * Any field that is never set keeps its sample value here, so a missing value shows up as this
	 * sample and not as null.
	 */
	private String baginfo_id = "341";
	private String comment = "小朋友非常喜欢";
	private String comment_date = "2015-06-03 12:11:11";
	private String comment_id = "44";
	private String comment_status = "1";
	private String customer_id = "12";
	private String customer_name = "小超人";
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
	
}
