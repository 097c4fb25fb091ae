/*
 * Request for the ping path, answered by Ans4SystemPingBean. It carries the customer_id taken from
 * the network helper at construction and an optional customer_phone.
 */
package com.tortetro.mmpublications.bean.member;

import app.checks.AppUtils;

import com.tortetro.mmpublications.bean.Request;

import app.AppConfig;

/**
 * 系统ping接口的请求bean
 */
public class Ask4SystemPingBean extends Request {
    public static final String NET_TYPE="/system/ping.json";


    private String customer_id;
    /**
     * The constructor never sets this field, so it stays null unless setCustomer_phone is called.
     */
    private String customer_phone;

    public Ask4SystemPingBean(){
        super();
        this.initNetConfig(Ask4SystemPingBean.class,Ans4SystemPingBean.class,NET_TYPE);
        setVersion(AppConfig.getCachedAppId());
        setOs_type(AppConfig.platformCode);
        setIs_encrypt("1");
        customer_id=AppUtils.networkHelper.getCustomerId();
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
