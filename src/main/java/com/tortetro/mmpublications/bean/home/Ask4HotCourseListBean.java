/*
 * Request for the hot course list, configured entirely in its constructor. The constructor
 * registers Ans4HotCourseListBean as the answer type and NET_TYPE as the path, then fills
 * customer_id, version, os type and the encrypt flag from app state. Only page_id and count are
 * left for the caller to set before the request is used.
 */
package com.tortetro.mmpublications.bean.home;

import app.checks.AppUtils;

import com.tortetro.mmpublications.bean.Request;

import app.AppConfig;

public class Ask4HotCourseListBean extends Request {
    public static final String NET_TYPE="/course/hotcourselist.json";
    private String customer_id;
    private Integer page_id;
    private Integer count;

    public Ask4HotCourseListBean() {
        initNetConfig(Ask4HotCourseListBean.class, Ans4HotCourseListBean.class, NET_TYPE);
        // customer_id is copied once at construction, so a later change to the helper's customer
        // id does not reach this object unless setCustomer_id is called.
        this.customer_id = AppUtils.networkHelper.getCustomerId();
        setVersion(AppConfig.getCachedAppId());
        setOs_type(AppConfig.platformCode);
        setIs_encrypt("1");
    }

    public Integer getCount() {
        return count;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public Integer getPage_id() {
        return page_id;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public void setPage_id(Integer page_id) {
        this.page_id = page_id;
    }

}
