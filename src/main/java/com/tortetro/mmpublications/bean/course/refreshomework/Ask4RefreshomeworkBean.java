/*
 * Builds a request for the refresh-homework path. The constructor registers this class, the reply
 * type Ans4submithomework and the path through initNetConfig. It then fills the customer id from
 * AppUtils.networkHelper, the app version, the platform code and the encrypt flag. The caller sets
 * course_id and step_id before sending.
 */
package com.tortetro.mmpublications.bean.course.refreshomework;

import app.checks.AppUtils;

import com.tortetro.mmpublications.bean.Request;
import com.tortetro.mmpublications.bean.course.Ans4submithomework;

import app.AppConfig;

public class Ask4RefreshomeworkBean extends Request {
    public static  final String NET_TYPE ="/course/refreshhomework.json";
    private String customer_id; //当前登录用户
    private String course_id; //课程id
    private String step_id; //步骤id

    /**
     * The customer id is read once, here. If the login changes after construction, it must be
     * replaced with setCustomer_id.
     */
    public Ask4RefreshomeworkBean(){
        initNetConfig(Ask4RefreshomeworkBean.class, Ans4submithomework.class, NET_TYPE);
        customer_id=AppUtils.networkHelper.getCustomerId();
        setVersion(AppConfig.getCachedAppId());
        setOs_type(AppConfig.platformCode);
        setIs_encrypt("1");
    }

    public String getCourse_id() {
        return course_id;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public String getStep_id() {
        return step_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public void setStep_id(String step_id) {
        this.step_id = step_id;
    }
}
