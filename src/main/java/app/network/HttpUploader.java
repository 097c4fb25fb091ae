/*
 * Sends file uploads through the shared UploadManager and encrypted JSON POSTs through xUtils
 * HttpUtils, then turns each server reply into ResultCallback calls. Replies are parsed with Gson.
 * An rlt_code of "00" or "0" goes to success with the parsed object. Other codes go to failure,
 * normally with rlt_msg, and replies that are not JSON objects fail with a fixed message. Each
 * upload method attaches its listener to the UploadManager instance before starting the upload.
 * postEncryptedJson encrypts the request body with CryptoUtil, decrypts an encrypt field in the
 * reply, and can forward device-login info to SsoNotifier before dispatching; isNetworkAvailable
 * is a separate connectivity check.
 */
package app.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import text.StringUtils;
import app.ui.helpers.UploadManager;

import app.checks.AppUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.tortetro.mmpublications.bean.JsonManage;
import com.tortetro.mmpublications.bean.encode.Ask4AesBean;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.entity.StringEntity;
import org.json.JSONObject;

import app.sso.OnlineCheck;

import util.crypto.CryptoUtil;

import app.sso.SsoNotifier;

/**
 * Holds no instance state; every method works from its arguments and from shared singletons such
 * as UploadManager, OnlineCheck and SsoNotifier.
 */
public class HttpUploader {

    /**
     * Log tag used only when the encrypted POST fails at the HTTP level.
     */
    public static final String TAG = "VolleyPatterns";

    /**
     * 上传文件
     *
     * @param url         地址
     * @param fileKey     文件名索引
     * @param files       上传文件
     * @param params      提交参数
     * @param callback    回调
     */
    public static void uploadFile(String url, String fileKey, File files, Map<String, String> params,
                                  final ResultCallback callback) {

        // The listener below is attached to the instance from getInstance before uploadFile is
        // called on that same instance, so it is in place for the upload's done event.
        UploadManager uploadManager = UploadManager.getInstance();
        uploadManager.setUploadListener(new UploadManager.UploadListener() {
            @Override
            public void onUploadStart(int progress) {

            }

            @Override
            public void onUploadProgress(int progress) {

            }

            @Override
            public void onUploadDone(int total, String responseInfo) {

                // Any total other than 1 is treated as failure, and the raw responseInfo is passed
                // on as the message without JSON parsing.
                if (1 != total) {
                    callback.failure(responseInfo);
                } else {
                    try {
                        // Malformed JSON, or a failure reply that lacks rlt_msg, throws here and
                        // is reported by the catch below.
                        JsonElement jelement = new JsonParser().parse(responseInfo);
                        if (jelement.isJsonObject()) {
                            JsonObject result = jelement.getAsJsonObject();
                            // Both "00" and "0" count as success; a response without rlt_code is
                            // reported as failure by the catch below.
                            String resultCode = result.get("rlt_code").getAsString();
                            if ("00".equals(resultCode)) {
                                callback.success(result);
                            } else if ("0".equals(resultCode)) {
                                callback.success(result);
                            } else {
                                callback.failure(result.get("rlt_msg").getAsString());
                            }
                        } else {
                            // Valid JSON that is not an object, such as an array or a bare string,
                            // is reported as a failure.
                            callback.failure("数据异常");
                        }
                    } catch (Exception e) {
                        callback.failure("数据异常");
                        AppUtils.logException(e);
                    }
                }
            }
        });
        uploadManager.uploadFile(files, fileKey, url, params);
    }

    /**
     * 上传文件
     *
     * @param url         地址
     * @param fileKey     文件名索引
     * @param files       上传文件
     * @param params      提交参数
     * @param callback    回调
     */
    public static void uploadFileAsStream(String url, String fileKey, File files, Map<String, String> params,
                                          final ResultCallback callback) {

        // Wires the listener the same way as uploadFile, but the transfer goes through
        // UploadManager.uploadFileAsStream.
        UploadManager uploadManager = UploadManager.getInstance();
        uploadManager.setUploadListener(new UploadManager.UploadListener() {
            @Override
            public void onUploadStart(int progress) {

            }

            @Override
            public void onUploadProgress(int progress) {

            }

            @Override
            public void onUploadDone(int total, String responseInfo) {

                if (1 != total) {
                    callback.failure(responseInfo);
                } else {
                    // There is no try/catch here, so malformed JSON or a missing rlt_code or
                    // rlt_msg throws out of onUploadDone instead of reaching callback.failure.
                    JsonElement jelement = new JsonParser().parse(responseInfo);
                    if (jelement.isJsonObject()) {
                        JsonObject result = jelement.getAsJsonObject();
                        String resultCode = result.get("rlt_code").getAsString();
                        if ("00".equals(resultCode)) {
                            callback.success(result);
                        } else if ("0".equals(resultCode)) {
                            callback.success(result);
                        } else {
                            callback.failure(result.get("rlt_msg").getAsString());
                        }
                    } else {
                        callback.failure("数据异常");
                    }
                }
            }
        });
        uploadManager.uploadFileAsStream(files, fileKey, url, params);
    }

