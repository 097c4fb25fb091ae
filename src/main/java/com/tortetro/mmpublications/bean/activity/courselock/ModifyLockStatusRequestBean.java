/*
 * Request sent to NET_TYPE whose reply is decoded as BaseResultBean, so no payload beyond that
 * base type comes back. The constructor fills version, customer id and os type from app state,
 * while order_id and unlock_status stay null until their setters run.
 */
package com.tortetro.mmpublications.bean.activity.courselock;

import app.checks.AppUtils;

import com.tortetro.mmpublications.bean.BaseResultBean;
import com.tortetro.mmpublications.bean.Request;

import app.AppConfig;

public class ModifyLockStatusRequestBean extends Request {
    public static final String NET_TYPE = "/course/periodunlock.json";

    /**
     * version :
     * os_type :
     * customer_id :
     * timestamp :
     * signature :
     * order_id :
     * unlock_status :
     */

    private String customer_id;
    /**
     * Passed through as a String; no format check is made here.
     */
    private String order_id;
    private String unlock_status;

    /**
     * Follows the same order as the list request: super(), then initNetConfig, then the defaults.
     * The customer id is captured only once, at construction.
     */
    public ModifyLockStatusRequestBean(){
        super();
        initNetConfig(ModifyLockStatusRequestBean.class, BaseResultBean.class, NET_TYPE);
        setVersion(AppConfig.getCachedAppId());
        setCustomer_id(AppUtils.networkHelper.getCustomerId());
        setOs_type(AppConfig.platformCode);
        // 设置为加密
        setIs_encrypt("1");
    }
    public String getCustomer_id() {
        return customer_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getUnlock_status() {
        return unlock_status;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setUnlock_status(String unlock_status) {
        this.unlock_status = unlock_status;
    }
}
