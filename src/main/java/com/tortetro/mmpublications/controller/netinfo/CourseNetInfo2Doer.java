/*
 * Sends course, order, payment and study-progress requests to server endpoints and reports every
 * outcome to the one listener given at construction. Most methods fill a request bean from an
 * Ask4TrueInfo task plus platform code, cached app id and, when a usable login is cached, the
 * customer id. They serialize it with JsonManage and post it through
 * HttpUploader.postEncryptedJson, and their success callbacks map the returned Gson JsonObject
 * onto the matching answer bean. The two methods that use RequestHelper.postRequest,
 * net4courseorder and net4servicepay, build an org.json JSONObject by hand and check rlt_code
 * themselves. Each result reaches the listener through onSuccessAfterNet or onFailuerAfterNet,
 * keyed by the endpoint path.
 */
package com.tortetro.mmpublications.controller.netinfo;

import text.StringUtils;
import app.ui.helpers.UrlBuilder;

import com.google.gson.JsonObject;
import com.tortetro.mmpublications.bean.JsonManage;
import com.tortetro.mmpublications.bean.activity.Ans4servicepay;
import com.tortetro.mmpublications.bean.activity.scancoursebook.Ans4scancoursebookBean;
import com.tortetro.mmpublications.bean.activity.scancoursebook.Ask4scancoursebookBean;
import com.tortetro.mmpublications.bean.course.Ans4BriviVelList;
import com.tortetro.mmpublications.bean.course.Ans4Coursedetails;
import com.tortetro.mmpublications.bean.course.Ans4Periodlist;
import com.tortetro.mmpublications.bean.course.Ask4BriviVelList;
import com.tortetro.mmpublications.bean.course.Ask4Coursedetails;
import com.tortetro.mmpublications.bean.course.Ask4Periodlist;
import com.tortetro.mmpublications.bean.course.jaltedex.Ans4ScanOrderBean;
import com.tortetro.mmpublications.bean.course.jaltedex.Ask4ScanOrderBean;
import com.tortetro.mmpublications.bean.course.statis.Ans4UploadStudyInfoBean;
import com.tortetro.mmpublications.bean.course.statis.Ask4UploadStudyInfoBean;
import com.tortetro.mmpublications.bean.request.Ask4StudytimeBean;
import com.tortetro.mmpublications.bean.response.Ans4StudytimeBean;
import com.tortetro.mmpublications.entity.LoginBackVo;
import com.tortetro.mmpublications.util.IGxtConstants;

import org.json.JSONObject;

import app.network.HttpUploader;
import app.network.UploadCallback;

import app.AppConfig;

import app.http.FileUploadListener;

import app.common.AppCache;
import app.common.RequestHelper;

/**
 * 网络处理类
 */
public class CourseNetInfo2Doer implements IGxtConstants {
    /**
     * 全局的回调
     */
    public INetinfoListener jjRLTListener;

    /**
     * The listener is shared by every request this object sends, so results of overlapping
     * requests all arrive at the same listener and can be told apart only by the path string
     * passed as the first argument.
     */
    public CourseNetInfo2Doer(final INetinfoListener alrlListener) {
        jjRLTListener = alrlListener;
    }

