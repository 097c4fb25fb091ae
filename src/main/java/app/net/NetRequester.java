/*
 * Sends JSON requests and turns answers into response beans for listeners. sendRequest finds the
 * endpoint and response class, post encrypts the body and POSTs it with xUtils HttpUtils, and
 * parse decrypts if needed, checks the sign-on fields and maps rlt_code to success or a
 * NetErrorBean. Uploads reuse parse but go through UploadManager and skip the sign-on check. Most
 * public methods only forward to sendRequest or to the success-only request wrapper.
 */
package app.net;

import android.content.Context;

import app.checks.AppUtils;
import app.sso.OnlineCheck;
import app.sso.SsoNotifier;
import app.ui.helpers.UploadManager;
import app.ui.helpers.UrlBuilder;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lzy.okgo.model.HttpParams;
import com.tortetro.mmpublications.bean.JsonManage;
import com.tortetro.mmpublications.bean.Request;
import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.netaskans.NetAskAnsConfigBean;
import com.tortetro.mmpublications.bean.activity.netaskans.NetErrorBean;
import com.tortetro.mmpublications.bean.encode.Ask4AesBean;
import com.tortetro.mmpublications.bean.net.FileUploadRequest;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.INetinfo2Listener;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.INetinfoOnlySuccessListener;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.NetAskAnsDoer2;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.entity.StringEntity;

import util.crypto.CryptoUtil;

/**
 * 网络请求（第三代）：请求Bean通过 initNetConfig 声明接口地址和回应类，
 * 请求加密后POST，回应按 {rlt_code, rlt_msg, rlt_data} 解析成回应类交给监听。
 * 失败时监听收到 NetErrorBean：服务器错误时 code 为 rlt_code、msg 为 rlt_msg，网络或解析错误时 code 为 "-10"。
 */
public class NetRequester {

    public static final String TAG = "NetRequester";

    /**
     * The same key encrypts request bodies in post and decrypts encrypted answers in parse.
     */
    private static final String SECRET_KEY = "YOUR_AES_KEY_16B";

    /** 请求超时时间（毫秒） */
    private static final int TIME_OUT = 2500;

    /** 缓存有效时间（毫秒） */
    private static final long CACHE_TIME = 1000;

    /**
     * Continuation for one finished call: error is null only on success, while response can still
     * be set when the server returned a failure code.
     */
    private interface Result {
        void onResult(String url, Response response, NetErrorBean error);
    }

    // ---------- 带错误信息的请求 ----------

    public void sendRequest(Request request, INetinfo2Listener listener) {
        sendRequest(request, listener, null);
    }

    /**
     * extra is handed back untouched to the listener, letting one listener tell several requests
     * apart.
     */
    public void sendRequest(Request request, final INetinfo2Listener listener, final Object extra) {
        NetAskAnsConfigBean config = configOf(request);
        // When neither the request's own config nor the NetAskAnsDoer2 map knows the endpoint, the
        // listener is called synchronously with a null url and a -10 error.
        if (config == null) {
            listener.onAfterNet(null, null, error("-10", "网络异常"), extra);
            return;
        }
        post(config.url, config.ans, JsonManage.getRequestJson(request), new Result() {
            @Override
            public void onResult(String url, Response response, NetErrorBean error) {
                listener.onAfterNet(url, response, error, extra);
            }
        });
    }

    /**
     * Alias of sendRequest; the named variants below differ only in name and in whether a tag is
     * passed on.
     */
    public void request(Request request, INetinfo2Listener listener) {
        sendRequest(request, listener, null);
    }

    public void request(Request request, INetinfo2Listener listener, Object extra) {
        sendRequest(request, listener, extra);
    }

    public void send(Request request, INetinfo2Listener listener) {
        sendRequest(request, listener, null);
    }

    public void postRequest(Request request, INetinfo2Listener listener) {
        sendRequest(request, listener, null);
    }

    public void requestWithTag(Request request, INetinfo2Listener listener, Object tag) {
        sendRequest(request, listener, tag);
    }

