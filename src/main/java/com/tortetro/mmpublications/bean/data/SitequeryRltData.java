/*
 * Holds one page of Sites results with a page_id and a total, exposed through plain accessors.
 */
package com.tortetro.mmpublications.bean.data;

import com.tortetro.mmpublications.bean.Sites;

import java.util.ArrayList;
import java.util.List;

public class SitequeryRltData {
	private int total;
	private int page_id;
	/**
	 * Initialised empty, so getSites returns an empty list rather than null until setSites
	 * replaces it.
	 */
	private List<Sites> sites=new ArrayList<Sites>(5);


	public int getPage_id() {
		return page_id;
	}

	public List<Sites> getSites() {
		return sites;
	}

	public int getTotal() {
		return total;
	}

	public void setPage_id(int page_id) {
		this.page_id = page_id;
	}

	public void setSites(List<Sites> sites) {
		this.sites = sites;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	
}
