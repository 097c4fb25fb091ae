/*
 * Request for the admire endpoint path, carrying a customer id and a product detail id. The
 * constructor ties this class to Ans4admireBean and the path, then fills the customer id, version,
 * os type and encryption flag, so only product_detail_id is left for the caller.
 */
package com.tortetro.mmpublications.bean.activity.trainging.admire;

import app.checks.AppUtils;

import com.tortetro.mmpublications.bean.Request;

import app.AppConfig;

public class Ask4admireBean extends Request {
    public static final String NET_TYPE = "/systemutil/trainingrecord/admire.json";

    private String customer_id;
    private String product_detail_id;

    public Ask4admireBean() {
        initNetConfig(Ask4admireBean.class, Ans4admireBean.class, NET_TYPE);
        // The customer id is read once here, so a later change of customer is not seen unless
        // setCustomer_id is called.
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
