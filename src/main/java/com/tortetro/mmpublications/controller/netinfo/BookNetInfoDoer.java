/*
 * Fetches the book type list and the details of one book loan. Each request posts a hand-built
 * org.json object through RequestHelper.postRequest and reports to the listener passed to the
 * constructor. Replies arrive as a JSONObject in postFileResult and become a List of TypeBean or a
 * LibraryInformation before onSuccessAfterNet is called with the endpoint path. The type list
 * reports failures as -10 with the error text. Lend details use -11 with a fixed message for reply
 * failures and -10 for local ones.
 */
package com.tortetro.mmpublications.controller.netinfo;

import com.google.gson.reflect.TypeToken;
import com.tortetro.mmpublications.entity.LibraryInformation;
import com.tortetro.mmpublications.entity.LoginBackVo;
import com.tortetro.mmpublications.entity.TypeBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.AppConfig;

import app.http.FileUploadListener;

import app.common.JsonUtils;
import app.common.AppCache;
import app.common.RequestHelper;

/**
 * 联网获取信息方法们（request返回则唤醒界面）--图书分类相关
 */
public class BookNetInfoDoer {

     /**
      * 返回结果给这个监听者
      */
     public INetinfoListener jjRLTListener;

     /**
      * 主要通过结果监听器回调。同时对应界面实现了该接口
      */
     public BookNetInfoDoer(INetinfoListener lr) {
         jjRLTListener = lr;
     }

