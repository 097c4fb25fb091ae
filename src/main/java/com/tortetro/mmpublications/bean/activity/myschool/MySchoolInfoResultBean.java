/*
 * Holds the channel fee reply. rlt_data is a MySchoolInfo holding fee totals and group counts, all
 * kept as Strings just as received, so callers must parse them before doing any arithmetic.
 */
package com.tortetro.mmpublications.bean.activity.myschool;

import com.tortetro.mmpublications.bean.Response;

public class MySchoolInfoResultBean extends Response {
    private MySchoolInfo rlt_data;

    public MySchoolInfo getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(MySchoolInfo rlt_data) {
        this.rlt_data = rlt_data;
    }

    /**
     * A non-static inner class, so each instance belongs to an enclosing MySchoolInfoResultBean.
     * Code outside needs outer.new MySchoolInfo() to create one, and anything that builds
     * instances by reflection must supply the outer object.
     */
    public class MySchoolInfo {
        private String all_fee;
        private String already_pickup_fee;
        private String can_pickup_fee;
        private String cannot_pickup_fee;

        public String getAll_fee() {
            return all_fee;
        }

        public String getAlready_pickup_fee() {
            return already_pickup_fee;
        }

        public String getCan_pickup_fee() {
            return can_pickup_fee;
        }

        public String getCannot_pickup_fee() {
            return cannot_pickup_fee;
        }

        public String getGroup_customer_count() {
            return group_customer_count;
        }

        public String getGroup_order_count() {
            return group_order_count;
        }

        /**
         * Declared between the methods, like group_order_count further down. Where a field is
         * placed in the class does not change its behaviour.
         */
        private String group_customer_count;

        public void setAll_fee(String all_fee) {
            this.all_fee = all_fee;
        }

        public void setAlready_pickup_fee(String already_pickup_fee) {
            this.already_pickup_fee = already_pickup_fee;
        }

        public void setCan_pickup_fee(String can_pickup_fee) {
            this.can_pickup_fee = can_pickup_fee;
        }

        public void setCannot_pickup_fee(String cannot_pickup_fee) {
            this.cannot_pickup_fee = cannot_pickup_fee;
        }

        public void setGroup_customer_count(String group_customer_count) {
            this.group_customer_count = group_customer_count;
        }

        public void setGroup_order_count(String group_order_count) {
            this.group_order_count = group_order_count;
        }

        private String group_order_count;
    }
}
