/*
 * Page of delivery results: a list of MDIListBean rows, the page_id it belongs to, and a total.
 * list is null until set, so check it before iterating.
 */
package com.tortetro.mmpublications.bean.home.mydeliveryinquiry;

import java.util.List;

public class MydeliveryInquiryRltDataBean {
	
	
	private List<MDIListBean>list;
	private int page_id;
	private int total;
	public List<MDIListBean> getList() {
		return list;
	}
	public int getPage_id() {
		return page_id;
	}
	public int getTotal() {
		return total;
	}
	public void setList(List<MDIListBean> list) {
		this.list = list;
	}
	public void setPage_id(int page_id) {
		this.page_id = page_id;
	}
	public void setTotal(int total) {
		this.total = total;
	}
	
	
}
