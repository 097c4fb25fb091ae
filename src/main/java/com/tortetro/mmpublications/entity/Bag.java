/*
 * Holds one book's catalogue data as plain text: age range, author, code, date, description, ISBN,
 * photo, price, publisher, title and type, plus bag_name, is_muster and type_name. Every one of
 * its 15 fields is a String with a plain getter and setter and no checks, so a field stays null
 * until set and numbers such as price or ages are never parsed here. It is Serializable because
 * Bagdetail, itself Serializable, holds up to three Bag references, and Java serialization fails
 * on any reachable object that is not.
 */
package com.tortetro.mmpublications.entity;

import java.io.Serializable;

public class Bag implements Serializable{

	/**
	 * age_high and age_low are kept as text, so comparing ranges needs parsing first; as Strings,
	 * "10" sorts before "9".
	 */
	private String age_high; 
	private String age_low; 
	private String bag_name; 
	private String book_author; 
	private String book_code; 
	private String book_date; 
	private String book_desc; 
	private String book_isbn; 
	private String book_photo; 
	/**
	 * Price stays a String, so whatever format it is set with is kept exactly, and any arithmetic
	 * must parse it first.
	 */
	private String book_price; 
	private String book_publish; 
	private String book_title; 
	private String book_type; 
	private String is_muster; 
	private String type_name; 
	public String getAge_high() {
		return age_high;
	}
	public String getAge_low() {
		return age_low;
	}
	public String getBag_name() {
		return bag_name;
	}
	public String getBook_author() {
		return book_author;
	}
	public String getBook_code() {
		return book_code;
	}
	public String getBook_date() {
		return book_date;
	}
	public String getBook_desc() {
		return book_desc;
	}
	public String getBook_isbn() {
		return book_isbn;
	}
	public String getBook_photo() {
		return book_photo;
	}
	public String getBook_price() {
		return book_price;
	}
	public String getBook_publish() {
		return book_publish;
	}
	public String getBook_title() {
		return book_title;
	}
	public String getBook_type() {
		return book_type;
	}
	public String getIs_muster() {
		return is_muster;
	}
	public String getType_name() {
		return type_name;
	}
	public void setAge_high(String age_high) {
		this.age_high = age_high;
	}
	public void setAge_low(String age_low) {
		this.age_low = age_low;
	}
	public void setBag_name(String bag_name) {
		this.bag_name = bag_name;
	}
	public void setBook_author(String book_author) {
		this.book_author = book_author;
	}
	public void setBook_code(String book_code) {
		this.book_code = book_code;
	}
	public void setBook_date(String book_date) {
		this.book_date = book_date;
	}
	public void setBook_desc(String book_desc) {
		this.book_desc = book_desc;
	}
	public void setBook_isbn(String book_isbn) {
		this.book_isbn = book_isbn;
	}
	public void setBook_photo(String book_photo) {
		this.book_photo = book_photo;
	}
	public void setBook_price(String book_price) {
		this.book_price = book_price;
	}
	public void setBook_publish(String book_publish) {
		this.book_publish = book_publish;
	}
	public void setBook_title(String book_title) {
		this.book_title = book_title;
	}
	public void setBook_type(String book_type) {
		this.book_type = book_type;
	}
	public void setIs_muster(String is_muster) {
		this.is_muster = is_muster;
	}
	public void setType_name(String type_name) {
		this.type_name = type_name;
	}
	
	
}
