/*
 * Describes one comment in the commentList of TrainingCommentListRltDataBean, as plain get/set
 * pairs. All fields are Strings, including counts, flags and parent ids, so numeric or boolean use
 * needs explicit conversion; parent_comment_id together with comment_id lets callers relate
 * replies to their parents.
 */
package com.tortetro.mmpublications.bean.activity.trainging.trainingcommentlist;

public class TrainingCommentListItemBean {
    private String comment;//评论内容
    private String comment_date;//评论时间
    private String comment_photo;//评论附带图片地址
    private String customer_name;//评论者昵称
    private String customer_id;//评论者编号
    private String customer_photo;//评论者头像
    private String product_type;
    /**
     * Same field name as the product_detail_id sent by Ask4TrainingCommentlistBean.
     */
    private String product_detail_id;
    private String comment_id;
    /**
     * Compare with equals("0") to pick out top-level comments; == on Strings tests identity, not
     * content.
     */
    private String parent_comment_id;//评论上层评论编号，顶层为0
    /**
     * Text count: Integer.parseInt("12") gives 12, but parseInt on null or "" throws
     * NumberFormatException.
     */
    private String sub_comment_count;//子评论总数
    /**
     * As a String, sorting by floor is lexical, so "10" sorts before "9"; parse it to order
     * numerically.
     */
    private String floor;//楼层(自增序号)
    private String comment_voice;//如果评论为语音存语音地址
    /**
     * Raw text; the setter only stores the value, so any change after a like is up to the caller.
     */
    private String comment_admiration_status;//用户是否点赞
    /**
     * Text count; updating it locally means parse, add and store back through
     * setComment_admiration_count, for example "4" becomes "5".
     */
    private String comment_admiration_count;//此评论的点赞数量
    /**
     * A plain String despite its name, exposed through getCommentBean and setCommentBean.
     */
    private String commentBean;






    public String getComment() {
        return comment;
    }

    public String getCommentBean() {
        return commentBean;
    }

    public String getComment_admiration_count() {
        return comment_admiration_count;
    }

    public String getComment_admiration_status() {
        return comment_admiration_status;
    }

    public String getComment_date() {
        return comment_date;
    }

    public String getComment_id() {
        return comment_id;
    }

    public String getComment_photo() {
        return comment_photo;
    }

    public String getComment_voice() {
        return comment_voice;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public String getCustomer_photo() {
        return customer_photo;
    }

    public String getFloor() {
        return floor;
    }

    public String getParent_comment_id() {
        return parent_comment_id;
    }

    public String getProduct_detail_id() {
        return product_detail_id;
    }

    public String getProduct_type() {
        return product_type;
    }

    public String getSub_comment_count() {
        return sub_comment_count;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCommentBean(String commentBean) {
        this.commentBean = commentBean;
    }

    public void setComment_admiration_count(String comment_admiration_count) {
        this.comment_admiration_count = comment_admiration_count;
    }

    public void setComment_admiration_status(String comment_admiration_status) {
        this.comment_admiration_status = comment_admiration_status;
    }

    public void setComment_date(String comment_date) {
        this.comment_date = comment_date;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public void setComment_photo(String comment_photo) {
        this.comment_photo = comment_photo;
    }

    public void setComment_voice(String comment_voice) {
        this.comment_voice = comment_voice;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public void setCustomer_photo(String customer_photo) {
        this.customer_photo = customer_photo;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public void setParent_comment_id(String parent_comment_id) {
        this.parent_comment_id = parent_comment_id;
    }

    public void setProduct_detail_id(String product_detail_id) {
        this.product_detail_id = product_detail_id;
    }

    public void setProduct_type(String product_type) {
        this.product_type = product_type;
    }

    public void setSub_comment_count(String sub_comment_count) {
        this.sub_comment_count = sub_comment_count;
    }
}
