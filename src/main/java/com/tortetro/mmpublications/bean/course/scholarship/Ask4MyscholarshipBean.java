/*
 * Builds the my-scholarship request. The constructor registers the path and Ans4MyscholarshipBean
 * as the reply type. It then sets the platform code, app version, customer id from
 * AppUtils.networkHelper and the encrypt flag.
 */
package com.tortetro.mmpublications.bean.course.scholarship;

import app.checks.AppUtils;

import com.tortetro.mmpublications.bean.Request;

import app.AppConfig;

public class Ask4MyscholarshipBean extends Request {

    public static final String NET_TYPE ="/scholarship/myscholarship.json";
    private String customer_id;

    /**
     * Takes no arguments, and the customer id is read only once, here.
     */
    public Ask4MyscholarshipBean(){
        initNetConfig(Ask4MyscholarshipBean.class, Ans4MyscholarshipBean.class, NET_TYPE);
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