    public void sendTaggedRequest(Request request, INetinfo2Listener listener, Object tag) {
        sendRequest(request, listener, tag);
    }

    public void askMyCourseList(Request request, INetinfo2Listener listener) {
        sendRequest(request, listener, null);
    }

    public void askMyCourseListWithTag(Request request, INetinfo2Listener listener, Object tag) {
        sendRequest(request, listener, tag);
    }

    public void requestCourseList(Request request, INetinfo2Listener listener) {
        sendRequest(request, listener, null);
    }

    public void requestCourseListWithTag(Request request, INetinfo2Listener listener, Object tag) {
        sendRequest(request, listener, tag);
    }

    public void fetchStepModel(Request request, INetinfo2Listener listener) {
        sendRequest(request, listener, null);
    }

    public void deleteComment(Request request, INetinfo2Listener listener) {
        sendRequest(request, listener, null);
    }

    public void modifyLockStatus(Request request, INetinfo2Listener listener) {
        sendRequest(request, listener, null);
    }

    public void refreshHomework(Request request, INetinfo2Listener listener) {
        sendRequest(request, listener, null);
    }

    public void submitHomework(Request request, INetinfo2Listener listener) {
        sendRequest(request, listener, null);
    }

    public void requestChannelInfo(Request request, INetinfo2Listener listener) {
        sendRequest(request, listener, null);
    }

    public void requestUsableCoupons(Request request, INetinfo2Listener listener) {
        sendRequest(request, listener, null);
    }

    // ---------- 只关心成功的请求：失败时统一提示 ----------

    public void request(Request request, INetinfoOnlySuccessListener listener) {
        request(request, listener, null);
    }

    /**
     * Wraps the listener in an INetinfo2Listener that filters errors, keeping the extra object as
     * it is.
     */
    public void request(Request request, final INetinfoOnlySuccessListener listener, final Object extra) {
        sendRequest(request, new INetinfo2Listener() {
            @Override
            public void onAfterNet(String netype, Response response, NetErrorBean error, Object in_extra) {
                // When handleError reports an error it has already shown it, and the success-only
                // listener is not called at all.
                if (!handleError(error)) {
                    listener.onAfterNet(response, in_extra);
                }
            }
        }, extra);
    }

    /**
     * The context argument is ignored; this forwards exactly like the two-argument request, as
     * askTrainingPeriod does.
     */
    public void request(Context context, Request request, INetinfoOnlySuccessListener listener) {
        request(request, listener, null);
    }

    public void requestOnSuccess(Request request, INetinfoOnlySuccessListener listener) {
        request(request, listener, null);
    }

    public void requestForSuccess(Request request, INetinfoOnlySuccessListener listener) {
        request(request, listener, null);
    }

    public void askStepModel(Request request, INetinfoOnlySuccessListener listener) {
        request(request, listener, null);
    }

    public void requestStepModels(Request request, INetinfoOnlySuccessListener listener) {
        request(request, listener, null);
    }

    public void askStickOrder(Request request, INetinfoOnlySuccessListener listener) {
        request(request, listener, null);
    }

    public void sendStickOrder(Request request, INetinfoOnlySuccessListener listener) {
        request(request, listener, null);
    }

    public void askTrainingPeriod(Context context, Request request, INetinfoOnlySuccessListener listener) {
        request(request, listener, null);
    }

    public void submitFeedback(Request request, INetinfoOnlySuccessListener listener) {
        request(request, listener, null);
    }

    public void updateShareTimes(Request request, INetinfoOnlySuccessListener listener) {
        request(request, listener, null);
    }

    /**
     * 有错误时提示错误信息
     *
     * @return 是否有错误
     */
    public boolean handleError(NetErrorBean error) {
        // Whether an error counts and how it is shown are both decided by
        // AppUtils.prefStore.handleNetError.
        return AppUtils.prefStore.handleNetError(error, true);
    }

    // ---------- 表单/文件上传 ----------

