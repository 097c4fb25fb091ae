/*
 * Carries one page of Pays records with a page_id and a total, through plain accessors.
 */
package com.tortetro.mmpublications.bean.data;

import com.tortetro.mmpublications.bean.Pays;

import java.util.ArrayList;

public class PayListRltData {
	private ArrayList<Pays> pays = new ArrayList<Pays>(5);
	/**
	 * A fresh instance reports page 1 and total 88 until the setters overwrite them, so an empty
	 * pays list still reports a total of 88.
	 */
	private int page_id = 1;
	private int total = 88;
	
	public int getPage_id() {
		return page_id;
	}
	public ArrayList<Pays> getPays() {
		return pays;
	}
	public int getTotal() {
		return total;
	}
	public void setPage_id(int page_id) {
		this.page_id = page_id;
	}
	public void setPays(ArrayList<Pays> pays) {
		this.pays = pays;
	}
	public void setTotal(int total) {
		this.total = total;
	}


}
