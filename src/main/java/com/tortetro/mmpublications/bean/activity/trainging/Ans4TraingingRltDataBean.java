/*
 * One page of training results: the page number, a total count and the list of
 * TraininglesslistItemBean entries. The Integer fields stay null when no value was set.
 */
package com.tortetro.mmpublications.bean.activity.trainging;

import java.util.List;

public class Ans4TraingingRltDataBean {
	private Integer page_id;
	private Integer total;
	/**
	 * Null until setTraininglesslist is called; the setter keeps the passed list itself, not a
	 * copy.
	 */
	private List<TraininglesslistItemBean> traininglesslist;

	public Integer getPage_id() {
		return page_id;
	}

	public Integer getTotal() {
		return total;
	}

	public List<TraininglesslistItemBean> getTraininglesslist() {
		return traininglesslist;
	}

	public void setPage_id(Integer page_id) {
		this.page_id = page_id;
	}

	public void setTotal(Integer total) {
		this.total = total;
	}

	public void setTraininglesslist(
			List<TraininglesslistItemBean> traininglesslist) {
		this.traininglesslist = traininglesslist;
	}

}
