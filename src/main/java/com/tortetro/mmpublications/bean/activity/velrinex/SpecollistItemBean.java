/*
 * Describes one velrinex in a list page as twenty-one String fields covering dates, names,
 * description, prices, pictures, status, type, id, order count, order status and a delivery flag,
 * each with a plain getter and setter. It does not implement Serializable, unlike
 * VelrinexDetailItemBean. That class repeats many of the same field names but is a separate type,
 * and nothing here converts between them.
 */
package com.tortetro.mmpublications.bean.activity.velrinex;

public class SpecollistItemBean {

    /**
     * last_update_date and the publish, begin and end dates are plain Strings with no parsing
     * here; comparing them as text orders correctly only if every value uses the same fixed-width
     * layout.
     */
    private String last_update_date;
    /**
     * velrinex_order_count is text; summing or comparing counts needs Integer.parseInt, which
     * throws NumberFormatException on null, empty or non-numeric text.
     */
    private String velrinex_order_count;

    private String velrinex_publish_date;
    private String velrinex_name;
    private String velrinex_end_date;
    private String velrinex_subname;
    private String velrinex_begin_date;
    private String velrinex_status;
    private String velrinex_desc;
    private String velrinex_list_pic;
    /**
     * velrinex_list_price, velrinex_price and velrinex_price_desc are three independent Strings.
     * Nothing here keeps them consistent or computes one from another. Any difference between list
     * price and price must be computed by the caller after parsing both.
     */
    private String velrinex_list_price;
    private String velrinex_price_desc;
    private String velrinex_type;
    private String velrinex_price;
    private String velrinex_id;
    private String velrinex_desc_url;
    /**
     * The three detail pictures are separate fields declared as pic2, pic3, then pic; declaration
     * order has no effect on which getter returns which value.
     */
    private String velrinex_detail_pic2;
    private String velrinex_detail_pic3;
    private String velrinex_detail_pic;
    private String velrinex_order_status;


    public String getLast_update_date() {
        return last_update_date;
    }

    public String getVelrinex_order_count() {
        return velrinex_order_count;
    }

    public String getVelrinex_publish_date() {
        return velrinex_publish_date;
    }

    public String getVelrinex_name() {
        return velrinex_name;
    }

    public String getVelrinex_end_date() {
        return velrinex_end_date;
    }

    public String getVelrinex_subname() {
        return velrinex_subname;
    }

    public String getVelrinex_begin_date() {
        return velrinex_begin_date;
    }

    public String getVelrinex_status() {
        return velrinex_status;
    }

    public String getVelrinex_desc() {
        return velrinex_desc;
    }

    public String getVelrinex_list_pic() {
        return velrinex_list_pic;
    }

    public String getVelrinex_list_price() {
        return velrinex_list_price;
    }

    public String getVelrinex_price_desc() {
        return velrinex_price_desc;
    }

    public String getVelrinex_type() {
        return velrinex_type;
    }

    public String getVelrinex_price() {
        return velrinex_price;
    }

    public String getVelrinex_id() {
        return velrinex_id;
    }

    public String getVelrinex_desc_url() {
        return velrinex_desc_url;
    }

    public String getVelrinex_detail_pic2() {
        return velrinex_detail_pic2;
    }

    public String getVelrinex_detail_pic3() { return velrinex_detail_pic3; }

    public String getVelrinex_detail_pic() {
        return velrinex_detail_pic;
    }

    public void setLast_update_date(String last_update_date) {
        this.last_update_date = last_update_date;
    }

    public void setVelrinex_order_count(String velrinex_order_count) {
        this.velrinex_order_count = velrinex_order_count;
    }

    public void setVelrinex_publish_date(String velrinex_publish_date) {
        this.velrinex_publish_date = velrinex_publish_date;
    }

    public void setVelrinex_name(String velrinex_name) { this.velrinex_name = velrinex_name; }

    public void setVelrinex_end_date(String velrinex_end_date) {
        this.velrinex_end_date = velrinex_end_date;
    }

    public void setVelrinex_subname(String velrinex_subname) {
        this.velrinex_subname = velrinex_subname;
    }

    public void setVelrinex_begin_date(String velrinex_begin_date) {
        this.velrinex_begin_date = velrinex_begin_date;
    }

    public void setVelrinex_status(String velrinex_status) {
        this.velrinex_status = velrinex_status;
    }

    public void setVelrinex_desc(String velrinex_desc) {
        this.velrinex_desc = velrinex_desc;
    }

    public void setVelrinex_list_pic(String velrinex_list_pic) {
        this.velrinex_list_pic = velrinex_list_pic;
    }

    public void setVelrinex_list_price(String velrinex_list_price) {
        this.velrinex_list_price = velrinex_list_price;
    }

    public void setVelrinex_price_desc(String velrinex_price_desc) {
        this.velrinex_price_desc = velrinex_price_desc;
    }

    public void setVelrinex_type(String velrinex_type) {
        this.velrinex_type = velrinex_type;
    }

    public void setVelrinex_price(String velrinex_price) { this.velrinex_price = velrinex_price; }

    public void setVelrinex_id(String velrinex_id) {
        this.velrinex_id = velrinex_id;
    }

    public void setVelrinex_desc_url(String velrinex_desc_url) {
        this.velrinex_desc_url = velrinex_desc_url;
    }

    public void setVelrinex_detail_pic2(String velrinex_detail_pic2) {
        this.velrinex_detail_pic2 = velrinex_detail_pic2;
    }

    public void setVelrinex_detail_pic3(String velrinex_detail_pic3) { this.velrinex_detail_pic3 = velrinex_detail_pic3; }

    public void setVelrinex_detail_pic(String velrinex_detail_pic) {
        this.velrinex_detail_pic = velrinex_detail_pic;
    }
    /**
     * velrinex_order_status is kept apart from velrinex_status; the class never relates the two,
     * so each must be read on its own.
     */
    public String getVelrinex_order_status() {
        return velrinex_order_status;
    }

    public void setVelrinex_order_status(String velrinex_order_status) {
        this.velrinex_order_status = velrinex_order_status;
    }

    /**
     * is_delivery is declared after its accessors at the end of the class; Java lets methods use a
     * field declared below them, so its position changes nothing.
     */
    public String getIs_delivery() {
        return is_delivery;
    }

    public void setIs_delivery(String is_delivery) {
        this.is_delivery = is_delivery;
    }

    private String is_delivery;
}
