/*
 * Shows the details of one activity signup and lets the user cancel it. initView reads the cached
 * login info and the Activitys passed under "activeinfo", then sends MSG_LOAD. handleMsg answers
 * that message with loadSignupDetail, whose callback parses the server's rlt_data into
 * signupDetail and hands it to fillDetailViews. The bottom button opens a confirm dialog whose
 * positive button runs cancelSignup, and on success that sends MSG_LOAD again so the page reloads
 * with the new status. signupDetail stays null until the first successful load.
 */
package com.tortetro.mmpublications.activity.myactivity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import text.StringUtils;
import app.ui.helpers.UrlBuilder;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.activity.WebViewActivity;
import com.tortetro.mmpublications.bean.Activitys;
import com.tortetro.mmpublications.bean.JsonManage;
import com.tortetro.mmpublications.bean.activity.Ans4signupdetails;
import com.tortetro.mmpublications.bean.request.SignupaddRequest;
import com.tortetro.mmpublications.entity.LoginBackVo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

import app.AppConfig;
import app.common.AppCache;
import app.common.JsonUtils;
import app.common.RequestHelper;
import app.http.FileUploadListener;
import app.ui.DialogHelper;
import app.network.HttpUploader;
import app.network.UploadCallback;

/**
 * -------- 活动报名详情页面 ---------
 */
public class SignupDetailsActivity extends BaseActivity {

    /**
     * Handler-事件
     */
    public final static int MSG_LOAD = 1;

    @ViewInject(R.id.info_act_name)
    public TextView activityName;      // 活动名称
    @ViewInject(R.id.info_act_pos)
    public TextView activityPos;       // 活动位置

    @ViewInject(R.id.info_fee)
    public TextView fee;               // 费用
    @ViewInject(R.id.info_validity)
    public TextView validity;          // 有效期
    @ViewInject(R.id.info_tip)
    public TextView tip;               // 活动提示

    @ViewInject(R.id.info_babyname)
    public TextView babyName;          // 孩子名称
    @ViewInject(R.id.info_babybirth)
    public TextView babyBirth;         // 孩子生日
    @ViewInject(R.id.info_babysex)
    public TextView babySex;           // 孩子性别
    @ViewInject(R.id.info_babyphone)
    public TextView babyPhone;         // 孩子手机号

    @ViewInject(R.id.info_sign_time)
    public TextView signTime;          // 报名时间
    @ViewInject(R.id.info_status)
    public TextView status;            // 报名状态

    @ViewInject(R.id.button_activity_enroll)
    public Button buttonEnroll;        // 底部按钮

    @ViewInject(R.id.lay_activity_name)
    public RelativeLayout layActivityName;     //活动名称布局，点击跳转活动页面

    @ViewInject(R.id.txt_confirm)
    public TextView txtConfirm;        // 完成按钮，显示成功后信息跳转时用到
    /**
     * Static, so it is shared by every instance of this class; initView sets it to true only when
     * the launching intent carries "isfromsureactive", and does not set it back to false.
     */
    public static boolean isFromSureActive = false;

    /**
     * Read from AppCache in initView; both requests take the customer phone and id from it, so it
     * must be non-null before loadSignupDetail or cancelSignup runs.
     */
    public LoginBackVo loginInfo;
    /**
     * Taken from the intent extra "activeinfo"; its signup id names the signup in both the detail
     * request and the cancel request.
     */
    public Activitys activityInfo;
    public Ans4signupdetails signupDetail;
    /**
     * dateParser reads the first ten characters of a server date and displayFormat rewrites them
     * for display; formatDate uses the pair.
     */
    public SimpleDateFormat dateParser = new SimpleDateFormat("yyyy-MM-dd");
    public SimpleDateFormat displayFormat = new SimpleDateFormat("yyyy年MM月dd日");