    /**
     * 获取课程详情接口 /course/coursedetail.json
     */
    public void net4coursedetails(final Ask4TrueInfo truetask) {
        // The try covers building and dispatching the request; an exception there is reported with
        // the fixed network-error message rather than the exception text, so the caller gets a
        // failure callback instead of a throw.
        try {


            Ask4Coursedetails ask4BrivivelList = new Ask4Coursedetails();
            // The course id is copied straight from the task; no check for an empty or null value
            // happens here.
            ask4BrivivelList.setCourse_id(truetask.courseid);

            ask4BrivivelList.setOs_type(AppConfig.platformCode);
            ask4BrivivelList.setVersion(AppConfig.getCachedAppId());
            // A customer id is attached only when a login is cached and both its phone and id are
            // non-empty; otherwise the field is left unset and the request goes out without a
            // customer.
            LoginBackVo loginBackVo = AppCache.getLoginInfo();
            if (loginBackVo != null && StringUtils.isNotEmpty(loginBackVo.getCustomer_phone()) && StringUtils.isNotEmpty(loginBackVo.getCustomer_id())) {
                String customer_id = loginBackVo.getCustomer_id();
                ask4BrivivelList.setCustomer_id(customer_id);
            }

            // Every bean-based request in this class sets is_encrypt to "1" before serialization,
            // so it must be set before getRequestJson runs or it would be missing from the body.
            ask4BrivivelList.setIs_encrypt("1");
            String aks = JsonManage.getRequestJson(ask4BrivivelList);
            // The full URL is built for sending, but the listener is always given only the bare
            // path, which is the key callers match on.
            final String url = UrlBuilder.withBaseUrl("/course/coursedetail.json");
            HttpUploader.postEncryptedJson(url, aks, new UploadCallback() {
                @Override
                public void success(JsonObject orginResult) {
                    // Gson maps the whole response object onto Ans4Coursedetails; response fields
                    // with no matching bean field are ignored and bean fields absent from the
                    // response keep their default values.
                    Ans4Coursedetails ans4BrivivelList = JsonManage.getGson().fromJson(orginResult, Ans4Coursedetails.class);
                    jjRLTListener.onSuccessAfterNet("/course/coursedetail.json", ans4BrivivelList, null);

                }

                @Override
                public void failure(String error) {
                    // Transport or server errors keep their own message text, and "-10" is passed
                    // as the code for every failure this class reports.
                    jjRLTListener.onFailuerAfterNet("/course/coursedetail.json", "-10", error, null);
                }
            }, 1000L);
        } catch (Exception e) {
            jjRLTListener.onFailuerAfterNet("/course/coursedetail.json", "-10", "网络异常", null);
        }
    }
    /*
     * 获取课程音乐列表 /course/coursemusiclist.json
     */

    public void net4coursemusiclist(final Ask4TrueInfo truetask) {
        try {
            Ask4BriviVelList ask4BrivivelList = new Ask4BriviVelList();
            // Count and page come from the task, so the caller controls paging; the server
            // response for each page arrives separately under the same path.
            ask4BrivivelList.setCount(truetask.count);
            ask4BrivivelList.setPage_id(truetask.page);

            ask4BrivivelList.setOs_type(AppConfig.platformCode);
            ask4BrivivelList.setVersion(AppConfig.getCachedAppId());
            LoginBackVo loginBackVo = AppCache.getLoginInfo();
            // Same login rule as the other bean requests: the customer id is sent only when both
            // phone and id are non-empty.
            if (loginBackVo != null && StringUtils.isNotEmpty(loginBackVo.getCustomer_phone()) && StringUtils.isNotEmpty(loginBackVo.getCustomer_id())) {
                String customer_id = loginBackVo.getCustomer_id();
                ask4BrivivelList.setCustomer_id(customer_id);
            }

            ask4BrivivelList.setIs_encrypt("1");
            String aks = JsonManage.getRequestJson(ask4BrivivelList);
            final String url = UrlBuilder.withBaseUrl("/course/coursemusiclist.json");
            HttpUploader.postEncryptedJson(url, aks, new UploadCallback() {
                @Override
                public void success(JsonObject orginResult) {
                    // The music list is parsed into Ans4BriviVelList, the same answer type keyed
                    // here by the music-list path.
                    Ans4BriviVelList ans4BrivivelList = JsonManage.getGson().fromJson(orginResult, Ans4BriviVelList.class);
                    jjRLTListener.onSuccessAfterNet("/course/coursemusiclist.json", ans4BrivivelList, null);

                }

                @Override
                public void failure(String error) {
                    jjRLTListener.onFailuerAfterNet("/course/coursemusiclist.json", "-10", error, null);
                }
            }, 1000L);
        } catch (Exception e) {
            jjRLTListener.onFailuerAfterNet("/course/coursemusiclist.json", "-10", "网络异常", null);
        }
    }

