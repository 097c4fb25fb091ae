/*
 * Builds the join-class request. The constructor pairs this class with CommonResultBean and the
 * classorder path and fills in version, customer id, os type and encrypt flag. class_id,
 * class_code, customer_phone and page_id start null; the caller sets whichever of them identify
 * the class.
 */
package com.tortetro.mmpublications.bean.classmanage;

import app.AppConfig;
import app.checks.AppUtils;

import com.tortetro.mmpublications.bean.Request;

/**
 * 加入班级
 */

public class JoinClassRequestBean extends Request{
    public static final String NET_TYPE = "/org/user/classorder.json";
    private String customer_id;
    private String customer_phone;
    private String count;
    private String page_id;
    /**
     * class_id and class_code are separate fields with no defaults, and the constructor sets
     * neither.
     */
    private String class_id;
    private String class_code;

    //构造函数中初始化网络配置
    public JoinClassRequestBean() {
        initNetConfig(JoinClassRequestBean.class, CommonResultBean.class, NET_TYPE);
        setVersion(AppConfig.getCachedAppId());
        setCustomer_id(AppUtils.networkHelper.getCustomerId());
        // Sets the default page size of "10", the same default the class-management list and
        // detail requests use. page_id is given no default.
        setCount("10");
        setOs_type(AppConfig.platformCode);
        setIs_encrypt("1");
    }

    public String getClass_code() {
        return class_code;
    }

    public String getClass_id() {
        return class_id;
    }

    public String getCount() {
        return count;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public String getCustomer_phone() {
        return customer_phone;
    }

    public String getPage_id() {
        return page_id;
    }

    public void setClass_code(String class_code) {
        this.class_code = class_code;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public void setCustomer_phone(String customer_phone) {
        this.customer_phone = customer_phone;
    }

    public void setPage_id(String page_id) {
        this.page_id = page_id;
    }
}
