/*
 * Shows a course step's web model in a WebView and records study time for the step. initContent
 * reads the login info and the "stepinfo" extra, submits the step through TrainingStepSubmitter,
 * creates StepCompletePresenter, configures the WebView and finally calls loadStepModel. That
 * posts the step request and, on success, builds a customer_code token. The customer id and the
 * current Unix seconds are packed into 8 bytes, DES-encrypted, Base64-encoded and URL-encoded, and
 * the token is appended to the first model URL, which is then loaded. onResume and onPause record
 * events 1 and 2 for the step on the shared tracker.
 */
package com.tortetro.mmpublications.activity.courseactivity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Message;
import android.util.Base64;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import text.StringUtils;
import app.ui.helpers.UrlBuilder;

import app.AppConfig;
import app.checks.AppUtils;
import app.common.AppCache;
import app.step.complete.CourseStepSource;
import app.step.complete.StepCompletePresenter;
import app.step.complete.TrainingStepSubmitter;
import app.study.stats.StepStatisTracker;

import com.google.gson.JsonObject;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.bean.JsonManage;
import com.tortetro.mmpublications.bean.course.Ans4Stepmodel;
import com.tortetro.mmpublications.bean.course.Ask4Stepmodel;
import com.tortetro.mmpublications.bean.course.Stepinfo;
import com.tortetro.mmpublications.entity.LoginBackVo;

import java.net.URLEncoder;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import app.network.HttpUploader;
import app.network.UploadCallback;

/**
 * 加载课时对应的网页模型并在WebView中显示
 */
