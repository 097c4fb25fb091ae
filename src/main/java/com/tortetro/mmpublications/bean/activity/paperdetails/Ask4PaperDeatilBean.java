/*
 * Request bean for the paper detail path. The constructor registers this class,
 * Ans4PaperDetailBean and NET_TYPE through initNetConfig. It then fills the customer id, version,
 * os type and encrypt flag, so callers set only paper_id and count.
 */
package com.tortetro.mmpublications.bean.activity.paperdetails;

import app.checks.AppUtils;

import com.tortetro.mmpublications.bean.Request;

import app.AppConfig;

/**
 * 根据paperid拉取文章信息的请求Java Bean。
 */

public class Ask4PaperDeatilBean extends Request {
    private String customer_id;
    private String paper_id;
    private String count;

    public Ask4PaperDeatilBean(){
        super();
        // NET_TYPE is a static constant, so it already holds its value when the constructor reads
        // it.
        initNetConfig(Ask4PaperDeatilBean.class, Ans4PaperDetailBean.class, NET_TYPE);
        customer_id = AppUtils.networkHelper.getCustomerId();
        setVersion(AppConfig.getCachedAppId());
        setOs_type(AppConfig.platformCode);
        setIs_encrypt("1");
    }

    public String getCount() {
        return count;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public String getPaper_id() {
        return paper_id;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public void setPaper_id(String paper_id) {
        this.paper_id = paper_id;
    }

    /**  文章详情请求地址  */
    public static final String NET_TYPE = "/readingpaper/paperdetail.json";
}
