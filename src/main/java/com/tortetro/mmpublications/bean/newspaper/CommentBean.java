/*
 * Plain holder for one comment record: its text, date, ids, attached photo and voice, the author's
 * id and name, and the product fields. All ten fields are Strings that start null and are stored
 * exactly as set, with no parsing or checks.
 */
package com.tortetro.mmpublications.bean.newspaper;

public class CommentBean {
    public String getComment() {
        return comment;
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
     * Returns whatever string was set; no file or URL handling happens here.
     */
    public String getComment_voice() {
        return comment_voice;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    /**
     * Another comment's id kept as a string; nothing here checks that it matches any comment_id.
     */
    public String getParent_comment_id() {
        return parent_comment_id;
    }

    public String getProduct_detail_id() {
        return product_detail_id;
    }

    public String getProduct_type() {
        return product_type;
    }

    private String comment;
    private String comment_date;
    private String comment_id;
    private String comment_photo;
    private String comment_voice;
    private String customer_id;
    private String customer_name;
    private String parent_comment_id;

    /**
     * Pairs with product_type; both are free strings, with no check that they agree.
     */
    private String product_detail_id;
    private String product_type;

    public void setComment(String comment) {
        this.comment = comment;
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

    public void setParent_comment_id(String parent_comment_id) {
        this.parent_comment_id = parent_comment_id;
    }

    public void setProduct_detail_id(String product_detail_id) {
        this.product_detail_id = product_detail_id;
    }

    public void setProduct_type(String product_type) {
        this.product_type = product_type;
    }
}
