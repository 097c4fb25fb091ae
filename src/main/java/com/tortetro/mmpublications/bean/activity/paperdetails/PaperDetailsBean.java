package com.tortetro.mmpublications.bean.activity.paperdetails;

import app.AppConfig;

/**
 * 文章阅读页面分享功能所需数据Java Bean。
 *
 */

public class PaperDetailsBean {

    /** 分享标题。
     * */
    public String share_title = "MM Publications";
    /** 分享信息。
     * */
    public String share_info = AppConfig.getSlogan();
    /** 文章url。
     * */
    public String share_url = "";
    /** 文章图片url地址。
     * */
    public String share_img = "";

    /** 文章ID
     * */
    public String paperid;
}
