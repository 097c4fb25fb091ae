/*
 * Groups the courses of one sub-category together with its category key, display name and total.
 * The class is Serializable, so a whole instance can be written out as one value.
 */
package com.tortetro.mmpublications.bean.activity.fmhomev5;

import com.tortetro.mmpublications.bean.home.CourseBean;

import java.io.Serializable;
import java.util.List;

public class CoursesubcategoryBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Public and false by default. Nothing in this class reads or changes it, so callers own its
     * value.
     */
    public boolean isSelected = false;

    private String course_category;
    private String course_sub_category;
    private String course_sub_category_name;
    /**
     * Defaults to 0 and is not derived from courseList, so it can differ from courseList.size().
     */
    private int total;
    /**
     * Null until set. Serializing this object also serializes each CourseBean in the list, which
     * throws NotSerializableException if CourseBean is not Serializable.
     */
    private List<CourseBean> courseList;

    public List<CourseBean> getCourseList() {
        return courseList;
    }

    public String getCourse_category() {
        return course_category;
    }

    public String getCourse_sub_category() {
        return course_sub_category;
    }

    public String getCourse_sub_category_name() {
        return course_sub_category_name;
    }

    public int getTotal() {
        return total;
    }

    public void setCourseList(List<CourseBean> courseList) {
        this.courseList = courseList;
    }

    public void setCourse_category(String course_category) {
        this.course_category = course_category;
    }

    public void setCourse_sub_category(String course_sub_category) {
        this.course_sub_category = course_sub_category;
    }

    public void setCourse_sub_category_name(String course_sub_category_name) {
        this.course_sub_category_name = course_sub_category_name;
    }

    public void setTotal(int total) {
        this.total = total;
    }

}
