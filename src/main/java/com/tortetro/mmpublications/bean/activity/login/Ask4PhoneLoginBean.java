/*
 * Builds the phone-login request for /user/phonelogin.json, pairing it with Ans4PhoneLoginBean in
 * the constructor. The caller then supplies the phone number and the check code.
 */
package com.tortetro.mmpublications.bean.activity.login;

import com.tortetro.mmpublications.bean.Request;

import app.AppConfig;

public class Ask4PhoneLoginBean extends Request {

    public static final String NET_TYPE = "/user/phonelogin.json";
    private String customer_phone, check_code;

    /**
     * No customer id is read here. Only the platform code, the cached app id and the encrypt flag
     * "1" are set, so customer_phone and check_code stay null until their setters run.
     */
    public Ask4PhoneLoginBean() {
        super();
        initNetConfig(Ask4PhoneLoginBean.class, Ans4PhoneLoginBean.class, NET_TYPE);
        setOs_type(AppConfig.platformCode);
        setVersion(AppConfig.getCachedAppId());
        setIs_encrypt("1");
    }

    public String getCheck_code() {
        return check_code;
    }

    public String getCustomer_phone() {
        return customer_phone;
    }

    public void setCheck_code(String check_code) {
        this.check_code = check_code;
    }

    public void setCustomer_phone(String customer_phone) {
        this.customer_phone = customer_phone;
    }

}