public class CourseWebTestActivity extends BaseActivity implements
        CourseStepSource {

    // 创建一个承载web的控件
    public WebView webView;

    // 当前JS的链接
    public String pageUrl = null;
    // 加载课时的对象
    public Stepinfo stepInfo = null;
    // 学时的请求对象
    public Ask4Stepmodel askRequest = null;
    // 学时的对象数据
    public Ans4Stepmodel answerModel;
    // 登录返回的信息获取里面的用户到的姓名、电话、id
    public LoginBackVo loginInfo;

    /**
     * Created in initContent with this activity as its CourseStepSource and initialised at once.
     */
    public StepCompletePresenter webViewHelper;

    /**
     * Builds a DES key from the key string's default-charset bytes; DESKeySpec uses the first 8
     * bytes and needs at least 8, so longer keys are truncated in effect. The provider's default
     * mode and padding apply.
     */
    public static byte[] encryptDes(byte[] source, String PASSWORD_CRYPT_KEY) {
        byte[] bt;
        try {
            // DES算法要求有一个可信任的随机数源
            SecureRandom sr = new SecureRandom();

            // 从原始密匙数据创建DESKeySpec对象
            DESKeySpec dks = new DESKeySpec(PASSWORD_CRYPT_KEY.getBytes());

            // 创建一个密匙工厂，然后用它把DESKeySpec转换成一个SecretKey对象
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            // Bytes of the key string beyond the eighth have no effect on the key.
            SecretKey key = keyFactory.generateSecret(dks);

            // Cipher对象实际完成加密操作
            Cipher cipher = Cipher.getInstance("DES");

            // 用密匙初始化Cipher对象
            cipher.init(Cipher.ENCRYPT_MODE, key, sr);

            // Any failure, including a key shorter than 8 bytes, lands in the catch below and the
            // method returns null.
            bt = cipher.doFinal(source);
        } catch (Throwable e) {
            e.printStackTrace();
            bt = null;
        }
        return bt;
    }

    /**
     * Packs an int big-endian, most significant byte first; for example 258 (0x00000102) becomes
     * {0, 0, 1, 2}.
     */
    public static byte[] intToBytes(int res) {
        byte[] arr = new byte[4];
        for (int i = 0; i < 4; i++) {
            // Shifts of 24, 16, 8 and 0 for i = 0..3; the byte cast keeps the low 8 bits of each
            // shift.
            arr[i] = (byte) ((res >> (24 - 8 * i)));
        }
        return arr;
    }

    /**
     * Sends the request asynchronously; the WebView load happens only later, in the success
     * callback.
     */
    public final void loadStepModel(String stepId) {
        // 创建一个对象传递到http
        askRequest = new Ask4Stepmodel();
        // 设置当前的课时id,
        askRequest.setStep_id(stepId);
        // The platform code and cached app id go in as os_type and version.
        askRequest.setOs_type(AppConfig.platformCode);
        askRequest.setVersion(AppConfig.getCachedAppId());
        // The customer id is added only when both the phone and id are non-empty; otherwise the
        // request goes without it.
        if (loginInfo != null) {
            // 查看当前用户是否登陆
            if (StringUtils.isNotEmpty(loginInfo
                    .getCustomer_phone())
                    && StringUtils.isNotEmpty(loginInfo.getCustomer_id())) {
                // 当前用户登陆
                // 设置用户的id
                askRequest.setCustomer_id(loginInfo
                        .getCustomer_id());
            }
        }

        String json = JsonManage.getRequestJson(askRequest);
        HttpUploader.postEncryptedJson(UrlBuilder.withBaseUrl("/course/stepmodel.json"), json, new UploadCallback() {
            @Override
            public void success(JsonObject json) {
                // If the parse yields null or rlt_data is null or empty, nothing is loaded and the
                // WebView stays blank.
                answerModel = JsonManage.getGson().fromJson(json, Ans4Stepmodel.class);
                if (answerModel != null) {
                    if (answerModel.getRlt_data() != null && answerModel.getRlt_data().size() != 0) {
                        // 获取当前的utc秒数
                        long utc = System.currentTimeMillis() / 1000;
                        // 用户id与秒数拼接后加密，然后带到URL
                        byte[] customerBytes = intToBytes(Integer.valueOf(loginInfo.getCustomer_id()));
                        // The id's 4 bytes come first and the seconds' 4 bytes second, forming one
                        // 8-byte block for encryption.
                        byte[] timeBytes = intToBytes(Integer.valueOf(String.valueOf(utc)));
                        // 获取两者的集合
                        byte[] tempId = new byte[customerBytes.length + timeBytes.length];
                        // 复制数组1
                        System.arraycopy(customerBytes, 0, tempId, 0, customerBytes.length);
                        // 复制数组2
                        System.arraycopy(timeBytes, 0, tempId, customerBytes.length, timeBytes.length);
                        // 进行加密算法
                        byte[] value = encryptDes(tempId, "CHANGEME");
                        // 再用Base64算法变成字符串
                        String newValue = new String(Base64.encode(value, Base64.NO_WRAP));
                        // Logs the Base64 token under the GXT tag before it is URL-encoded.
                        AppUtils.logDebugTag("GXT", "当前附加值 " + newValue);
                        // 对当前数据进行URLENCODER处理
                        String cid;
                        // Base64 output can contain '+', '/' and '=', which must be
                        // percent-encoded to survive as a query value; on failure the raw Base64
                        // is used.
                        try {
                            cid = URLEncoder.encode(newValue, "utf-8");
                        } catch (Exception e) {
                            // 出异常直接用原值吧
                            cid = newValue;
                        }
                        String param = "?customer_code=" + cid;
                        AppUtils.logDebugTag("GXT", "当前附加值 " + answerModel.getRlt_data().get(0).getModel_url() + param);
                        // Only the first entry of rlt_data is used; any others are ignored.
                        webView.loadUrl(answerModel.getRlt_data().get(0).getModel_url() + param);
                    }
                }
            }

            @Override
            public void failure(String msg) {

            }
        }, 1000);
    }

    /**
     * Messages sent to this activity's handler are ignored.
     */
    @Override
    public void handleMessage(Message msg) {

    }

    @Override
    public void initContent() {
        // Order matters: studyTimeTracker must exist before recordPause or recordResume runs, and
        // loadStepModel comes last so the WebView clients are in place before the model URL
        // arrives.
        setContentView(R.layout.activity_web);
        // 加载用户信息
        loginInfo = AppCache.getLoginInfo();
        // 加载web控件
        webView = (WebView) findViewById(R.id.web_view);
        initTitleBar();
        // 初始化学习统计的对象
        studyTimeTracker = new StepStatisTracker();
        // 获取课时的对象
        stepInfo = (Stepinfo) CourseWebTestActivity.this.getIntent().getSerializableExtra(
                "stepinfo");
        // 创建课时对应的工具并执行
        TrainingStepSubmitter helper = new TrainingStepSubmitter(getThis(), stepInfo);
        // Submits the step as soon as the page opens, before any web content has loaded.
        helper.submitTraining();
        // 初始化标题
        setTitleText(stepInfo.getStep_name());

        webViewHelper = new StepCompletePresenter(this);
        webViewHelper.init();

        // 设置打开Web的时候必然打开JavaScript
        WebSettings setting = webView.getSettings();
        // JavaScript is enabled for every page this WebView loads, including pages reached through
        // links.
        setting.setJavaScriptEnabled(true);
        // 设置WebChromeClient参数
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });

        // 设置WebViewClient参数
        webView.setWebViewClient(new WebViewClient() {

            // Every link opens in this same WebView rather than another app; returning true tells
            // WebView that the app has handled the URL.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 加载当前的页面的时候
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });
        // Uses the step id from the intent extra read above.
        loadStepModel(stepInfo.getStep_id());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Event 2 is recorded on pause and paired with event 1 on resume, so each visible stretch
        // of the page is bracketed.
        recordPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        recordResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Activity onGetContext() {
        return this;
    }

    /**
     * Shared by recordPause and recordResume, which dereference it, so it must be assigned in
     * initContent before either runs.
     */
    public StepStatisTracker studyTimeTracker; // 一次课程学习的统计对象

    public void recordPause() {
        // 记录学习统计对象tracker
        studyTimeTracker.recordStep(stepInfo, 2);
    }

    public void recordResume() {
        // 记录学习统计对象tracker
        studyTimeTracker.recordStep(stepInfo, 1);
    }

    /**
     * Implements CourseStepSource by returning the step read from the intent; it is null until
     * initContent has run.
     */
    @Override
    public Stepinfo getStepInfo2() {
        return stepInfo;
    }
}
