/*
 * Builds a paged request for class lists, choosing one of two endpoints at construction. The
 * constructor passes its own class, ClassHomeResultBean and the chosen path to initNetConfig, then
 * presets version, customer id, count, os type and the encrypt flag, leaving class_id, page_id and
 * class_code for the caller.
 */
package com.tortetro.mmpublications.bean.classmanage;

import app.checks.AppUtils;
import app.common.AppCache;

import com.tortetro.mmpublications.bean.Request;

import app.AppConfig;

public class ClassHomeListRequestBean extends Request {

    public static final String All_CLASS = "/org/user/getclasspage.json";
    public static final String MY_CLASS = "/org/user/getmyclasspage.json";


    /**
     * Only the exact string "0" selects MY_CLASS; any other value, including null, selects
     * All_CLASS, and null does not throw because equals is called on the literal. For example, "1"
     * or "" both request all classes. The path cannot change after construction.
     */
    public ClassHomeListRequestBean(String requestType) {

        String netType;
        if("0".equals(requestType))
            netType = MY_CLASS;
        else
            netType = All_CLASS;
        initNetConfig(ClassHomeListRequestBean.class, ClassHomeResultBean.class, netType);
        this.setVersion(AppConfig.getCachedAppId());
        setCustomer_id(AppCache.getCustomerId());
        setCount("10");
        this.setOs_type(AppConfig.platformCode);
        this.setIs_encrypt("1");
    }

    private String count;                     // 显示条数
    private String customer_id;               // 用户ID
    private String class_id;                  // 课表id
    private String page_id;                   // 页数
    private String class_code;                // 班号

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

    public void setPage_id(String page_id) {
        this.page_id = page_id;
    }


}
