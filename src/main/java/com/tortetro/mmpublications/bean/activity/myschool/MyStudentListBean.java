/*
 * Holds one page of a channel's student list: total, page_id and a list of ListBean rows, each row
 * being one customer record. Most row attributes are typed Object. Only customer_photo,
 * child_photo, customer_stu_no, customer_age, customer_name and customer_id are Strings. The class
 * has only getters and setters, so values come back exactly as they were stored.
 */
package com.tortetro.mmpublications.bean.activity.myschool;

import java.util.List;

public class MyStudentListBean {

    /**
     * Kept as text. Comparing it with a list size needs Integer.parseInt, which throws
     * NumberFormatException on null or non-numeric text.
     */
    private String total;
    /**
     * Kept as received. MyStudentListRequestBean has a field with the same name that the caller
     * fills through setPage_id.
     */
    private String page_id;
    /**
     * Null until set, and iterating a null list throws NullPointerException, so check for null
     * first.
     */
    private List<ListBean> list;

    /**
     * Returns the raw text. For example, "25" must become 25 through Integer.parseInt before it
     * can be compared with getList().size().
     */
    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getPage_id() {
        return page_id;
    }

    public void setPage_id(String page_id) {
        this.page_id = page_id;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it are seen by every
     * holder of this bean.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Stores the reference it is given, so later changes to the caller's list also show up here.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * A static nested class, so rows can be created without an outer MyStudentListBean. This
     * differs from MySchoolInfo in MySchoolInfoResultBean, which needs an outer instance.
     */
    public static class ListBean {

        /**
         * Object-typed fields put no limit on the stored value. Reading one as text needs an
         * instanceof check or String.valueOf, because a direct cast to String throws
         * ClassCastException when the value has another type. String.valueOf also turns null into
         * the text "null".
         */
        private Object customer_birthday;
        private Object customer_account;
        private Object customer_devote;
        private Object customer_contribution;
        private Object has_pwd;
        private Object child_name;
        /**
         * One of the few String fields, together with child_photo, so it can be used as text
         * without a cast.
         */
        private String customer_photo;
        private Object lock_reason;
        private String child_photo;
        private String customer_stu_no;
        private Object customer_label;
        private Object child_stu_no;
        /**
         * customer_age is text, not a number, so any arithmetic on it needs parsing first and must
         * handle null.
         */
        private String customer_age;
        /**
         * customer_phone is typed Object, unlike customer_name and customer_id. Before display it
         * needs the same type check as the other Object fields.
         */
        private Object customer_phone;
        private Object customer_gender;
        private Object default_takesitename;
        private String customer_name;
        private Object customer_address;
        private Object customer_zipcode;
        private Object register_date;
        /**
         * A String, unlike most row fields, so it can be passed straight to a String setter such
         * as StudyProgressListRequestBean.setChannel_customer_id.
         */
        private String customer_id;
        private Object customer_experience;
        private Object customer_area;
        private Object delay_coupon;
        private Object customer_code;
        private Object customer_referee;
        private Object unionid;
        private Object city_code;
        private Object vip_valid_date;
        private Object province_code;
        private Object delivery_name;
        private Object code_area;
        private Object customer_type;
        private Object district_code;
        private Object customer_password;
        private Object customer_points;
        private Object platform;
        private Object customer_level;
        private Object delivery_phone;
        private Object default_takesite;

        /**
         * Every accessor in ListBean returns or stores its field directly, with no copying,
         * conversion or null check. A getter returns null for any field that was never set.
         */
        public Object getCustomer_birthday() {
            return customer_birthday;
        }

        public void setCustomer_birthday(Object customer_birthday) {
            this.customer_birthday = customer_birthday;
        }

        public Object getCustomer_account() {
            return customer_account;
        }

        public void setCustomer_account(Object customer_account) {
            this.customer_account = customer_account;
        }

        public Object getCustomer_devote() {
            return customer_devote;
        }

        public void setCustomer_devote(Object customer_devote) {
            this.customer_devote = customer_devote;
        }

        public Object getCustomer_contribution() {
            return customer_contribution;
        }

        public void setCustomer_contribution(Object customer_contribution) {
            this.customer_contribution = customer_contribution;
        }

        /**
         * has_pwd is Object, so a flag check must handle whatever runtime type is stored. For
         * example, Boolean.TRUE.equals(x) is false when x is the String "true".
         */
        public Object getHas_pwd() {
            return has_pwd;
        }

        public void setHas_pwd(Object has_pwd) {
            this.has_pwd = has_pwd;
        }

        public Object getChild_name() {
            return child_name;
        }

        public void setChild_name(Object child_name) {
            this.child_name = child_name;
        }

        public String getCustomer_photo() {
            return customer_photo;
        }

        public void setCustomer_photo(String customer_photo) {
            this.customer_photo = customer_photo;
        }

        public Object getLock_reason() {
            return lock_reason;
        }

        public void setLock_reason(Object lock_reason) {
            this.lock_reason = lock_reason;
        }

        public String getChild_photo() {
            return child_photo;
        }

        public void setChild_photo(String child_photo) {
            this.child_photo = child_photo;
        }

        public String getCustomer_stu_no() {
            return customer_stu_no;
        }

        public void setCustomer_stu_no(String customer_stu_no) {
            this.customer_stu_no = customer_stu_no;
        }

        public Object getCustomer_label() {
            return customer_label;
        }

        public void setCustomer_label(Object customer_label) {
            this.customer_label = customer_label;
        }

        public Object getChild_stu_no() {
            return child_stu_no;
        }

        public void setChild_stu_no(Object child_stu_no) {
            this.child_stu_no = child_stu_no;
        }

        public String getCustomer_age() {
            return customer_age;
        }

        public void setCustomer_age(String customer_age) {
            this.customer_age = customer_age;
        }

        public Object getCustomer_phone() {
            return customer_phone;
        }

        public void setCustomer_phone(Object customer_phone) {
            this.customer_phone = customer_phone;
        }

        public Object getCustomer_gender() {
            return customer_gender;
        }

        public void setCustomer_gender(Object customer_gender) {
            this.customer_gender = customer_gender;
        }

        public Object getDefault_takesitename() {
            return default_takesitename;
        }

        public void setDefault_takesitename(Object default_takesitename) {
            this.default_takesitename = default_takesitename;
        }

        public String getCustomer_name() {
            return customer_name;
        }

        public void setCustomer_name(String customer_name) {
            this.customer_name = customer_name;
        }

        public Object getCustomer_address() {
            return customer_address;
        }

        public void setCustomer_address(Object customer_address) {
            this.customer_address = customer_address;
        }

        public Object getCustomer_zipcode() {
            return customer_zipcode;
        }

        public void setCustomer_zipcode(Object customer_zipcode) {
            this.customer_zipcode = customer_zipcode;
        }

        /**
         * register_date is an Object, not a date type, and the same holds for vip_valid_date.
         * Turning either into a date is up to the caller, who must first check its runtime type.
         */
        public Object getRegister_date() {
            return register_date;
        }

        public void setRegister_date(Object register_date) {
            this.register_date = register_date;
        }

        public String getCustomer_id() {
            return customer_id;
        }

        public void setCustomer_id(String customer_id) {
            this.customer_id = customer_id;
        }

        public Object getCustomer_experience() {
            return customer_experience;
        }

        public void setCustomer_experience(Object customer_experience) {
            this.customer_experience = customer_experience;
        }

        public Object getCustomer_area() {
            return customer_area;
        }

        public void setCustomer_area(Object customer_area) {
            this.customer_area = customer_area;
        }

        public Object getDelay_coupon() {
            return delay_coupon;
        }

        public void setDelay_coupon(Object delay_coupon) {
            this.delay_coupon = delay_coupon;
        }

        public Object getCustomer_code() {
            return customer_code;
        }

        public void setCustomer_code(Object customer_code) {
            this.customer_code = customer_code;
        }

        public Object getCustomer_referee() {
            return customer_referee;
        }

        public void setCustomer_referee(Object customer_referee) {
            this.customer_referee = customer_referee;
        }

        public Object getUnionid() {
            return unionid;
        }

        public void setUnionid(Object unionid) {
            this.unionid = unionid;
        }

        public Object getCity_code() {
            return city_code;
        }

        public void setCity_code(Object city_code) {
            this.city_code = city_code;
        }

        public Object getVip_valid_date() {
            return vip_valid_date;
        }

        public void setVip_valid_date(Object vip_valid_date) {
            this.vip_valid_date = vip_valid_date;
        }

        public Object getProvince_code() {
            return province_code;
        }

        public void setProvince_code(Object province_code) {
            this.province_code = province_code;
        }

        public Object getDelivery_name() {
            return delivery_name;
        }

        public void setDelivery_name(Object delivery_name) {
            this.delivery_name = delivery_name;
        }

        public Object getCode_area() {
            return code_area;
        }

        public void setCode_area(Object code_area) {
            this.code_area = code_area;
        }

        public Object getCustomer_type() {
            return customer_type;
        }

        public void setCustomer_type(Object customer_type) {
            this.customer_type = customer_type;
        }

        public Object getDistrict_code() {
            return district_code;
        }

        public void setDistrict_code(Object district_code) {
            this.district_code = district_code;
        }

        public Object getCustomer_password() {
            return customer_password;
        }

        public void setCustomer_password(Object customer_password) {
            this.customer_password = customer_password;
        }

        public Object getCustomer_points() {
            return customer_points;
        }

        public void setCustomer_points(Object customer_points) {
            this.customer_points = customer_points;
        }

        public Object getPlatform() {
            return platform;
        }

        public void setPlatform(Object platform) {
            this.platform = platform;
        }

        public Object getCustomer_level() {
            return customer_level;
        }

        public void setCustomer_level(Object customer_level) {
            this.customer_level = customer_level;
        }

        public Object getDelivery_phone() {
            return delivery_phone;
        }

        public void setDelivery_phone(Object delivery_phone) {
            this.delivery_phone = delivery_phone;
        }

        public Object getDefault_takesite() {
            return default_takesite;
        }

        public void setDefault_takesite(Object default_takesite) {
            this.default_takesite = default_takesite;
        }

        /**
         * customer_status is declared after its accessors, at the very end of ListBean. Where it
         * sits has no effect, and like most row fields it is typed Object.
         */
        public Object getCustomer_status() {
            return customer_status;
        }

        public void setCustomer_status(Object customer_status) {
            this.customer_status = customer_status;
        }

        private Object customer_status;

    }
}