    /**
     * 处理加载报名详情的Handler事件
     */
    @Override
    public void handleMsg(Message msg) {
        // MSG_LOAD is sent both on first display and after a successful cancel, so each arrival
        // refetches the whole detail.
        if (msg.what == MSG_LOAD) {
            loadSignupDetail();
        }
    }

    @Override
    public void initView() {
        setContentView(R.layout.myactivity_signup_detail);
        ViewUtils.inject(this);
        setTitleText("报名详情");
        initTitleBar();
        layActivityName.setOnClickListener(this);
        buttonEnroll.setOnClickListener(this);

        // 初始化页面数据
        loginInfo = AppCache.getLoginInfo();
        Intent it = getIntent();
        activityInfo = (Activitys) it.getSerializableExtra("activeinfo");
        // Only the presence of the extra is checked, not its value; when it is present the title
        // bar's confirm text becomes a "完成" button that simply closes the page.
        if (it.hasExtra("isfromsureactive")) {
            isFromSureActive = true;
            txtConfirm.setVisibility(View.VISIBLE);
            txtConfirm.setText("完成");
            txtConfirm.setTextColor(getResources().getColor(R.color.class_select));
            txtConfirm.setOnClickListener(this);
        } else {
            txtConfirm.setVisibility(View.GONE);
        }
        // Loading is started only after the views, listeners, login info and activityInfo above
        // are in place, because the request and its callback read them.
        sendMsg(MSG_LOAD);
    }

