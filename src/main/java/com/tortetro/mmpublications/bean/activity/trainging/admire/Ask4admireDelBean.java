/*
 * Request for the admiredel endpoint path, with the same customer id and product detail id as
 * Ask4admireBean. The constructor ties this class to Ans4admireDelBean and the path and fills
 * customer id, version, os type and encryption flag, leaving product_detail_id for the caller.
 */
package com.tortetro.mmpublications.bean.activity.trainging.admire;

import app.checks.AppUtils;

import com.tortetro.mmpublications.bean.Request;

import app.AppConfig;

public class Ask4admireDelBean extends Request {
    public static final String NET_TYPE = "/systemutil/trainingrecord/admiredel.json";

    private String customer_id;
    private String product_detail_id;

    public Ask4admireDelBean() {
        initNetConfig(Ask4admireDelBean.class, Ans4admireDelBean.class, NET_TYPE);
        // The customer id is read once at construction; call setCustomer_id if the customer
        // changes before sending.
        this.customer_id = AppUtils.networkHelper.getCustomerId();
        setVersion(AppConfig.getCachedAppId());
        setOs_type(AppConfig.platformCode);
        setIs_encrypt("1");
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getProduct_detail_id() {
        return product_detail_id;
    }

    public void setProduct_detail_id(String product_detail_id) {
        this.product_detail_id = product_detail_id;
    }
}
