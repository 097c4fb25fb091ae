/*
 * Holds a paper's detail: title, author and author photo, publish date, style, detail picture,
 * counts for admiration, comments, review times and stores, statuses for admiration and store,
 * plus a list of Modelbean entries. Every field is a String except the list, all start null, and
 * the accessors store and return values without conversion.
 */
package com.tortetro.mmpublications.bean.newspaper;

import java.util.List;

public class PaperdetailBean {
    /**
     * Returns the stored list object, not a copy, so edits through it change this bean; null when
     * never set.
     */
    public List<Modelbean> getModelbean() {
        return modelbean;
    }

    /**
     * Counts arrive as text; a count of "5" stays "5", so the caller parses it before adding to
     * it.
     */
    public String getPaper_admiration_count() {
        return paper_admiration_count;
    }

    /**
     * Status is a free string; nothing here limits it to particular values or ties it to the
     * matching count.
     */
    public String getPaper_admiration_status() {
        return paper_admiration_status;
    }

    public String getPaper_author() {
        return paper_author;
    }

    public String getPaper_author_photo() {
        return paper_author_photo;
    }

    public String getPaper_comment_count() {
        return paper_comment_count;
    }

    public String getPaper_detail_pic() {
        return paper_detail_pic;
    }

    public String getPaper_id() {
        return paper_id;
    }

    public String getPaper_publish_date() {
        return paper_publish_date;
    }

    public String getPaper_review_times() {
        return paper_review_times;
    }

    public String getPaper_store_count() {
        return paper_store_count;
    }

    public String getPaper_store_status() {
        return paper_store_status;
    }

    public String getPaper_style() {
        return paper_style;
    }

    public String getPaper_title() {
        return paper_title;
    }

    public void setModelbean(List<Modelbean> modelbean) {
        this.modelbean = modelbean;
    }

    public void setPaper_admiration_count(String paper_admiration_count) {
        this.paper_admiration_count = paper_admiration_count;
    }

    public void setPaper_admiration_status(String paper_admiration_status) {
        this.paper_admiration_status = paper_admiration_status;
    }

    public void setPaper_author(String paper_author) {
        this.paper_author = paper_author;
    }

    public void setPaper_author_photo(String paper_author_photo) {
        this.paper_author_photo = paper_author_photo;
    }

    public void setPaper_comment_count(String paper_comment_count) {
        this.paper_comment_count = paper_comment_count;
    }

    public void setPaper_detail_pic(String paper_detail_pic) {
        this.paper_detail_pic = paper_detail_pic;
    }

    public void setPaper_id(String paper_id) {
        this.paper_id = paper_id;
    }

    public void setPaper_publish_date(String paper_publish_date) {
        this.paper_publish_date = paper_publish_date;
    }

    public void setPaper_review_times(String paper_review_times) {
        this.paper_review_times = paper_review_times;
    }

    public void setPaper_store_count(String paper_store_count) {
        this.paper_store_count = paper_store_count;
    }

    public void setPaper_store_status(String paper_store_status) {
        this.paper_store_status = paper_store_status;
    }

    public void setPaper_style(String paper_style) {
        this.paper_style = paper_style;
    }

    public void setPaper_title(String paper_title) {
        this.paper_title = paper_title;
    }



    private String paper_admiration_count;
    private String paper_admiration_status;
    private String paper_author;
    private String paper_author_photo;
    private String paper_comment_count;
    private String paper_detail_pic;
    private String paper_id;
    private String paper_publish_date;
    private String paper_review_times;
    private String paper_store_count;
    private String paper_store_status;
    private String paper_style;
    private String paper_title;
    /**
     * Keeps whatever order the list had when set; nothing here sorts or filters it.
     */
    private List<Modelbean> modelbean;


}
