/*
 * Carries one class's detail as plain string fields plus a list of CourseListBean entries, one per
 * course. Every field, including ids, dates and statuses, is a String, so nothing here checks
 * format or range. It shares eight field names with ClassHomeResultInfo.ListBean and adds
 * course_list and original_order_condition.
 */
package com.tortetro.mmpublications.bean.classmanage;

import java.util.List;

public class ClassDetailForTeacherResultInfo {

    private String class_desc;
    private String create_time;
    private String class_id;
    /**
     * order_status : 2
     * course_name : 练字课课程1
     * course_id : 1003
     */

    private List<CourseListBean> course_list;
    /**
     * original_order_condition sits beside order_condition as a separate value; nothing here
     * copies one into the other, so each changes only through its own setter.
     */
    private String order_condition;
    private String original_order_condition;
    private String class_publish_date;
    private String class_bind_url;
    private String class_name;
    private String class_publish_status;

    public String getClass_desc() {
        return class_desc;
    }

    public String getClass_id() {
        return class_id;
    }

    public String getClass_name() {
        return class_name;
    }

    public String getClass_publish_date() {
        return class_publish_date;
    }

    public String getClass_publish_status() {
        return class_publish_status;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getOrder_condition() {
        return order_condition;
    }

    public String getOriginal_order_condition() {
        return original_order_condition;
    }

    public void setClass_desc(String class_desc) {
        this.class_desc = class_desc;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public void setClass_publish_date(String class_publish_date) {
        this.class_publish_date = class_publish_date;
    }

    public void setClass_publish_status(String class_publish_status) {
        this.class_publish_status = class_publish_status;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setOrder_condition(String order_condition) {
        this.order_condition = order_condition;
    }

    public void setOriginal_order_condition(String original_order_condition) {
        this.original_order_condition = original_order_condition;
    }

    /**
     * One course in course_list. The string fields follow the sample keys listed above
     * course_list, plus course_square_pic, which that sample omits; isSelect adds a boolean flag
     * that only setSelect changes.
     */
    public static class CourseListBean {

        private String order_status;
        private String course_name;
        private String course_square_pic;
        private String course_id;

        public String getCourse_id() {
            return course_id;
        }

        public String getCourse_name() {
            return course_name;
        }

        public String getCourse_square_pic() {
            return course_square_pic;
        }

        public String getOrder_status() {
            return order_status;
        }

        public void setCourse_id(String course_id) {
            this.course_id = course_id;
        }

        public void setCourse_name(String course_name) {
            this.course_name = course_name;
        }

        public void setCourse_square_pic(String course_square_pic) {
            this.course_square_pic = course_square_pic;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        /**
         * Returns the flag as last set, or false on a new instance.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        /**
         * Initialized to false, so every new CourseListBean starts unselected even though the
         * field is declared after its accessors.
         */
        private boolean isSelect = false;

    }

    /**
     * course_list has no initializer, so this returns null until setCourse_list runs; check for
     * null before iterating.
     */
    public List<CourseListBean> getCourse_list() {
        return course_list;
    }

    public void setCourse_list(List<CourseListBean> course_list) {
        this.course_list = course_list;
    }

    public String getClass_bind_url() {
        return class_bind_url;
    }

    public void setClass_bind_url(String class_bind_url) {
        this.class_bind_url = class_bind_url;
    }

}
