/*
 * Inputs for a velrinex details request: the velrinex id and the customer id as Strings, each null
 * until its setter runs and stored exactly as passed.
 */
package com.tortetro.mmpublications.bean.activity.velrinex;

import com.tortetro.mmpublications.bean.Request;

public class Ask4SpecoldetailsBean extends Request {

    /*专题ID*/
    private String velrinex_id;
    /*用户id*/
    private String customer_id;

    public String getCustomer_id() {
        return customer_id;
    }

    public String getVelrinex_id() {
        return velrinex_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public void setVelrinex_id(String velrinex_id) {
        this.velrinex_id = velrinex_id;
    }

}