    /*
     * 生成课程订单接口   /course/courseorder.json
     */

    public void net4courseorder(final Ask4TrueInfo truetask) {
        try {

            // 拼接json

            JSONObject mainJson = new JSONObject();

            // Unlike the bean requests, this order request also sends customer_phone, and both
            // keys are omitted together when the login check fails.
            LoginBackVo loginBackVo = AppCache.getLoginInfo();
            if (loginBackVo != null && StringUtils.isNotEmpty(loginBackVo.getCustomer_phone()) && StringUtils.isNotEmpty(loginBackVo.getCustomer_id())) {
                String customer_id = loginBackVo.getCustomer_id();
                String customer_phone = loginBackVo.getCustomer_phone();
                mainJson.put("customer_phone", customer_phone);
                mainJson.put("customer_id", customer_id);

            }
            mainJson.put("is_encrypt", "1");
            mainJson.put("version", AppConfig.getCachedAppId());
            mainJson.put("os_type", AppConfig.platformCode);

            // course_id and package_id are put even when null; org.json's put with a null value
            // removes the key, so the body then simply lacks it.
            mainJson.put("course_id", truetask.courseid);
            mainJson.put("package_id", truetask.packageid);
            // The replace chain turns a value that holds JSON text into a nested object. For
            // example, course_id "{"a":1}" serializes as "course_id":"{\"a\":1}"; dropping the
            // quote before "{" and after "}" and then every backslash yields "course_id":{"a":1}.
            // Every backslash in the body is removed, not only those inside such values.
            String json = mainJson.toString().replace("\"{", "{").replace("}\"", "}").replace("\\", "").replace("}\"", "}");

            // postRequest takes the bare path rather than a built URL; the result is cast to
            // JSONObject inside the callback, and a cast or parsing failure there falls to the
            // inner catch.
            RequestHelper.postRequest("/course/courseorder.json", json, new FileUploadListener<Object>() {
                @Override
                public void postFileResult(Object result, String result2, String value) {
                    try {
                        JSONObject json = (JSONObject) result;
                        final String url = "/course/courseorder.json";

                        // Only an rlt_code of "00" after trimming counts as success, so " 00" also
                        // passes; a missing rlt_code throws and ends in the inner catch with the
                        // generic message.
                        String code = json.getString("rlt_code");
                        if (!code.trim().equals("00")) {
                            // The server's own rlt_msg is forwarded when present; otherwise a
                            // fixed retry-later message is used.
                            if (json.has("rlt_msg")) {
                                String rlt_msg = json.getString("rlt_msg");
                                jjRLTListener.onFailuerAfterNet(url, "-10", rlt_msg, null);
                            } else {
                                jjRLTListener.onFailuerAfterNet(url, "-10", "服务器响应失败，请稍后再试~", null);

                            }

                        } else {
                            // The order data is handed to the listener as a String read from
                            // rlt_data, not parsed into a bean, so the caller must parse it.
                            String data = json.getString("rlt_data");
                            jjRLTListener.onSuccessAfterNet(url, data, null);
                        }
                    } catch (Exception e) {
                        jjRLTListener.onFailuerAfterNet("/course/courseorder.json", "-10", "网络异常", null);
                    }
                }

                @Override
                public void onFailure(String error) {
                    // A transport failure here reports the fixed network-error message and drops
                    // the error text, whereas the service-pay request forwards it.
                    jjRLTListener.onFailuerAfterNet("/course/courseorder.json", "-10", "网络异常", null);
                }
            }, null, 10000);

        } catch (Exception e) {
            jjRLTListener.onFailuerAfterNet("/course/courseorder.json", "-10", "网络异常", null);
        }
    }

    /*
      获取章节课时列表接口  /course/periodlist.json
 */

