/*
 * Plain data holder for one entry of the fine-homework list, with eleven string fields and one
 * getter and setter each; unlike CourseBean it neither extends nor implements anything and has no
 * comparison method.
 */
package com.tortetro.mmpublications.bean.home;

public class FineHomeworkBean {

    /**
     * color is kept as raw text; nothing here checks its format, so any parsing happens wherever
     * it is used.
     */
    private String color;
    /**
     * The course, lesson and period each come as an id plus a name, set independently, so nothing
     * keeps an id and its name in step.
     */
    private String course_id;
    private String course_name;
    private String customer_name;
    private String customer_photo;
    private String lesson_id;
    private String lesson_name;
    private String period_id;
    private String period_name;
    /**
     * review_times is a string, so code needing it as a number must parse it, and Integer.parseInt
     * would throw NumberFormatException on an empty or non-numeric value.
     */
    private String review_times;
    private String share_id;

    public String getColor() {
        return color;
    }

    public String getCourse_id() {
        return course_id;
    }

    public String getCourse_name() {
        return course_name;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public String getCustomer_photo() {
        return customer_photo;
    }

    public String getLesson_id() {
        return lesson_id;
    }

    public String getLesson_name() {
        return lesson_name;
    }

    public String getPeriod_id() {
        return period_id;
    }

    public String getPeriod_name() {
        return period_name;
    }

    public String getReview_times() {
        return review_times;
    }

    public String getShare_id() {
        return share_id;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public void setCustomer_photo(String customer_photo) {
        this.customer_photo = customer_photo;
    }

    public void setLesson_id(String lesson_id) {
        this.lesson_id = lesson_id;
    }

    public void setLesson_name(String lesson_name) {
        this.lesson_name = lesson_name;
    }

    public void setPeriod_id(String period_id) {
        this.period_id = period_id;
    }

    public void setPeriod_name(String period_name) {
        this.period_name = period_name;
    }

    public void setReview_times(String review_times) {
        this.review_times = review_times;
    }

    public void setShare_id(String share_id) {
        this.share_id = share_id;
    }
}
