/*
 * Describes a student's study progress within one group. It holds the group name and ids, a
 * progress value and a pickup fee as Strings, and a course_list with the progress of each course.
 * An isShow flag starts as false and changes only through setShow.
 */
package com.tortetro.mmpublications.bean.activity.myschool;

import java.util.List;

public class StudyProgressListBean {

    private String group_name;
    /**
     * Progress is text, so numeric use needs parsing by the caller, for example turning "75" into
     * 75.
     */
    private String progress;
    private String can_pickup_fee;
    private String group_id;
    private String group_order_id;
    /**
     * Because the field is named isShow, its accessors are isShow() and setShow(). A
     * JavaBeans-style tool that takes property names from accessors therefore sees the property
     * "show", not "isShow".
     */
    private boolean isShow = false;
    /**
     * Null until set, and iterating it without a null check throws NullPointerException.
     */
    private List<CourseListBean> course_list;

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public String getCan_pickup_fee() {
        return can_pickup_fee;
    }

    public void setCan_pickup_fee(String can_pickup_fee) {
        this.can_pickup_fee = can_pickup_fee;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getGroup_order_id() {
        return group_order_id;
    }

    public void setGroup_order_id(String group_order_id) {
        this.group_order_id = group_order_id;
    }

    public List<CourseListBean> getCourse_list() {
        return course_list;
    }

    public void setCourse_list(List<CourseListBean> course_list) {
        this.course_list = course_list;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    /**
     * A static nested class holding one course's name and progress text. Its instances need no
     * enclosing StudyProgressListBean.
     */
    public static class CourseListBean {

        private String progress;
        private String course_name;

        public String getProgress() {
            return progress;
        }

        public void setProgress(String progress) {
            this.progress = progress;
        }

        public String getCourse_name() {
            return course_name;
        }

        public void setCourse_name(String course_name) {
            this.course_name = course_name;
        }
    }
}
