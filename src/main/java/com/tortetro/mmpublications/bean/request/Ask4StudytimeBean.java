/*
 * Request carrying one customer id and a list of StudytimelistBean entries.
 */
package com.tortetro.mmpublications.bean.request;

import com.tortetro.mmpublications.bean.Request;
import com.tortetro.mmpublications.bean.course.StudytimelistBean;

import java.util.List;

public class Ask4StudytimeBean extends Request {
	
	private String customer_id;
	
	private List<StudytimelistBean> studytimelist;

	public String getCustomer_id() {
		return customer_id;
	}

	public List<StudytimelistBean> getStudytimelist() {
		return studytimelist;
	}

	public void setCustomer_id(String customer_id) {
		this.customer_id = customer_id;
	}

	/**
	 * Stores the given list reference directly; the list starts null, so getStudytimelist returns
	 * null until this is called.
	 */
	public void setStudytimelist(List<StudytimelistBean> studytimelist) {
		this.studytimelist = studytimelist;
	}
	
	
	
    
	

}
