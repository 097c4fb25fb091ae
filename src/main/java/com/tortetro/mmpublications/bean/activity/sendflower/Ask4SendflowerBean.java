/*
 * Builds the send-flower request: the constructor passes this class, its reply type
 * Ans4SendflowerBean and the request path to initNetConfig, then fills version, OS type and the
 * encryption flag.
 */
package com.tortetro.mmpublications.bean.activity.sendflower;

import com.tortetro.mmpublications.bean.Request;

import app.AppConfig;

public class Ask4SendflowerBean extends Request {
    public static final String NET_TYPE = "/course/sendflower.json";
    public Ask4SendflowerBean(){
        initNetConfig(Ask4SendflowerBean.class, Ans4SendflowerBean.class, NET_TYPE);

        setVersion(AppConfig.getCachedAppId());//版本号
        setOs_type(AppConfig.platformCode);//操作系统
        setIs_encrypt("1");//是否加密返回
    }

    /**
     * hc_id is the one per-call value; it is null until setHc_id runs after construction.
     */
    private String hc_id;

    public String getHc_id() {
        return hc_id;
    }

    public void setHc_id(String hc_id) {
        this.hc_id = hc_id;
    }
}
