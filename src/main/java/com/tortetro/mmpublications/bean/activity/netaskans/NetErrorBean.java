/*
 * Plain holder for an error code and message, both strings.
 */
package com.tortetro.mmpublications.bean.activity.netaskans;

/**
 * 网络错误信息Java Bean。
 *
 */

public class NetErrorBean {
    public String code;
    public String msg;
}
