/*
 * Builds the request for the channel fee endpoint, whose reply is read into
 * MySchoolInfoResultBean. The constructor fills version, customer id, OS type and the encrypt
 * flag, and leaves channel_id for the caller to set.
 */
package com.tortetro.mmpublications.bean.activity.myschool;

import app.checks.AppUtils;

import com.tortetro.mmpublications.bean.Request;

import app.AppConfig;

/**
 * 学校（校区）信息
 */
public class MySchoolInfoRequestBean extends Request {

    public static final String NET_TYPE = "/channel/getchannelfee.json";
    private String channel_id, customer_id;

    public MySchoolInfoRequestBean() {
        super();
        initNetConfig(MySchoolInfoRequestBean.class, MySchoolInfoResultBean.class, NET_TYPE);
        setVersion(AppConfig.getCachedAppId());
        // Goes through the setter, so the id captured here can be replaced with setCustomer_id
        // before the request is sent.
        setCustomer_id(AppUtils.networkHelper.getCustomerId());
        setOs_type(AppConfig.platformCode);
        setIs_encrypt("1");
    }

    public String getChannel_id() {
        return channel_id;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }
}
