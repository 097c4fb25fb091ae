/*
 * Paged result wrapper with a page id, a total and three separate LibraryInformation lists named
 * bags, lends and stores.
 */
package com.tortetro.mmpublications.entity;

import java.util.List;

/**
 * Unlike LibraryInformation it is not Serializable; each list is kept by reference and is null
 * until set.
 */
public class QueryLend{
	private String page_id;//页码ID
	/**
	 * Total is text and is never checked against any list size.
	 */
	private String total;//总数
	private List<LibraryInformation> bags;

	
	public String getPage_id() {
		return page_id;
	}
	public void setPage_id(String page_id) {
		this.page_id = page_id;
	}
	public String getTotal() {
		return total;
	}
	public void setTotal(String total) {
		this.total = total;
	}
	public List<LibraryInformation> getBags() {
		return bags;
	}
	public void setBags(List<LibraryInformation> bags) {
		this.bags = bags;
	}

	private List<LibraryInformation> lends;
	public List<LibraryInformation> getLends() {
		return lends;
	}
	public void setLends(List<LibraryInformation> lends) {
		this.lends = lends;
	}


	private  List<LibraryInformation> stores;
	public List<LibraryInformation> getStores() {
		return stores;
	}
	public void setStores(List<LibraryInformation> stores) {
		this.stores = stores;
	}
	
}