    /**
     * 加载报名详情页面信息
     */
    public final void loadSignupDetail(){
        try {
            JSONObject paramt = new JSONObject();
            paramt.put("customer_phone", loginInfo.getCustomer_phone());
            paramt.put("customer_id", loginInfo.getCustomer_id());
            paramt.put("version", AppConfig.getCachedAppId());
            paramt.put("os_type", AppConfig.platformCode);
            paramt.put("signup_id", activityInfo.getSignup_id());
            paramt.put("is_encrypt", "1");// 需要加密
            String response = paramt.toString();
            // The replacements unwrap values that were JSON text stored as strings: a value held
            // as the string {"a":1} is serialized as "{\"a\":1}", and after turning "{ into {, }"
            // into } and dropping every backslash it becomes the object {"a":1}. Dropping
            // backslashes also changes any other escaped character in the values.
            String json = response.replace("\"{", "{").replace("}\"", "}").replace("\\", "").replace("}\"", "}");
            // The spinner shown here is hidden first thing in both callbacks, so it goes away
            // whether the request fails, is rejected by checkResponse, or throws while parsing.
            showLoading();
            RequestHelper.postRequest("/activity/signupdetail.json", json, new FileUploadListener<Object>() {

                @Override
                public void onFailure(String errorInfo) {
                    hideLoading();
                    showToast("服务器响应失败");
                }

                @Override
                public void postFileResult(Object json, String requestId, String ObjectKey) {
                    try {
                        hideLoading();
                        // checkResponse decides whether the reply counts as success; when it
                        // returns false nothing else happens here and the views keep their
                        // previous values.
                        if (!RequestHelper.checkResponse(SignupDetailsActivity.this, json)) {
                            return;
                        }
                        JSONObject jsonObject = (JSONObject) json;
                        String rlt_data = jsonObject.getString("rlt_data");
                        // rlt_data is read as a string and then deserialized with Gson, so a
                        // missing key or a malformed payload throws into the catch below and
                        // leaves signupDetail as it was.
                        signupDetail = (Ans4signupdetails) JsonUtils.fromJson(rlt_data, new TypeToken<Ans4signupdetails>(){}.getType());
                        fillDetailViews();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, null, 10000);
        } catch (Exception e) {
        }
    }

    /**
     * 解析活动详情，为界面上的TextView设置值----------------
     */
    public final void fillDetailViews() {

        // Each view is written only when its field is non-empty, so a blank field leaves whatever
        // the layout or an earlier load put there.
        if (StringUtils.isNotEmpty(signupDetail.getActivity_title())) {
            activityName.setText(signupDetail.getActivity_title());
        }
        if (StringUtils.isNotEmpty(signupDetail.getActivity_address())) {
            activityPos.setText(signupDetail.getActivity_address());
        }
        if (StringUtils.isNotEmpty(signupDetail.getSignup_birthdate())) {
            // formatDate cuts its input to ten characters first, so the birth date must be at
            // least that long and start in the form yyyy-MM-dd.
            babyBirth.setText(formatDate(signupDetail.getSignup_birthdate()));
        }
        if (StringUtils.isNotEmpty(signupDetail.getSignup_name())) {
            babyName.setText(signupDetail.getSignup_name());
        }
        if (StringUtils.isNotEmpty(signupDetail.getSignup_phone())) {
            babyPhone.setText(signupDetail.getSignup_phone());
        }
        if (StringUtils.isNotEmpty(signupDetail.getSignup_gender())) {
            // Only "1" maps to 男; any other non-empty gender code shows 女.
            babySex.setText(signupDetail.getSignup_gender().equals("1")?"男":"女");
        }
        if (StringUtils.isNotEmpty(signupDetail.getActivity_fee())) {
            // The fee string is compared literally, so "0" shows 免费, while a value such as "0.00"
            // goes through formatPriceYuan and shows a price with the 元/每份 suffix.
            if (signupDetail.getActivity_fee().equals("0")) {
                fee.setText("免费");
            } else {
                fee.setText(String.format("%s元/每份", AppConfig.formatPriceYuan(signupDetail.getActivity_fee())));
            }
        }
        if (StringUtils.isNotEmpty(signupDetail.getActivity_tip())) {
            tip.setText(signupDetail.getActivity_tip());
        }
        // The text shown comes from getTime_range; the two range ends only decide whether it is
        // shown.
        if (StringUtils.isNotEmpty(signupDetail.getSignup_rangefrom()) && StringUtils.isNotEmpty(signupDetail.getSignup_rangeto())) {
            validity.setText(signupDetail.getTime_range());
        }
        // formatDate runs on the signup date before the emptiness check, so that date needs at
        // least ten characters even to be tested; the check then looks at the formatted result.
        if (StringUtils.isNotEmpty(formatDate(signupDetail.getSignup_date()))) {
            signTime.setText(formatDate(signupDetail.getSignup_date()));
        }
        if (StringUtils.isNotEmpty(signupDetail.getSignup_status())) {
            // Status "1" is an active signup, so the bottom button stays available for cancelling;
            // any other non-empty status shows the cancelled text and hides and disables the
            // button so it can't be tapped again.
            if (signupDetail.getSignup_status().equals("1")) {
                status.setText("报名成功");
                buttonEnroll.setVisibility(View.VISIBLE);
                buttonEnroll.setClickable(true);
            } else {
                status.setText("报名取消成功");
                buttonEnroll.setVisibility(View.GONE);
                buttonEnroll.setClickable(false);
            }
        }
    }

    @Override
    public void onViewClick(int id) {
        super.onViewClick(id);
        switch (id){
            case R.id.lay_activity_name:       // 点击活动名，跳到活动详情
                if (signupDetail == null) {
                    break;
                }
                Intent intentdet = new Intent(this, WebViewActivity.class);
                // Depends on signupDetail being loaded; a tap before the response arrives
                // is ignored.
                intentdet.putExtra("url", signupDetail.getActivity_basic_url());
                startActivity(intentdet);
                break;
            case R.id.button_activity_enroll:      // 取消报名
                // The cancel request is sent only from this dialog's positive button; the negative
                // button just closes the dialog.
                DialogHelper.AlertDialogBuilder mDialogHelper = new DialogHelper.AlertDialogBuilder(this);
                mDialogHelper.setTitle(R.string.prompt);
                mDialogHelper.setMessage(R.string.activity_cancel_hint);
                mDialogHelper.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // cancelSignup only starts the request; its result arrives later through
                        // its own callback, so the dialog is dismissed without waiting for it.
                        cancelSignup();
                        dialog.dismiss();
                    }
                });
                mDialogHelper.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                mDialogHelper.create().show();
                break;
            case R.id.txt_confirm:     // 此页面的完成按钮
                finish();
                break;
        }
    }

