/*
 * Mutable bean mixing bill lookup fields (customer, bill and lend ids, paging) with bill details,
 * a bag reference, a delay coupon and a list of Comment entries, plus a selection flag. Every
 * field starts null except isChecked, which starts false. There is no constructor logic, so
 * callers build it through setters.
 */
package com.tortetro.mmpublications.bean.request;

import com.tortetro.mmpublications.bean.BillLockDelayCouponLessBean;
import com.tortetro.mmpublications.bean.Request;
import com.tortetro.mmpublications.entity.Comment;

import java.util.List;

public class BillLockRequest extends Request {

	private String customer_id;

	private String customer_phone;

	private String bill_id;

	private String lend_id;

	/**
	 * page_id and count are strings here, unlike the int paging fields of the other requests, so
	 * any numeric format is up to the caller.
	 */
	private String page_id;

	private String count;

	// 是否被选中管理
	private boolean isChecked = false;

	private String bill_type;
	private String bill_subtype;
	private String bill_value;
	private String bill_reason;
	private String bill_status;
	private String bill_date;
	private String baginfo_id;
	private String baginfo_name;
	/**
	 * Declared as Object, so setDelaycoupon accepts a value of any type.
	 */
	private Object delaycoupon;

	/**
	 * Typed coupon field kept apart from delaycoupon; setting one does not change the other.
	 */
	private BillLockDelayCouponLessBean delayCouponLessBean;

	/**
	 * List of Comment entries; setBill stores the caller's list reference rather than a copy.
	 */
	private List<Comment> bill;

	public String getCustomer_id() {
		return customer_id;
	}

	public String getCustomer_phone() {
		return customer_phone;
	}

	public String getBill_id() {
		return bill_id;
	}

	public String getLend_id() {
		return lend_id;
	}

	public String getPage_id() {
		return page_id;
	}

	public String getCount() {
		return count;
	}

	public String getBill_type() {
		return bill_type;
	}

	public String getBill_subtype() {
		return bill_subtype;
	}

	public String getBill_value() {
		return bill_value;
	}

	public String getBill_reason() {
		return bill_reason;
	}

	public String getBill_status() {
		return bill_status;
	}

	public String getBill_date() {
		return bill_date;
	}

	public String getBaginfo_id() {
		return baginfo_id;
	}

	public String getBaginfo_name() {
		return baginfo_name;
	}


	public BillLockDelayCouponLessBean getDelayCouponLessBean() {
		return delayCouponLessBean;
	}

	public List<Comment> getBill() {
		return bill;
	}

	public void setCustomer_id(String customer_id) {
		this.customer_id = customer_id;
	}

	public void setCustomer_phone(String customer_phone) {
		this.customer_phone = customer_phone;
	}

	public void setBill_id(String bill_id) {
		this.bill_id = bill_id;
	}

	public void setLend_id(String lend_id) {
		this.lend_id = lend_id;
	}

	public void setPage_id(String page_id) {
		this.page_id = page_id;
	}

	public void setCount(String count) {
		this.count = count;
	}

	public void setBill_type(String bill_type) {
		this.bill_type = bill_type;
	}

	public void setBill_subtype(String bill_subtype) {
		this.bill_subtype = bill_subtype;
	}

	public void setBill_value(String bill_value) {
		this.bill_value = bill_value;
	}

	public void setBill_reason(String bill_reason) {
		this.bill_reason = bill_reason;
	}

	public void setBill_status(String bill_status) {
		this.bill_status = bill_status;
	}

	public void setBill_date(String bill_date) {
		this.bill_date = bill_date;
	}

	public void setBaginfo_id(String baginfo_id) {
		this.baginfo_id = baginfo_id;
	}

	public void setBaginfo_name(String baginfo_name) {
		this.baginfo_name = baginfo_name;
	}


	public void setDelayCouponLessBean(
			BillLockDelayCouponLessBean delayCouponLessBean) {
		this.delayCouponLessBean = delayCouponLessBean;
	}

	public void setBill(List<Comment> bill) {
		this.bill = bill;
	}

	/**
	 * Selection flag, false on a new instance and changed only by setChecked; no other field
	 * depends on it.
	 */
	public boolean isChecked() {
		return isChecked;
	}

	public void setChecked(boolean isChecked) {
		this.isChecked = isChecked;
	}

	public void setDelaycoupon(Object delaycoupon) {
		this.delaycoupon = delaycoupon;
	}




}
