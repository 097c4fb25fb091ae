/*
 * Inputs for a type-list request: customer_id, velrinex_id and an is_trial flag, all Strings with
 * plain accessors and no validation.
 */
package com.tortetro.mmpublications.bean.activity.velrinex;

import com.tortetro.mmpublications.bean.Request;

public class Ask4GetspetypelistBean extends Request {
    private String customer_id;
    private String velrinex_id;
    /**
     * is_trial is text, not a boolean; when unset it stays null, which differs from every flag
     * string, so set it explicitly whenever a value is wanted.
     */
    private String is_trial;

    public String getCustomer_id() {
        return customer_id;
    }

    public String getVelrinex_id() {
        return velrinex_id;
    }

    public String getIs_trial() {
        return is_trial;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public void setVelrinex_id(String velrinex_id) {
        this.velrinex_id = velrinex_id;
    }

    public void setIs_trial(String is_trial) {
        this.is_trial = is_trial;
    }

}
