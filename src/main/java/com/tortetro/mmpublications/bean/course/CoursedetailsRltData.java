/*
 * Serializable holder for one course's detail data: picture and url strings, name, type, pricing,
 * discount, renewal, dates, validity and download fields, a paper id, and two lists of
 * CoursedetailsPaperBean and Courepackage entries. Every field is a String or a List, and every
 * accessor just reads or writes the field with no parsing, checks or defaults, so an unset field
 * reads as null. Counts, dates and the download flag stay text, and any interpretation is left to
 * callers.
 */
package com.tortetro.mmpublications.bean.course;

import java.io.Serializable;
import java.util.List;

public class CoursedetailsRltData implements Serializable {
    /**
     * Fixed id so serialized instances stay readable across edits that keep the fields compatible.
     */
    private static final long	serialVersionUID = 1L;

    /**
     * Three desc pictures, one desc url and three detail pictures are separate fields, and nothing
     * here links or orders them.
     */
    private String course_desc_pic;
    private String course_desc_pic2;
    private String course_desc_pic3;
    private String course_desc_url;

    private String course_detail_pic;
    private String course_detail_pic2;
    private String course_detail_pic3;
    private String course_name;
    /**
     * Held as a String, so sorting or summing counts means parsing first, which fails on
     * non-numeric text.
     */
    private String course_order_count;

    private String course_type;

    private String course_sub_name;
    private String course_sub_desc;
    private String show_lesson;
    private String vip_discount;
    private String renew_status;
    private String course_price_desc;
    /**
     * Publish date, expire date and validity period are raw strings; no format is parsed or
     * compared in this class.
     */
    private String course_publish_date;
    private String course_expire_date;
    private String course_validity_period;
    /**
     * paper_id is kept apart from paper_list; the class neither checks that it matches an entry
     * nor derives it from the list.
     */
    private String paper_id;
    /**
     * A String rather than a boolean, so callers decide which text means downloadable.
     */
    private String isdownload;


    private String course_id;
    /**
     * Java serialization of this bean succeeds only if the list object and each element are
     * serializable; CoursedetailsPaperBean implements Serializable.
     */
    private List<CoursedetailsPaperBean> paper_list;


    /**
     * The same rule holds for this list and its Courepackage elements.
     */
    private List<Courepackage> packagelist;


    public String getCourse_desc_pic() {
        return course_desc_pic;
    }


    public String getCourse_desc_pic2() {
        return course_desc_pic2;
    }


    public String getCourse_desc_pic3() {
        return course_desc_pic3;
    }


    public String getCourse_desc_url() {
        return course_desc_url;
    }


    public String getCourse_detail_pic() {
        return course_detail_pic;
    }


    public String getCourse_detail_pic2() {
        return course_detail_pic2;
    }


    public String getCourse_detail_pic3() {
        return course_detail_pic3;
    }


    public String getCourse_name() {
        return course_name;
    }


    public String getCourse_order_count() {
        return course_order_count;
    }



    public String getCourse_type() {
        return course_type;
    }

    public String getCourse_sub_name() {
        return course_sub_name;
    }


    public String getCourse_sub_desc() {
        return course_sub_desc;
    }


    public String getShow_lesson() {
        return show_lesson;
    }


    public String getVip_discount() {
        return vip_discount;
    }


    public String getRenew_status() {
        return renew_status;
    }


    public String getCourse_price_desc() {
        return course_price_desc;
    }


    public String getCourse_publish_date() {
        return course_publish_date;
    }


    public String getCourse_expire_date() {
        return course_expire_date;
    }


    public String getCourse_validity_period() {
        return course_validity_period;
    }


    public String getPaper_id() {
        return paper_id;
    }


    public String getIsdownload() {
        return isdownload;
    }


    public String getCourse_id() {
        return course_id;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that edits it changes this bean.
     */
    public List<CoursedetailsPaperBean> getPaper_list() {
        return paper_list;
    }

    public List<Courepackage> getPackagelist() {
        return packagelist;
    }

    public void setCourse_desc_pic(String course_desc_pic) {
        this.course_desc_pic = course_desc_pic;
    }


    public void setCourse_desc_pic2(String course_desc_pic2) {
        this.course_desc_pic2 = course_desc_pic2;
    }


    public void setCourse_desc_pic3(String course_desc_pic3) {
        this.course_desc_pic3 = course_desc_pic3;
    }


    public void setCourse_desc_url(String course_desc_url) {
        this.course_desc_url = course_desc_url;
    }


    public void setCourse_detail_pic(String course_detail_pic) {
        this.course_detail_pic = course_detail_pic;
    }


    public void setCourse_detail_pic2(String course_detail_pic2) {
        this.course_detail_pic2 = course_detail_pic2;
    }


    public void setCourse_detail_pic3(String course_detail_pic3) {
        this.course_detail_pic3 = course_detail_pic3;
    }


    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }


    public void setCourse_order_count(String course_order_count) {
        this.course_order_count = course_order_count;
    }


    public void setCourse_type(String course_type) {
        this.course_type = course_type;
    }


    public void setCourse_sub_name(String course_sub_name) {
        this.course_sub_name = course_sub_name;
    }


    public void setCourse_sub_desc(String course_sub_desc) {
        this.course_sub_desc = course_sub_desc;
    }


    public void setShow_lesson(String show_lesson) {
        this.show_lesson = show_lesson;
    }


    public void setVip_discount(String vip_discount) {
        this.vip_discount = vip_discount;
    }


    public void setRenew_status(String renew_status) {
        this.renew_status = renew_status;
    }


    public void setCourse_price_desc(String course_price_desc) {
        this.course_price_desc = course_price_desc;
    }


    public void setCourse_publish_date(String course_publish_date) {
        this.course_publish_date = course_publish_date;
    }


    public void setCourse_expire_date(String course_expire_date) {
        this.course_expire_date = course_expire_date;
    }


    public void setCourse_validity_period(String course_validity_period) {
        this.course_validity_period = course_validity_period;
    }


    public void setPaper_id(String paper_id) {
        this.paper_id = paper_id;
    }


    public void setIsdownload(String isdownload) {
        this.isdownload = isdownload;
    }


    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list show through this bean; null
     * is accepted.
     */
    public void setPaper_list(List<CoursedetailsPaperBean> paper_list) {
        this.paper_list = paper_list;
    }

    public void setPackagelist(List<Courepackage> packagelist) {
        this.packagelist = packagelist;
    }


}
