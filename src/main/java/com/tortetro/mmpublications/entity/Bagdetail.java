/*
 * Describes one borrowable item in full: its descriptive fields, borrowing and browsing counters,
 * age range, status flags and up to three Bag records in the slots book1, book2 and book3. All
 * values except the Bag slots are Strings with unchecked setters, so counters such as lend_times
 * are text and stay null until set. The only logic is isCollection, which reads store_status;
 * because the class is Serializable, the Bag objects it references are serialized along with it.
 */
package com.tortetro.mmpublications.entity;

import java.io.Serializable;

public class Bagdetail implements Serializable{
	

	/**
	 * Fixing the UID at 1 stops Java from computing it from the class's members, so adding a field
	 * does not by itself make earlier serialized copies unreadable.
	 */
	private static final long serialVersionUID = 1L;
	private String age_high; 
	private String age_low; 
	private String bag_lend_cycle; 
	private String baginfo_desc; 
	private String baginfo_id; 
	private String baginfo_label; 
	private String baginfo_name; 
	private String baginfo_type; 
	private String browse_times; 
	private String collect_times; 
	private String lend_times; 
	/**
	 * Three fixed slots rather than a list: an item with fewer books leaves the later slots null,
	 * so readers must check each one before use.
	 */
	private Bag book1; 
	private Bag book2; 
	private Bag book3; 
	private String comment_score;
	private String expected_borrow_date;
	private String stock_status;
	private String store_status;

	public String getExpected_borrow_date() {
		return expected_borrow_date;
	}
	public String getStock_status() {
		return stock_status;
	}
	public String getStore_status() {
		return store_status;
	}
	public String getComment_score() {
        return comment_score;
    }
	public String getAge_high() {
		return age_high;
	}
	public String getAge_low() {
		return age_low;
	}
	public String getBag_lend_cycle() {
		return bag_lend_cycle;
	}
	public String getBaginfo_desc() {
		return baginfo_desc;
	}
	public String getBaginfo_id() {
		return baginfo_id;
	}
	public String getBaginfo_label() {
		return baginfo_label;
	}
	public String getBaginfo_name() {
		return baginfo_name;
	}
	public String getBaginfo_type() {
		return baginfo_type;
	}
	public String getBrowse_times() {
		return browse_times;
	}
	public String getCollect_times() {
		return collect_times;
	}
	public String getLend_times() {
		return lend_times;
	}
	public Bag getBook1() {
		return book1;
	}
	public Bag getBook2() {
		return book2;
	}
	public Bag getBook3() {
		return book3;
	}
	public void setAge_high(String age_high) {
		this.age_high = age_high;
	}
	public void setAge_low(String age_low) {
		this.age_low = age_low;
	}
	public void setBag_lend_cycle(String bag_lend_cycle) {
		this.bag_lend_cycle = bag_lend_cycle;
	}
	public void setBaginfo_desc(String baginfo_desc) {
		this.baginfo_desc = baginfo_desc;
	}
	public void setBaginfo_id(String baginfo_id) {
		this.baginfo_id = baginfo_id;
	}
	public void setBaginfo_label(String baginfo_label) {
		this.baginfo_label = baginfo_label;
	}
	public void setBaginfo_name(String baginfo_name) {
		this.baginfo_name = baginfo_name;
	}
	public void setBaginfo_type(String baginfo_type) {
		this.baginfo_type = baginfo_type;
	}
	public void setBrowse_times(String browse_times) {
		this.browse_times = browse_times;
	}
	public void setCollect_times(String collect_times) {
		this.collect_times = collect_times;
	}
	public void setLend_times(String lend_times) {
		this.lend_times = lend_times;
	}
	public void setBook1(Bag book1) {
		this.book1 = book1;
	}
	public void setBook2(Bag book2) {
		this.book2 = book2;
	}
	public void setBook3(Bag book3) {
		this.book3 = book3;
	}
	
	 public void setComment_score(String comment_score) {
        this.comment_score = comment_score;
    }
	 
	 public void setExpected_borrow_date(String expected_borrow_date) {
        this.expected_borrow_date = expected_borrow_date;
    }
	 
	  public void setStock_status(String stock_status) {
        this.stock_status = stock_status;
    }
	  
	  public void setStore_status(String store_status) {
        this.store_status = store_status;
    }
	 
	
	/**
	 * Returns true only when store_status is exactly "1"; "0", "01" or " 1" give false, and a
	 * store_status never set makes equals run on null and throw NullPointerException, so set it
	 * before calling.
	 */
	public boolean isCollection(){
		return store_status.equals("1")?true:false;
	}
}