    /**
     * 上传多个文件
     *
     * @param fileKey  文件动态属性名
     * @param files    上传文件
     * @param params   提交参数
     * @param callback 回调
     */
    public static void uploadFiles(String url, String fileKey, List<File> files, Map<String, String> params,
                                   final ResultCallback callback) {

        // Handles replies like uploadFileAsStream; the whole list and the single fileKey are
        // handed to UploadManager in one call.
        UploadManager uploadManager = UploadManager.getInstance();
        uploadManager.setUploadListener(new UploadManager.UploadListener() {
            @Override
            public void onUploadStart(int progress) {

            }

            @Override
            public void onUploadProgress(int progress) {

            }

            @Override
            public void onUploadDone(int total, String responseInfo) {
                if (1 != total) {
                    callback.failure(responseInfo);
                } else {
                    // As in uploadFileAsStream, parsing errors are not caught and leave
                    // onUploadDone as exceptions.
                    JsonElement jelement = new JsonParser().parse(responseInfo);
                    if (jelement.isJsonObject()) {
                        JsonObject result = jelement.getAsJsonObject();
                        String resultCode = result.get("rlt_code").getAsString();
                        if ("00".equals(resultCode)) {
                            callback.success(result);
                        } else if ("0".equals(resultCode)) {
                            callback.success(result);
                        } else {
                            callback.failure(result.get("rlt_msg").getAsString());
                        }
                    } else {
                        callback.failure("数据异常");
                    }
                }
            }
        });
        uploadManager.uploadFiles(files, fileKey, url, params);
    }

