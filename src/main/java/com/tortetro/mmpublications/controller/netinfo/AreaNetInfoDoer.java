/*
 * Requests the city list for the current country or region and reports the result to the listener
 * set in the constructor. It builds an Ask4AreaBean, adds the cached area version when there is
 * one, serializes the bean with JsonManage and posts it through HttpUploader.postEncryptedJson.
 * The callback parses the reply into Ans4AreaBean and calls the listener with the endpoint path as
 * the key.
 */
package com.tortetro.mmpublications.controller.netinfo;

import app.ui.helpers.UrlBuilder;
import text.StringUtils;

import app.checks.AppUtils;

import com.google.gson.JsonObject;
import com.tortetro.mmpublications.bean.JsonManage;
import com.tortetro.mmpublications.bean.area.Ans4AreaBean;
import com.tortetro.mmpublications.bean.area.Ask4AreaBean;

import app.network.HttpUploader;

import app.AppConfig;

import app.common.AppCache;

import app.network.UploadCallback;

/**
 * 联网获取信息方法们（request返回则唤醒界面）--地区相关
 */
public class AreaNetInfoDoer {

     /**
      * 返回结果给这个监听者
      */
     public INetinfoListener jjRLTListener;

     /**
      * 主要通过结果监听器回调。同时对应界面实现了该接口
      */
     public AreaNetInfoDoer(INetinfoListener lr) {
         jjRLTListener = lr;
     }

     /**
      * 取本国、本地区下面的城市列表--向本国、本地区服务器请求。
      * /area/getmarea.json
      */
     public void net4getmarea(Ask4TrueInfo jjsntdat) {
         try {
             Ask4AreaBean msgAsking = new Ask4AreaBean(); // 更新城市列表bean
             msgAsking.setOs_type(AppConfig.platformCode);
             msgAsking.setIs_encrypt("1");// 默认数据加密的
             msgAsking.setVersion(AppConfig.getCachedAppId());// app包id
             // The area version is sent only when cached country area info exists and its version
             // is non-empty; otherwise the request goes out without an area version.
             if(AppCache.getCountryAreaInfo()!=null&&StringUtils.isNotEmpty(AppCache.getCountryAreaInfo().getArea_version()))
             msgAsking.setArea_version(AppCache.getCountryAreaInfo().getArea_version());
             // 生成发送出去的json串
             String jsonAsking = JsonManage.getRequestJson(msgAsking);
             // 传递的json-String，进行后台上传
             HttpUploader.postEncryptedJson(UrlBuilder.withBaseUrl("/area/getmarea.json"), jsonAsking,
                     new UploadCallback() {
                         @Override
                         public void success(JsonObject jsonObject) {
                             try {
                                 // A parse error, or an exception thrown by the listener's success
                                 // handler, becomes failure code -10 with the exception text.
                                 Ans4AreaBean msgAnswering = JsonManage.getGson().fromJson(jsonObject,
                                         Ans4AreaBean.class);
                                 jjRLTListener.onSuccessAfterNet("/area/getmarea.json", msgAnswering, null);
                             } catch (Exception e) {//数据解析异常
                                 jjRLTListener.onFailuerAfterNet("/area/getmarea.json", "-10", e.toString(),null);
                             }
                         }

                         @Override
                         public void failure(String msg) {
                             jjRLTListener.onFailuerAfterNet("/area/getmarea.json", "-10", msg, null);
                         }
                     }, 1000L);
         } catch (Exception e) {// 本地代码错误
             // Exceptions raised before the post are logged and not passed on, so the listener
             // hears nothing.
             AppUtils. logException(e);
         }
     }

}
