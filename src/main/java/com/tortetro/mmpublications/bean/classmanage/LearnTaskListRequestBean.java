/*
 * Builds the request for a page of a class's learning tasks. The constructor pairs this class with
 * LearnTaskListResultBean and the gettaskpage path and fills in version, customer id, os type,
 * encrypt flag and a page size of "10". The caller sets class_id or class_code, and page_id.
 */
package com.tortetro.mmpublications.bean.classmanage;

import app.AppConfig;
import app.checks.AppUtils;

import com.tortetro.mmpublications.bean.Request;

/**
 * 获取班级学习计划
 */

public class LearnTaskListRequestBean extends Request{
    public static final String NET_TYPE = "/org/user/gettaskpage.json";
    private String customer_id;
    private String customer_phone;//用户电话
    private String count;
    /**
     * page_id has no default; it stays null until setPage_id is called.
     */
    private String page_id;
    private String class_id;
    private String class_code;

    //构造函数中初始化网络配置
    public LearnTaskListRequestBean() {
        initNetConfig(LearnTaskListRequestBean.class, LearnTaskListResultBean.class, NET_TYPE);
        setVersion(AppConfig.getCachedAppId());
        setCustomer_id(AppUtils.networkHelper.getCustomerId());
        // count is held as a String; the default "10" can be replaced through setCount before the
        // request is used.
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
