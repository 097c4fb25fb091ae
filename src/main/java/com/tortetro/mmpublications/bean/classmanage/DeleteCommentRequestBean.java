/*
 * Builds the delete-comment request. The constructor pairs this class with CommonResultBean and
 * the commentdel path and fills in version, customer id, os type and encrypt flag, so only
 * comment_id needs setting.
 */
package com.tortetro.mmpublications.bean.classmanage;

import app.AppConfig;
import app.checks.AppUtils;

import com.tortetro.mmpublications.bean.Request;

/**
 * 删除评论
 */

public class DeleteCommentRequestBean extends Request{
    public static final String Delete_Comment = "/systemutil/common/commentdel.json";
    private String customer_id;
    /**
     * Not set by the constructor, so it stays null until setComment_id is called.
     */
    private String comment_id;//评论id

    //构造函数中初始化网络配置
    public DeleteCommentRequestBean() {
        initNetConfig(DeleteCommentRequestBean.class, CommonResultBean.class, Delete_Comment);
        setVersion(AppConfig.getCachedAppId());
        setCustomer_id(AppUtils.networkHelper.getCustomerId());
        setOs_type(AppConfig.platformCode);
        setIs_encrypt("1");
    }

    public String getComment_id() {
        return comment_id;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }
}
