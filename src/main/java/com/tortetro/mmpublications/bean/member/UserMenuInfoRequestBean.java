/*
 * Request for the user menu, answered by UserMenuInfoResultBean rather than an Ans4 class. Like
 * the other requests here, its constructor sets version, os_type and is_encrypt and reads
 * customer_id once from the network helper.
 */
package com.tortetro.mmpublications.bean.member;

import app.checks.AppUtils;

import com.tortetro.mmpublications.bean.Request;

import app.AppConfig;

/**
 * UserMenu请求bean
 */

public class UserMenuInfoRequestBean extends Request {
    public static final String NET_TYPE="/system/mymenu.json";

    private String customer_id;

    public UserMenuInfoRequestBean(){
        super();
        this.initNetConfig(UserMenuInfoRequestBean.class,UserMenuInfoResultBean.class,NET_TYPE);
        setVersion(AppConfig.getCachedAppId());
        setOs_type(AppConfig.platformCode);
        setIs_encrypt("1");
        customer_id= AppUtils.networkHelper.getCustomerId();
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }
}
