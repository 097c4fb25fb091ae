/*
 * Describes one gift bag: its age band, name, type, label and description, up to three featured
 * books, and browse, collect and lend counters. The books are kept in three numbered slots rather
 * than a list, so a bag holds at most three and every book change touches the matching numbered
 * fields together. Numeric values are ints, so any that are never set stay 0 instead of null.
 */
package com.tortetro.mmpublications.bean;

public class Bags {
	/**
	 * The age band is two ints; nothing here checks that age_low is below age_high, and both are 0
	 * until set.
	 */
	private int age_high;					//年龄段高段
	private int age_low;					//年龄段底段
	private String baginfo_desc;			 //描述信息
	private int baginfo_id;					//礼包id
	private String baginfo_label;			//标签
	
	private String baginfo_name;			//礼包名称
	private String baginfo_type;			//主题类型
	/**
	 * The book codes, photos and titles line up by their number suffix: book_code1, book_photo1
	 * and book_title1 describe the same book.
	 */
	private int book_code1;
	private int book_code2;
	private int book_code3;
	
	/**
	 * Photo values are stored as given; any path or URL prefix has to be added by the caller.
	 */
	private String book_photo1;
	private String book_photo2;
	private String book_photo3;
	private String book_title1;
	private String book_title2;
	
	private String book_title3;
	/**
	 * Counters stay 0 if the source leaves them out, so 0 does not tell "never viewed" apart from
	 * "not reported".
	 */
	private int browse_times;				//浏览次数
	private int collect_times;				//收藏次数
	private int lend_times;					//借阅次数
	public int getAge_high() {
		return age_high;
	}
	public int getAge_low() {
		return age_low;
	}
	public String getBaginfo_desc() {
		return baginfo_desc;
	}
	public int getBaginfo_id() {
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
	/**
	 * A slot that was never filled returns 0 here and null from the matching photo and title
	 * getters.
	 */
	public int getBook_code1() {
		return book_code1;
	}
	public int getBook_code2() {
		return book_code2;
	}
	public int getBook_code3() {
		return book_code3;
	}
	
	public String getBook_photo1() {
		return book_photo1;
	}
	public String getBook_photo2() {
		return book_photo2;
	}
	public String getBook_photo3() {
		return book_photo3;
	}
	public String getBook_title1() {
		return book_title1;
	}
	public String getBook_title2() {
		return book_title2;
	}
	public String getBook_title3() {
		return book_title3;
	}

	public int getBrowse_times() {
		return browse_times;
	}
	public int getCollect_times() {
		return collect_times;
	}
	public int getLend_times() {
		return lend_times;
	}
	public void setAge_high(int age_high) {
		
		this.age_high = age_high;
	}
	public void setAge_low(int age_low) {
		
		this.age_low = age_low;
	}
	public void setBaginfo_desc(String baginfo_desc) {
		
		this.baginfo_desc = baginfo_desc;
	}
	public void setBaginfo_id(int baginfo_id) {
		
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
	public void setBook_code1(int book_code1) {
		
		this.book_code1 = book_code1;
	}
	public void setBook_code2(int book_code2) {
		
		this.book_code2 = book_code2;
	}
	public void setBook_code3(int book_code3) {
		
		this.book_code3 = book_code3;
	}
	public void setBook_photo1(String book_photo1) {
		
		this.book_photo1 = book_photo1;
	}
	public void setBook_photo2(String book_photo2) {
		
		this.book_photo2 = book_photo2;
	}
	public void setBook_photo3(String book_photo3) {
		
		this.book_photo3 = book_photo3;
	}
	public void setBook_title1(String book_title1) {
		
		this.book_title1 = book_title1;
	}
	public void setBook_title2(String book_title2) {
		
		this.book_title2 = book_title2;
	}
	public void setBook_title3(String book_title3) {
		
		this.book_title3 = book_title3;
	}
	public void setBrowse_times(int browse_times) {
		
		this.browse_times = browse_times;
	}
	public void setCollect_times(int collect_times) {
		
		this.collect_times = collect_times;
	}
	public void setLend_times(int lend_times) {
		
		this.lend_times = lend_times;
	}
	
	
}
