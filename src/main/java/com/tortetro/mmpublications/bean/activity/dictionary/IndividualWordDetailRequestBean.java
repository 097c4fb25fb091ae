/*
 * Request for "/flip/flipworddetail.json", answered with IndividualWordDetailResultBean. The
 * constructor fills version, customer id, platform code and encryption flag, but leaves word_name
 * and word_id null, so the caller names the word through either or both setters.
 */
package com.tortetro.mmpublications.bean.activity.dictionary;

import app.AppConfig;
import app.checks.AppUtils;

import com.tortetro.mmpublications.bean.Request;

public class IndividualWordDetailRequestBean extends Request {

    public static final String NET_TYPE = "/flip/flipworddetail.json";

    private String customer_id; // 用户id
    private String word_name;            // 单词名
    private String word_id;              // 单词 id

    /**
     * customer_id is captured once here from AppUtils.networkHelper; later changes there do not
     * update this instance.
     */
    public IndividualWordDetailRequestBean() {
        initNetConfig(IndividualWordDetailRequestBean.class, IndividualWordDetailResultBean.class, NET_TYPE);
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

    public String getWord_name() {
        return word_name;
    }

    public void setWord_name(String word_name) {
        this.word_name = word_name;
    }

    public String getWord_id() {
        return word_id;
    }

    public void setWord_id(String word_id) {
        this.word_id = word_id;
    }
}
