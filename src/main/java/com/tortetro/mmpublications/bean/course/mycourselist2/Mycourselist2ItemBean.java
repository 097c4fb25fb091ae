/*
 * One entry in the list held by Mycourselist2RltDataBean. It is a flat record of course, period
 * and lesson fields, with one getter and one setter per field and no logic. Every field except
 * isTop is a String, so ids, positions, percentages and flags are all held as text. Any numeric or
 * boolean use therefore means parsing at the call site, and any field left unset is null.
 */
package com.tortetro.mmpublications.bean.course.mycourselist2;

public class Mycourselist2ItemBean {

    /**
     * course_order_status and training_order_status are separate fields. Neither is derived from
     * the other, so each must be read on its own.
     */
    private String course_order_status;
    private String course_name;
    private String paper_id;
    private String period_name;
    /**
     * period_pos is text, so sorting it as a String puts "10" before "2". Parse it to a number
     * before ordering entries by it.
     */
    private String period_pos;
    private String period_id;
    private String course_square_pic;
    private String course_list_pic;
    private String course_id;
    /**
     * percent is a String. Compare it numerically only after parsing: as text, "9" sorts after
     * "10", and null or non-numeric values must be handled first.
     */
    private String percent;
    private String show_lesson;
    private String period_desc;
    private String training_order_status;
    private String commend_desc;
    private String course_status;
    private String period_date_interval;
    /**
     * isdownload and period_lock hold flags as Strings rather than booleans. A check must compare
     * against the exact text stored and treat null as unset.
     */
    private String isdownload;
    private String  lesson_id;
    private String lesson_pic;
    private String period_lock;
    /**
     * isTop is the only primitive field. It defaults to false and, unlike the String fields, can
     * never be null.
     */
    private boolean isTop;

    public String getCourse_order_status() {
        return course_order_status;
    }

    public void setCourse_order_status(String course_order_status) {
        this.course_order_status = course_order_status;
    }

    public String getCourse_name() {
        return course_name;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public String getPaper_id() {
        return paper_id;
    }

    public void setPaper_id(String paper_id) {
        this.paper_id = paper_id;
    }

    public String getPeriod_name() {
        return period_name;
    }

    public void setPeriod_name(String period_name) {
        this.period_name = period_name;
    }

    public String getPeriod_pos() {
        return period_pos;
    }

    public void setPeriod_pos(String period_pos) {
        this.period_pos = period_pos;
    }

    public String getPeriod_id() {
        return period_id;
    }

    public void setPeriod_id(String period_id) {
        this.period_id = period_id;
    }

    public String getCourse_square_pic() {
        return course_square_pic;
    }

    public void setCourse_square_pic(String course_square_pic) {
        this.course_square_pic = course_square_pic;
    }

    public String getCourse_list_pic() {
        return course_list_pic;
    }

    public void setCourse_list_pic(String course_list_pic) {
        this.course_list_pic = course_list_pic;
    }

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public String getShow_lesson() {
        return show_lesson;
    }

    public void setShow_lesson(String show_lesson) {
        this.show_lesson = show_lesson;
    }

    public String getPeriod_desc() {
        return period_desc;
    }

    public void setPeriod_desc(String period_desc) {
        this.period_desc = period_desc;
    }

    public String getTraining_order_status() {
        return training_order_status;
    }

    public void setTraining_order_status(String training_order_status) {
        this.training_order_status = training_order_status;
    }

    public String getCommend_desc() {
        return commend_desc;
    }

    public void setCommend_desc(String commend_desc) {
        this.commend_desc = commend_desc;
    }

    public String getCourse_status() {
        return course_status;
    }

    public void setCourse_status(String course_status) {
        this.course_status = course_status;
    }

    public String getPeriod_date_interval() {
        return period_date_interval;
    }

    public void setPeriod_date_interval(String period_date_interval) {
        this.period_date_interval = period_date_interval;
    }

    public String getIsdownload() {
        return isdownload;
    }

    public void setIsdownload(String isdownload) {
        this.isdownload = isdownload;
    }

    public String getLesson_id() {
        return lesson_id;
    }

    public void setLesson_id(String lesson_id) {
        this.lesson_id = lesson_id;
    }

    public String getLesson_pic() {
        return lesson_pic;
    }

    public void setLesson_pic(String lesson_pic) {
        this.lesson_pic = lesson_pic;
    }

    public String getPeriod_lock() {
        return period_lock;
    }

    public void setPeriod_lock(String period_lock) {
        this.period_lock = period_lock;
    }

    /**
     * Under the JavaBeans rule for booleans, this getter and setTop expose the property name top,
     * not isTop. Code that maps by field name sees isTop instead.
     */
    public boolean isTop() {
        return isTop;
    }

    public void setTop(boolean top) {
        isTop = top;
    }
}
