/*
 * Builds the VIP activation request, answered by Ans4VipActivation, which has no payload beyond
 * Response. The constructor registers the path and reply type, then sets the platform code, app
 * version, customer id from AppUtils.networkHelper and the encrypt flag.
 */
package com.tortetro.mmpublications.bean.course.scholarship;

import app.checks.AppUtils;

import com.tortetro.mmpublications.bean.Request;

import app.AppConfig;

public class Ask4VipActivationBean extends Request {

    public static final String NET_TYPE ="/user/vipactivation.json";
    private String customer_id;

    public Ask4VipActivationBean(){
        initNetConfig(Ask4VipActivationBean.class, Ans4VipActivation.class, NET_TYPE);
        setOs_type(AppConfig.platformCode);
        setVersion(AppConfig.getCachedAppId());
        setCustomer_id(AppUtils.networkHelper.getCustomerId());
        setIs_encrypt("1");
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }
}
