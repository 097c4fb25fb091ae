/*
 * Builds the request for the "/flip/flipcatalog.json" path and pairs it with
 * DictionaryHomeResultBean as the expected result type. The constructor pre-fills paging, version,
 * customer, platform and encryption flag, so callers only override what differs.
 */
package com.tortetro.mmpublications.bean.activity.dictionary;

import app.AppConfig;
import app.checks.AppUtils;

import com.tortetro.mmpublications.bean.Request;

public class DictionaryHomeRequestBean extends Request {

    public static final String NET_TYPE = "/flip/flipcatalog.json";

    private String page_id; // 分页id

    private String count;// 每页记录数

    private String customer_id; // 用户id

    /**
     * initNetConfig runs before the setters. The fixed defaults are page "1" and count "99", so
     * one request asks for up to 99 entries from the first page. customer_id is read from
     * AppUtils.networkHelper at construction, so an instance built earlier keeps the id it saw
     * then.
     */
    public DictionaryHomeRequestBean() {
        initNetConfig(DictionaryHomeRequestBean.class, DictionaryHomeResultBean.class, NET_TYPE);
        setPage_id("1");
        setCount("99");
        setVersion(AppConfig.getCachedAppId());
        setCustomer_id(AppUtils.networkHelper.getCustomerId());
        setOs_type(AppConfig.platformCode);
        setIs_encrypt("1");
    }

    public String getPage_id() {
        return page_id;
    }

    public void setPage_id(String page_id) {
        this.page_id = page_id;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

}
