/*
 * Builds the course-order query for the current customer on the qrycourseorder path, paired with
 * QueryCourseBuyResult. The constructor fills in version, customer id, os type and encrypt flag.
 */
package com.tortetro.mmpublications.bean.classmanage;

import app.AppConfig;
import app.checks.AppUtils;

import com.tortetro.mmpublications.bean.Request;

public class QueryCourseBuyRequestBean extends Request{

    public static final String NET_TYPE = "/course/qrycourseorder.json";

    private String customer_id;
    /**
     * course_id has no default and stays null until setCourse_id is called, so it must be set
     * before the query is used.
     */
    private String course_id;

    public QueryCourseBuyRequestBean() {
        initNetConfig(QueryCourseBuyRequestBean.class, QueryCourseBuyResult.class, NET_TYPE);
        setVersion(AppConfig.getCachedAppId());
        setCustomer_id(AppUtils.networkHelper.getCustomerId());
        setOs_type(AppConfig.platformCode);
        setIs_encrypt("1");
    }

    public String getCourse_id() {
        return course_id;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }
}
