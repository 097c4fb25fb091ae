/*
 * Paged request for a customer's certificate awards. The constructor ties this class to
 * Ans4GetCertificateAwardBean and the endpoint path, fills customer id, version, os type and the
 * encryption flag, and sets count to 10; page_id is left for the caller to set.
 */
package com.tortetro.mmpublications.bean.activity.trainging.getCertificateAward;

import app.checks.AppUtils;

import com.tortetro.mmpublications.bean.Request;

import app.AppConfig;

public class Ask4GetCertificateAwardBean extends Request {
    public static final String NET_TYPE = "/certificate/getCertificateAward.json";

    private String customer_id;
    /**
     * Boxed Integer, so it is null rather than 0 until setPage_id is called.
     */
    private Integer page_id;
    private Integer count;

    public Ask4GetCertificateAwardBean() {
        initNetConfig(Ask4GetCertificateAwardBean.class, Ans4GetCertificateAwardBean.class, NET_TYPE);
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

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }
}
