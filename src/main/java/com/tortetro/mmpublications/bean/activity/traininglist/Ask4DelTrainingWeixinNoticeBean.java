/*
 * Builds the request to delete the user's Weixin notice entry: the constructor ties this class to
 * Ans4DelTrainingWeixinNoticeBean and NET_TYPE and fills the base fields and customer id, so no
 * further setup is needed.
 */
package com.tortetro.mmpublications.bean.activity.traininglist;

import app.checks.AppUtils;
import app.common.AppCache;

import com.tortetro.mmpublications.bean.Request;

import app.AppConfig;

/**
 * 删除用户关注微信信息
 */
public class Ask4DelTrainingWeixinNoticeBean extends Request {
    public static final String NET_TYPE = "/training/deleteTrainingWeixNotice.json";

    private String customer_id;//用户编号

    public Ask4DelTrainingWeixinNoticeBean() {
        initNetConfig(Ask4DelTrainingWeixinNoticeBean.class, Ans4DelTrainingWeixinNoticeBean.class, NET_TYPE);
        setOs_type(AppConfig.platformCode);
        setVersion(AppConfig.getCachedAppId());
        // Set through the setter rather than by direct field assignment; either way the value is
        // read from AppCache only once, here.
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