    /**
     * 取图书类型列表
     */
    public void net4getbooktypelist(Ask4TrueInfo jjsntdat) {
        try {

            JSONObject object = new JSONObject();
            object.put("version", AppConfig.getCachedAppId());//版本号
            object.put("os_type", AppConfig.platformCode);//操作系统类型
            object.put("is_encrypt", "1");//是否加密，默认都加密，这里填1就好。
            // 去掉嵌套json串外层的引号及转义符
            String json=object.toString();
            // These replacements turn a nested value serialized as a quoted string, such as
            // "{\"k\":1}", back into a plain object {"k":1}. The quotes around the braces are
            // removed, and every backslash is dropped, including any inside ordinary values.
            json=json.replace("\"{","{");
            json=json.replace("}\"","}");
            json=json.replace("\\","");
            json=json.replace("}\"","}");
            RequestHelper.postRequest( "/booktype/typelist.json", json, new FileUploadListener<Object>() {

                @Override
                public void postFileResult(Object s, String df, String cid) {
                    try {
                        List<TypeBean> resailsVoList=new ArrayList<>();
                        // The reply is cast to a JSONObject and must hold an rlt_data object. If
                        // rlt_data is missing or is not an object, getJSONObject throws and the
                        // listener gets failure -10.
                        JSONObject  jsonObject=((JSONObject) s).getJSONObject("rlt_data");
                        // When rlt_data has no types array, neither success nor failure is
                        // reported, so the listener gets no callback.
                        if(jsonObject.has("types")) {
                            JSONArray jsonArray = jsonObject.getJSONArray("types");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                TypeBean typeBean = new TypeBean();
                                // Each of the four fields is read with getString, so one missing
                                // field in any entry throws and fails the whole list rather than
                                // skipping that entry.
                                typeBean.setType_desc(jsonArray.getJSONObject(i).getString("type_desc"));
                                typeBean.setType_pic(jsonArray.getJSONObject(i).getString("type_pic"));
                                typeBean.setType_name(jsonArray.getJSONObject(i).getString("type_name"));
                                typeBean.setBook_type(jsonArray.getJSONObject(i).getString("book_type"));
                                resailsVoList.add(typeBean);
                            }
                            jjRLTListener.onSuccessAfterNet("/booktype/typelist.json", resailsVoList,null);
                        }
                    } catch (JSONException e) {
                        jjRLTListener.onFailuerAfterNet("/booktype/typelist.json", "-10", e.toString(),null);
                    }
                }

                @Override
                public void onFailure(String err) {
                    jjRLTListener.onFailuerAfterNet("/booktype/typelist.json", "-10", err, null);
                }
            },null, 10000);
        } catch (Exception e) {
            // Errors while building or sending the request are reported to the listener here
            // rather than only logged.
            jjRLTListener.onFailuerAfterNet("/booktype/typelist.json", "-10", e.toString(), null);
        }
    }

    /**
     * 图书归还返回的二级界面信息
     */
    public void net4lenddetails(Ask4TrueInfo jjsntdat) {
        try {

            JSONObject object = new JSONObject();
            LoginBackVo loginBackAnswer = AppCache.getLoginInfo();
            // Without cached login info the method returns before any request, and the listener is
            // never called.
            if(loginBackAnswer == null) return;
            object.put("customer_phone", loginBackAnswer.getCustomer_phone());
            object.put("customer_id", loginBackAnswer.getCustomer_id());
            // If jjsntdat is null this line throws, and the outer catch reports failure -10.
            object.put("lend_id",jjsntdat.lendid);
            object.put("version", AppConfig.getCachedAppId());//版本号
            object.put("os_type", AppConfig.platformCode);//操作系统类型
            object.put("is_encrypt", "1");//是否加密，默认都加密，这里填1就好。
            RequestHelper.postRequest( "bag/lenddetails.json", object.toString(), new FileUploadListener<Object>() {

                @Override
                public void postFileResult(Object s, String df, String cid) {
                    try {
                        // Success requires an rlt_code equal to 00 after trimming. A missing or
                        // different code is reported as -11 with the fixed message, and nothing
                        // from the reply is passed on.
                        if (!((JSONObject)s).has("rlt_code") || !((JSONObject)s).getString("rlt_code").trim().equals("00")) {
                            jjRLTListener.onFailuerAfterNet("bag/lenddetails.json", "-11", "无法获取到详情信息", null);
                            return;
                        }
                        String rltData = ((JSONObject) s).getString("rlt_data");
                        // An rlt_data that comes back as the text null is handled the same way as
                        // missing data.
                        if (rltData == null || rltData.equals("null")) {
                            jjRLTListener.onFailuerAfterNet("bag/lenddetails.json", "-11", "无法获取到详情信息", null);
                            return;
                        }
                        // The anonymous TypeToken subclass carries the LibraryInformation type to
                        // JsonUtils.fromJson, and this parsed object is what the listener
                        // receives.
                        LibraryInformation informationList =(LibraryInformation) JsonUtils.fromJson(rltData,new TypeToken<LibraryInformation>(){}.getType());
                        List<LibraryInformation> resailsVoList = new ArrayList<>();
                        LibraryInformation inforPicVo = new LibraryInformation();
                        inforPicVo.setBook_photo(informationList.getBook_photo1());
                        inforPicVo.setBook_title(informationList.getBook_title1());
                        LibraryInformation inforPicVo1 = new LibraryInformation();
                        inforPicVo1.setBook_title(informationList.getBook_title2());
                        inforPicVo1.setBook_photo(informationList.getBook_photo2());
                        LibraryInformation inforPicVo2 = new LibraryInformation();
                        inforPicVo2.setBook_title(informationList.getBook_title3());
                        inforPicVo2.setBook_photo(informationList.getBook_photo3());
                        resailsVoList.add(inforPicVo);
                        resailsVoList.add(inforPicVo1);
                        resailsVoList.add(inforPicVo2);
                        jjRLTListener.onSuccessAfterNet("bag/lenddetails.json", informationList, null);
                    } catch (JSONException e) {
                        jjRLTListener.onFailuerAfterNet("bag/lenddetails.json", "-11", "无法获取到详情信息", null);
                    }
                }
                @Override
                public void onFailure(String err) {
                    jjRLTListener.onFailuerAfterNet("bag/lenddetails.json", "-11", "无法获取到详情信息", null);
                }
            },null, 10000);
        } catch (Exception e) {
            // Failures before the post, such as a JSONException from put, are reported as -10 with
            // the exception text, unlike the -11 used for reply problems.
            jjRLTListener.onFailuerAfterNet("bag/lenddetails.json", "-10", e.toString(), null);
        }
    }



}
