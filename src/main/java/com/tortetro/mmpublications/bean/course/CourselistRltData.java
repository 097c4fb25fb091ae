/*
 * One page of course list results: a list of Courselistinfo plus a page id and a total held as
 * ints.
 */
package com.tortetro.mmpublications.bean.course;

import java.util.List;

public class CourselistRltData {
    private List<Courselistinfo> courseList;
    /**
     * Primitive ints read 0 when never set, so a missing value cannot be told apart from a real
     * zero.
     */
    private int page_id;
    private int total;

    public List<Courselistinfo> getCourseList() {
        return courseList;
    }

    public int getPage_id() {
        return page_id;
    }

    public int getTotal() {
        return total;
    }

    public void setCourseList(List<Courselistinfo> courseList) {
        this.courseList = courseList;
    }

    public void setPage_id(int page_id) {
        this.page_id = page_id;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
