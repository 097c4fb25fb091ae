/*
 * Request for the account-unregister endpoint. The constructor registers this class,
 * CommonResultBean and the endpoint path, then fills the shared version, platform and encrypt
 * fields, leaving customer_account for the caller.
 */
package com.tortetro.mmpublications.bean.newlogin;

import com.tortetro.mmpublications.bean.Request;
import com.tortetro.mmpublications.bean.classmanage.CommonResultBean;

import app.AppConfig;

//注销账号的请求类
public class CancelAccountRequestBean extends Request {

    public static final String NET_TYPE = "user/unregister.json";
    /**
     * Nothing in this class fills it, so it stays null until setCustomer_account is called.
     */
    private String customer_account;

    public CancelAccountRequestBean() {

        this.initNetConfig(CancelAccountRequestBean.class, CommonResultBean.class, NET_TYPE);
        this.setVersion( AppConfig.getCachedAppId());
        this.setOs_type(AppConfig.platformCode);
        this.setIs_encrypt("1");
    }

    public String getCustomer_account() {
        return customer_account;
    }

    public void setCustomer_account(String customer_account) {
        this.customer_account = customer_account;
    }
}
