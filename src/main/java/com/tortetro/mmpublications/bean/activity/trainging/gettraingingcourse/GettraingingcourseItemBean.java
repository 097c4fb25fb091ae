/*
 * One training course returned in Ans4GettraingingcourseBean: its period, id, name, square
 * picture, order status and the maxcount and mincount values, each stored as a String with a
 * getter and setter and no logic.
 */
package com.tortetro.mmpublications.bean.activity.trainging.gettraingingcourse;

public class GettraingingcourseItemBean {

    /**
     * Same begin_period and end_period names as the request fields in Ask4GettraingingcourseBean.
     */
    private String begin_period;
    private String end_period;
    private String course_id;
    private String course_name;
    private String course_square_pic;
    /**
     * order_status is a free String; the code defines no set of allowed values.
     */
    private String order_status;
    /**
     * maxcount and mincount are Strings, so parse them to numbers before comparing, since string
     * comparison puts "10" before "9".
     */
    private String maxcount;
    private String mincount;

    public String getBegin_period() {
        return begin_period;
    }

    public void setBegin_period(String begin_period) {
        this.begin_period = begin_period;
    }

    public String getEnd_period() {
        return end_period;
    }

    public void setEnd_period(String end_period) {
        this.end_period = end_period;
    }

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public String getCourse_name() {
        return course_name;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public String getCourse_square_pic() {
        return course_square_pic;
    }

    public void setCourse_square_pic(String course_square_pic) {
        this.course_square_pic = course_square_pic;
    }

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public String getMaxcount() {
        return maxcount;
    }

    public void setMaxcount(String maxcount) {
        this.maxcount = maxcount;
    }

    public String getMincount() {
        return mincount;
    }

    public void setMincount(String mincount) {
        this.mincount = mincount;
    }
}
