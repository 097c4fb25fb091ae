/*
 * Builds a request for the class detail endpoint under the leader path, carrying class_id,
 * customer_phone, customer_id and leader_id. The constructor ties this class to
 * ClassDetailForTeacherResultBean and NET_TYPE through initNetConfig, then fills shared values
 * from AppConfig and AppCache, so a new instance already holds the cached customer id.
 */
package com.tortetro.mmpublications.bean.classmanage;

import app.checks.AppUtils;
import app.common.AppCache;

import com.tortetro.mmpublications.bean.Request;

import app.AppConfig;

public class ClassDetailForTeacherRequestBean extends Request {
    public static final String NET_TYPE = "/org/leader/classdetail.json";


    private String class_id;

    private String customer_phone;

    private String customer_id;

    private String leader_id;

    /**
     * initNetConfig runs before the other setters, and the customer id is copied from AppCache
     * once here, so a later change in the cache is not seen unless setCustomer_id is called again.
     */
    public ClassDetailForTeacherRequestBean() {
        initNetConfig(ClassDetailForTeacherRequestBean.class, ClassDetailForTeacherResultBean.class, NET_TYPE);
        this.setVersion(AppConfig.getCachedAppId());
        setCustomer_id(AppCache.getCustomerId());
        this.setOs_type(AppConfig.platformCode);
        this.setIs_encrypt("1");
    }

    public String getClass_id() {
        return class_id;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public String getCustomer_phone() {
        return customer_phone;
    }

    public String getLeader_id() {
        return leader_id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public void setCustomer_phone(String customer_phone) {
        this.customer_phone = customer_phone;
    }

    public void setLeader_id(String leader_id) {
        this.leader_id = leader_id;
    }

}
