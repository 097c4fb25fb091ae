/*
 * Request for the coupon-code channel endpoint. Besides the shared version, platform and encrypt
 * fields, the constructor reads the customer id from the network helper and the phone from the
 * cached login, so both reflect state at construction time.
 */
package com.tortetro.mmpublications.bean.newlogin;

import app.checks.AppUtils;

import com.tortetro.mmpublications.bean.Request;

import app.AppConfig;

import app.common.AppCache;

//获取渠道信息的请求类
public class GetChannelRequestBean extends Request {

    public static final String NET_TYPE = "course/getcouponcodechannel.json";

    private String customer_id;

    private String customer_phone;

    public GetChannelRequestBean() {

        this.initNetConfig(GetChannelRequestBean.class, GetChannelResultBean.class, NET_TYPE);
        this.setVersion(AppConfig.getCachedAppId());
        this.setOs_type(AppConfig.platformCode);
        this.setIs_encrypt("1");
        this.setCustomer_id(AppUtils.networkHelper.getCustomerId());
        // With no cached login the phone becomes an empty string rather than null; getLoginInfo is
        // called twice, once for the check and once for the value.
        this.setCustomer_phone(AppCache.getLoginInfo() == null ? "" :
                AppCache.getLoginInfo().getCustomer_phone());
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public String getCustomer_phone() {
        return customer_phone;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public void setCustomer_phone(String customer_phone) {
        this.customer_phone = customer_phone;
    }
}
