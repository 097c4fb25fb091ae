/*
 * Paged request for a customer's training records, with fields for a training date and a training
 * id. The constructor links this class to Ans4GetmytrainingrecordBean and the endpoint path, fills
 * customer id, version, os type and the encryption flag, and sets count to 10. Callers then set
 * page_id, and training_date or training_id where they want them.
 */
package com.tortetro.mmpublications.bean.activity.trainging.getmytrainingrecord;

import app.checks.AppUtils;

import com.tortetro.mmpublications.bean.Request;

import app.AppConfig;

public class Ask4GetmytrainingrecordBean extends Request {
    public static final String NET_TYPE = "/training/getmytrainingrecord.json";

    private String customer_id;
    /**
     * Integer rather than int, so it is null until setPage_id is called.
     */
    private Integer page_id;
    /**
     * Kept as a String; no date format is checked here.
     */
    private String training_date;
    private String training_id;
    private Integer count;

    public Ask4GetmytrainingrecordBean() {
        initNetConfig(Ask4GetmytrainingrecordBean.class, Ans4GetmytrainingrecordBean.class, NET_TYPE);
        this.customer_id = AppUtils.networkHelper.getCustomerId();
        setVersion(AppConfig.getCachedAppId());
        setOs_type(AppConfig.platformCode);
        setIs_encrypt("1");
        setCount(10);
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public Integer getPage_id() {
        return page_id;
    }

    public void setPage_id(Integer page_id) {
        this.page_id = page_id;
    }

    public String getTraining_date() {
        return training_date;
    }

    public void setTraining_date(String training_date) {
        this.training_date = training_date;
    }

    public String getTraining_id() {
        return training_id;
    }

    public void setTraining_id(String training_id) {
        this.training_id = training_id;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }
}
