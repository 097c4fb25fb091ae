/*
 * Builds the training-period request: the constructor ties this class, Ans4TraingingperiodBean and
 * NET_TYPE together and pre-fills the customer and base Request fields, leaving training_id for
 * the caller to set.
 */
package com.tortetro.mmpublications.bean.activity.trainging.traingingperiod;

import app.checks.AppUtils;
import app.common.AppCache;

import com.tortetro.mmpublications.bean.Request;

import app.AppConfig;

/**
 * 训练营章节详情
 */
public class Ask4TraingingperiodBean extends Request {
    public static final String NET_TYPE = "/training/traingingperiod.json";
    private String customer_id;
    private String training_id;

    public Ask4TraingingperiodBean(){
        initNetConfig(Ask4TraingingperiodBean.class,Ans4TraingingperiodBean.class,NET_TYPE);
        // Read once at construction, so a later change in AppCache is not reflected here unless
        // setCustomer_id is called.
        customer_id= AppCache.getCustomerId();
        setVersion(AppConfig.getCachedAppId());
        setOs_type(AppConfig.platformCode);
        setIs_encrypt("1");
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public String getTraining_id() {
        return training_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public void setTraining_id(String training_id) {
        this.training_id = training_id;
    }
}
