/*
 * Requests the home advertisement list from the server and hands the outcome to the listener given
 * at construction. The request bean is filled in, turned into JSON by JsonManage and posted
 * through HttpUploader.postEncryptedJson. The callback then reports to the listener, tagged with
 * the endpoint path so that one listener can tell which request answered.
 */
package com.tortetro.mmpublications.controller.netinfo;

import app.ui.helpers.UrlBuilder;

import app.checks.AppUtils;

import com.google.gson.JsonObject;
import com.tortetro.mmpublications.bean.JsonManage;
import com.tortetro.mmpublications.bean.Request;
import com.tortetro.mmpublications.bean.home.homeadvert.Ans4advertisementlistBean;
import com.tortetro.mmpublications.bean.home.homeadvert.Ask4advertisementlistBean;

import app.network.HttpUploader;

import app.AppConfig;

import app.network.UploadCallback;

/**
 * 联网获取信息方法们（request返回则唤醒界面）--广告相关
 */
public class AdvertisementNetInfoDoer {

     /**
      * 返回结果给这个监听者
      */
     public INetinfoListener jjRLTListener;

     /**
      * 主要通过结果监听器回调。同时对应界面实现了该接口
      */
     public AdvertisementNetInfoDoer(INetinfoListener lr) {
         jjRLTListener = lr;
     }

     /**
      * 栏位-广告-更新，获取
      * /advertisement/advertisementlist.json
      */
     public void net4advertisementlist(Ask4TrueInfo jjsntdat) {
         try {
             Request msgAsking = new Ask4advertisementlistBean(); // 向服务器申请主页广告列表
             msgAsking.setOs_type(AppConfig.platformCode);
             msgAsking.setVersion(AppConfig.getCachedAppId()); // app包id
             msgAsking.setIs_encrypt("1");// 默认数据加密的

             // 生成发送出去的json串
             String jsonAsking = JsonManage.getRequestJson(msgAsking);
             // 传递的json-String，进行后台上传
             HttpUploader.postEncryptedJson(UrlBuilder.withBaseUrl("/advertisement/advertisementlist.json"), jsonAsking,
                     new UploadCallback() {
                         @Override
                         public void success(JsonObject jsonObject) {
                             try {
                                 // Gson maps the reply onto the answer bean. Any exception here,
                                 // including one thrown by the listener's own success handler, is
                                 // reported as failure code -10 with the exception text.
                                 Ans4advertisementlistBean msgAnswering = JsonManage.getGson().fromJson(jsonObject,
                                         Ans4advertisementlistBean.class);
                                 jjRLTListener.onSuccessAfterNet("/advertisement/advertisementlist.json", msgAnswering, null);
                             } catch (Exception e) {//数据解析异常

                                 jjRLTListener.onFailuerAfterNet("/advertisement/advertisementlist.json", "-10", e.toString(), null);
                             }
                         }

                         @Override
                         public void failure(String msg) {
                             // Transport failures share code -10 with parse failures; only the
                             // message text tells them apart.
                             jjRLTListener.onFailuerAfterNet("/advertisement/advertisementlist.json", "-10", msg, null);
                         }
                     }, 1000L);
         } catch (Exception e) {// 本地代码错误
            // Errors while building or sending the request are only logged, so in that case the
            // listener gets no callback at all.
            AppUtils.logException(e);
         }
     }

}
