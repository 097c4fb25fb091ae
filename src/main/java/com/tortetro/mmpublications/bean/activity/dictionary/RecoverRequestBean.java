/*
 * Request for "/flip/deletecustomized.json" carrying only customer_id and word_id. It registers
 * the base Response class as its result, so no payload type is declared, and the caller gets only
 * what Response itself holds. The constructor fills version, customer, platform and encryption
 * flag, leaving word_id for the caller.
 */
package com.tortetro.mmpublications.bean.activity.dictionary;

import app.AppConfig;
import app.checks.AppUtils;

import com.tortetro.mmpublications.bean.Request;
import com.tortetro.mmpublications.bean.Response;

public class RecoverRequestBean extends Request{

    public static final  String NET_TYPE = "/flip/deletecustomized.json";

    private String customer_id; // 用户id
    private String word_id;

    public RecoverRequestBean() {
        // Response.class is passed here, unlike the other requests in this package, which each
        // pass their own result bean.
        initNetConfig(RecoverRequestBean.class, Response.class, NET_TYPE);
        setVersion(AppConfig.getCachedAppId());
        setCustomer_id(AppUtils.networkHelper.getCustomerId());
        setOs_type(AppConfig.platformCode);
        setIs_encrypt("1");
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getWord_id() {
        return word_id;
    }

    public void setWord_id(String word_id) {
        this.word_id = word_id;
    }
}
