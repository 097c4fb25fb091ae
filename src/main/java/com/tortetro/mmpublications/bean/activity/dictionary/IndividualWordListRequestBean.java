/*
 * Request for "/flip/flipword.json", answered with IndividualWordListResultBean, which wraps an
 * IndividualWordListResultData page. The constructor sets count "10", version, customer id,
 * platform code and encryption flag; catalog_id and page_id stay null, so the caller picks the
 * catalog and the page.
 */
package com.tortetro.mmpublications.bean.activity.dictionary;

import app.AppConfig;
import app.checks.AppUtils;

import com.tortetro.mmpublications.bean.Request;

public class IndividualWordListRequestBean extends Request {

    public static final String NET_TYPE = "/flip/flipword.json";

    private String catalog_id; // 目录id
    /**
     * page_id has no default here, unlike the "1" set by DictionaryHomeRequestBean, so it stays
     * null unless the caller sets it.
     */
    private String page_id;    // 页码
    private String count;      // 每页条数
    private String customer_id; // 用户id

    public IndividualWordListRequestBean() {
        initNetConfig(IndividualWordListRequestBean.class, IndividualWordListResultBean.class, NET_TYPE);
        // The default page size is the text "10" rather than a number; callers wanting another
        // size override it after construction.
        setCount("10");
        setVersion(AppConfig.getCachedAppId());
        setCustomer_id(AppUtils.networkHelper.getCustomerId());
        setOs_type(AppConfig.platformCode);
        setIs_encrypt("1");
    }

    public String getCatalog_id() {
        return catalog_id;
    }

    public void setCatalog_id(String catalog_id) {
        this.catalog_id = catalog_id;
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
