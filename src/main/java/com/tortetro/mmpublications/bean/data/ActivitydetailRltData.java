/*
 * Detail record for one activity: id, title, content, tip, photos, address, coordinates, phone,
 * fee, age and time ranges, sign-up counts and window, and several status strings. Every field is
 * a String with a plain getter and setter, so no value is parsed, checked or defaulted here, and
 * each stays null until set. It is Serializable, so a whole instance can be written out and read
 * back as one object.
 */
package com.tortetro.mmpublications.bean.data;

import java.io.Serializable;

/**
 * Description:  活动详情
 */
public class ActivitydetailRltData implements Serializable {

    /**
     * A fixed serialVersionUID keeps instances written earlier readable while the fields stay
     * compatible; changing this number makes those stored forms fail to load.
     */
    private static final long serialVersionUID = 6958919415192353239L;

    private String activity_id;
    /**
     * Sign-up count and its limit are both strings, so comparing them, for instance to see whether
     * 30 of 30 places are taken, needs parsing both first, and a null or non-numeric value is not
     * guarded here.
     */
    private String signup_num;
    private String limit_num;
    /**
     * Store, sign-up, pay and activity status are separate strings, and their allowed values are
     * not defined in this class.
     */
    private String store_status;
    private String signup_status;
    private String activity_phone;
    /**
     * Longitude and latitude are stored apart as strings (longitude here, latitude further down),
     * so a map position needs both parsed to numbers.
     */
    private String activity_longitude;
    private String activity_tip;
    private String pay_status;
    /**
     * Age and time ranges are single strings, unlike the sign-up window, which keeps its two ends
     * apart.
     */
    private String age_range;
    private String activity_status;
    private String activity_hotspot;
    /**
     * Fee is a string, so any amount formatting or currency is whatever the source supplied.
     */
    private String activity_fee;
    /**
     * There are two photo strings, this one and activity_smallphoto below, as well as two URL
     * strings, activity_basic_url and activity_url.
     */
    private String activity_photo;
    /**
     * The sign-up window is split into a from value here and a to value further down, both
     * strings, with no ordering check between them.
     */
    private String signup_rangefrom;
    private String activity_address;
    private String activity_basic_url;
    /**
     * Distance to the site arrives as a string, and no unit or conversion is applied here.
     */
    private String site_distance;
    private String time_range;
    private String activity_smallphoto;
    private String activity_type;
    private String signup_rangeto;
    private String activity_latitude;
    private String activity_content;
    private String activity_title;
    private String activity_url;

    public String getActivity_id() {
        return activity_id;
    }

    public String getSignup_num() {
        return signup_num;
    }

    public String getLimit_num() {
        return limit_num;
    }

    public String getStore_status() {
        return store_status;
    }

    public String getSignup_status() {
        return signup_status;
    }

    public String getActivity_phone() {
        return activity_phone;
    }

    public String getActivity_longitude() {
        return activity_longitude;
    }

    public String getActivity_tip() {
        return activity_tip;
    }

    public String getPay_status() {
        return pay_status;
    }

    public String getAge_range() {
        return age_range;
    }

    public String getActivity_status() {
        return activity_status;
    }

    public String getActivity_hotspot() {
        return activity_hotspot;
    }

    public String getActivity_fee() {
        return activity_fee;
    }

    public String getActivity_photo() {
        return activity_photo;
    }

    public String getSignup_rangefrom() {
        return signup_rangefrom;
    }

    public String getActivity_address() {
        return activity_address;
    }

    public String getActivity_basic_url() {
        return activity_basic_url;
    }

    public String getSite_distance() {
        return site_distance;
    }

    public String getTime_range() {
        return time_range;
    }

    public String getActivity_smallphoto() {
        return activity_smallphoto;
    }

    public String getActivity_type() {
        return activity_type;
    }

    public String getSignup_rangeto() {
        return signup_rangeto;
    }

    public String getActivity_latitude() {
        return activity_latitude;
    }

    public String getActivity_content() {
        return activity_content;
    }

    public String getActivity_title() {
        return activity_title;
    }

    public String getActivity_url() {
        return activity_url;
    }

    /**
     * Setters assign the argument as given, so null or empty strings are stored unchanged.
     */
    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public void setSignup_num(String signup_num) {
        this.signup_num = signup_num;
    }

    public void setLimit_num(String limit_num) {
        this.limit_num = limit_num;
    }

    public void setStore_status(String store_status) {
        this.store_status = store_status;
    }

    public void setSignup_status(String signup_status) {
        this.signup_status = signup_status;
    }

    public void setActivity_phone(String activity_phone) {
        this.activity_phone = activity_phone;
    }

    public void setActivity_longitude(String activity_longitude) {
        this.activity_longitude = activity_longitude;
    }

    public void setActivity_tip(String activity_tip) {
        this.activity_tip = activity_tip;
    }

    public void setPay_status(String pay_status) {
        this.pay_status = pay_status;
    }

    public void setAge_range(String age_range) {
        this.age_range = age_range;
    }

    public void setActivity_status(String activity_status) {
        this.activity_status = activity_status;
    }

    public void setActivity_hotspot(String activity_hotspot) {
        this.activity_hotspot = activity_hotspot;
    }

    public void setActivity_fee(String activity_fee) {
        this.activity_fee = activity_fee;
    }

    public void setActivity_photo(String activity_photo) {
        this.activity_photo = activity_photo;
    }

    public void setSignup_rangefrom(String signup_rangefrom) {
        this.signup_rangefrom = signup_rangefrom;
    }

    public void setActivity_address(String activity_address) {
        this.activity_address = activity_address;
    }

    public void setActivity_basic_url(String activity_basic_url) {
        this.activity_basic_url = activity_basic_url;
    }

    public void setSite_distance(String site_distance) {
        this.site_distance = site_distance;
    }

    public void setTime_range(String time_range) {
        this.time_range = time_range;
    }

    public void setActivity_smallphoto(String activity_smallphoto) {
        this.activity_smallphoto = activity_smallphoto;
    }

    public void setActivity_type(String activity_type) {
        this.activity_type = activity_type;
    }

    public void setSignup_rangeto(String signup_rangeto) {
        this.signup_rangeto = signup_rangeto;
    }

    public void setActivity_latitude(String activity_latitude) {
        this.activity_latitude = activity_latitude;
    }

    public void setActivity_content(String activity_content) {
        this.activity_content = activity_content;
    }

    public void setActivity_title(String activity_title) {
        this.activity_title = activity_title;
    }

    public void setActivity_url(String activity_url) {
        this.activity_url = activity_url;
    }
}
