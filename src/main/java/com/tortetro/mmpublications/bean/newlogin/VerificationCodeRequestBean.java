/*
 * Request for the send-code endpoint, typed with CommonResultBean as its result. The constructor
 * fills the shared version, platform and encrypt fields and a default send type, while the phone
 * number is left for the caller.
 */
package com.tortetro.mmpublications.bean.newlogin;

import com.tortetro.mmpublications.bean.Request;
import com.tortetro.mmpublications.bean.classmanage.CommonResultBean;

import app.AppConfig;

//发送验证码的请求类
public class VerificationCodeRequestBean extends Request {

    public static final String NET_TYPE = "user/sendcode.json";
    private String customer_phone;

    private String send_type;

    public VerificationCodeRequestBean() {

        this.initNetConfig(VerificationCodeRequestBean.class, CommonResultBean.class, NET_TYPE);
        this.setVersion( AppConfig.getCachedAppId());
        this.setOs_type(AppConfig.platformCode);
        this.setIs_encrypt("1");
        // Default send type; calling setSend_type afterwards replaces it, since the constructor
        // runs first.
        this.setSend_type("4");
    }

    public String getCustomer_phone() {
        return customer_phone;
    }

    public String getSend_type() {
        return send_type;
    }

    public void setCustomer_phone(String customer_phone) {
        this.customer_phone = customer_phone;
    }

    public void setSend_type(String send_type) {
        this.send_type = send_type;
    }
}