    /**
     * 表单方式（multipart）提交参数和文件，回应解析成 ans 类
     */
    public void postParams(final String path, HttpParams params, Class ans, final INetinfo2Listener listener, final Object extra) {
        Map<String, String> fields = new HashMap<>();
        for (Map.Entry<String, List<String>> entry : params.urlParamsMap.entrySet()) {
            // Only the last value of each key is sent and an empty list becomes an empty string,
            // e.g. a=[1,2] is sent as a=2.
            fields.put(entry.getKey(), entry.getValue().isEmpty() ? "" : entry.getValue().get(entry.getValue().size() - 1));
        }
        // fileParamsMap is passed on as it is, so every file list under every key is uploaded.
        upload(path, fields, params.fileParamsMap, ans, listener, extra);
    }

    /**
     * 上传文件（属性名为 getMultipleFileUploadKey）和参数，回应解析成 ans 类
     */
    public void uploadFile(FileUploadRequest request, Class ans, INetinfo2Listener listener) {
        Map<String, String> fields = new HashMap<>();
        if (request.getParams() != null) {
            for (Map.Entry<String, List<String>> entry : request.getParams().urlParamsMap.entrySet()) {
                fields.put(entry.getKey(), entry.getValue().isEmpty() ? "" : entry.getValue().get(entry.getValue().size() - 1));
            }
        }
        Map<String, List<File>> files = new HashMap<>();
        if (request.getParams() != null) {
            files.putAll(request.getParams().fileParamsMap);
        }
        if (request.getFiles() != null) {
            // Files from the params are added first, so the list under getMultipleFileUploadKey
            // replaces any params entry with the same key.
            files.put(request.getMultipleFileUploadKey(), request.getFiles());
        }
        // Uploads pass no extra object, so the listener always gets null as its last argument.
        upload(request.getUrl(), fields, files, ans, listener, null);
    }

    private void upload(final String path, Map<String, String> fields, Map<String, List<File>> files, final Class ans,
                        final INetinfo2Listener listener, final Object extra) {
        // The url gets the same base as ordinary requests through UrlBuilder.withBaseUrl; start
        // and progress events are ignored.
        UploadManager.getInstance().upload(UrlBuilder.withBaseUrl(path), fields, files, false, new UploadManager.UploadListener() {
            @Override
            public void onUploadStart(int progress) {
            }

            @Override
            public void onUploadProgress(int progress) {
            }

            @Override
            public void onUploadDone(int total, String responseInfo) {
                // A total other than 1 counts as a failed upload, and responseInfo becomes the
                // error message instead of being parsed.
                if (1 != total) {
                    listener.onAfterNet(path, null, error("-10", responseInfo), extra);
                } else {
                    // checkSso is false here, so upload answers never trigger the sign-on prompt.
                    parse(path, ans, responseInfo, false, new Result() {
                        @Override
                        public void onResult(String url, Response response, NetErrorBean error) {
                            listener.onAfterNet(url, response, error, extra);
                        }
                    });
                }
            }
        });
    }

    // ---------- 发送与解析 ----------

    private static NetAskAnsConfigBean configOf(Request request) {
        // A config on the request wins only when url and ans are both set; otherwise the
        // class-name lookup is used, which may give null.
        if (request.config != null && request.config.url != null && request.config.ans != null) {
            return request.config;
        }
        return NetAskAnsDoer2.map.get(request.getRft_classname());
    }

    private static NetErrorBean error(String code, String msg) {
        NetErrorBean bean = new NetErrorBean();
        bean.code = code;
        bean.msg = msg;
        return bean;
    }

