/*
 * Result data for the recommendation request: display text, activity text, month count, referrer
 * name and share page address. Each one is a private string with a getter and setter. month is
 * held as text, so a caller that needs a number must parse it and handle null while it is unset.
 */
package com.tortetro.mmpublications.bean.activity.recommendfriend;

/**
 * 推荐页面请求信息返回数据的Java Bean。
 *
 */
public class CustomerRecommendRltDataBean{
    private String display;//显示信息
    private String app_display;//活动信息説明
    private String month;//月数
    private String customer_name;//推荐人名称
    private String share_url;//分享页面地址

    public String getApp_display() {
        return app_display;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public String getDisplay() {
        return display;
    }

    public String getMonth() {
        return month;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setApp_display(String app_display) {
        this.app_display = app_display;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }
}
