/*
 * Request for the member's VIP information, answered by Ans4VipinfoBean. Besides the common fields
 * set in the constructor, it sends only customer_id.
 */
package com.tortetro.mmpublications.bean.member;

import app.checks.AppUtils;

import com.tortetro.mmpublications.bean.Request;

import app.AppConfig;

/**
 * 会员信息请求bean
 */

public class Ask4VipinfoBean extends Request {


    public static final String NET_TYPE="/user/vipinfo2.json";


    private String customer_id;

    public Ask4VipinfoBean() {
        initNetConfig(Ask4VipinfoBean.class,Ans4VipinfoBean.class,NET_TYPE);
        setVersion(AppConfig.getCachedAppId());
        setOs_type(AppConfig.platformCode);
        setIs_encrypt("1");
        // Captured at construction, so build a new request after the customer changes.
        customer_id = AppUtils.networkHelper.getCustomerId();
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }
}
