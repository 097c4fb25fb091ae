/*
 * Builds the request for a student's progress within a channel. The constructor pairs this class
 * with StudyProgressListResultBean and fills version, the current customer id, OS type and the
 * encrypt flag.
 */
package com.tortetro.mmpublications.bean.activity.myschool;

import app.checks.AppUtils;

import com.tortetro.mmpublications.bean.Request;

import app.AppConfig;

public class StudyProgressListRequestBean extends Request {

    public static final String NET_TYPE = "/channel/getchannelcustomerprocess.json";
    private String channel_id, customer_id;
    /**
     * channel_customer_id is separate from customer_id. customer_id is filled in the constructor,
     * while this field and channel_id stay null until the caller sets them before the request is
     * sent.
     */
    private String channel_customer_id;

    public StudyProgressListRequestBean() {
        super();
        initNetConfig(StudyProgressListRequestBean.class, StudyProgressListResultBean.class, NET_TYPE);
        setVersion(AppConfig.getCachedAppId());
        setCustomer_id(AppUtils.networkHelper.getCustomerId());
        setOs_type(AppConfig.platformCode);
        setIs_encrypt("1");
    }

    public String getChannel_customer_id() {
        return channel_customer_id;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setChannel_customer_id(String channel_customer_id) {
        this.channel_customer_id = channel_customer_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }
}
