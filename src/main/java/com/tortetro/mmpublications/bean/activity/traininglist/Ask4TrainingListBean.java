/*
 * Builds one page of the training-list request: the constructor binds this class to
 * Ans4TrainingListBean and NET_TYPE, fills the base fields and customer id, and sets a page size
 * of 10, leaving page_id to the caller.
 */
package com.tortetro.mmpublications.bean.activity.traininglist;

import app.checks.AppUtils;
import app.common.AppCache;

import com.tortetro.mmpublications.bean.Request;

import app.AppConfig;

public class Ask4TrainingListBean extends Request {
    public static final String NET_TYPE = "/training/trainginglist_newuser.json";
    private String customer_id;
     private int count;//每个页面显示的条数
     /**
      * Primitive int, so it is 0 until setPage_id is called; unlike the comment list's Integer
      * page_id it can never be null.
      */
     private int page_id;//页码

    public Ask4TrainingListBean(){
        initNetConfig(Ask4TrainingListBean.class,Ans4TrainingListBean.class,NET_TYPE);
        setOs_type(AppConfig.platformCode);
        setVersion(AppConfig.getCachedAppId());
        setCustomer_id(AppCache.getCustomerId());
        setIs_encrypt("1");
        setCount(10);
    }

    public int getCount() {
        return count;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public int getPage_id() {
        return page_id;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public void setPage_id(int page_id) {
        this.page_id = page_id;
    }
}
