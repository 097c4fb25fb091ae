/*
 * Data holder for one page of the course lock list, made of total, page_id and a list of ListBean
 * rows. Each row is a flat set of course and order fields with plain getters and setters. Nothing
 * is computed or validated, and values are stored and returned as given, so type and null checks
 * fall to callers.
 */
package com.tortetro.mmpublications.bean.activity.courselock;

import java.util.List;

public class LockCourseListBean {

    /**
     * total is kept as a String, so it must be parsed before any arithmetic, and it is null until
     * setTotal runs.
     */
    private String total;
    /**
     * page_id is also a String; nothing in this class increments or checks it.
     */
    private String page_id;

    /**
     * Returns null until setList has been called, so code that iterates the result needs a null
     * check.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Stores the given list reference itself rather than a copy, so later changes to the caller's
     * list show up here.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    private List<ListBean> list;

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
     * Static nested class, so rows can be created without a LockCourseListBean instance. Only
     * seven fields are typed String: course_id, order_id, course_detail_pic, course_name,
     * period_unlock, course_square_pic and course_list_pic. Every other field is Object.
     */
    public static class ListBean {
        /**
         * customer_id :
         * course_id : 2
         * order_id :
         * course_detail_pic :
         * course_name : teens
         * course_type :
         * custom_study_date :
         * left_second :
         * step_status :
         * study_status :
         * period_status :
         * order_type :
         * order_status :
         * training_order_status :
         * period_unlock : 2
         * isdownload :
         * paper_id :
         * order_date :
         * order_channel :
         * coupon_code_str :
         * coupon_code_discount :
         * coupon_code_channel :
         * recommend_fee :
         * recommend_customer_id :
         * group_fee :
         * province_code :
         * city_code :
         * district_code :
         * code_area :
         * delivery_name :
         * delivery_address :
         * delivery_post :
         * delivery_phone :
         * package_name :
         * scholarship_payfee :
         * use_scholarshipfee :
         * package_id :
         * package_delivery_status :
         * custom_study_date :
         * left_second :
         * step_status :
         * study_status :
         * period_status :
         * vip_discount :
         * package_desc :
         * package_listprice :
         * package_price :
         * lesson_status :
         * show_lesson :
         * course_square_pic :
         * course_list_pic :
         * course_desc :
         * course_desc_url :
         * course_status :
         * ccc_status :
         */

        private Object customer_id;
        /**
         * course_id is a String, so ids compare with equals rather than ==, and they must be
         * parsed before numeric use.
         */
        private String course_id;
        private String order_id;
        private String course_detail_pic;
        private String course_name;
        private Object course_type;
        private Object custom_study_date;
        private Object left_second;
        private Object step_status;
        private Object study_status;
        private Object period_status;
        private Object order_type;
        private Object order_status;
        private Object training_order_status;
        /**
         * period_unlock is held as text, so reading it as a number needs an explicit parse, which
         * can throw on non-numeric content.
         */
        private String period_unlock;
        private Object isdownload;
        private Object paper_id;
        private Object order_date;
        private Object order_channel;
        private Object coupon_code_str;
        private Object coupon_code_discount;
        private Object coupon_code_channel;
        private Object recommend_fee;
        private Object recommend_customer_id;
        private Object group_fee;
        private Object province_code;
        private Object city_code;
        private Object district_code;
        private Object code_area;
        private Object delivery_name;
        private Object delivery_address;
        private Object delivery_post;
        private Object delivery_phone;
        private Object package_name;
        private Object scholarship_payfee;
        private Object use_scholarshipfee;
        private Object package_id;
        private Object package_delivery_status;
        private Object package_desc;
        private Object package_listprice;
        private Object package_price;
        private Object lesson_status;
        private Object show_lesson;
        private String course_square_pic;
        private String course_list_pic;
        private Object course_desc;
        private Object course_desc_url;
        private Object course_status;
        private Object ccc_status;
        private Object vip_discount;

        /**
         * Object-typed getters like this one return whatever was stored, possibly null, so callers
         * must check the runtime type with instanceof before casting.
         */
        public Object getCustomer_id() {
            return customer_id;
        }

        /**
         * Object-typed setters accept any value, so separate calls may store values of different
         * runtime types in the same field.
         */
        public void setCustomer_id(Object customer_id) {
            this.customer_id = customer_id;
        }

