/*
 * Asks for the current password before a phone number change and checks it with the server. A
 * click on the finish button makes sure the field is not blank, stamps a minute-precision
 * timestamp and posts MSG_GET_SEED. handleMessage then fetches a seed from security/getSeed.json,
 * stores it in secret and posts MSG_LOGIN. MSG_LOGIN sends a login request built from the seed,
 * the timestamp and the password to user/login.json, and a passing response opens PhoneBindSms.
 * Accounts whose cached has_pwd is "0" skip this screen, and the screen closes itself on resume
 * once SuccessPhoneBinder.shouldFinish is set.
 */
package com.tortetro.mmpublications.activity.myactivity.phonechange;

import android.os.Message;
import android.widget.Button;
import android.widget.Toast;

import app.AppConfig;
import app.checks.AppUtils;
import app.common.AppCache;
import app.common.Encryptor;
import app.common.JsonUtils;
import app.common.RequestHelper;
import app.http.FileUploadListener;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.entity.LoginBackVo;
import com.tortetro.mmpublications.entity.Secret;
import com.tortetro.mmpublications.widget.WithClearEditText;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneBindPwd extends BaseActivity
{
    @ViewInject(R.id.edit_pwd)
    public WithClearEditText passwordInput;
    @ViewInject(R.id.btn_finish)
    public Button confirmButton;
    /**
     * Seed returned by security/getSeed.json. The MSG_GET_SEED callback fills it in, and the
     * MSG_LOGIN request reads it.
     */
    public Secret secret;//密钥
    /**
     * Seconds since the epoch, truncated to the minute, set on each finish click before the seed
     * is requested. The same value feeds the secret key, the password input and the plain
     * timestamp field, so all three agree.
     */
    public long timestamp;


    /**
     * Message codes for handleMessage. MSG_GET_SEED has to run first so that secret is set by the
     * time MSG_LOGIN builds its request.
     */
    public static final int MSG_LOGIN = 0;
    public static final int MSG_GET_SEED = 1;

    /**
     * Formats the device clock down to seconds; parseTimeToSeconds then reads it back with a
     * minute pattern and drops the seconds.
     */
    public static String getCurrentTime()
    { String currentTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());return currentTime;
    }

    /**
     * @param viewId
     *  绑定密码输入跳转
     */
    @Override
    public  void onViewClick(int viewId) {
        super.onViewClick(viewId);
        if (viewId == R.id.btn_finish){
            try {
                // Blank or whitespace-only input shows the toast and sends nothing; any other text
                // starts the seed-then-login chain.
                if (passwordInput.editText.getText()!=null&&passwordInput.editText.getText().toString().trim().length() != 0) {
                    // Example: a clock reading ending in 12:34:56 is parsed as 12:34, so every
                    // click within the same minute gives the same timestamp.
                    timestamp = parseTimeToSeconds(getCurrentTime());
                    sendMessage(MSG_GET_SEED);
                } else {
                    Toast.makeText(PhoneBindPwd.this, "请输入当前密码", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public  void handleMessage(final Message msg) {
        switch (msg.what) {
            case MSG_LOGIN:
                try {
                    LoginBackVo loginInfo = AppCache.getLoginInfo();
                    JSONObject requestJson = new JSONObject();
                    // If the seed request has not filled secret, the request goes out with no
                    // secret entry.
                    if (secret != null) {
                        // The secret key is the seed run through Encryptor.encrypt, with the
                        // timestamp appended to that result and the whole encrypted again. The
                        // password field below is built the same way from the typed password.
                        String secretKey = Encryptor.encrypt(Encryptor.encrypt(secret.getSeed()) + timestamp);
                        JSONObject secretJson = new JSONObject();
                        secretJson.put("seed", secret.getSeed());
                        secretJson.put("timestamp", timestamp + "");
                        secretJson.put("secretkey", secretKey);
                        // Removes every "": sequence from the serialized secret before it is
                        // stored as a string value in the request.
                        String secretText = secretJson.toString().replace("\"\":", "");
                        requestJson.put("secret", secretText);
                    }
                    String encryptedPassword = Encryptor.encrypt(Encryptor.encrypt(passwordInput.editText.getText().toString()) + timestamp);
                    // login_name comes from the cached login info; if AppCache.getLoginInfo()
                    // returns null this line throws, and the catch below only prints the trace.
                    requestJson.put("login_name", loginInfo.getCustomer_phone());
                    requestJson.put("password", encryptedPassword);
                    requestJson.put("timestamp", timestamp + "");//时间戳
                    requestJson.put("version", AppConfig.getCachedAppId());
                    requestJson.put("os_type", AppConfig.platformCode);
                    requestJson.put("is_encrypt", "1");
                    // JSONObject.toString() writes secret as a quoted string with escaped quotes.
                    // Removing the quote before { and after }, and then every backslash, turns it
                    // into a nested JSON object in the body. Any other backslash in the body is
                    // removed as well.
                    String openUnquoted = requestJson.toString().replace("\"{", "{");
                    String closeUnquoted = openUnquoted.replace("}\"", "}");
                    String unescaped = closeUnquoted.replace("\\", "");
                    FileUploadListener<Object> loginListener = new FileUploadListener<Object>() {
                        @Override
                        public void postFileResult(Object result, String url, String param) {
                            try {
                                // A response rejected by RequestHelper.checkResponse only hides
                                // the loading indicator; a passing one moves on to the SMS step.
                                if(!RequestHelper.checkResponse(PhoneBindPwd.this, result)){
                                    PhoneBindPwd.this.dismissLoading();
                                    return;
                                }
                                String message = ((JSONObject) result).getString("rlt_msg");
                              openActivity(PhoneBindPwd.this, PhoneBindSms.class);//在此跳转所需要的页面
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(String error) {
                          PhoneBindPwd.this.dismissLoading();
                        }
                    };
                    String requestBody = unescaped.replace("}\"", "}");
                    RequestHelper.postRequest("user/login.json", requestBody, loginListener, null, 10000);
                    dismissLoading();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case MSG_GET_SEED:
                 try {
                     FileUploadListener<Object> seedListener = new FileUploadListener<Object>() {
						 @Override
						 public void postFileResult(Object result, String url, String param) {
                             try {
                                 JSONObject jsonObj = (JSONObject) result;
                                 String rltData = jsonObj.getString("rlt_data");
                                 // rlt_data holds the seed object as JSON text and is mapped to a
                                 // Secret through Gson's TypeToken.
                                 Secret seedSecret = (Secret) JsonUtils.fromJson(rltData, new TypeToken<Secret>() {}.getType());
                                 secret = seedSecret;
                                 // MSG_LOGIN is posted only after the seed has arrived, so the
                                 // login request is always built with it on this path.
                                 sendMessage(MSG_LOGIN);
                             } catch (JSONException e) {
                                 e.printStackTrace();
                             }
                            //  向后台请求数据加密用的随机数与时间戳
						 }

                         @Override
                         public void onFailure(String error) {

                         }
                     };
                     // The seed request has an empty body. Its onFailure does nothing, so a failed
                     // seed fetch never leads to a login request.
                     RequestHelper.postRequest("security/getSeed.json", "", seedListener, null, 10000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }

    @Override
    public  void initLayout() {
       setContentView(R.layout.change_phone_pwd);
        // Injection fills passwordInput and confirmButton from their @ViewInject ids, so it must
        // come after setContentView and before those fields are used below.
        ViewUtils.inject(this);
        setHeaderTitle("更换手机号");
        showHeaderBack();
        passwordInput.setHintResId(R.string.change_pwd_oldpwd);
        passwordInput.setPasswordMode();
        confirmButton.setOnClickListener(this);
        LoginBackVo loginInfo = AppCache.getLoginInfo();
        // Only a non-null login whose has_pwd is exactly "0" gets past this check: that account
        // goes straight to PhoneBindSms and this screen finishes. A missing or empty has_pwd, or
        // any other value, keeps the password screen.
        if ((loginInfo == null) || (!AppUtils.isNotEmpty(loginInfo.getHas_pwd())) || (!loginInfo.getHas_pwd().equals("0")))
            return;
        openActivity(this, PhoneBindSms.class);
        finish();
    }



    @Override
    public void onResume() {
        super.onResume();
        // SuccessPhoneBinder's confirm action sets this flag, so this screen closes when the user
        // comes back to it after a completed change.
        if (SuccessPhoneBinder.shouldFinish)
            finish();
    }

    // Seconds since the epoch, truncated to the minute
    @Override
    public long parseTimeToSeconds(String time) {
        // The pattern stops at minutes, and parse ignores the trailing seconds text; that is what
        // truncates the value.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long seconds;
        try {
            Date date = format.parse(time);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            seconds = calendar.getTimeInMillis() / 1000L;
        } catch (ParseException e) {
            e.printStackTrace();
            // An unparseable string yields 0 instead of an exception.
            seconds = 0L;
        }
        return seconds;
    }

}
