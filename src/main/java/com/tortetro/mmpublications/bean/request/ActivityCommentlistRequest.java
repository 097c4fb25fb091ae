/*
 * Parameters for one page of an activity's comment list: the activity id, the page number and the
 * page size.
 */
package com.tortetro.mmpublications.bean.request;

import com.tortetro.mmpublications.bean.Request;

public class ActivityCommentlistRequest extends Request {

	private String activity_id;
	private int count;
	private int page_id;

	public ActivityCommentlistRequest(String activity_id,int page_id,int count){
		this.activity_id = activity_id;
		this.page_id = page_id;
		this.count = count;
	}
	/**
	 * Leaves activity_id null and both page_id and count at 0 until the setters run.
	 */
	public ActivityCommentlistRequest(){}
	public String getActivity_id() {
		return activity_id;
	}

	public int getCount() {
		return count;
	}

	public int getPage_id() {
		return page_id;
	}

	public void setActivity_id(String activity_id) {
		this.activity_id = activity_id;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setPage_id(int page_id) {
		this.page_id = page_id;
	}

}
