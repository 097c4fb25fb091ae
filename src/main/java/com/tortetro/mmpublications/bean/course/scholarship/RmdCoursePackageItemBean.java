/*
 * One entry of the recommended course-package list, held in
 * RmdCoursePackageRltDataBean.resultList. It only stores strings through plain getters and setters
 * with no validation. Prices, fees and bonuses therefore stay as text, and any field left unset
 * stays null.
 */
package com.tortetro.mmpublications.bean.course.scholarship;

public class RmdCoursePackageItemBean {

    /**
     * This picture and group_list_pic are kept separately. Callers pick one and must allow for
     * null.
     */
    private String group_recommend_pic ;
    /**
     * recommend_price and group_price are distinct strings, and the bean does not relate or
     * compare them.
     */
    private String recommend_price ;
    private String group_desc ;
    private String group_name ;
    private String group_id ;
    private String group_list_pic ;
    private String group_price ;
    /**
     * Kept as given; no parsing into a URL type happens here.
     */
    private String group_url;
    /**
     * Fee and bonus amounts are text, so any arithmetic needs parsing by the caller.
     */
    private String recommend_fee ;
    private String recommend_bonus ;
    /**
     * Display strings for the channel and the recommending customer, passed through unchanged.
     */
    private String channel_name ;
    private String recommend_customer_name ;

    public String getChannel_name() {
        return channel_name;
    }

    public String getGroup_desc() {
        return group_desc;
    }

    public String getGroup_id() {
        return group_id;
    }

    public String getGroup_list_pic() {
        return group_list_pic;
    }

    public String getGroup_name() {
        return group_name;
    }

    public String getGroup_price() {
        return group_price;
    }

    public String getGroup_recommend_pic() {
        return group_recommend_pic;
    }

    public String getGroup_url() {
        return group_url;
    }

    public String getRecommend_bonus() {
        return recommend_bonus;
    }

    public String getRecommend_customer_name() {
        return recommend_customer_name;
    }

    public String getRecommend_fee() {
        return recommend_fee;
    }

    public String getRecommend_price() {
        return recommend_price;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }

    public void setGroup_desc(String group_desc) {
        this.group_desc = group_desc;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public void setGroup_list_pic(String group_list_pic) {
        this.group_list_pic = group_list_pic;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public void setGroup_price(String group_price) {
        this.group_price = group_price;
    }

    public void setGroup_recommend_pic(String group_recommend_pic) {
        this.group_recommend_pic = group_recommend_pic;
    }

    public void setGroup_url(String group_url) {
        this.group_url = group_url;
    }

    public void setRecommend_bonus(String recommend_bonus) {
        this.recommend_bonus = recommend_bonus;
    }

    public void setRecommend_customer_name(String recommend_customer_name) {
        this.recommend_customer_name = recommend_customer_name;
    }

    public void setRecommend_fee(String recommend_fee) {
        this.recommend_fee = recommend_fee;
    }

    public void setRecommend_price(String recommend_price) {
        this.recommend_price = recommend_price;
    }
}
