/*
 * Paged payload of the recommended course reply. courseList holds the RmdCourseItemBean entries
 * for page_id, and total is kept as a string.
 */
package com.tortetro.mmpublications.bean.course.scholarship;

import java.util.List;

public class RmdCourseRltDataBean {
    private String total;
    private String page_id;
    /**
     * Stays null until set, so check for null before iterating.
     */
    private java.util.List<RmdCourseItemBean> courseList;

    public List<RmdCourseItemBean> getCourseList() {
        return courseList;
    }

    public String getPage_id() {
        return page_id;
    }

    public String getTotal() {
        return total;
    }

    public void setCourseList(List<RmdCourseItemBean> courseList) {
        this.courseList = courseList;
    }

    public void setPage_id(String page_id) {
        this.page_id = page_id;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
