/*
 * Holds one page of comment results: a total, a page number and the CommentList entries. Each is
 * read and written through plain getters and setters that do no checking or copying of their own.
 */
package com.tortetro.mmpublications.bean.data;

import com.tortetro.mmpublications.bean.newspaper.CommentList;

import java.util.ArrayList;
import java.util.List;

public class PapercommentRltData {
	private int total;
	private int page_id;
	/**
	 * Starts as an empty list, so a fresh instance returns an empty list rather than null until
	 * setCommentList replaces it. The 5 is only an initial capacity, not a limit.
	 */
	private List<CommentList> commentList=new ArrayList<CommentList>(5);
	
	public List<CommentList> getCommentList() {
		return commentList;
	}
	public int getPage_id() {
		return page_id;
	}
	public int getTotal() {
		return total;
	}
	

	public void setCommentList(List<CommentList> commentList) {
		this.commentList = commentList;
	}
	public void setPage_id(int page_id) {
		this.page_id = page_id;
	}
	public void setTotal(int total) {
		this.total = total;
	}
}
