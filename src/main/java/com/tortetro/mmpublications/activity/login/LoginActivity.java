/*
 * Login screen that keeps four layouts inflated and swaps them with setContentView: SMS-code
 * login, password login, a forgotten-password phone page and a set-new-password page. Code login
 * sends the phone and code in one request. Password login first asks for a seed, and only its
 * answer triggers the request carrying the encrypted password. Every request made through
 * sharedStore answers in onAfterNet, which routes code requests by URL and the rest by response
 * type. A login result is stored in AppCache and announced by broadcast before the page closes.
 * The password reset goes through RequestHelper and its own callback instead.
 */
package com.tortetro.mmpublications.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.AppConfig;
import app.binding.ActivityFindPasswordBinding;
import app.binding.ActivitySetPwdBinding;
import app.binding.LoginBinding;
import app.binding.LoginForPwdBinding;
import app.checks.AppUtils;
import app.common.AppCache;
import app.common.Encryptor;
import app.common.RequestHelper;
import app.http.FileUploadListener;
import app.preload.AgreementSpan;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.login.Ans4PhoneLoginBean;
import com.tortetro.mmpublications.bean.activity.login.Ask4PhoneLoginBean;
import com.tortetro.mmpublications.bean.activity.netaskans.NetErrorBean;
import com.tortetro.mmpublications.bean.newlogin.CheckRequestBean;
import com.tortetro.mmpublications.bean.newlogin.CheckResultBean;
import com.tortetro.mmpublications.bean.newlogin.LoginResultBean;
import com.tortetro.mmpublications.bean.newlogin.PasswordLoginRequestBean;
import com.tortetro.mmpublications.bean.newlogin.VerificationCodeRequestBean;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.INetinfo2Listener;
import com.tortetro.mmpublications.entity.LoginBackVo;
import com.tortetro.mmpublications.entity.Secret;
import com.tortetro.mmpublications.util.IGxtConstants;

import login.view.PhoneLoginView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Log in or register: by phone number and SMS code (a new number is registered by its first
 * login), or by phone number and password after a security seed. The agreement must be ticked
 * first. A successful login is saved as the member (AppCache) and closes the page. A forgotten
 * password is set again with a code sent to the phone (user/changepwd.json).
 */
