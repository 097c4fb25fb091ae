/*
 * Request for "/flip/othercustomized.json", answered with OtherChildRecordResultBean. The
 * constructor fills version, customer id, platform code and encryption flag; word_id stays null
 * until set, so the caller names the word whose records are wanted.
 */
package com.tortetro.mmpublications.bean.activity.dictionary;

import app.AppConfig;
import app.checks.AppUtils;

import com.tortetro.mmpublications.bean.Request;

public class OtherChildRecordRequestBean extends Request {

    public static final String NET_TYPE = "/flip/othercustomized.json";

    private String customer_id; // 用户id
    private String word_id;

    /**
     * customer_id comes from AppUtils.networkHelper once, at construction, so it does not follow
     * later changes there.
     */
    public OtherChildRecordRequestBean() {
        initNetConfig(OtherChildRecordRequestBean.class, OtherChildRecordResultBean.class, NET_TYPE);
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
