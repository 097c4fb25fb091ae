/*
 * Builds the trial period list request for one course, paired with Ans4Periodlist. Unlike the
 * other requests here, it sets no customer id, only version, os type and encrypt flag, so
 * course_id is the one field the caller supplies.
 */
package com.tortetro.mmpublications.bean.classmanage;

import app.AppConfig;

import com.tortetro.mmpublications.bean.Request;
import com.tortetro.mmpublications.bean.course.Ans4Periodlist;

public class PeriodListRequestBean extends Request{

    public static final String TYPE = "/course/trialperiodlist.json";
    private String course_id;

    public PeriodListRequestBean() {
        initNetConfig(PeriodListRequestBean.class, Ans4Periodlist.class, TYPE);
        setVersion(AppConfig.getCachedAppId());
        setOs_type(AppConfig.platformCode);
        setIs_encrypt("1");
    }

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }
}
