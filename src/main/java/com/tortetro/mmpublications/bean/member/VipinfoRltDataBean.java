/*
 * Member VIP data, used both as rlt_data in Ans4VipinfoBean and as vipInfo in UserMenuInfoBean. It
 * holds the VIP number and price, order and service details, renewal status, a picture and share
 * image, the owning customer_id and the list of VipBenifitsItem entries. Each date appears twice,
 * as a plain field and as a field with an _s suffix. Both are strings, and nothing converts
 * between them. All members are plain getters and setters.
 */
package com.tortetro.mmpublications.bean.member;

import java.util.List;

/**
 * 返回数据主要bean实体类
 */

public class VipinfoRltDataBean {
    private String vip_no;
    private String order_id;
    private String order_status;
    /**
     * order_date and order_date_s are set independently, so updating one does not change the
     * other. The same holds for the create and dead date pairs.
     */
    private String order_date;
    private String order_date_s;
    private String create_date;
    private String create_date_s;
    private String renew_status;
    private String service_id;
    private String dead_date;
    private String dead_date_s;
    private String vip_pic;
    /**
     * vip_price is text, so parse it and handle null before any arithmetic.
     */
    private String vip_price;
    /**
     * shareImage is in camel case, unlike the other fields, and its getter and setter follow that
     * spelling.
     */
    private String shareImage;
    private String customer_id;
    /**
     * Null when unset rather than empty, so callers that iterate it must check for null. The
     * setter keeps the given list, not a copy.
     */
    private List<VipBenifitsItem> vipBenifitslist;


    public String getCreate_date() {
        return create_date;
    }

    public String getCreate_date_s() {
        return create_date_s;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public String getDead_date() {
        return dead_date;
    }

    public String getDead_date_s() {
        return dead_date_s;
    }

    public String getOrder_date() {
        return order_date;
    }

    public String getOrder_date_s() {
        return order_date_s;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getRenew_status() {
        return renew_status;
    }

    public String getService_id() {
        return service_id;
    }

    public String getShareImage() {
        return shareImage;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this bean.
     */
    public List<VipBenifitsItem> getVipBenifitslist() {
        return vipBenifitslist;
    }

    public String getVip_no() {
        return vip_no;
    }

    public String getVip_pic() {
        return vip_pic;
    }

    public String getVip_price() {
        return vip_price;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public void setCreate_date_s(String create_date_s) {
        this.create_date_s = create_date_s;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public void setDead_date(String dead_date) {
        this.dead_date = dead_date;
    }

    public void setDead_date_s(String dead_date_s) {
        this.dead_date_s = dead_date_s;
    }

    public void setOrder_date(String order_date) {
        this.order_date = order_date;
    }

    public void setOrder_date_s(String order_date_s) {
        this.order_date_s = order_date_s;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public void setRenew_status(String renew_status) {
        this.renew_status = renew_status;
    }

    public void setService_id(String service_id) {
        this.service_id = service_id;
    }

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
    }

    public void setVipBenifitslist(List<VipBenifitsItem> vipBenifitslist) {
        this.vipBenifitslist = vipBenifitslist;
    }

    public void setVip_no(String vip_no) {
        this.vip_no = vip_no;
    }

    public void setVip_pic(String vip_pic) {
        this.vip_pic = vip_pic;
    }

    public void setVip_price(String vip_price) {
        this.vip_price = vip_price;
    }

}
