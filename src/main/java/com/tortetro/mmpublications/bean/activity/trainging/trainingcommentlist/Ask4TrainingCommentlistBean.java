/*
 * Builds one page of the training comment-list request: the constructor binds this class to
 * Ans4TrainingCommentlistBean and NET_TYPE, fills the customer and base fields, and defaults the
 * page size, so callers set product_detail_id and page_id.
 */
package com.tortetro.mmpublications.bean.activity.trainging.trainingcommentlist;

import app.checks.AppUtils;
import app.common.AppCache;

import com.tortetro.mmpublications.bean.Request;

import app.AppConfig;

/**
 * 训练营评论列表
 */
public class Ask4TrainingCommentlistBean extends Request {
    public static final String NET_TYPE = "/systemutil/training/commentlist.json";

    /**
     * Boxed Integer with no default, so it stays null until setPage_id is called, unlike the int
     * page_id in Ask4TrainingListBean, which starts at 0.
     */
    private Integer page_id;
    private String customer_id;//用户编号
    private String product_detail_id;
    private String count;//每页显示的数据

    public Ask4TrainingCommentlistBean() {
        initNetConfig(Ask4TrainingCommentlistBean.class, Ans4TrainingCommentlistBean.class, NET_TYPE);
        customer_id = AppCache.getCustomerId();
        setVersion(AppConfig.getCachedAppId());
        setOs_type(AppConfig.platformCode);
        setIs_encrypt("1");
        // Page size defaults to 3 comments; it is a String here, while Ask4TrainingListBean uses
        // an int count of 10.
        setCount("3");
    }

    public String getCount() {
        return count;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public Integer getPage_id() {
        return page_id;
    }

    public String getProduct_detail_id() {
        return product_detail_id;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public void setPage_id(Integer page_id) {
        this.page_id = page_id;
    }

    public void setProduct_detail_id(String product_detail_id) {
        this.product_detail_id = product_detail_id;
    }
}
