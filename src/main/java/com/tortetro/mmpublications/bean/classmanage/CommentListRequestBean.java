/*
 * Builds the request for one page of comments on an item. The constructor pairs this class with
 * Ans4TrainingCommentlistBean and the comment-list path, and fills in the customer id, version, os
 * type and encrypt flag. It also sets a page size of 5. The caller must still set page_id,
 * product_type and product_detail_id.
 */
package com.tortetro.mmpublications.bean.classmanage;

import app.AppConfig;
import app.checks.AppUtils;

import com.tortetro.mmpublications.bean.Request;
import com.tortetro.mmpublications.bean.activity.trainging.trainingcommentlist.Ans4TrainingCommentlistBean;

/**
 * 获取评论列表
 */

public class CommentListRequestBean extends Request{
    public static final String NET_TYPE = "/systemutil/common/commentlist.json";

    private String customer_id;
    private String count;
    private String page_id;
    private String product_type;
    private String product_detail_id;

    //构造函数中初始化网络配置
    public CommentListRequestBean() {
        initNetConfig(CommentListRequestBean.class, Ans4TrainingCommentlistBean.class, NET_TYPE);
        // Assigned to the field directly instead of through setCustomer_id. The effect is the
        // same, and a caller can still overwrite it later.
        customer_id=AppUtils.networkHelper.getCustomerId();
        setVersion(AppConfig.getCachedAppId());
        setOs_type(AppConfig.platformCode);
        setIs_encrypt("1");
        // The page size defaults to the string "5", while the class-management requests default to
        // "10". Call setCount to change it.
        setCount("5");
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

    public String getProduct_detail_id() {
        return product_detail_id;
    }

    public String getProduct_type() {
        return product_type;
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

    public void setProduct_detail_id(String product_detail_id) {
        this.product_detail_id = product_detail_id;
    }

    public void setProduct_type(String product_type) {
        this.product_type = product_type;
    }
}
