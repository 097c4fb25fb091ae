/*
 * Detail payload for one wecourse: five course fields that reuse CourseBean's field names, the
 * wecourse's own descriptive fields, and a modelbean list of WeicoursedetailsBean entries. Every
 * field is a string or a list, set and read only through plain accessors with no validation or
 * derived values.
 */
package com.tortetro.mmpublications.bean.home;

import java.util.List;

public class WeicoursedetailsRltDataBean {

    /**
     * These five course fields share names with CourseBean, but the types are unrelated, so
     * CourseBean.isSame cannot be applied to this object and copying between them has to be done
     * field by field.
     */
    private String course_age_range;
    private String course_id;
    private String course_list_pic;
    private String course_name;
    private String course_price_desc;
    /**
     * The wecourse fields overlap with WeicourseBean (author, id, publish date, review times,
     * title, type) and add the author photo and detail picture; there is no list picture, status
     * or paper_id here.
     */
    private String wecourse_author;
    private String wecourse_author_photo;
    private String wecourse_detail_pic;
    private String wecourse_id;
    private String wecourse_publish_date;
    private String wecourse_review_times;
    private String wecourse_title;
    private String wecourse_type;


    /**
     * setModelbean keeps the given list reference, so getModelbean returns that same list and
     * later edits by either side are shared; it is null until set.
     */
    private List<WeicoursedetailsBean> modelbean;

    public String getCourse_age_range() {
        return course_age_range;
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

    public String getCourse_price_desc() {
        return course_price_desc;
    }

    public List<WeicoursedetailsBean> getModelbean() {
        return modelbean;
    }

    public String getWecourse_author() {
        return wecourse_author;
    }

    public String getWecourse_author_photo() {
        return wecourse_author_photo;
    }

    public String getWecourse_detail_pic() {
        return wecourse_detail_pic;
    }

    public String getWecourse_id() {
        return wecourse_id;
    }

    public String getWecourse_publish_date() {
        return wecourse_publish_date;
    }

    public String getWecourse_review_times() {
        return wecourse_review_times;
    }

    public String getWecourse_title() {
        return wecourse_title;
    }

    public String getWecourse_type() {
        return wecourse_type;
    }

    public void setCourse_age_range(String course_age_range) {
        this.course_age_range = course_age_range;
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

    public void setCourse_price_desc(String course_price_desc) {
        this.course_price_desc = course_price_desc;
    }

    public void setModelbean(List<WeicoursedetailsBean> modelbean) {
        this.modelbean = modelbean;
    }

    public void setWecourse_author(String wecourse_author) {
        this.wecourse_author = wecourse_author;
    }

    public void setWecourse_author_photo(String wecourse_author_photo) {
        this.wecourse_author_photo = wecourse_author_photo;
    }

    public void setWecourse_detail_pic(String wecourse_detail_pic) {
        this.wecourse_detail_pic = wecourse_detail_pic;
    }

    public void setWecourse_id(String wecourse_id) {
        this.wecourse_id = wecourse_id;
    }

    public void setWecourse_publish_date(String wecourse_publish_date) {
        this.wecourse_publish_date = wecourse_publish_date;
    }

    public void setWecourse_review_times(String wecourse_review_times) {
        this.wecourse_review_times = wecourse_review_times;
    }

    public void setWecourse_title(String wecourse_title) {
        this.wecourse_title = wecourse_title;
    }

    public void setWecourse_type(String wecourse_type) {
        this.wecourse_type = wecourse_type;
    }
}
