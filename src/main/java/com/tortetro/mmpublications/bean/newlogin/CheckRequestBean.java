/*
 * Request for the security seed endpoint; it names CheckResultBean as its result class and carries
 * only the shared version, platform and encrypt fields.
 */
package com.tortetro.mmpublications.bean.newlogin;

import com.tortetro.mmpublications.bean.Request;

import app.AppConfig;

//获取安全种子的请求类
public class CheckRequestBean extends Request {
    public static final String NET_TYPE = "security/getSeed.json";
    public CheckRequestBean() {
        this.initNetConfig(CheckRequestBean.class, CheckResultBean.class, NET_TYPE);
        this.setVersion(AppConfig.getCachedAppId());
        this.setOs_type(AppConfig.platformCode);
        this.setIs_encrypt("1");
    }
}
