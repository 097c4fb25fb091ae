/*
 * Plain data holder for one book-bag record: the bag's catalogue details (titles, ISBN codes,
 * photos, age range, labels), its stock and lend history, and the customer and pick-up site tied
 * to a loan, plus nested collections. Nearly every value is kept as a String, counts and dates
 * included, so callers parse and format them and get null for anything never set. Accessors only
 * store and return references; nothing is validated, copied or derived, and no setter touches
 * another field. The type nests in its own list field, so one instance can wrap many records.
 */
package com.tortetro.mmpublications.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable, so writing an instance also walks every non-null field, including the
 * site objects and the nested list; any non-serializable object reached there makes the write fail
 * with NotSerializableException.
 */
public class LibraryInformation implements Serializable{
	
	/**
	 * Fixed at 1L, so the stream identity stays the same when fields change; streams written
	 * before a field was added still load, with the new field left null.
	 */
	private static final long serialVersionUID = 1L;
	//书包信息
	private String stock_status;//可借数量
	/**
	 * Photos 1 to 5, codes 1 to 3 and titles 1 to 3 are separate numbered slots rather than a
	 * list, so any slot never set stays null.
	 */
	private String book_photo1;//书籍图片1
	/**
	 * Age bounds are strings, and nothing here checks that age_low is not above age_high.
	 */
	private String age_high;//最高适用年龄
	private String baginfo_desc;//实物介绍
	private String book_code1;//本1ISBN编码
	private String book_code2;//本2ISBN编码
	private String book_code3;//本3ISBN编码
	private String book_title1;//本1标题
	private String book_title2;//本2标题
	private String book_title3;//本3标题
	private String book_photo5;//书籍图片5
	private String book_photo4;//书籍图片4
	private String baginfo_name;//书包名称
	private String baginfo_type;//实物类型
	/**
	 * Spelled internalabel, and its accessors use the same spelling, so any mapping by property
	 * name must match it exactly.
	 */
	private String internalabel;//内部标签
	private String baginfo_id;//实物ID
	private String bagstore_id;//书包库存ID
	private String site_id;//借还站点ID
	private String age_low;//最低适用年龄
	private String baginfo_label;//实物标签
	private String book_photo2;//书籍图片2
	private String book_photo3;//书籍图片3
	
	private String comment_score;//评论评分
	
	private String store_date;
	
	/**
	 * contact_phone, customer_phone and recipient_phone are independent fields; setting one never
	 * fills the others.
	 */
	private String contact_phone;
	/**
	 * Fields from here to site_name describe one borrowing of the bag. Dates and counts are
	 * strings, so plain string order only sorts dates correctly when every value shares one
	 * fixed-width format.
	 */
	private String browse_times;//浏览次数
	private String lend_date;//借出时间
	private String customer_phone;//客户手机号码
	private String lend_score;//借出评分
	private String book_photo;//书籍图片
	private String book_title;//书籍标题
	private String plan_id;//套餐计划ID
	private String collect_times;//收藏次数
	private String lend_times;//借阅次数
	private String lend_status;//借出状态
	/**
	 * Renewal flag is a string, so compare it with equals rather than ==.
	 */
	private String can_delay;//能否续借
	private String back_date;//归还时间
	private String latebagout_date;//迟配书包寄出时间
	private String lateback_date;//归还逾期时间
	/**
	 * Total is text and is not kept in step with the size of list.
	 */
	private String count;//总数
	private String customer_id;//用户ID
	private String latebagget_date;//迟配书包领取时间
	private String site_lendno;//站点取还号
	private String site_address;//借还站点地址
	private String lend_id;//借还ID
	private String site_name;//借还站点名
	private String recipient_phone;
	private String recipient_name;
	
	/**
	 * One string rather than a start and end pair; nothing here splits it into bounds.
	 */
	private String date_range;

	private String lend_desc;
	
	/**
	 * siteList and site are independent: setting the list does not choose a site, and site need
	 * not be an element of siteList.
	 */
	private List<SiteDetialRltData> siteList;
	private SiteDetialRltData site;
	
	/**
	 * Self-typed list, so each element may in turn hold its own list.
	 */
	private List<LibraryInformation> list;
	
