/*
 * Request bean for the stickorder path. Its constructor registers this class, the reply type
 * Ans4StickorderBean and the path. It then fills the os type, version, customer id and encrypt
 * flag from app-wide state. Only course_id is left for the caller to set.
 */
package com.tortetro.mmpublications.bean.course.mycourselist2;

import app.checks.AppUtils;

import com.tortetro.mmpublications.bean.Request;

import app.AppConfig;

public class Ask4StickorderBean extends Request {
    public static final String NET_TYPE = "/course/stickorder.json";
    private String customer_id;
    private String course_id;


    public Ask4StickorderBean() {
        initNetConfig(Ask4StickorderBean.class, Ans4StickorderBean.class, NET_TYPE);
        setOs_type(AppConfig.platformCode);
        setVersion(AppConfig.getCachedAppId());
        // customer_id is read once, at construction. A request built before the stored customer id
        // changes keeps the old value unless setCustomer_id is called.
        setCustomer_id(AppUtils.networkHelper.getCustomerId());
        setIs_encrypt("1");
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }
}
