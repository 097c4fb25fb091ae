/*
 * Builds a request for one class message's detail. The constructor links this class to
 * ClassMessageDetailResultBean and NET_TYPE through initNetConfig, then presets version, customer
 * id, count "10", os type and the encrypt flag. message_id, task_id, class_id, customer_phone and
 * the paging fields start null and are left to the caller.
 */
package com.tortetro.mmpublications.bean.classmanage;

import app.checks.AppUtils;
import app.common.AppCache;

import com.tortetro.mmpublications.bean.Request;

import app.AppConfig;

public class ClassMessageDetailRequestBean extends Request {
    public static final String NET_TYPE = "/org/user/getmessagedetail.json";

    /**
     * The customer id is read from AppCache once here; later changes in the cache reach this
     * request only through setCustomer_id. count is preset to the text "10", as in the list
     * requests.
     */
    public ClassMessageDetailRequestBean() {
        initNetConfig(ClassMessageDetailRequestBean.class, ClassMessageDetailResultBean.class, NET_TYPE);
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
    /**
     * message_id, customer_phone and task_id are the fields this request adds over
     * ClassMessageListRequestBean's six; each stays null unless its setter is called.
     */
    private String message_id;
    private String customer_phone;
    private String task_id;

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

    public String getMessage_id() {
        return message_id;
    }

    public String getPage_id() {
        return page_id;
    }

    public String getTask_id() {
        return task_id;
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

    public void setMessage_id(String message_id) {
        this.message_id = message_id;
    }

    public void setPage_id(String page_id) {
        this.page_id = page_id;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

}
