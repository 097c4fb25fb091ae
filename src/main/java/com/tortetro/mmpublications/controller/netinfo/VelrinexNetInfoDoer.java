/*
 * Posts column requests to the server and reports each outcome to the listener, keyed by the
 * request path. The net4 methods are reached through NetAskAnsDoer's map wherever it names them.
 * Each one builds a request bean from the platform code, the cached app id, the cached login and
 * Ask4TrueInfo fields, posts it through HttpUploader, converts the reply with Gson and passes the
 * bean on. The two handle methods instead build an org.json request by hand, send it through
 * RequestHelper and check rlt_code themselves. Transport failures and exceptions inside net4
 * methods are reported with the code "-10".
 */
package com.tortetro.mmpublications.controller.netinfo;

import app.AppConfig;
import app.checks.AppUtils;
import app.common.AppCache;
import app.common.RequestHelper;
import app.http.FileUploadListener;
import app.network.HttpUploader;
import app.network.UploadCallback;

import com.google.gson.JsonObject;
import com.tortetro.mmpublications.bean.JsonManage;
import com.tortetro.mmpublications.bean.activity.velrinex.Ans4SpecoldetailsBean;
import com.tortetro.mmpublications.bean.activity.velrinex.Ans4SpecollistBean;
import com.tortetro.mmpublications.bean.activity.velrinex.Ans4SpetypelistBean;
import com.tortetro.mmpublications.bean.activity.velrinex.Ask4GetspetypelistBean;
import com.tortetro.mmpublications.bean.activity.velrinex.Ask4SpecoldetailsBean;
import com.tortetro.mmpublications.bean.activity.velrinex.Ask4SpecollistBean;
import com.tortetro.mmpublications.bean.home.Query4CourseCancleBean;
import com.tortetro.mmpublications.bean.home.Query4orderBean;
import com.tortetro.mmpublications.bean.request.NewspaperListRequest;
import com.tortetro.mmpublications.bean.response.NewspaperListResponse;
import com.tortetro.mmpublications.entity.LoginBackVo;
import com.tortetro.mmpublications.util.IGxtConstants;

import util.Logger;

import org.json.JSONObject;

import text.StringUtils;
import app.ui.helpers.UrlBuilder;

public class VelrinexNetInfoDoer implements IGxtConstants {
    /**
     * Receives every outcome; the handle methods test it for null before each failure callback.
     */
    public INetinfoListener jjRLTListener;

    public VelrinexNetInfoDoer(final INetinfoListener jjRLTListener) {
        this.jjRLTListener = jjRLTListener;
    }

