/*
 * Holds one page of comments: page_id, total as text and the Comment list, which the setter stores
 * by reference so later changes to that list show through.
 */
package com.tortetro.mmpublications.entity;

import java.util.List;

public class BookDiss {
	private String page_id;
	private String total;
	private List<Comment> comments;
	public List<Comment> getComments() {
		return comments;
	}
	public String getPage_id() {
		return page_id;
	}
	public String getTotal() {
		return total;
	}
	public void setComments(List<Comment> comments) {
		this.comments = comments;
	}
	public void setPage_id(String page_id) {
		this.page_id = page_id;
	}
	public void setTotal(String total) {
		this.total = total;
	}
	
	
}
