/*
 * Holds one comment entry with its context: the comment's own text, date, id, photo and author
 * fields, a list of CommentBean entries, counters, a PaperdetailBean and an isEmpty flag. Getters
 * and setters only move values; nothing here derives one field from another, so the counters are
 * stored apart from the list size.
 */
package com.tortetro.mmpublications.bean.newspaper;

import java.util.List;

public class CommentList {
    public String getComment() {
        return comment;
    }

    /**
     * Returns the stored list itself, so changes made through it are seen by every holder of this
     * object; null when never set.
     */
    public List<CommentBean> getCommentBean() {
        return commentBean;
    }

    /**
     * Count held as a String, so any arithmetic needs parsing by the caller.
     */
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

    /**
     * The int counters default to 0 when never set, unlike the String fields, which default to
     * null.
     */
    public int getCommentotal() {
        return commentotal;
    }

    public int getCommentpage() {
        return commentpage;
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

    public String getProduct_detail_id() {
        return product_detail_id;
    }

    public String getProduct_type() {
        return product_type;
    }

    /**
     * Set independently of commentBean; for example, a list of 3 entries can sit beside a count of
     * 10.
     */
    public int getSub_comment_count() {
        return sub_comment_count;
    }

    private String comment;
    private String comment_admiration_count;
    private String comment_admiration_status;
    private String comment_date;
    private String comment_id;
    private String comment_photo;
    private int commentotal;
    private int commentpage;
    private String customer_id;
    private String customer_name;
    private String customer_photo;
    private String floor;
    private String product_detail_id;
    private String product_type;
    private int sub_comment_count;
    /**
     * Stored reference; setCommentBean keeps the list it is given rather than a copy.
     */
    private List<CommentBean> commentBean;

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCommentBean(List<CommentBean> commentBean) {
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

    public void setCommentotal(int commentotal) {
        this.commentotal = commentotal;
    }

    public void setCommentpage(int commentpage) {
        this.commentpage = commentpage;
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

    public void setProduct_detail_id(String product_detail_id) {
        this.product_detail_id = product_detail_id;
    }

    public void setProduct_type(String product_type) {
        this.product_type = product_type;
    }

    public void setSub_comment_count(int sub_comment_count) {
        this.sub_comment_count = sub_comment_count;
    }

    /**
     * Lets a single comment entry also carry a PaperdetailBean, null unless set.
     */
    private PaperdetailBean paperdetailBean;

    public PaperdetailBean getPaperdetailBean() {
        return paperdetailBean;
    }

    public void setPaperdetailBean(PaperdetailBean paperdetailBean) {
        this.paperdetailBean = paperdetailBean;
    }

    /**
     * Defaults to false and changes only through setIsEmpty.
     */
    private boolean isEmpty;
    public boolean isEmpty() {
        return isEmpty;
    }

    public void setIsEmpty(boolean isEmpty) {
        this.isEmpty = isEmpty;
    }
}