    public void net4periodlist(final Ask4TrueInfo truetask) {
        try {
            Ask4Periodlist ask4BriviVelList = new Ask4Periodlist();
            ask4BriviVelList.setOs_type(AppConfig.platformCode);
            ask4BriviVelList.setVersion(AppConfig.getCachedAppId());
            LoginBackVo loginBackVo = AppCache.getLoginInfo();
            if (loginBackVo != null && StringUtils.isNotEmpty(loginBackVo.getCustomer_phone()) && StringUtils.isNotEmpty(loginBackVo.getCustomer_id())) {
                String customer_id = loginBackVo.getCustomer_id();
                ask4BriviVelList.setCustomer_id(customer_id);
            }
            // The course id is always set; the lesson id below is optional.
            ask4BriviVelList.setCourse_id(truetask.courseid);
            // extradotype doubles as the lesson id; when it is empty or null, lesson_id is left
            // unset and the whole course's period list is requested.
            if (StringUtils.isNotEmpty(truetask.extradotype)) {
                ask4BriviVelList.setLesson_id(truetask.extradotype);
            }
            ask4BriviVelList.setIs_encrypt("1");
            String aks = JsonManage.getRequestJson(ask4BriviVelList);
            final String url = UrlBuilder.withBaseUrl("/course/periodlist.json");
            HttpUploader.postEncryptedJson(url, aks, new UploadCallback() {
                @Override
                public void success(JsonObject orginResult) {
                    // The period list response is parsed into Ans4Periodlist, the same answer type
                    // the trial list uses.
                    Ans4Periodlist ans4BriviVelList = JsonManage.getGson().fromJson(orginResult, Ans4Periodlist.class);
                    jjRLTListener.onSuccessAfterNet("/course/periodlist.json", ans4BriviVelList, null);
                }

                @Override
                public void failure(String error) {
                    jjRLTListener.onFailuerAfterNet("/course/periodlist.json", "-10", error, null);
                }
            }, 1000L);
        } catch (Exception e) {
            jjRLTListener.onFailuerAfterNet("/course/periodlist.json", "-10", "网络异常", null);
        }
    }


    /*
扫码获取课程书接口  /course/getcoursebookforscan.json
*/

    public void net4scancoursebook(final Ask4TrueInfo truetask) {
        try {
            Ask4scancoursebookBean ask4BriviVelList = new Ask4scancoursebookBean();
            ask4BriviVelList.setOs_type(AppConfig.platformCode);
            ask4BriviVelList.setVersion(AppConfig.getCachedAppId());
            ask4BriviVelList.setIs_encrypt("1");

            LoginBackVo loginBackVo = AppCache.getLoginInfo();
            if (loginBackVo != null && StringUtils.isNotEmpty(loginBackVo.getCustomer_phone()) && StringUtils.isNotEmpty(loginBackVo.getCustomer_id())) {
                String customer_id = loginBackVo.getCustomer_id();
                ask4BriviVelList.setCustomer_id(customer_id);
            }
            // For a scan, extradotype carries the scanned book code and is set without an
            // emptiness check, unlike the lesson id in the period lists.
            ask4BriviVelList.setBook_code(truetask.extradotype);
            String aks = JsonManage.getRequestJson(ask4BriviVelList);
            final String url = UrlBuilder.withBaseUrl("/course/getcoursebookforscan.json");
            HttpUploader.postEncryptedJson(url, aks, new UploadCallback() {
                @Override
                public void success(JsonObject orginResult) {
                    // The scanned book response is parsed into Ans4scancoursebookBean and
                    // delivered under the scan path.
                    Ans4scancoursebookBean ans4BriviVelList = JsonManage.getGson().fromJson(orginResult, Ans4scancoursebookBean.class);
                    jjRLTListener.onSuccessAfterNet("/course/getcoursebookforscan.json", ans4BriviVelList, null);
                }

                @Override
                public void failure(String error) {
                    jjRLTListener.onFailuerAfterNet("/course/getcoursebookforscan.json", "-10", error, null);
                }
            }, 1000L);
        } catch (Exception e) {
            jjRLTListener.onFailuerAfterNet("/course/getcoursebookforscan.json", "-10", "网络异常", null);
        }
    }

