/*
 * Carries one page of training records: its page_id and total, both kept as Strings, and the list
 * of TrainingRecordItemBean entries.
 */
package com.tortetro.mmpublications.bean.activity.trainging.gettrainingrecord;

import java.util.List;

public class Ans4GetTrainingRecordRltData {

	private String page_id;
	
	private String total;
	
	private List<TrainingRecordItemBean> trainingRecordList;

	

	public String getPage_id() {
		return page_id;
	}

	public String getTotal() {
		return total;
	}

	/**
	 * Returns the stored list itself, not a copy, or null if it was never set.
	 */
	public List<TrainingRecordItemBean> getTrainingRecordList() {
		return trainingRecordList;
	}

	public void setPage_id(String page_id) {
		this.page_id = page_id;
	}

	public void setTotal(String total) {
		this.total = total;
	}

	public void setTrainingRecordList(List<TrainingRecordItemBean> trainingRecordList) {
		this.trainingRecordList = trainingRecordList;
	}
	

}
