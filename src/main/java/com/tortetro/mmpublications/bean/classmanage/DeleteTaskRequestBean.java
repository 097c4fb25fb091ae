/*
 * Builds the request for the canceltaskfeedback path. The constructor pairs this class with
 * CommonResultBean and fills in version, customer id, os type and the encrypt flag.
 * customer_phone, feedback_id and task_id stay null until the caller sets them.
 */
package com.tortetro.mmpublications.bean.classmanage;

import app.AppConfig;
import app.checks.AppUtils;

import com.tortetro.mmpublications.bean.Request;

/**
 * 删除学习计划
 */

public class DeleteTaskRequestBean extends Request{
    public static final String NET_TYPE = "/org/user/canceltaskfeedback.json";
    private String customer_id;
    private String customer_phone;//用户电话
    /**
     * Neither feedback_id nor task_id has a default; both stay null until set.
     */
    private String feedback_id;
    private String task_id;

    //构造函数中初始化网络配置
    public DeleteTaskRequestBean() {
        initNetConfig(DeleteTaskRequestBean.class, CommonResultBean.class, NET_TYPE);
        setVersion(AppConfig.getCachedAppId());
        // The customer id is read from the shared network helper once, at construction time. A
        // request built earlier keeps the old value unless setCustomer_id is called.
        setCustomer_id(AppUtils.networkHelper.getCustomerId());
        setOs_type(AppConfig.platformCode);
        setIs_encrypt("1");
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public String getCustomer_phone() {
        return customer_phone;
    }

    public String getFeedback_id() {
        return feedback_id;
    }

    public String getTask_id() {
        return task_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public void setCustomer_phone(String customer_phone) {
        this.customer_phone = customer_phone;
    }

    public void setFeedback_id(String feedback_id) {
        this.feedback_id = feedback_id;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }
}