    /**
     * 扫描订单  /course/courseorderforscan.json
     */
    public void net4scanorder(final Ask4TrueInfo truetask) {
        try {
            Ask4ScanOrderBean ask4BriviVelList = new Ask4ScanOrderBean();
            ask4BriviVelList.setOs_type(AppConfig.platformCode);
            ask4BriviVelList.setVersion(AppConfig.getCachedAppId());
            LoginBackVo loginBackVo = AppCache.getLoginInfo();
            // is_encrypt is set here before the login check; the order does not matter, since all
            // fields are read only when getRequestJson serializes the bean.
            ask4BriviVelList.setIs_encrypt("1");

            if (loginBackVo != null && StringUtils.isNotEmpty(loginBackVo.getCustomer_phone()) && StringUtils.isNotEmpty(loginBackVo.getCustomer_id())) {
                String customer_id = loginBackVo.getCustomer_id();
                ask4BriviVelList.setCustomer_id(customer_id);
            }
            ask4BriviVelList.setCourse_id(truetask.courseid);
            // The coupon code string from the task goes into the scan-order request unchanged,
            // together with the course id.
            ask4BriviVelList.setCoupon_code_str(truetask.couponcodestr);
            String aks = JsonManage.getRequestJson(ask4BriviVelList);
            final String url = UrlBuilder.withBaseUrl("/course/courseorderforscan.json");
            HttpUploader.postEncryptedJson(url, aks, new UploadCallback() {
                @Override
                public void success(JsonObject orginResult) {
                    // The scan order result is parsed into Ans4ScanOrderBean, separate from the
                    // order result delivered as a raw String by net4courseorder.
                    Ans4ScanOrderBean ans4BriviVelList = JsonManage.getGson().fromJson(orginResult, Ans4ScanOrderBean.class);
                    jjRLTListener.onSuccessAfterNet("/course/courseorderforscan.json", ans4BriviVelList, null);
                }

                @Override
                public void failure(String error) {
                    jjRLTListener.onFailuerAfterNet("/course/courseorderforscan.json", "-10", error, null);
                }
            }, 1000L);

        } catch (Exception e) {
            jjRLTListener.onFailuerAfterNet("/course/courseorderforscan.json", "-10", "网络异常", null);
        }
    }

    /*
      服务付款接口  /servicepay/servicepay.json
      */
    public void net4servicepay(final Ask4TrueInfo truetask) {
        try {

            // There is no null check on the login here; when nothing is cached, the first getter
            // call throws and the outer catch reports the generic network-error message.
            LoginBackVo loginBackVo = AppCache.getLoginInfo();

            // 拼接json
            JSONObject mainJson = new JSONObject();
            mainJson.put("customer_phone", loginBackVo.getCustomer_phone());
            mainJson.put("customer_id", loginBackVo.getCustomer_id());
            mainJson.put("version", AppConfig.getCachedAppId());
            mainJson.put("os_type", AppConfig.platformCode);

            mainJson.put("service_id", truetask.serviceid);
            // service_type is a fixed value rather than taken from the task; only service_id
            // varies between calls.
            mainJson.put("service_type", "10");
            mainJson.put("is_encrypt", "1");
            // The same string cleanup as the course order request is applied, including removal of
            // every backslash.
            String json = mainJson.toString().replace("\"{", "{").replace("}\"", "}").replace("\\", "").replace("}\"", "}");

            RequestHelper.postRequest("/servicepay/servicepay.json", json, new FileUploadListener<Object>() {
                @Override
                public void postFileResult(Object result, String result2, String value) {
                    try {
                        JSONObject json = (JSONObject) result;
                        final String url = "/servicepay/servicepay.json";

                        String code = json.getString("rlt_code");
                        // Success again requires a trimmed rlt_code of "00"; other codes report
                        // rlt_msg or the fixed retry-later message.
                        if (!code.trim().equals("00")) {
                            if (json.has("rlt_msg")) {
                                String rlt_msg = json.getString("rlt_msg");
                                jjRLTListener.onFailuerAfterNet(url, "-10", rlt_msg, null);
                            } else {
                                jjRLTListener.onFailuerAfterNet(url, "-10", "服务器响应失败，请稍后再试~", null);
                            }
                        } else {
                            // rlt_data must be a nested object here, and each of the four
                            // getString calls throws when its key is missing, so an incomplete
                            // payment reply goes to the inner catch and the listener never sees a
                            // partly filled Ans4servicepay.
                            JSONObject data = json.getJSONObject("rlt_data");
                            Ans4servicepay ans4servicepay = new Ans4servicepay();
                            ans4servicepay.setCustomer_id(data.getString("customer_id"));
                            ans4servicepay.setPay_id(data.getString("pay_id"));
                            ans4servicepay.setPay_reason(data.getString("pay_reason"));
                            ans4servicepay.setPay_value(data.getString("pay_value"));

                            // The caller receives a bean built field by field from the reply
                            // rather than one mapped by Gson.
                            jjRLTListener.onSuccessAfterNet(url, ans4servicepay, null);

                        }
                    } catch (Exception e) {
                        jjRLTListener.onFailuerAfterNet("/servicepay/servicepay.json", "-10", "网络异常", null);
                    }
                }

                @Override
                public void onFailure(String error) {
                    // Unlike the course order request, the transport error text is forwarded as
                    // the failure message.
                    jjRLTListener.onFailuerAfterNet("/servicepay/servicepay.json", "-10", error, null);
                }
            }, null, 10000);

        } catch (Exception e) {
            jjRLTListener.onFailuerAfterNet("/servicepay/servicepay.json", "-10", "网络异常", null);
        }
    }