public class LoginActivity extends BaseActivity implements PhoneLoginView, INetinfo2Listener {
    public LoginBinding codeBinding;
    public LoginForPwdBinding pwdBinding;
    public ActivityFindPasswordBinding findBinding;
    public ActivitySetPwdBinding setPwdBinding;
    /**
     * True while the password page is the one attached; account(), login() and showMode read it to
     * pick which page's fields to use.
     */
    public boolean passwordMode;
    /**
     * One agreement flag for both login pages, so ticking it on one page also shows it ticked on
     * the other.
     */
    public boolean agreed;
    /**
     * Kept so onDestroy can cancel a countdown that is still running.
     */
    public CountDownTimer codeTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        codeBinding = LoginBinding.inflate(getLayoutInflater());
        pwdBinding = LoginForPwdBinding.inflate(getLayoutInflater());
        initAgreement(codeBinding.tvAgree, codeBinding.ivAgree);
        initAgreement(pwdBinding.tvAgree, pwdBinding.ivAgree);
        codeBinding.tvSendMessage.setText("获取验证码");
        codeBinding.tvLogin.setText("登录");
        codeBinding.tvApLogin.setText("密码登录");
        pwdBinding.tvLogin.setText("登录");
        pwdBinding.tvFastLogin.setText("验证码登录");
        pwdBinding.tvFindPwd.setText("忘记密码");
        codeBinding.etAccount.setHint("请输入手机号");
        codeBinding.etCode.setHint("请输入验证码");
        pwdBinding.etAccount.setHint("请输入手机号");
        pwdBinding.etCode.setHint("请输入密码");
        // One listener for both clear buttons; account() picks the field of whichever page is
        // current.
        View.OnClickListener clear = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                account().setText("");
            }
        };
        codeBinding.ivClear.setOnClickListener(clear);
        pwdBinding.ivClear.setOnClickListener(clear);
        codeBinding.tvSendMessage.setOnClickListener(this);
        codeBinding.tvLogin.setOnClickListener(this);
        codeBinding.tvApLogin.setOnClickListener(this);
        pwdBinding.tvLogin.setOnClickListener(this);
        pwdBinding.tvFastLogin.setOnClickListener(this);
        pwdBinding.tvFindPwd.setOnClickListener(this);
        findBinding = ActivityFindPasswordBinding.inflate(getLayoutInflater());
        setPwdBinding = ActivitySetPwdBinding.inflate(getLayoutInflater());
        findBinding.etAccount.setHint("请输入手机号");
        findBinding.tvNext.setText("下一步");
        setPwdBinding.etCode.setHint("请输入验证码");
        setPwdBinding.etPwd.setHint("请设置新密码（6-16位）");
        setPwdBinding.tvSend.setText("获取验证码");
        setPwdBinding.tvCommit.setText("完成");
        for (View v : new View[]{findBinding.ivBack, findBinding.ivClear, findBinding.tvNext,
                setPwdBinding.ivBack, setPwdBinding.ivClear, setPwdBinding.tvSend, setPwdBinding.tvCommit}) {
            v.setOnClickListener(this);
        }
        // passwordMode is already false, so showMode carries no phone number over and simply
        // attaches the code page.
        showMode(false);
    }

    public final void initAgreement(TextView text, ImageView box) {
        String words = "我已阅读并同意《用户协议》和《隐私政策》";
        SpannableString span = new SpannableString(words);
        // Each title is six characters including its 《》 marks, so indexOf plus 6 spans it exactly;
        // AgreementSpan is given "0" or "1" to tell the two links apart.
        span.setSpan(new AgreementSpan(this, "0"), words.indexOf("《用户协议》"), words.indexOf("《用户协议》") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new AgreementSpan(this, "1"), words.indexOf("《隐私政策》"), words.indexOf("《隐私政策》") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setText(span);
        text.setMovementMethod(LinkMovementMethod.getInstance());
        // A tap on the box reaches onViewClick as iv_agree and flips agreed.
        box.setOnClickListener(this);
    }

    /** Shows the code page (false) or the password page (true); the phone number goes along. */
    public final void showMode(boolean password) {
        // The number is read from the page being left, before passwordMode flips. Going from the
        // code page to the password page, the code page's number is copied into the password
        // page's field; if the mode does not change, phone stays null and the field is left as it
        // is.
        String phone = passwordMode == password ? null : account().getText().toString();
        passwordMode = password;
        setContentView(password ? pwdBinding.getRoot() : codeBinding.getRoot());
        if (phone != null) {
            account().setText(phone);
        }
        setHeaderTitle(password ? "密码登录" : "验证码登录");
        showAgreement();
    }

    public final EditText account() {
        return passwordMode ? pwdBinding.etAccount : codeBinding.etAccount;
    }

    public final void showAgreement() {
        codeBinding.ivAgree.setSelected(agreed);
        pwdBinding.ivAgree.setSelected(agreed);
    }

    @Override
    public void onViewClick(int id) {
        if (id == R.id.iv_agree) {
            agreed = !agreed;
            showAgreement();
        } else if (id == R.id.tv_ap_login) {
            showMode(true);
        } else if (id == R.id.tv_fast_login) {
            showMode(false);
        } else if (id == R.id.tv_find_pwd) {
            // The forgotten-password page starts with the number typed on the password page.
            findBinding.etAccount.setText(pwdBinding.etAccount.getText());
            setContentView(findBinding.getRoot());
            setHeaderTitle("找回密码");
        } else if (id == R.id.iv_back) {
            // Back from either the find page or the set-password page returns to the password
            // login page.
            showMode(true);
        } else if (id == R.id.iv_clear) {
            // When the set-password page is attached its clear button empties the new password;
            // otherwise the find page's clear empties the phone.
            if (setPwdBinding.getRoot().getParent() != null) {
                setPwdBinding.etPwd.setText("");
            } else {
                findBinding.etAccount.setText("");
            }
        } else if (id == R.id.tv_next) {
            String phone = findBinding.etAccount.getText().toString().trim();
            // The number must be "1" followed by ten digits, e.g. "12345678901" passes while
            // "12345" or a 12-digit entry is refused; an empty entry gets its own message.
            if (!phone.matches("1\\d{10}")) {
                showError(phone.isEmpty() ? "请输入手机号" : "请输入正确的手机号");
                return;
            }
            setContentView(setPwdBinding.getRoot());
            setHeaderTitle("设置新密码");
        } else if (id == R.id.tv_send) {
            VerificationCodeRequestBean request = new VerificationCodeRequestBean();
            // The reset code goes to the number kept on the find page, which was already checked
            // by tv_next.
            request.setCustomer_phone(findBinding.etAccount.getText().toString().trim());
            AppUtils.sharedStore.sendRequest(request, this);
        } else if (id == R.id.tv_commit) {
            resetPassword();
        } else if (id == R.id.tv_send_message) {
            sendCode();
        } else if (id == R.id.tv_login) {
            login();
        }
    }

    public final String phone() {
        String phone = account().getText().toString().trim();
        // Returns null after showing the reason, so callers only need to stop.
        if (phone.isEmpty()) {
            showError("请输入手机号");
            return null;
        }
        if (!phone.matches("1\\d{10}")) {
            showError("请输入正确的手机号");
            return null;
        }
        return phone;
    }

    public final void sendCode() {
        String phone = phone();
        if (phone == null) {
            return;
        }
        VerificationCodeRequestBean request = new VerificationCodeRequestBean();
        request.setCustomer_phone(phone);
        // The button stays disabled until the countdown ends, or until onAfterNet re-enables it
        // after a failed send.
        codeBinding.tvSendMessage.setEnabled(false);
        AppUtils.sharedStore.sendRequest(request, this);
    }

    public final void login() {
        String phone = phone();
        if (phone == null) {
            return;
        }
        // On the password page the etCode field holds the password.
        String code = (passwordMode ? pwdBinding.etCode : codeBinding.etCode).getText().toString().trim();
        if (code.isEmpty()) {
            showError(passwordMode ? "请输入密码" : "请输入验证码");
            return;
        }
        // The agreement is checked last, so a missing phone or code is reported first.
        if (!agreed) {
            showError("请先阅读并同意《用户协议》和《隐私政策》");
            return;
        }
        showLoading();
        if (passwordMode) {
            // Password login takes two round trips: this asks for the seed, and onAfterNet hands
            // the CheckResultBean answer to loginWithSeed. The loading indicator stays up across
            // both until a result or an error arrives.
            AppUtils.sharedStore.sendRequest(new CheckRequestBean(), this);
        } else {
            Ask4PhoneLoginBean request = new Ask4PhoneLoginBean();
            request.setCustomer_phone(phone);
            request.setCheck_code(code);
            AppUtils.sharedStore.sendRequest(request, this);
        }
    }

    /** Password login with the seed: the password goes as encrypt(encrypt(password) + timestamp). */
    public final void loginWithSeed(Secret secret) {
        // Seconds since the epoch. The same value is appended to the once-encrypted password and
        // sent as timestamp, e.g. 1700000000 gives encrypt(encrypt(password) + "1700000000").
        long timestamp = System.currentTimeMillis() / 1000;
        PasswordLoginRequestBean request = new PasswordLoginRequestBean();
        // The phone is read again here without the format check; login() ran phone() before asking
        // for the seed.
        request.setLogin_name(pwdBinding.etAccount.getText().toString().trim());
        request.setPassword(Encryptor.encrypt(Encryptor.encrypt(pwdBinding.etCode.getText().toString().trim()) + timestamp));
        request.setTimestamp(String.valueOf(timestamp));
        AppUtils.sharedStore.sendRequest(request, this);
    }

    /** Sets the new password (sent as encrypt(password)) with the code sent to the phone. */
    public final void resetPassword() {
        String code = setPwdBinding.etCode.getText().toString().trim();
        String password = setPwdBinding.etPwd.getText().toString().trim();
        if (code.isEmpty()) {
            showError("请输入验证码");
            return;
        }
        // Length counts after trimming: 5 characters are refused, 6 through 16 pass.
        if (password.length() < 6 || password.length() > 16) {
            showError("请设置6-16位密码");
            return;
        }
        try {
            // final so the callback below can put the number on the password page.
            final String phone = findBinding.etAccount.getText().toString().trim();
            JSONObject object = new JSONObject();
            object.put("customer_phone", phone);
            object.put("check_code", code);
            object.put("new_password", Encryptor.encrypt(password));
            object.put("version", AppConfig.getCachedAppId());
            object.put("os_type", AppConfig.platformCode);
            object.put("is_encrypt", "1");
            showLoading();
            RequestHelper.postRequest("user/changepwd.json", object.toString(), new FileUploadListener<Object>() {
                @Override
                public void postFileResult(Object result, String msg, String code) {
                    hideLoading();
                    // Status "00" is success; inside this callback the code parameter is the
                    // status and shadows the verification code above.
                    if (!"00".equals(code)) {
                        showError(msg);
                        return;
                    }
                    showToast("密码已重置，请登录");
                    // passwordMode may already be true here, in which case showMode carries no
                    // number over, so the phone is set explicitly afterwards and the old password
                    // is cleared.
                    showMode(true);
                    pwdBinding.etAccount.setText(phone);
                    pwdBinding.etCode.setText("");
                }

                @Override
                public void onFailure(String error) {
                    hideLoading();
                    showError(error);
                }
            }, null, 0);
        } catch (JSONException e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void onAfterNet(String url, Response response, NetErrorBean error, Object extra) {
        // Answers arriving after the page has begun closing are dropped.
        if (isFinishing()) {
            return;
        }
        // Code requests come from both the login page and the reset page; they are told apart by
        // whether the set-password page is attached.
        if (VerificationCodeRequestBean.NET_TYPE.equals(url)) {
            if (error != null) {
                // A failed send re-enables the login page's button, which sendCode disabled.
                codeBinding.tvSendMessage.setEnabled(true);
                showError(error.msg);
            } else if (setPwdBinding.getRoot().getParent() != null) {
                showToast("验证码已发送");
            } else {
                // Only a send from the login page starts the 60-second countdown.
                onVerifyCodeSent(response.getRlt_msg());
            }
            return;
        }
        // An error from the seed or login request ends the loading indicator that login() showed.
        if (error != null) {
            hideLoading();
            showError(error.msg);
        } else if (response instanceof CheckResultBean) {
            loginWithSeed(((CheckResultBean) response).getRlt_data());
        } else if (response instanceof Ans4PhoneLoginBean) {
            onLoginResult(((Ans4PhoneLoginBean) response).getRlt_data());
        } else if (response instanceof LoginResultBean) {
            onLoginResult(((LoginResultBean) response).getRlt_data());
        }
    }

    @Override
    public void onVerifyCodeSent(String resultMsg) {
        showToast(resultMsg == null || resultMsg.isEmpty() ? "验证码已发送" : resultMsg);
        // Sixty seconds in one-second ticks; left is in milliseconds, so 42500 shows 42秒后重发. When
        // it finishes the button gets its label back and is enabled.
        codeTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long left) {
                codeBinding.tvSendMessage.setText(left / 1000 + "秒后重发");
            }

            @Override
            public void onFinish() {
                codeBinding.tvSendMessage.setText("获取验证码");
                codeBinding.tvSendMessage.setEnabled(true);
            }
        }.start();
    }

    @Override
    public void onLoginResult(LoginBackVo loginResult) {
        hideLoading();
        // An answer without member data counts as a failed login.
        if (loginResult == null) {
            showError("登录失败，请稍后再试");
            return;
        }
        AppCache.saveLoginInfo(loginResult);
        // BgmonitorService started before anyone was logged in: its study-time upload starts now
        sendBroadcast(new Intent(IGxtConstants.INTENT_TYPE_STARTCOURSERES_STATIS));
        showToast("登录成功");
        finish();
    }

    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void onDestroy() {
        // Stops the countdown so it no longer updates the button once the page is gone.
        if (codeTimer != null) {
            codeTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public Activity onGetContext() {
        return this;
    }
}