    /**
     * 取消报名请求
     */
    public final void cancelSignup() {
        try {
            // Same parameters as loadSignupDetail except that is_encrypt is not added, and the
            // post goes to the cancel endpoint.
            JSONObject paramt = new JSONObject();
            paramt.put("customer_phone", loginInfo.getCustomer_phone());
            paramt.put("customer_id", loginInfo.getCustomer_id());
            paramt.put("version", AppConfig.getCachedAppId());
            paramt.put("os_type", AppConfig.platformCode);
            paramt.put("signup_id", activityInfo.getSignup_id());
            String response = paramt.toString();
            // Same unwrapping as in loadSignupDetail: quoted nested braces lose their quotes and
            // every backslash is removed.
            String json = response.replace("\"{", "{").replace("}\"", "}").replace("\\", "").replace("}\"", "}");
            showLoading();
            RequestHelper.postRequest("/activity/canclesignup.json", json, new FileUploadListener<Object>() {

                @Override
                public void onFailure(String errorInfo) {
                    hideLoading();
                    showToast("服务器响应失败");
                }

                @Override
                public void postFileResult(Object json, String requestId, String ObjectKey) {
                    try {
                        hideLoading();
                        if (!RequestHelper.checkResponse(SignupDetailsActivity.this, json)) {
                            return;
                        }
                        showToast("取消报名成功");
                        // Reloading refetches the signup, whose new status makes fillDetailViews
                        // show the cancelled text and hide the cancel button.
                        sendMsg(MSG_LOAD); // 重新加载报名详情
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, null, 10000);
        } catch (Exception e) {
        }
    }


    // 日期显示格式
    public final String formatDate(String date) {
        // substring throws for null or for strings shorter than ten characters; only the
        // yyyy-MM-dd prefix is kept, so any time part is dropped.
        date = date.substring(0, 10);
        try {
            Date d = dateParser.parse(date);
            date = displayFormat.format(d);
        } catch (ParseException e) {
        }
        // If the prefix doesn't parse, the ten raw characters come back unchanged instead of the
        // yyyy年MM月dd日 form.
        return date;
    }



    /**
     * 提交报名请求（当前未被调用）
     */
    public final void submitSignup() {
        // 报名参数
        SignupaddRequest activeSignUp = new SignupaddRequest(activityInfo.getActivity_id());
        // The request is built from activityInfo's activity id plus the cached login info; the
        // signup name and phone are the account holder's own name and phone, not values typed on
        // this page.
        activeSignUp.setOs_type(AppConfig.platformCode);
        activeSignUp.setVersion(AppConfig.getCachedAppId());
        activeSignUp.setCustomer_phone(loginInfo.getCustomer_phone());
        activeSignUp.setCustomer_id(loginInfo.getCustomer_id());
        activeSignUp.setSignup_name(loginInfo.getCustomer_name());
        activeSignUp.setSignup_phone(loginInfo.getCustomer_phone());

        // This path serializes with JsonManage and posts through HttpUploader.postEncryptedJson,
        // unlike the other two requests, which build a JSONObject and go through RequestHelper.
        String json = JsonManage.getRequestJson(activeSignUp);
        // 发送请求
        HttpUploader.postEncryptedJson(UrlBuilder.withBaseUrl("activity/signupadd.json"),
                json, new UploadCallback() {

                    @Override
                    public void failure(String errorInfo) {
                        showToast(errorInfo);
                    }

                    @Override
                    public void success(JsonObject resp) {
                        showToast("提交成功");
                    }
                }, 1000L);
    }
}
