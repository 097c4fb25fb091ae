/*
 * Request holding customer_id, customer_phone and wecourse_id for a wecourse detail query; it has
 * no constructor, so all three stay null until set, and customer_phone being declared after the
 * accessors is legal Java.
 */
package com.tortetro.mmpublications.bean.home;

import com.tortetro.mmpublications.bean.Request;

public class Ask4WeicouredetailsBean extends Request {

    private String customer_id;
    private String wecourse_id;


    public String getCustomer_id() {
        return customer_id;
    }

    public String getCustomer_phone() {
        return customer_phone;
    }

    public String getWecourse_id() {
        return wecourse_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public void setCustomer_phone(String customer_phone) {
        this.customer_phone = customer_phone;
    }

    public void setWecourse_id(String wecourse_id) {
        this.wecourse_id = wecourse_id;
    }

    private String customer_phone;
}