    /**
     * Cancels a column order. The result goes to the listener under the path
     * "/velrinex/cancleorder.json", with m_courseid passed back on failure.
     */
    public void handleCanclecourseorder(final String m_courseid, final String m_coursename, final String m_courseage, String orderid) {
        try {
            //封装请求参数
            JSONObject ask = new JSONObject();
            // With no cached login, userInfo is null and the next line throws. The outer catch
            // swallows it, so nothing is posted and no callback runs.
            LoginBackVo userInfo = AppCache.getLoginInfo();
            ask.put("customer_phone", userInfo.getCustomer_phone());
            ask.put("customer_id", userInfo.getCustomer_id());
            // version carries the cached app id and os_type the platform code, as in every request
            // this class sends.
            ask.put("version", AppConfig.getCachedAppId());
            ask.put("os_type", AppConfig.platformCode);
            ask.put("velrinex_id", m_courseid);
            ask.put("order_id", orderid);
            // is_encrypt is "1" in every request this class sends.
            ask.put("is_encrypt", "1");

            // The replace chain turns string values holding JSON text into nested objects: it
            // drops quotes right before { and right after }, then removes every backslash,
            // including escapes inside values. The last pass catches a } followed by a backslash
            // and a quote. The first } pass misses that sequence, but it becomes } and a quote
            // once the backslash is gone, and the last pass then leaves }.
            RequestHelper.postRequest("/velrinex/cancleorder.json", (ask.toString().replace("\"{", "{").replace("}\"", "}").replace("\\", "").replace("}\"", "}")), new FileUploadListener<Object>() {
                @Override
                public void onFailure(String message) {
                    if (jjRLTListener != null) {
                        // Transport failures use code "-10", the transport's message, and
                        // m_courseid as the extra argument.
                        jjRLTListener.onFailuerAfterNet("/velrinex/cancleorder.json", "-10", message, m_courseid);
                    }
                }

                @Override
                public void postFileResult(Object back, String path, String paramName) {
                    try {
                        // back is cast to an org.json JSONObject. Another type or a missing
                        // rlt_code throws, the exception is only printed, and no callback runs.
                        String rlt_code = ((JSONObject) back).getString("rlt_code");
                        // A non-"00" rlt_code with a non-null rlt_msg goes to the failure
                        // callback; otherwise success is reported.
                        if (!rlt_code.trim().equals("00") && !(((JSONObject) back).isNull("rlt_msg"))) {
                            // The reply's rlt_code and rlt_msg are passed through unchanged.
                            String rlt_msg = ((JSONObject) back).getString("rlt_msg");
                            if (jjRLTListener != null) {
                                jjRLTListener.onFailuerAfterNet("/velrinex/cancleorder.json", rlt_code, rlt_msg, m_courseid);
                            }
                        } else {
                            // The success bean echoes the caller's id, name and age rather than
                            // fields from the reply, and orderid is not included.
                            Query4CourseCancleBean m_bean = new Query4CourseCancleBean();
                            m_bean.m_courseage = m_courseage;
                            m_bean.m_courseid = m_courseid;
                            m_bean.m_coursename = m_coursename;
                            jjRLTListener.onSuccessAfterNet("/velrinex/cancleorder.json", m_bean, null);
                        }

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                }
            }, null, 10000);
        } catch (Exception e) {
        }
    }

    /**
     * 查询课程订单
     */
    public void handleQrycourseorder(final String m_courseid) {
        try {
            //封装请求参数
            JSONObject ask = new JSONObject();
            LoginBackVo userInfo = AppCache.getLoginInfo();
            ask.put("customer_phone", userInfo.getCustomer_phone());
            ask.put("customer_id", userInfo.getCustomer_id());
            ask.put("version", AppConfig.getCachedAppId());
            ask.put("os_type", AppConfig.platformCode);
            ask.put("velrinex_id", m_courseid);
            ask.put("is_encrypt", "1");

            // Same request shape and replace chain as the cancel call, without order_id.
            RequestHelper.postRequest("/velrinex/qryspecolorder.json", (ask.toString().replace("\"{", "{").replace("}\"", "}").replace("\\", "").replace("}\"", "}")), new FileUploadListener<Object>() {
                @Override
                public void onFailure(String message) {
                    if (jjRLTListener != null) {
                        jjRLTListener.onFailuerAfterNet("/velrinex/qryspecolorder.json", "-10", message, m_courseid);
                    }
                }

                @Override
                public void postFileResult(Object back, String path, String paramName) {
                    try {
                        // rlt_code is compared after trim, so " 00 " also counts as success.
                        String rlt_code = ((JSONObject) back).getString("rlt_code");

                        if (!(rlt_code.trim().equals("00"))) {
                            if (!((JSONObject) back).isNull("rlt_msg")) {

                                String rlt_msg = ((JSONObject) back).getString("rlt_msg");
                                if (jjRLTListener != null) {
                                    jjRLTListener.onFailuerAfterNet("/velrinex/qryspecolorder.json", rlt_code, rlt_msg, m_courseid);
                                }
                                return;
                            }
                            // A non-"00" code without rlt_msg also returns here, so the listener
                            // gets neither callback.
                            return;
                        }

                        // getJSONObject and getString throw if rlt_data, order_status, velrinex_id
                        // or velrinex_name is absent. The exception is only logged, and the listener
                        // hears nothing.
                        JSONObject objectdata = ((JSONObject) back).getJSONObject("rlt_data");
                        String course_order_status = objectdata.getString("order_status");
                        String courseid = objectdata.getString("velrinex_id");
                        String coursename = objectdata.getString("velrinex_name");
                        Query4orderBean ansbean = new Query4orderBean();
                        ansbean.course_order_status = course_order_status;
                        ansbean.courseid = courseid;
                        ansbean.coursename = coursename;

                        // isNull is true for a missing key or a JSON null, so order_id and
                        // left_second are assigned only when the reply carries real values.
                        if (!(objectdata.isNull("order_id"))) {
                            String order_id = objectdata.getString("order_id");
                            ansbean.order_id = order_id;
                        }
                        if (!(objectdata.isNull("left_second"))) {
                            String left_second = objectdata.getString("left_second");//剩余支付时间
                            ansbean.left_second = left_second;
                        }

                        jjRLTListener.onSuccessAfterNet("/velrinex/qryspecolorder.json", ansbean, null);
                    } catch (Exception e) {
                        Logger.logException(e);
                    }
                }
            }, null, 10000);
        } catch (Exception e) {
        }
    }

    /**
     * 获取我的专栏列表
     */
    public void net4getmypaperlist(Ask4TrueInfo truesk) {
        // Sends the same fields as net4specollist, but to "/velrinex/myspecollist.json", and
        // reports under that path.
        try {
            Ask4SpecollistBean bean = new Ask4SpecollistBean();
            bean.setOs_type(AppConfig.platformCode);
            bean.setVersion(AppConfig.getCachedAppId());
            LoginBackVo userInfo = AppCache.getLoginInfo();
            // customer_id is sent only when the login has both a phone and an id with text;
            // otherwise the request goes without it.
            if (userInfo != null && StringUtils.hasText(userInfo.getCustomer_phone()) && StringUtils.hasText(userInfo.getCustomer_id())) {
                bean.setCustomer_id(userInfo.getCustomer_id());
            }

            // truesk must not be null. NetAskAnsDoer passes null for an empty list, which throws
            // here into the catch below.
            bean.setCount(truesk.count);
            bean.setIs_encrypt("1");
            bean.setPage_id(truesk.page);

            String json = JsonManage.getRequestJson(bean);
            HttpUploader.postEncryptedJson(UrlBuilder.withBaseUrl("/velrinex/myspecollist.json"), json, new UploadCallback() {
                @Override
                public void success(JsonObject jsonObject) {
                    Ans4SpecollistBean bean = JsonManage.getGson().fromJson(jsonObject, Ans4SpecollistBean.class);
                    // The path passed is the endpoint just called, so one listener can tell
                    // replies apart.
                    jjRLTListener.onSuccessAfterNet("/velrinex/myspecollist.json", bean, null);
                }

                @Override
                public void failure(String string) {
                    // Transport failures pass the transport's message with "-10" and no extra
                    // object.
                    jjRLTListener.onFailuerAfterNet("/velrinex/myspecollist.json", "-10", string, null);
                }
            }, 1000L);
        } catch (Exception ex) {
            // Exceptions while building or posting, such as a null truesk, are reported under the
            // same path with "-10" and a fixed message.
            jjRLTListener.onFailuerAfterNet("/velrinex/myspecollist.json", "-10", "网络异常", null);
        }
    }

    /**
     * 获取专栏文章列表
     */
    public void net4getpaperlist(Ask4TrueInfo truesk) {
        try {
            NewspaperListRequest bean = new NewspaperListRequest();
            bean.setOs_type(AppConfig.platformCode);
            bean.setVersion(AppConfig.getCachedAppId());
            // is_trial is sent only when istrial is exactly "1"; any other value, or none, leaves
            // it unset.
            if (StringUtils.hasText(truesk.istrial) && truesk.istrial.equals("1")) {
                bean.setIs_trial(truesk.istrial);
            }
            //是否加密
            bean.setIs_encrypt("1");

            // pos is sent only when AppUtils.isNotEmpty accepts paperpos.
            if (AppUtils.isNotEmpty(truesk.paperpos)) {
                bean.setPos(truesk.paperpos);
            }
            LoginBackVo userInfo = AppCache.getLoginInfo();
            // Unlike the other requests here, both phone and id are sent, and only when both have
            // text; with no login neither is sent.
            if (userInfo == null) {
            } else {
                if (StringUtils.hasText(userInfo.getCustomer_phone()) && StringUtils.hasText(userInfo.getCustomer_id())) {
                    bean.setCustomer_phone(userInfo.getCustomer_phone());
                    bean.setCustomer_id(userInfo.getCustomer_id());
                }
            }
            // These four values come straight from truesk, without checks.
            bean.setVelrinex_id(truesk.specolid);
            bean.setCount(truesk.count);
            bean.setPaper_type(truesk.papertype);
            bean.setPage_id(truesk.page);

            String json = JsonManage.getRequestJson(bean);
            HttpUploader.postEncryptedJson(UrlBuilder.withBaseUrl("/readingpaper/paperlist.json"), json, new UploadCallback() {
                @Override
                public void success(JsonObject jsonObject) {
                    NewspaperListResponse bean = JsonManage.getGson().fromJson(jsonObject, NewspaperListResponse.class);
                    // Results are reported under "/readingpaper/paperlist.json", the path actually
                    // posted to, on both success and failure.
                    jjRLTListener.onSuccessAfterNet("/readingpaper/paperlist.json", bean, null);
                }

                @Override
                public void failure(String string) {
                    jjRLTListener.onFailuerAfterNet("/readingpaper/paperlist.json", "-10", string, null);
                }
            }, 1000L);
        } catch (Exception ex) {
            // A null truesk fails at the istrial check, before anything is posted.
            jjRLTListener.onFailuerAfterNet("/readingpaper/paperlist.json", "-10", "网络异常", null);
        }
    }

    /**
     * 获取专栏单元列表
     */
    public void net4getspetypelist(Ask4TrueInfo truesk) {
        try {
            // Both "/velrinex/getspetypelist.json" and "/velrinex/specolorder.json" map to this
            // method in NetAskAnsDoer. Either way, the request is posted to and reported under
            // "/velrinex/getspetypelist.json".
            Ask4GetspetypelistBean bean = new Ask4GetspetypelistBean();
            bean.setOs_type(AppConfig.platformCode);
            bean.setIs_encrypt("1");

            bean.setVersion(AppConfig.getCachedAppId());
            LoginBackVo userInfo = AppCache.getLoginInfo();
            if (userInfo != null && StringUtils.hasText(userInfo.getCustomer_phone()) && StringUtils.hasText(userInfo.getCustomer_id())) {
                bean.setCustomer_id(userInfo.getCustomer_id());
            }

            // Under the map entry, specolid is list element 0 and istrial element 1; netInfo does
            // not assign istrial when the list has only one element.
            bean.setVelrinex_id(truesk.specolid);
            if (StringUtils.hasText(truesk.istrial) && truesk.istrial.equals("1")) {
                bean.setIs_trial(truesk.istrial);
            }
            String json = JsonManage.getRequestJson(bean);
            HttpUploader.postEncryptedJson(UrlBuilder.withBaseUrl("/velrinex/getspetypelist.json"), json, new UploadCallback() {
                @Override
                public void success(JsonObject jsonObject) {
                    Ans4SpetypelistBean bean = JsonManage.getGson().fromJson(jsonObject, Ans4SpetypelistBean.class);
                    jjRLTListener.onSuccessAfterNet("/velrinex/getspetypelist.json", bean, null);
                }

                @Override
                public void failure(String string) {
                    jjRLTListener.onFailuerAfterNet("/velrinex/getspetypelist.json", "-10", string, null);
                }
            }, 1000L);
        } catch (Exception ex) {
            // A null truesk fails at truesk.specolid, after the login fields are set but before
            // posting.
            jjRLTListener.onFailuerAfterNet("/velrinex/getspetypelist.json", "-10", "网络异常", null);
        }
    }

    /**
     * 获取专栏详情
     */
    public void net4specoldetails(Ask4TrueInfo truesk) {
        try {
            Ask4SpecoldetailsBean bean = new Ask4SpecoldetailsBean();
            // specolid comes from the "specolid" field in the "/velrinex/specoldetail.json" map
            // entry. That is the first list element passed to NetAskAnsDoer.
            bean.setVelrinex_id(truesk.specolid);
            bean.setOs_type(AppConfig.platformCode);
            bean.setIs_encrypt("1");
            bean.setVersion(AppConfig.getCachedAppId());
            LoginBackVo userInfo = AppCache.getLoginInfo();
            // Only customer_id is sent, though both phone and id must have text.
            if (userInfo != null && StringUtils.hasText(userInfo.getCustomer_phone()) && StringUtils.hasText(userInfo.getCustomer_id())) {
                bean.setCustomer_id(userInfo.getCustomer_id());
            }

            String json = JsonManage.getRequestJson(bean);
            HttpUploader.postEncryptedJson(UrlBuilder.withBaseUrl("/velrinex/specoldetail.json"), json, new UploadCallback() {
                @Override
                public void success(JsonObject jsonObject) {
                    Ans4SpecoldetailsBean bean = JsonManage.getGson().fromJson(jsonObject, Ans4SpecoldetailsBean.class);
                    jjRLTListener.onSuccessAfterNet("/velrinex/specoldetail.json", bean, null);
                }

                @Override
                public void failure(String string) {
                    jjRLTListener.onFailuerAfterNet("/velrinex/specoldetail.json", "-10", string, null);
                }
            }, 1000L);
        } catch (Exception ex) {
            // Exceptions, including a null truesk passed for an empty list, become a "-10" failure
            // under this path.
            jjRLTListener.onFailuerAfterNet("/velrinex/specoldetail.json", "-10", "网络异常", null);
        }
    }

    /**
     * 网络获取专栏列表
     */
    public void net4specollist(Ask4TrueInfo truesk) {
        try {
            Ask4SpecollistBean bean = new Ask4SpecollistBean();
            bean.setOs_type(AppConfig.platformCode);
            bean.setVersion(AppConfig.getCachedAppId());
            LoginBackVo userInfo = AppCache.getLoginInfo();
            if (userInfo != null && StringUtils.hasText(userInfo.getCustomer_phone()) && StringUtils.hasText(userInfo.getCustomer_id())) {
                bean.setCustomer_id(userInfo.getCustomer_id());
            }
            bean.setIs_encrypt("1");
            // count and page come, in that order, from the first two list elements under the
            // "/velrinex/specollist.json" map entry.
            bean.setCount(truesk.count);
            // The map value lists page before count, so page comes from list element 0 and count
            // from element 1.
            bean.setPage_id(truesk.page);

            String json = JsonManage.getRequestJson(bean);
            HttpUploader.postEncryptedJson(UrlBuilder.withBaseUrl("/velrinex/specollist.json"), json, new UploadCallback() {
                @Override
                public void success(JsonObject jsonObject) {
                    Ans4SpecollistBean bean = JsonManage.getGson().fromJson(jsonObject, Ans4SpecollistBean.class);
                    jjRLTListener.onSuccessAfterNet("/velrinex/specollist.json", bean, null);
                }

                @Override
                public void failure(String string) {
                    jjRLTListener.onFailuerAfterNet("/velrinex/specollist.json", "-10", string, null);
                }
            }, 1000L);
        } catch (Exception ex) {
            jjRLTListener.onFailuerAfterNet("/velrinex/specollist.json", "-10", "网络异常", null);
        }
    }
}
