/*
 * Plain data holder for one wecourse entry in a WeicourselistRltDataBean page, with nine string
 * fields and a getter and setter for each; it has no constructor or checks.
 */
package com.tortetro.mmpublications.bean.home;

public class WeicourseBean {

    private String paper_id;
    private String wecourse_author;
    private String wecourse_id;
    private String wecourse_list_pic;
    /**
     * wecourse_publish_date is raw text; no date parsing or format rule is applied here, so any
     * date handling belongs to the caller.
     */
    private String wecourse_publish_date;
    /**
     * wecourse_review_times is also text; numeric use needs parsing, and a non-numeric value would
     * make Integer.parseInt throw.
     */
    private String wecourse_review_times;
    private String wecourse_status;
    private String wecourse_title;
    /**
     * wecourse_type and wecourse_status are free strings with no set of allowed values enforced
     * here.
     */
    private String wecourse_type;

    public String getPaper_id() {
        return paper_id;
    }

    public String getWecourse_author() {
        return wecourse_author;
    }

    public String getWecourse_id() {
        return wecourse_id;
    }

    public String getWecourse_list_pic() {
        return wecourse_list_pic;
    }

    public String getWecourse_publish_date() {
        return wecourse_publish_date;
    }

    public String getWecourse_review_times() {
        return wecourse_review_times;
    }

    public String getWecourse_status() {
        return wecourse_status;
    }

    public String getWecourse_title() {
        return wecourse_title;
    }

    public String getWecourse_type() {
        return wecourse_type;
    }

    public void setPaper_id(String paper_id) {
        this.paper_id = paper_id;
    }

    public void setWecourse_author(String wecourse_author) {
        this.wecourse_author = wecourse_author;
    }

    public void setWecourse_id(String wecourse_id) {
        this.wecourse_id = wecourse_id;
    }

    public void setWecourse_list_pic(String wecourse_list_pic) {
        this.wecourse_list_pic = wecourse_list_pic;
    }

    public void setWecourse_publish_date(String wecourse_publish_date) {
        this.wecourse_publish_date = wecourse_publish_date;
    }

    public void setWecourse_review_times(String wecourse_review_times) {
        this.wecourse_review_times = wecourse_review_times;
    }

    public void setWecourse_status(String wecourse_status) {
        this.wecourse_status = wecourse_status;
    }

    public void setWecourse_title(String wecourse_title) {
        this.wecourse_title = wecourse_title;
    }

    public void setWecourse_type(String wecourse_type) {
        this.wecourse_type = wecourse_type;
    }
}
