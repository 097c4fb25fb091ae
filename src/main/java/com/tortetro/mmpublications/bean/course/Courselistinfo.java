/*
 * Plain holder for one course row in a list, with age range, comment count, description, id, list
 * picture, name, order count, order status, price description and status, all Strings with
 * pass-through getters and setters. Unlike the detail bean it is not Serializable, and
 * CourselistRltData holds a list of these.
 */
package com.tortetro.mmpublications.bean.course;

public class Courselistinfo {
    private String course_age_range;
    /**
     * Comment and order counts are text; they must be parsed before any numeric use and read null
     * when absent.
     */
    private String course_comment_count;
    private String course_desc;
    private String course_id;
    private String course_list_pic;
    private String course_name;
    private String course_order_count;
    /**
     * Order status and course status are separate fields with no link enforced here.
     */
    private String course_order_status;
    /**
     * course_id, course_name, course_order_count and course_price_desc also appear on
     * CoursedetailsRltData, but the two classes share no base type.
     */
    private String course_price_desc;


    private String course_status;


    public String getCourse_age_range() {
        return course_age_range;
    }

    public String getCourse_comment_count() {
        return course_comment_count;
    }

    public String getCourse_desc() {
        return course_desc;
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



    public String getCourse_status() {
        return course_status;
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



    public void setCourse_status(String course_status) {
        this.course_status = course_status;
    }
}
