/*
 * One entry of the recommended course list, held in RmdCourseRltDataBean.courseList. It only
 * stores values. Every field is a String with a matching getter and setter and no checks, so
 * counts, fees and statuses pass through unparsed. Any field left unset stays null.
 */
package com.tortetro.mmpublications.bean.course.scholarship;

public class RmdCourseItemBean {

    private String course_name ;
    private String course_id ;
    private String course_desc ;
    /**
     * The detail, list and recommend pictures are three separate fields. Each is read on its own,
     * so one can be null while another is set.
     */
    private String course_detail_pic ;
    private String course_list_pic ;
    private String course_recommend_pic ;
    private String course_age_range ;
    /**
     * These counts are strings, not ints. A caller that sums or compares them must parse them and
     * handle null or non-numeric text itself.
     */
    private String course_comment_count ;
    private String course_order_count ;
    /**
     * Order and course status are opaque strings here, and the bean defines no allowed values.
     */
    private String course_order_status ;
    private String course_price_desc ;
    private String course_status ;
    /**
     * Both fee fields are kept as text. This class does no currency or rounding work, so
     * formatting is left to whoever reads the value.
     */
    private String recommend_fee ;
    private String scholarship_fee ;
    /**
     * Stored as a string, not a boolean, and its meaning is left to the caller.
     */
    private String show_lesson ;

    public String getCourse_age_range() {
        return course_age_range;
    }

    public String getCourse_comment_count() {
        return course_comment_count;
    }

    public String getCourse_desc() {
        return course_desc;
    }

    public String getCourse_detail_pic() {
        return course_detail_pic;
    }

    public String getCourse_id() {
        return course_id;
    }

    public String getCourse_list_pic() {
        return course_list_pic;
    }

    public String getCourse_name() {
        return course_name;
    }

    public String getCourse_order_count() {
        return course_order_count;
    }

    public String getCourse_order_status() {
        return course_order_status;
    }

    public String getCourse_price_desc() {
        return course_price_desc;
    }

    public String getCourse_recommend_pic() {
        return course_recommend_pic;
    }

    public String getCourse_status() {
        return course_status;
    }

    public String getRecommend_fee() {
        return recommend_fee;
    }

    public String getScholarship_fee() {
        return scholarship_fee;
    }

    public String getShow_lesson() {
        return show_lesson;
    }

    public void setCourse_age_range(String course_age_range) {
        this.course_age_range = course_age_range;
    }

    public void setCourse_comment_count(String course_comment_count) {
        this.course_comment_count = course_comment_count;
    }

    public void setCourse_desc(String course_desc) {
        this.course_desc = course_desc;
    }

    public void setCourse_detail_pic(String course_detail_pic) {
        this.course_detail_pic = course_detail_pic;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public void setCourse_list_pic(String course_list_pic) {
        this.course_list_pic = course_list_pic;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public void setCourse_order_count(String course_order_count) {
        this.course_order_count = course_order_count;
    }

    public void setCourse_order_status(String course_order_status) {
        this.course_order_status = course_order_status;
    }

    public void setCourse_price_desc(String course_price_desc) {
        this.course_price_desc = course_price_desc;
    }

    public void setCourse_recommend_pic(String course_recommend_pic) {
        this.course_recommend_pic = course_recommend_pic;
    }

    public void setCourse_status(String course_status) {
        this.course_status = course_status;
    }

    public void setRecommend_fee(String recommend_fee) {
        this.recommend_fee = recommend_fee;
    }

    public void setScholarship_fee(String scholarship_fee) {
        this.scholarship_fee = scholarship_fee;
    }

    public void setShow_lesson(String show_lesson) {
        this.show_lesson = show_lesson;
    }
}
