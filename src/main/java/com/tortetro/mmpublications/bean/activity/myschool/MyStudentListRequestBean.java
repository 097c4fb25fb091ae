/*
 * Builds the paged request for a channel's student list. The constructor pairs this class with
 * MyStudentListResultBean, fills version, customer id, OS type and the encrypt flag, and sets a
 * default count of "10".
 */
package com.tortetro.mmpublications.bean.activity.myschool;

import app.checks.AppUtils;

import com.tortetro.mmpublications.bean.Request;

import app.AppConfig;

public class MyStudentListRequestBean extends Request {

    public static final String NET_TYPE = "/channel/getchannelcustomer.json";
    /**
     * page_id and channel_id start as null. The caller sets them before each request, changing
     * page_id to move from one page to the next.
     */
    private String channel_id, customer_id, page_id, count;

    public MyStudentListRequestBean() {
        super();
        initNetConfig(MyStudentListRequestBean.class, MyStudentListResultBean.class, NET_TYPE);
        setVersion(AppConfig.getCachedAppId());
        setCustomer_id(AppUtils.networkHelper.getCustomerId());
        // The page size is stored as the text "10". Calling setCount after construction replaces
        // it, and any value the caller sets takes the place of this default.
        setCount("10");
        setOs_type(AppConfig.platformCode);
        setIs_encrypt("1");
    }

    public String getChannel_id() {
        return channel_id;
    }

    public String getCount() {
        return count;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public String getPage_id() {
        return page_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public void setPage_id(String page_id) {
        this.page_id = page_id;
    }
}
