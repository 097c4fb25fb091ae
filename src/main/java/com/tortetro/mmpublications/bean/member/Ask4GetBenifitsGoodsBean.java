/*
 * Request that lists the goods available for one benefit, named by benifit_id, for the current
 * customer; its answer is Ans4GetBenifitsGoodsBean. The constructor sets the same version, os_type
 * and is_encrypt values as the other requests here and reads customer_id once.
 */
package com.tortetro.mmpublications.bean.member;

import app.checks.AppUtils;

import com.tortetro.mmpublications.bean.Request;

import app.AppConfig;

public class Ask4GetBenifitsGoodsBean extends Request{

    public static final String NET_TYPE="/vip/getbenifitsgoods2.json";
    /**
     * Null until setBenifit_id is called.
     */
    private String benifit_id;
    private String customer_id;

    public Ask4GetBenifitsGoodsBean(){
        initNetConfig(Ask4GetBenifitsGoodsBean.class,Ans4GetBenifitsGoodsBean.class,NET_TYPE);
        setVersion(AppConfig.getCachedAppId());
        setOs_type(AppConfig.platformCode);
        setIs_encrypt("1");
        customer_id=AppUtils.networkHelper.getCustomerId();
    }

    public String getBenifit_id() {
        return benifit_id;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setBenifit_id(String benifit_id) {
        this.benifit_id = benifit_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }
}
