/*
 * Builds the request to update a training's share count: the constructor links this class to the
 * empty Ans4TrainingSharetimeBean and NET_TYPE and pre-fills the customer and base fields, so only
 * training_id is left for the caller.
 */
package com.tortetro.mmpublications.bean.activity.trainging.updatesharetimes;

import app.checks.AppUtils;
import app.common.AppCache;

import com.tortetro.mmpublications.bean.Request;

import app.AppConfig;

/**
 * 训练营更新分享次数
 */
public class Ask4TrainingSharetimeBean extends Request {
    public static final String NET_TYPE = "/training/updatesharetimes.json";

    private String training_id;
    private String customer_id;

    public Ask4TrainingSharetimeBean(){
        initNetConfig(Ask4TrainingSharetimeBean.class, Ans4TrainingSharetimeBean.class, NET_TYPE);
        // Copied from AppCache once here; later cache changes need setCustomer_id to take effect.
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