        /**
         * Returns the stored String unchanged, with no trimming and no default, so null is
         * possible when it was never set.
         */
        public String getCourse_id() {
            return course_id;
        }

        public void setCourse_id(String course_id) {
            this.course_id = course_id;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getCourse_detail_pic() {
            return course_detail_pic;
        }

        public void setCourse_detail_pic(String course_detail_pic) {
            this.course_detail_pic = course_detail_pic;
        }

        /**
         * The course name is returned exactly as stored; an unset name comes back as null.
         */
        public String getCourse_name() {
            return course_name;
        }

        public void setCourse_name(String course_name) {
            this.course_name = course_name;
        }

        public Object getCourse_type() {
            return course_type;
        }

        public void setCourse_type(Object course_type) {
            this.course_type = course_type;
        }

        public Object getCustom_study_date() {
            return custom_study_date;
        }

        public void setCustom_study_date(Object custom_study_date) {
            this.custom_study_date = custom_study_date;
        }

        /**
         * left_second is an Object, so reading it as a number needs an instanceof check or a parse
         * of its string form.
         */
        public Object getLeft_second() {
            return left_second;
        }

        public void setLeft_second(Object left_second) {
            this.left_second = left_second;
        }

        public Object getStep_status() {
            return step_status;
        }

        public void setStep_status(Object step_status) {
            this.step_status = step_status;
        }

        public Object getStudy_status() {
            return study_status;
        }

        public void setStudy_status(Object study_status) {
            this.study_status = study_status;
        }

        public Object getPeriod_status() {
            return period_status;
        }

        public void setPeriod_status(Object period_status) {
            this.period_status = period_status;
        }

        public Object getOrder_type() {
            return order_type;
        }

        public void setOrder_type(Object order_type) {
            this.order_type = order_type;
        }

        public Object getOrder_status() {
            return order_status;
        }

        public void setOrder_status(Object order_status) {
            this.order_status = order_status;
        }

        public Object getTraining_order_status() {
            return training_order_status;
        }

        public void setTraining_order_status(Object training_order_status) {
            this.training_order_status = training_order_status;
        }

        /**
         * Returns the unlock value as text; comparing it to a number needs Integer.parseInt or a
         * string comparison.
         */
        public String getPeriod_unlock() {
            return period_unlock;
        }

        public void setPeriod_unlock(String period_unlock) {
            this.period_unlock = period_unlock;
        }

        public Object getIsdownload() {
            return isdownload;
        }

        public void setIsdownload(Object isdownload) {
            this.isdownload = isdownload;
        }

        public Object getPaper_id() {
            return paper_id;
        }

        public void setPaper_id(Object paper_id) {
            this.paper_id = paper_id;
        }

        public Object getOrder_date() {
            return order_date;
        }

        public void setOrder_date(Object order_date) {
            this.order_date = order_date;
        }

        public Object getOrder_channel() {
            return order_channel;
        }

        public void setOrder_channel(Object order_channel) {
            this.order_channel = order_channel;
        }

        public Object getCoupon_code_str() {
            return coupon_code_str;
        }

        public void setCoupon_code_str(Object coupon_code_str) {
            this.coupon_code_str = coupon_code_str;
        }

        public Object getCoupon_code_discount() {
            return coupon_code_discount;
        }

        public void setCoupon_code_discount(Object coupon_code_discount) {
            this.coupon_code_discount = coupon_code_discount;
        }

        public Object getCoupon_code_channel() {
            return coupon_code_channel;
        }

        public void setCoupon_code_channel(Object coupon_code_channel) {
            this.coupon_code_channel = coupon_code_channel;
        }

        /**
         * Fee fields such as recommend_fee are Objects, so arithmetic on them needs a conversion
         * first, and nothing in this class converts them.
         */
        public Object getRecommend_fee() {
            return recommend_fee;
        }

        public void setRecommend_fee(Object recommend_fee) {
            this.recommend_fee = recommend_fee;
        }

        public Object getRecommend_customer_id() {
            return recommend_customer_id;
        }

        public void setRecommend_customer_id(Object recommend_customer_id) {
            this.recommend_customer_id = recommend_customer_id;
        }

        public Object getGroup_fee() {
            return group_fee;
        }

        public void setGroup_fee(Object group_fee) {
            this.group_fee = group_fee;
        }

        public Object getProvince_code() {
            return province_code;
        }

        public void setProvince_code(Object province_code) {
            this.province_code = province_code;
        }

        public Object getCity_code() {
            return city_code;
        }

        public void setCity_code(Object city_code) {
            this.city_code = city_code;
        }

        public Object getDistrict_code() {
            return district_code;
        }

        public void setDistrict_code(Object district_code) {
            this.district_code = district_code;
        }

        public Object getCode_area() {
            return code_area;
        }

        public void setCode_area(Object code_area) {
            this.code_area = code_area;
        }

        public Object getDelivery_name() {
            return delivery_name;
        }

        public void setDelivery_name(Object delivery_name) {
            this.delivery_name = delivery_name;
        }

        /**
         * Delivery fields are stored without formatting or validation, and each can hold any type.
         */
        public Object getDelivery_address() {
            return delivery_address;
        }

        public void setDelivery_address(Object delivery_address) {
            this.delivery_address = delivery_address;
        }

        public Object getDelivery_post() {
            return delivery_post;
        }

        public void setDelivery_post(Object delivery_post) {
            this.delivery_post = delivery_post;
        }

        public Object getDelivery_phone() {
            return delivery_phone;
        }

        public void setDelivery_phone(Object delivery_phone) {
            this.delivery_phone = delivery_phone;
        }

        public Object getPackage_name() {
            return package_name;
        }

        public void setPackage_name(Object package_name) {
            this.package_name = package_name;
        }

        public Object getScholarship_payfee() {
            return scholarship_payfee;
        }

        public void setScholarship_payfee(Object scholarship_payfee) {
            this.scholarship_payfee = scholarship_payfee;
        }

        public Object getUse_scholarshipfee() {
            return use_scholarshipfee;
        }

        public void setUse_scholarshipfee(Object use_scholarshipfee) {
            this.use_scholarshipfee = use_scholarshipfee;
        }

        public Object getPackage_id() {
            return package_id;
        }

        public void setPackage_id(Object package_id) {
            this.package_id = package_id;
        }

        public Object getPackage_delivery_status() {
            return package_delivery_status;
        }

        public void setPackage_delivery_status(Object package_delivery_status) {
            this.package_delivery_status = package_delivery_status;
        }

        public Object getPackage_desc() {
            return package_desc;
        }

        public void setPackage_desc(Object package_desc) {
            this.package_desc = package_desc;
        }

        public Object getPackage_listprice() {
            return package_listprice;
        }

        public void setPackage_listprice(Object package_listprice) {
            this.package_listprice = package_listprice;
        }

        /**
         * package_price and package_listprice are separate Objects, and this class enforces no
         * relation between them.
         */
        public Object getPackage_price() {
            return package_price;
        }

        public void setPackage_price(Object package_price) {
            this.package_price = package_price;
        }

        public Object getLesson_status() {
            return lesson_status;
        }

        public void setLesson_status(Object lesson_status) {
            this.lesson_status = lesson_status;
        }

        public Object getShow_lesson() {
            return show_lesson;
        }

        public void setShow_lesson(Object show_lesson) {
            this.show_lesson = show_lesson;
        }

        /**
         * Returns the picture string as stored; nothing here checks that it can be loaded.
         */
        public String getCourse_square_pic() {
            return course_square_pic;
        }

        public void setCourse_square_pic(String course_square_pic) {
            this.course_square_pic = course_square_pic;
        }

        public String getCourse_list_pic() {
            return course_list_pic;
        }

        public void setCourse_list_pic(String course_list_pic) {
            this.course_list_pic = course_list_pic;
        }

        public Object getCourse_desc() {
            return course_desc;
        }

        public void setCourse_desc(Object course_desc) {
            this.course_desc = course_desc;
        }

        public Object getCourse_desc_url() {
            return course_desc_url;
        }

        public void setCourse_desc_url(Object course_desc_url) {
            this.course_desc_url = course_desc_url;
        }

        public Object getCourse_status() {
            return course_status;
        }

        public void setCourse_status(Object course_status) {
            this.course_status = course_status;
        }

        public Object getCcc_status() {
            return ccc_status;
        }

        public void setCcc_status(Object ccc_status) {
            this.ccc_status = ccc_status;
        }

        /**
         * vip_discount is declared and accessed last, although the key list above places it among
         * the status fields; its position has no effect on these accessors.
         */
        public Object getVip_discount() {
            return vip_discount;
        }

        public void setVip_discount(Object vip_discount) {
            this.vip_discount = vip_discount;
        }
    }
}