    /* 上报学习时间 */
    public void net4studytime(final Ask4TrueInfo truetask) {
        try {
            Ask4StudytimeBean ask4BriviVelList = new Ask4StudytimeBean();

            ask4BriviVelList.setOs_type(AppConfig.platformCode);
            ask4BriviVelList.setVersion(AppConfig.getCachedAppId());
            LoginBackVo loginBackVo = AppCache.getLoginInfo();

            if (loginBackVo != null && StringUtils.isNotEmpty(loginBackVo.getCustomer_phone()) && StringUtils.isNotEmpty(loginBackVo.getCustomer_id())) {
                String customer_id = loginBackVo.getCustomer_id();
                ask4BriviVelList.setCustomer_id(customer_id);
            }
            ask4BriviVelList.setIs_encrypt("1");
            // The study time list is passed through from the task as is; building or checking its
            // entries is left to the caller.
            ask4BriviVelList.setStudytimelist(truetask.studytimelist);
            String aks = JsonManage.getRequestJson(ask4BriviVelList);
            // Study time is posted to the studytime endpoint, and the listener receives that path
            // with an Ans4StudytimeBean.
            final String url = UrlBuilder.withBaseUrl("/course/studytime.json");
            HttpUploader.postEncryptedJson(url, aks, new UploadCallback() {
                @Override
                public void success(JsonObject orginResult) {
                    Ans4StudytimeBean ans4BriviVelList = JsonManage.getGson().fromJson(orginResult, Ans4StudytimeBean.class);
                    jjRLTListener.onSuccessAfterNet("/course/studytime.json", ans4BriviVelList, null);
                }

                @Override
                public void failure(String error) {
                    jjRLTListener.onFailuerAfterNet("/course/studytime.json", "-10", error, null);
                }
            }, 1000L);

        } catch (Exception e) {
            jjRLTListener.onFailuerAfterNet("/course/studytime.json", "-10", "网络异常", null);
        }
    }

