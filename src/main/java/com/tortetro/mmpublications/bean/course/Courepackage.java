/*
 * Serializable bean describing one package: its id, name, description, delivery status and several
 * prices, plus two boolean flags. Every price is held as a String, so any arithmetic or comparison
 * needs the caller to parse it first. All values come in through setters with no checks.
 */
package com.tortetro.mmpublications.bean.course;

import java.io.Serializable;

public class Courepackage implements Serializable {
	private static final long serialVersionUID = 1L;
	private String package_delivery_status;
	private String package_desc;
	private String package_id;
	/**
	 * List, sale and renewal prices are kept as separate Strings with no link between them.
	 */
	private String package_listprice;
	private String package_name;
	private String package_price;
	private String package_renewprice;
	/**
	 * Held as a String like the prices, so a missing fee reads as null rather than zero.
	 */
	private String scholarship_fee;
	/**
	 * Both flags start false; their getters are isfirst() and isonclick(), and their setters take
	 * the flag value unchanged.
	 */
	private boolean isfirst;
	private boolean isonclick;

	public String getPackage_delivery_status() {
		return package_delivery_status;
	}

	public String getPackage_desc() {
		return package_desc;
	}

	public String getPackage_id() {
		return package_id;
	}

	public String getPackage_listprice() {
		return package_listprice;
	}

	public String getPackage_name() {
		return package_name;
	}

	public String getPackage_price() {
		return package_price;
	}

	public String getPackage_renewprice() {
		return package_renewprice;
	}
	
	public String getScholarship_fee() {
		return scholarship_fee;
	}
	
	public boolean isfirst() {
		return isfirst;
	}
	
	public boolean isonclick() {
		return isonclick;
	}

	public void setIsfirst(boolean isfirst) {
		this.isfirst = isfirst;
	}
	
	public void setIsonclick(boolean isonclick) {
		this.isonclick = isonclick;
	}

	public void setPackage_delivery_status(String package_delivery_status) {
		this.package_delivery_status = package_delivery_status;
	}

	public void setPackage_desc(String package_desc) {
		this.package_desc = package_desc;
	}

	public void setPackage_id(String package_id) {
		this.package_id = package_id;
	}

	public void setPackage_listprice(String package_listprice) {
		this.package_listprice = package_listprice;
	}

	public void setPackage_name(String package_name) {
		this.package_name = package_name;
	}

	public void setPackage_price(String package_price) {
		this.package_price = package_price;
	}

	public void setPackage_renewprice(String package_renewprice) {
		this.package_renewprice = package_renewprice;
	}

	public void setScholarship_fee(String scholarship_fee) {
		this.scholarship_fee = scholarship_fee;
	}
}