    /**
     * Every outcome, success or failure, reaches result exactly once through parse, onFailure or
     * the catch below.
     */
    private void post(final String path, final Class ans, final String json, final Result result) {
        try {
            // 请求参数加密后传输
            JsonObject object = JsonParser.parseString(json).getAsJsonObject();
            // is_encrypt is added to the plaintext before encryption, and the whole object becomes
            // the encrypt field of an Ask4AesBean, which is the body actually sent.
            object.addProperty("is_encrypt", "1");
            Ask4AesBean aesBean = new Ask4AesBean();
            aesBean.setEncrypt(CryptoUtil.encrypt(SECRET_KEY, object.toString()));

            RequestParams params = new RequestParams();
            params.addHeader("Content-Type", "application/json;charset=utf-8");
            params.addHeader("Accept-Charset", "UTF-8");
            params.setBodyEntity(new StringEntity(JsonManage.getGson().toJson(aesBean), "UTF-8"));

            HttpUtils http = new HttpUtils();
            // TIME_OUT is 2500 ms; a server slower than that makes xUtils call onFailure, which
            // reaches the listener as code -10.
            http.configTimeout(TIME_OUT);
            http.configCurrentHttpCacheExpiry(CACHE_TIME);
            // Measured just before send, so the logged time covers connecting and the server's
            // work but not parsing.
            final long startTime = System.currentTimeMillis();
            http.send(HttpRequest.HttpMethod.POST, UrlBuilder.withBaseUrl(path), params, new RequestCallBack<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    AppUtils.logInfoTag("NETINFO", "time [" + (System.currentTimeMillis() - startTime) + "], url [" + path
                            + "], ask [" + json + "].");
                    parse(path, ans, responseInfo.result, true, result);
                }

                @Override
                public void onFailure(HttpException error, String msg) {
                    // HTTP failures, timeouts included, carry the library's message text with code
                    // -10.
                    result.onResult(path, null, error("-10", msg));
                }
            });
        } catch (Exception e) {
            // Errors while building the request, such as json that is not an object, are reported
            // through the same callback instead of being thrown.
            AppUtils.logException(e);
            result.onResult(path, null, error("-10", "网络异常"));
        }
    }

    private static void parse(String path, Class ans, String text, boolean checkSso, Result result) {
        Response response;
        JsonObject json;
        try {
            // Any RuntimeException from here to fromJson, whether bad JSON, an exception while
            // decrypting or a type mismatch in the answer class, becomes code -10 with the data
            // error text.
            json = JsonParser.parseString(text).getAsJsonObject();
            // 回应有 encrypt 字段时先解密
            if (json.has("encrypt")) {
                // The decrypted object replaces json, so the sign-on check and the rlt_msg lookup
                // below read the decrypted fields.
                json = JsonParser.parseString(CryptoUtil.decrypt(SECRET_KEY, json.get("encrypt").getAsString())).getAsJsonObject();
            }
            if (checkSso) {
                checkSso(json);
            }
            response = (Response) JsonManage.getGson().fromJson(json, ans);
        } catch (RuntimeException e) {
            AppUtils.logException(e);
            result.onResult(path, null, error("-10", "数据异常"));
            return;
        }
        String code = response == null ? null : response.getRlt_code();
        // Both "00" and "0" count as success; rlt_code "1" with rlt_msg "x" gives an error with
        // code 1 and message x, while the parsed response is still passed along.
        if ("00".equals(code) || "0".equals(code)) {
            result.onResult(path, response, null);
        } else {
            // A missing rlt_code becomes -10, and a missing or null rlt_msg falls back to the
            // fixed server-failure text.
            result.onResult(path, response, error(code == null ? "-10" : code,
                    json.has("rlt_msg") && !json.get("rlt_msg").isJsonNull() ? json.get("rlt_msg").getAsString() : "服务器响应失败，请稍后再试~"));
        }
    }

    /**
     * 统一登录检测：在线检测返回后，回应带有 latest_device_info 时交给 SsoNotifier 提示
     */
    private static void checkSso(JsonObject json) {
        JsonElement info = json.get("latest_device_info");
        // The prompt fires only while OnlineCheck.requestPending is set and latest_device_info
        // passes AppUtils.isNotEmpty; the request field goes along when present, otherwise an
        // empty string.
        if (OnlineCheck.requestPending && info != null && !info.isJsonNull() && AppUtils.isNotEmpty(info.getAsString())) {
            JsonElement url = json.get("request");
            SsoNotifier.getInstance().handlePush(info.getAsString(),
                    url != null && !url.isJsonNull() ? url.getAsString() : "");
        }
    }
}