    /**
     * 判断网络是否可用
     *
     * @param context
     * @return
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo infoWiFi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo infoMobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        // A missing NetworkInfo counts as available for that type; otherwise only the CONNECTED
        // state does.
        boolean flagA = (infoWiFi == null) || (infoWiFi != null && (infoWiFi.getState() == NetworkInfo.State.CONNECTED));
        boolean flagB = (infoMobile == null) || (infoMobile != null && (infoMobile.getState() == NetworkInfo.State.CONNECTED));
        // Example: Wi-Fi present but DISCONNECTED and mobile CONNECTED gives false || true = true,
        // while both present and not connected gives false.
        return flagA || flagB;
    }

    // 加密提交JSON请求，返回结果如有encrypt字段则先解密
    public static void postEncryptedJson(final String url, final String json, final ResultCallback callback, final long
            cached_time_1) {
        // The null-callback check sits inside this try, so its RuntimeException is caught by the
        // outer catch and only logged, and the method returns without sending anything.
        try {
            if (callback == null) {
                throw new RuntimeException("回调接口 ICallResult 不能为空");
            }

            // A null or empty url or json is reported through failure before any parsing.
            if (TextUtils.isEmpty(url) || TextUtils.isEmpty(json)) {
                callback.failure("请求地址或内容为空");
                return;
            }
            // json must be a JSON object; otherwise JSONException goes to the outer catch, where
            // it is only logged and no callback method is called.
            final JSONObject object = new JSONObject(json);
            // Setting the flag here makes the checks below take the encrypt branch.
            object.put("is_encrypt", "1");
            // The body is built from the original json string, so the is_encrypt key added to
            // object is not part of what gets encrypted.
            String request = json;
            if (object.has("is_encrypt")) {
                String s = object.getString("is_encrypt");
                if (AppUtils.isNotEmpty(s) && s.equals("1")) {
                    Ask4AesBean ask4AesBean = new Ask4AesBean();
                    String encrypt = CryptoUtil.encrypt("YOUR_AES_KEY_16B", request);
                    ask4AesBean.setEncrypt(encrypt);
                    // The ciphertext is wrapped in an Ask4AesBean and serialized with the shared
                    // Gson, so the wire body is that bean's JSON rather than the plain request.
                    request = JsonManage.getGson().toJson(ask4AesBean);
                } else {
                    AppUtils.logGxtInfo("noencode " + url);
                }
            } else {
                AppUtils.logGxtInfo("noencode " + url);
            }

            // A new HttpUtils is created for each call, so the 2500 ms timeout and the cache
            // expiry from cached_time_1 apply only to this request.
            HttpUtils httpUtils = new HttpUtils();
            httpUtils.configTimeout(2500);
            httpUtils.configCurrentHttpCacheExpiry(cached_time_1);
            RequestParams reqparams = new RequestParams();
            reqparams.addHeader("Content-Type", "application/json;charset=utf-8");
            try {
                // If building the entity fails, the exception is only logged and the POST is still
                // sent without this body.
                reqparams.setBodyEntity(new StringEntity(request, "UTF-8"));
            } catch (Exception e) {
                AppUtils.logException(e);
            }
            // Taken just before send and compared with time2 at the start of onSuccess to log the
            // round-trip time.
            final long time1 = System.currentTimeMillis();
            httpUtils.send(HttpRequest.HttpMethod.POST, url, reqparams, new RequestCallBack<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    try {
                        long time2 = System.currentTimeMillis();
                        // The raw reply must itself be a JSON object, even when encrypted;
                        // otherwise JSONException lands in the catch as the fixed failure.
                        JSONObject result = new JSONObject(responseInfo.result);
                        String decodeValue = responseInfo.result;
                        boolean encodeFlag = false;
                        // With an encrypt field, its decrypted text replaces the raw reply for all
                        // later parsing and encodeFlag is logged as true; without one, the raw
                        // reply is used as is.
                        if (result.has("encrypt")) {
                            decodeValue = CryptoUtil.decrypt("YOUR_AES_KEY_16B", result.getString("encrypt"
                            ));
                            encodeFlag = true;
                        }
                        JsonElement jelement = new JsonParser().parse(decodeValue);
                        if (jelement.isJsonObject()) {
                            JsonObject result02 = jelement.getAsJsonObject();
                            AppUtils.logInfoTag("NETINFO", "time [" + (time2 - time1) + "],encode [" + encodeFlag + "], url [" + url
                                    + "], ask [" + json + "], ans [" + result02.toString() + "].");

                            // The SSO hand-off runs only while OnlineCheck.requestPending is set
                            // and latest_device_info is a non-empty string. It happens before the
                            // rlt_code dispatch, so it also runs for failure codes.
                            if (OnlineCheck.requestPending && result02.has("latest_device_info") &&
                                    !result02.get("latest_device_info").isJsonNull() && StringUtils.isNotEmpty
                                    (result02.get("latest_device_info").getAsString())) {
                                // The map only carries the two values into handlePush; when
                                // request is absent or empty, get returns null for the URL key and
                                // handlePush receives null as its second argument.
                                Map<String, String> requestExtra = new HashMap<>(5);
                                requestExtra.put("INTENT_TYPE_SSOCHECKE_KEY", result02.get("latest_device_info")
                                        .getAsString());
                                if (result02.has("request") &&
                                        !result02.get("request").isJsonNull() && StringUtils.isNotEmpty
                                        (result02.get("request").getAsString())) {
                                    requestExtra.put("INTENT_TYPE_SSOCHECKE_KEY_URL", result02.get
                                            ("request").getAsString());
                                }
                                SsoNotifier.getInstance().handlePush(requestExtra.get("INTENT_TYPE_SSOCHECKE_KEY"), requestExtra.get("INTENT_TYPE_SSOCHECKE_KEY_URL"));
                            }

                            // A reply without rlt_code makes get return null, so getAsString
                            // throws and the catch reports the fixed failure message.
                            String resultCode = result02.get("rlt_code").getAsString();
                            if ("00".equals(resultCode)) {
                                callback.success(result02);
                            } else if ("0".equals(resultCode)) {
                                callback.success(result02);
                            } else {
                                // 无rlt_msg字段时回调通用failure
                                if (result02.has("rlt_msg") && StringUtils.isNotEmpty(result02.get("rlt_msg").getAsString())) {
                                    callback.failure(result02.get("rlt_msg").getAsString());
                                } else {
                                    callback.failure("数据异常");
                                }
                            }
                        } else {
                            callback.failure("数据异常");
                        }
                    } catch (Exception e) {
                        callback.failure("数据异常");
                        AppUtils.logException(e);
                    }
                }

                @Override
                public void onFailure(HttpException error, String msg) {
                    // HTTP-level failures pass the library's msg straight to failure; this class
                    // never calls the callback's error method.
                    callback.failure(msg);
                    AppUtils.logDebugTag(TAG, "failure:" + msg + "\n" + error.getMessage());
                }
            });
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
