/*
 * Payload of the hot course list answer, pairing a page of CourseBean entries and a second list of
 * CoursesubcategoryBean items with paging text and course_look_url; every field is null until set.
 */
package com.tortetro.mmpublications.bean.home;

import com.tortetro.mmpublications.bean.activity.fmhomev5.CoursesubcategoryBean;

import java.util.List;

public class HotCourseListRltDataBean {

    /**
     * The list setters store the caller's reference as is, so later changes to that list show
     * through getCourseList.
     */
    private List<CourseBean> courseList;
    private String course_look_url;
    /**
     * page_id and total are strings, while Ask4HotCourseListBean sends page_id as an Integer, so
     * moving to the next page needs a parse step.
     */
    private String page_id;
    private String total;

    private List<CoursesubcategoryBean> coursesubcategorylist;

    public List<CourseBean> getCourseList() {
        return courseList;
    }

    public String getCourse_look_url() {
        return course_look_url;
    }

    public List<CoursesubcategoryBean> getCoursesubcategorylist() {
        return coursesubcategorylist;
    }

    public String getPage_id() {
        return page_id;
    }

    public String getTotal() {
        return total;
    }

    public void setCourseList(List<CourseBean> courseList) {
        this.courseList = courseList;
    }

    public void setCourse_look_url(String course_look_url) {
        this.course_look_url = course_look_url;
    }

    public void setCoursesubcategorylist(List<CoursesubcategoryBean> coursesubcategorylist) {
        this.coursesubcategorylist = coursesubcategorylist;
    }

    public void setPage_id(String page_id) {
        this.page_id = page_id;
    }

    public void setTotal(String total) {
        this.total = total;
    }

}
