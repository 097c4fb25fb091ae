package com.tortetro.mmpublications.bean.activity.netaskans;

/**
 * 网络请求和回应配置的Java Bean。
 */

public class NetAskAnsConfigBean {
    /**
     * 请求类对象
     */
    public Class ask;

    /**
     * 回应类对象
     */
    public Class ans;

    /**
     * 自身类对象
     */
    public Class selfClass;

    /**
     * 网络请求地址
     */
    public String url;
}
