/*
 * Request for training courses, with a customer id, a begin and end period, a training id and a
 * course id. The constructor links this class to Ans4GettraingingcourseBean and the endpoint path
 * and fills customer id, version, os type and the encryption flag. Unlike the record and award
 * requests it has no page_id or count, and every field but customer_id stays null until set.
 */
package com.tortetro.mmpublications.bean.activity.trainging.gettraingingcourse;

import app.checks.AppUtils;

import com.tortetro.mmpublications.bean.Request;

import app.AppConfig;

public class Ask4GettraingingcourseBean extends Request {
    public static final String NET_TYPE = "/training/gettraingingcourse.json";

    private String customer_id;
    /**
     * Periods are plain Strings; nothing here checks that begin comes before end.
     */
    private String begin_period;
    private String end_period;
    private String training_id;
    private String course_id;

    public Ask4GettraingingcourseBean() {
        initNetConfig(Ask4GettraingingcourseBean.class, Ans4GettraingingcourseBean.class, NET_TYPE);
        this.customer_id = AppUtils.networkHelper.getCustomerId();
        setVersion(AppConfig.getCachedAppId());
        setOs_type(AppConfig.platformCode);
        setIs_encrypt("1");
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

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

    public String getTraining_id() {
        return training_id;
    }

    public void setTraining_id(String training_id) {
        this.training_id = training_id;
    }

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }
}
