/*
 * Builds the request for the hot-course list endpoint. The constructor pairs this class with
 * Ans4HotCourseV3Bean and the path, then fills the customer id, version, OS type and the encrypt
 * flag "1". The caller sets course_category before sending.
 */
package com.tortetro.mmpublications.bean.activity.fmhomev5;

import app.checks.AppUtils;

import com.tortetro.mmpublications.bean.Request;

import app.AppConfig;

public class Ask4HotCourseV3Bean extends Request {
    public static final String NET_TYPE = "/V3/course/hotcourselist.json";
    private String customer_id, course_category;

    public Ask4HotCourseV3Bean() {
        super();
        initNetConfig(Ask4HotCourseV3Bean.class, Ans4HotCourseV3Bean.class, NET_TYPE);
        // The customer id is read once, when the object is built. If the stored id changes later,
        // this object keeps the old value unless setCustomer_id is called.
        customer_id = AppUtils.networkHelper.getCustomerId();
        setVersion(AppConfig.getCachedAppId());
        setOs_type(AppConfig.platformCode);
        setIs_encrypt("1");
    }

    public String getCourse_category() {
        return course_category;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCourse_category(String course_category) {
        this.course_category = course_category;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }
}