    /**
     * 获取试学课时列表接口  /course/trialperiodlist.json
     */
    public void net4tryperiodlist(final Ask4TrueInfo truetask) {
        try {
            // The trial list reuses the period-list request bean, with the same course id and
            // optional lesson id rules; only the endpoint differs.
            Ask4Periodlist ask4BriviVelList = new Ask4Periodlist();
            ask4BriviVelList.setOs_type(AppConfig.platformCode);
            ask4BriviVelList.setVersion(AppConfig.getCachedAppId());
            LoginBackVo loginBackVo = AppCache.getLoginInfo();
            if (loginBackVo != null && StringUtils.isNotEmpty(loginBackVo.getCustomer_phone()) && StringUtils.isNotEmpty(loginBackVo.getCustomer_id())) {
                String customer_id = loginBackVo.getCustomer_id();
                ask4BriviVelList.setCustomer_id(customer_id);
            }
            ask4BriviVelList.setCourse_id(truetask.courseid);
            if (StringUtils.isNotEmpty(truetask.extradotype)) {
                ask4BriviVelList.setLesson_id(truetask.extradotype);
            }
            ask4BriviVelList.setIs_encrypt("1");
            String aks = JsonManage.getRequestJson(ask4BriviVelList);
            final String url = UrlBuilder.withBaseUrl("/course/trialperiodlist.json");
            HttpUploader.postEncryptedJson(url, aks, new UploadCallback() {
                @Override
                public void success(JsonObject orginResult) {
                    // The trial response has the same shape as the full period list and is told
                    // apart only by the trial path string.
                    Ans4Periodlist ans4BriviVelList = JsonManage.getGson().fromJson(orginResult, Ans4Periodlist.class);
                    jjRLTListener.onSuccessAfterNet("/course/trialperiodlist.json", ans4BriviVelList, null);
                }

                @Override
                public void failure(String error) {
                    jjRLTListener.onFailuerAfterNet("/course/trialperiodlist.json", "-10", error, null);
                }
            }, 1000L);
        } catch (Exception e) {
            jjRLTListener.onFailuerAfterNet("/course/trialperiodlist.json", "-10", "网络异常", null);
        }
    }

    /**
     * 上报课后练习结果接口  /course/uploadstudyinfo.json
     */

    public void net4uploadstudyinfo(final Ask4TrueInfo truetask) {
        try {
            Ask4UploadStudyInfoBean ask4BriviVelList = new Ask4UploadStudyInfoBean();

            ask4BriviVelList.setOs_type(AppConfig.platformCode);
            ask4BriviVelList.setVersion(AppConfig.getCachedAppId());

            LoginBackVo loginBackVo = AppCache.getLoginInfo();
            if (loginBackVo != null && StringUtils.isNotEmpty(loginBackVo.getCustomer_phone()) && StringUtils.isNotEmpty(loginBackVo.getCustomer_id())) {
                String customer_id = loginBackVo.getCustomer_id();
                ask4BriviVelList.setCustomer_id(customer_id);
            }
            ask4BriviVelList.setIs_encrypt("1");
            // The practice results list from the task is sent unchanged inside the request bean.
            ask4BriviVelList.setStudyinfolist(truetask.studyinfolist);
            String aks = JsonManage.getRequestJson(ask4BriviVelList);
            final String url = UrlBuilder.withBaseUrl("/course/uploadstudyinfo.json");
            HttpUploader.postEncryptedJson(url, aks, new UploadCallback() {
                @Override
                public void success(JsonObject orginResult) {
                    // The upload reply is parsed into Ans4UploadStudyInfoBean and delivered under
                    // the upload path, completing the same post, parse and notify path as the
                    // other bean-based requests.
                    Ans4UploadStudyInfoBean ans4BriviVelList = JsonManage.getGson().fromJson(orginResult, Ans4UploadStudyInfoBean.class);
                    jjRLTListener.onSuccessAfterNet("/course/uploadstudyinfo.json", ans4BriviVelList, null);
                }

                @Override
                public void failure(String error) {
                    jjRLTListener.onFailuerAfterNet("/course/uploadstudyinfo.json", "-10", error, null);
                }
            }, 1000L);
        } catch (Exception e) {
            jjRLTListener.onFailuerAfterNet("/course/uploadstudyinfo.json", "-10", "网络异常", null);
        }
    }


}
