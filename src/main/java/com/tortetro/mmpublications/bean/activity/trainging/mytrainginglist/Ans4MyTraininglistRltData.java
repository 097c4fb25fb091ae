/*
 * Carries one page of the customer's trainings: page_id, total and undo_period_count as Integer,
 * and the list of MyTraininglistItemBean entries.
 */
package com.tortetro.mmpublications.bean.activity.trainging.mytrainginglist;

import java.util.List;

public class Ans4MyTraininglistRltData {

	/**
	 * These fields are Integer, not int, so unset values are null, and unboxing them into an int
	 * would throw a NullPointerException.
	 */
	private Integer page_id;
	
	private Integer total;
	
	private Integer undo_period_count;
	
	private List<MyTraininglistItemBean> traininglesslist;

	

	public Integer getPage_id() {
		return page_id;
	}

	public Integer getTotal() {
		return total;
	}

	/**
	 * Returns the stored list itself, or null if it was never set.
	 */
	public List<MyTraininglistItemBean> getTraininglesslist() {
		return traininglesslist;
	}

	public Integer getUndo_period_count() {
		return undo_period_count;
	}

	public void setPage_id(Integer page_id) {
		this.page_id = page_id;
	}

	public void setTotal(Integer total) {
		this.total = total;
	}

	public void setTraininglesslist(List<MyTraininglistItemBean> traininglesslist) {
		this.traininglesslist = traininglesslist;
	}

	public void setUndo_period_count(Integer undo_period_count) {
		this.undo_period_count = undo_period_count;
	}
}