	/**
	 * Accessors follow the underscored field names, e.g. getLend_desc for lend_desc, do no checks,
	 * and return exactly the reference last set, or null.
	 */
	public String getLend_desc() {
		return lend_desc;
	}
	public void setLend_desc(String lend_desc) {
		this.lend_desc = lend_desc;
	}
	public String getInternalabel() {
		return internalabel;
	}
	public void setInternalabel(String internalabel) {
		this.internalabel = internalabel;
	}
	/**
	 * Returns the stored list itself, not a copy, so adding to it changes this object.
	 */
	public List<SiteDetialRltData> getSiteList() {
		return siteList;
	}
	public void setSiteList(List<SiteDetialRltData> siteList) {
		this.siteList = siteList;
	}
	public SiteDetialRltData getSite() {
		return site;
	}
	public void setSite(SiteDetialRltData site) {
		this.site = site;
	}
	public String getContact_phone() {
		return contact_phone;
	}
	public void setContact_phone(String contact_phone) {
		this.contact_phone = contact_phone;
	}
	public String getRecipient_phone() {
		return recipient_phone;
	}
	public void setRecipient_phone(String recipient_phone) {
		this.recipient_phone = recipient_phone;
	}
	public String getRecipient_name() {
		return recipient_name;
	}
	public void setRecipient_name(String recipient_name) {
		this.recipient_name = recipient_name;
	}
	public String getDate_range() {
		return date_range;
	}
	public void setDate_range(String date_range) {
		this.date_range = date_range;
	}
	public String getAge_high() {
		return age_high;
	}
	public void setAge_high(String age_high) {
		this.age_high = age_high;
	}
	public String getAge_low() {
		return age_low;
	}
	public void setAge_low(String age_low) {
		this.age_low = age_low;
	}
	public String getBack_date() {
		return back_date;
	}
	public void setBack_date(String back_date) {
		this.back_date = back_date;
	}
	public String getBaginfo_desc() {
		return baginfo_desc;
	}
	public void setBaginfo_desc(String baginfo_desc) {
		this.baginfo_desc = baginfo_desc;
	}
	public String getBaginfo_id() {
		return baginfo_id;
	}
	public void setBaginfo_id(String baginfo_id) {
		this.baginfo_id = baginfo_id;
	}
	public String getBaginfo_label() {
		return baginfo_label;
	}
	public void setBaginfo_label(String baginfo_label) {
		this.baginfo_label = baginfo_label;
	}
	public String getBaginfo_name() {
		return baginfo_name;
	}
	public void setBaginfo_name(String baginfo_name) {
		this.baginfo_name = baginfo_name;
	}
	public String getBaginfo_type() {
		return baginfo_type;
	}
	public void setBaginfo_type(String baginfo_type) {
		this.baginfo_type = baginfo_type;
	}
	public String getBagstore_id() {
		return bagstore_id;
	}
	public void setBagstore_id(String bagstore_id) {
		this.bagstore_id = bagstore_id;
	}
	public String getBook_code1() {
		return book_code1;
	}
	public void setBook_code1(String book_code1) {
		this.book_code1 = book_code1;
	}
	public String getBook_code2() {
		return book_code2;
	}
	public void setBook_code2(String book_code2) {
		this.book_code2 = book_code2;
	}
	public String getBook_code3() {
		return book_code3;
	}
	public void setBook_code3(String book_code3) {
		this.book_code3 = book_code3;
	}
	public String getBook_photo() {
		return book_photo;
	}
	public void setBook_photo(String book_photo) {
		this.book_photo = book_photo;
	}
	public String getBook_photo1() {
		return book_photo1;
	}
	public void setBook_photo1(String book_photo1) {
		this.book_photo1 = book_photo1;
	}
	public String getBook_photo2() {
		return book_photo2;
	}
	public void setBook_photo2(String book_photo2) {
		this.book_photo2 = book_photo2;
	}
	public String getBook_photo3() {
		return book_photo3;
	}
	public void setBook_photo3(String book_photo3) {
		this.book_photo3 = book_photo3;
	}
	public String getBook_photo4() {
		return book_photo4;
	}
	public void setBook_photo4(String book_photo4) {
		this.book_photo4 = book_photo4;
	}
	public String getBook_photo5() {
		return book_photo5;
	}
	public void setBook_photo5(String book_photo5) {
		this.book_photo5 = book_photo5;
	}
	public String getBook_title() {
		return book_title;
	}
	public void setBook_title(String book_title) {
		this.book_title = book_title;
	}
	public String getBook_title1() {
		return book_title1;
	}
	public void setBook_title1(String book_title1) {
		this.book_title1 = book_title1;
	}
	public String getBook_title2() {
		return book_title2;
	}
	public void setBook_title2(String book_title2) {
		this.book_title2 = book_title2;
	}
	public String getBook_title3() {
		return book_title3;
	}
	public void setBook_title3(String book_title3) {
		this.book_title3 = book_title3;
	}
	public String getBrowse_times() {
		return browse_times;
	}
	public void setBrowse_times(String browse_times) {
		this.browse_times = browse_times;
	}
	public String getCan_delay() {
		return can_delay;
	}
	public void setCan_delay(String can_delay) {
		this.can_delay = can_delay;
	}
	public String getCollect_times() {
		return collect_times;
	}
	public void setCollect_times(String collect_times) {
		this.collect_times = collect_times;
	}
	public String getComment_score() {
		return comment_score;
	}
	public void setComment_score(String comment_score) {
		this.comment_score = comment_score;
	}
	public String getCount() {
		return count;
	}
	public void setCount(String count) {
		this.count = count;
	}
	public String getCustomer_id() {
		return customer_id;
	}
	public void setCustomer_id(String customer_id) {
		this.customer_id = customer_id;
	}
	public String getCustomer_phone() {
		return customer_phone;
	}
	public void setCustomer_phone(String customer_phone) {
		this.customer_phone = customer_phone;
	}
	public String getLateback_date() {
		return lateback_date;
	}
	public void setLateback_date(String lateback_date) {
		this.lateback_date = lateback_date;
	}
	public String getLatebagget_date() {
		return latebagget_date;
	}
	public void setLatebagget_date(String latebagget_date) {
		this.latebagget_date = latebagget_date;
	}
	public String getLatebagout_date() {
		return latebagout_date;
	}
	public void setLatebagout_date(String latebagout_date) {
		this.latebagout_date = latebagout_date;
	}
	public String getLend_date() {
		return lend_date;
	}
	public void setLend_date(String lend_date) {
		this.lend_date = lend_date;
	}
	public String getLend_id() {
		return lend_id;
	}
	public void setLend_id(String lend_id) {
		this.lend_id = lend_id;
	}
	public String getLend_score() {
		return lend_score;
	}
	public void setLend_score(String lend_score) {
		this.lend_score = lend_score;
	}
	public String getLend_status() {
		return lend_status;
	}
	public void setLend_status(String lend_status) {
		this.lend_status = lend_status;
	}
	public String getLend_times() {
		return lend_times;
	}
	public void setLend_times(String lend_times) {
		this.lend_times = lend_times;
	}
	public String getPlan_id() {
		return plan_id;
	}
	public void setPlan_id(String plan_id) {
		this.plan_id = plan_id;
	}
	public String getSite_address() {
		return site_address;
	}
	public void setSite_address(String site_address) {
		this.site_address = site_address;
	}
	public String getSite_id() {
		return site_id;
	}
	public void setSite_id(String site_id) {
		this.site_id = site_id;
	}
	public String getSite_lendno() {
		return site_lendno;
	}
	public void setSite_lendno(String site_lendno) {
		this.site_lendno = site_lendno;
	}
	public String getSite_name() {
		return site_name;
	}
	public void setSite_name(String site_name) {
		this.site_name = site_name;
	}
	public String getStock_status() {
		return stock_status;
	}
	public void setStock_status(String stock_status) {
		this.stock_status = stock_status;
	}
	public String getStore_date() {
		return store_date;
	}
	public void setStore_date(String store_date) {
		this.store_date = store_date;
	}
	public List<LibraryInformation> getList() {
		return list;
	}
	/**
	 * Keeps the caller's list by reference; later changes to that list show through getList.
	 */
	public void setList(List<LibraryInformation> list) {
		this.list = list;
	}
}
