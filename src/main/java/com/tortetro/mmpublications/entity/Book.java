/*
 * Describes a book for display in one of two shapes, chosen by constructor: a borrow record
 * (borrowed name, icon id, number, status, return time, hub) or a summary (name, icon id, score,
 * summary). Only bookIconId is set by both; the other shape's fields stay null. There are no
 * setters, so values are fixed once built.
 */
package com.tortetro.mmpublications.entity;

/**
 * 书籍的实体类
 * 
 */
public class Book {
	private int bookIconId;
	private String bookName;
	private String bookScore;
	private String bookSummary;
	
	private String borrowBookName;
	private String borrowBooksNo;
	private String borrowStatus;
	private String returnTime;
	private String booksHub;

	public Book(String borrowBookName, int bookIconId, String borrowBooksNo, String borrowStatus, String returnTime, String booksHub) {
		this.borrowBookName = borrowBookName;
		this.bookIconId = bookIconId;
		this.borrowBooksNo = borrowBooksNo;
		this.borrowStatus = borrowStatus;
		this.returnTime = returnTime;
		this.booksHub = booksHub;
	}

	/**
	 * Score is text here, so a value like "8.5" is kept exactly as given, not rounded or parsed.
	 */
	public Book(String bookName, int bookIconId, String bookScore, String bookSummary) {
		this.bookName = bookName;
		this.bookIconId = bookIconId;
		this.bookScore = bookScore;
		this.bookSummary = bookSummary;
	}

	public String getBooksHub() {
		return booksHub;
	}

	public String getBorrowBooksNo() {
		return borrowBooksNo;
	}

	public String getBorrowStatus() {
		return borrowStatus;
	}

	public String getReturnTime() {
		return returnTime;
	}

	public int getbookIconId() {
		return bookIconId;
	}

	public String getbookName() {
		return bookName;
	}

	public String getbookScore() {
		return bookScore;
	}

	public String getbookSummary() {
		return bookSummary;
	}

	public String getborrowBookName() {
		return borrowBookName;
	}

}
