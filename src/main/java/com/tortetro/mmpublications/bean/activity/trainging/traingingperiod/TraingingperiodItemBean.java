/*
 * Carries one training period as returned in Ans4TraingingperiodBean.rlt_data, as plain get/set
 * pairs with no logic. Every field is a String, including ones that look numeric or flag-like, so
 * callers convert them themselves.
 */
package com.tortetro.mmpublications.bean.activity.trainging.traingingperiod;

public class TraingingperiodItemBean {
    /**
     * Same field name as the training_id sent by Ask4TraingingperiodBean.
     */
    private String training_id;
    private String course_id;
    private String course_name;
    private String period_id;
    /**
     * Held as text, so ordering by it needs parsing first, since String order puts "10" before
     * "9".
     */
    private String period_pos;
    private String period_date_eng;
    private String training_name;
    /**
     * period_date_interval, period_date_eng and training_period_date are all unparsed Strings; no
     * date type or format is enforced here.
     */
    private String period_date_interval;
    /**
     * Also text; Integer.parseInt or Double.parseDouble throws NumberFormatException on null or an
     * empty String, so guard before converting.
     */
    private String period_percent;
    private  String training_period_status;
    /**
     * Flag stored as a String; compare it with equals, not ==, because == tests identity rather
     * than content.
     */
    private String isdownload;
    private String period_name;
    private String period_desc;
    private String period_pic;
    private String training_period_date;
    /**
     * Like isdownload, a String, so checks on it must use equals.
     */
    private String period_lock;

    public String getCourse_id() {
        return course_id;
    }

    public String getCourse_name() {
        return course_name;
    }

    public String getIsdownload() {
        return isdownload;
    }

    public String getPeriod_date_eng() {
        return period_date_eng;
    }

    public String getPeriod_date_interval() {
        return period_date_interval;
    }

    public String getPeriod_desc() {
        return period_desc;
    }

    public String getPeriod_id() {
        return period_id;
    }

    public String getPeriod_lock() {
        return period_lock;
    }

    public String getPeriod_name() {
        return period_name;
    }

    public String getPeriod_percent() {
        return period_percent;
    }

    public String getPeriod_pic() {
        return period_pic;
    }

    public String getPeriod_pos() {
        return period_pos;
    }

    public String getTraining_id() {
        return training_id;
    }

    public String getTraining_name() {
        return training_name;
    }

    public String getTraining_period_date() {
        return training_period_date;
    }

    public String getTraining_period_status() {
        return training_period_status;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public void setIsdownload(String isdownload) {
        this.isdownload = isdownload;
    }

    public void setPeriod_date_eng(String period_date_eng) {
        this.period_date_eng = period_date_eng;
    }

    public void setPeriod_date_interval(String period_date_interval) {
        this.period_date_interval = period_date_interval;
    }

    public void setPeriod_desc(String period_desc) {
        this.period_desc = period_desc;
    }

    public void setPeriod_id(String period_id) {
        this.period_id = period_id;
    }

    public void setPeriod_lock(String period_lock) {
        this.period_lock = period_lock;
    }

    public void setPeriod_name(String period_name) {
        this.period_name = period_name;
    }

    public void setPeriod_percent(String period_percent) {
        this.period_percent = period_percent;
    }

    public void setPeriod_pic(String period_pic) {
        this.period_pic = period_pic;
    }

    public void setPeriod_pos(String period_pos) {
        this.period_pos = period_pos;
    }

    public void setTraining_id(String training_id) {
        this.training_id = training_id;
    }

    public void setTraining_name(String training_name) {
        this.training_name = training_name;
    }

    public void setTraining_period_date(String training_period_date) {
        this.training_period_date = training_period_date;
    }

    public void setTraining_period_status(String training_period_status) {
        this.training_period_status = training_period_status;
    }
}
