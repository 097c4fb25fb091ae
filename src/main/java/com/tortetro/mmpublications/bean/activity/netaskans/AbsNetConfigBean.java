/*
 * Base for request and response beans that records the ask class, answer class and path a subclass
 * uses. initNetConfig replaces config with a fresh object on each call. rft_classname captures the
 * runtime subclass name at construction.
 */
package com.tortetro.mmpublications.bean.activity.netaskans;

import com.tortetro.mmpublications.bean.Ignore;

/**
 * 封装请求和回应的Java Bean的基类。
 *
 */
public abstract class AbsNetConfigBean {
    @Ignore
    public NetAskAnsConfigBean config = new NetAskAnsConfigBean();
    @Ignore
    private String rft_classname = getClass().getName();

    /**
     * 网络数据类初始化的功能。
     *
     * @param ask  请求类对象
     * @param ans  回应类对象
     * @param type 网络请求地址
     */
    public void initNetConfig(Class ask, Class ans, String type) {
        config = new NetAskAnsConfigBean();
        config.ask = ask;
        config.ans = ans;
        config.url = type;
        config.selfClass = getClass();
    }

    public String getRft_classname() {
        return rft_classname;
    }

    public void setRft_classname(String rft_classname) {
        this.rft_classname = rft_classname;
    }

}
