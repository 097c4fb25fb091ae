/*
 * Builds the request to read the user's Weixin notice entry: the constructor ties this class to
 * Ans4GetTrainingWeixinNoticeBean and NET_TYPE and fills the base fields and customer id, so no
 * further setup is needed.
 */
package com.tortetro.mmpublications.bean.activity.traininglist;

import app.checks.AppUtils;
import app.common.AppCache;

import com.tortetro.mmpublications.bean.Request;

import app.AppConfig;

/**
 * 获取用户关注微信信息
 */
public class Ask4GetTrainingWeixinNoticeBean extends Request {
    public static final String NET_TYPE = "/training/getTrainingWeixNotice.json";

    private String customer_id;//用户编号

    public Ask4GetTrainingWeixinNoticeBean() {
        initNetConfig(Ask4GetTrainingWeixinNoticeBean.class, Ans4GetTrainingWeixinNoticeBean.class, NET_TYPE);
        setOs_type(AppConfig.platformCode);
        setVersion(AppConfig.getCachedAppId());
        // Read from AppCache only here, so a later change in the cache needs another
        // setCustomer_id call.
        setCustomer_id(AppCache.getCustomerId());
        setIs_encrypt("1");
    }
    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }
}
