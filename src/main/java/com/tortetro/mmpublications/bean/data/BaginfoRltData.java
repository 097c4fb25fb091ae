/*
 * Detail record for one bag: id, name, type, label and description, an age range split into low
 * and high, stock and store status, lend, collect and browse counts, a comment score, and three
 * Book slots. All scalar fields are strings with plain accessors, nothing is parsed or checked,
 * and every field is null until set.
 */
package com.tortetro.mmpublications.bean.data;

import com.tortetro.mmpublications.entity.Book;

/**
 * Description:   书包详情
 */
public class BaginfoRltData {

    private String baginfo_type;
    /**
     * Age high and age low are separate strings; nothing ensures low is not above high, and both
     * need parsing before comparison, e.g. low 3 and high 6 as numbers.
     */
    private String age_high;
    private String stock_status;
    /**
     * Lend, collect and browse counts are strings, so adding 1 to one of them means parsing it,
     * incrementing, and writing the new text back through its setter.
     */
    private String lend_times;
    private String baginfo_name;
    private String collect_times;
    private String baginfo_desc;
    private String baginfo_id;
    private String baginfo_label;
    private String age_low;
    private String store_status;
    /**
     * Comment score is a string, and no scale or rounding is applied here.
     */
    private String comment_score;
    private String browse_times;
    /**
     * The bag's books are held in three fixed fields rather than a list, so there is no slot for a
     * fourth book, and any of the three stays null if not set.
     */
    private Book book1;
    private Book book2;
    private Book book3;
    public String getBaginfo_type() {
        return baginfo_type;
    }

    public String getAge_high() {
        return age_high;
    }



    public String getStock_status() {
        return stock_status;
    }


    public String getLend_times() {
        return lend_times;
    }

    public String getBaginfo_name() {
        return baginfo_name;
    }

    public String getCollect_times() {
        return collect_times;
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

    public String getAge_low() {
        return age_low;
    }


    public String getStore_status() {
        return store_status;
    }


    public String getComment_score() {
        return comment_score;
    }


    public String getBrowse_times() {
        return browse_times;
    }


    public Book getBook1() {
        return book1;
    }

    public Book getBook2() {
        return book2;
    }

    public Book getBook3() {
        return book3;
    }

    public void setBaginfo_type(String baginfo_type) {
        this.baginfo_type = baginfo_type;
    }

    public void setAge_high(String age_high) {
        this.age_high = age_high;
    }


    public void setStock_status(String stock_status) {
        this.stock_status = stock_status;
    }

    public void setLend_times(String lend_times) {
        this.lend_times = lend_times;
    }


    public void setBaginfo_name(String baginfo_name) {
        this.baginfo_name = baginfo_name;
    }

    public void setCollect_times(String collect_times) {
        this.collect_times = collect_times;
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

    public void setAge_low(String age_low) {
        this.age_low = age_low;
    }


    public void setStore_status(String store_status) {
        this.store_status = store_status;
    }


    public void setComment_score(String comment_score) {
        this.comment_score = comment_score;
    }


    public void setBrowse_times(String browse_times) {
        this.browse_times = browse_times;

    }

    public void setBook1(Book book1) {
        this.book1 = book1;
    }

    public void setBook2(Book book2) {
        this.book2 = book2;
    }
    public void setBook3(Book book3) {
        this.book3 = book3;
    }
}
