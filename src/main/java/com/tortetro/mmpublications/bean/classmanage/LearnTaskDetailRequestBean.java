/*
 * Builds the request for one learning task's detail, choosing between two endpoints by user type,
 * and pairs it with LearnTaskDetailResultBean. The constructor fills in version, customer id, a
 * page size of "10", os type and encrypt flag. task_id, class_id, class_code, page_id and
 * customer_phone are left for the caller.
 */
package com.tortetro.mmpublications.bean.classmanage;

import app.AppConfig;
import app.checks.AppUtils;

import com.tortetro.mmpublications.bean.Request;

/**
 * 学习计划详情
 */

public class LearnTaskDetailRequestBean extends Request{
    /**
     * LearnTaskFail is the user-side path and TeacherLearnTaskFail the leader-side path; the
     * constructor picks one of them.
     */
    public static final String LearnTaskFail = "/org/user/gettaskdetail.json";
    public static final String TeacherLearnTaskFail = "/org/leader/gettaskdetail.json";
    private String customer_id;
    private String customer_phone;//用户电话
    private String count;
    private String page_id;
    private String class_id;
    private String task_id;
    private String class_code;

    //构造函数中初始化网络配置
    public LearnTaskDetailRequestBean(String user_type) {
        String type="";
        // Only the exact string "1" picks the leader path. Any other value falls back to the user
        // path, including null, since "1".equals(null) is false. For example, new
        // LearnTaskDetailRequestBean("2") uses /org/user/gettaskdetail.json.
        if("1".equals(user_type)){
            type=TeacherLearnTaskFail;
        }else {
            type=LearnTaskFail;
        }
        // The chosen path is fixed here at construction time. Switching between the user and
        // leader endpoints needs a new instance.
        initNetConfig(LearnTaskDetailRequestBean.class, LearnTaskDetailResultBean.class, type);
        setVersion(AppConfig.getCachedAppId());
        setCustomer_id(AppUtils.networkHelper.getCustomerId());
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

    public void setPage_id(String page_id) {
        this.page_id = page_id;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }
}
