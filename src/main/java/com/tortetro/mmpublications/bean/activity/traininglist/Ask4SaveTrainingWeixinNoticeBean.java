/*
 * Builds the request to save the user's Weixin notice entry: the constructor ties this class to
 * Ans4SaveTrainingWeixinNoticeBean and NET_TYPE and fills the base fields and customer id, so no
 * further setup is needed.
 */
package com.tortetro.mmpublications.bean.activity.traininglist;

import app.checks.AppUtils;
import app.common.AppCache;

import com.tortetro.mmpublications.bean.Request;

import app.AppConfig;

/**
 * 保存用户关注微信信息
 */
public class Ask4SaveTrainingWeixinNoticeBean extends Request {
    public static final String NET_TYPE = "/training/saveTrainingWeixNotice.json";

    private String customer_id;//用户编号

    public Ask4SaveTrainingWeixinNoticeBean() {
        initNetConfig(Ask4SaveTrainingWeixinNoticeBean.class, Ans4SaveTrainingWeixinNoticeBean.class, NET_TYPE);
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
