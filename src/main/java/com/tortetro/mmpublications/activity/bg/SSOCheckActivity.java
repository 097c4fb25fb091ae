/*
 * Tells the user the account was signed in on another device, showing the sign-in time from the
 * intent, then clears cached data, resets and stops playback, and sends the user to the login
 * screen from its button.
 */
package com.tortetro.mmpublications.activity.bg;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import text.StringUtils;

import app.common.AppCache;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.activity.login.LoginActivity;

import playback.PlaybackController;

import playback.PlaybackController;

import util.Logger;

/**
 * 账号在另一台设备登录时的提示页
 * 
 */
public class SSOCheckActivity extends BaseActivity {

    @ViewInject(R.id.info)
    public TextView infoText;

    @ViewInject(R.id.surebtn)
    public TextView sureButton;

    public String ssoUrl;
    public String dialogTime;

    @Override
    public void initView() {
        setContentView(R.layout.activity_ssocheck_layout);
        // Injection must run before infoText or sureButton are used, or those fields stay null.
        ViewUtils.inject(this); // 注入view和事件
        try {
            dialogTime = getIntent().getStringExtra("INTENT_TYPE_SSOCHECKE_DIALOG_KEY");
            ssoUrl = getIntent().getStringExtra("INTENT_TYPE_SSOCHECKE_KEY_URL");
            if (StringUtils.isNotEmpty(dialogTime)) {
                // The extra must match "yyyy-MM-dd HH:mm:ss.S"; a value ending in 14:05:30.0 shows
                // as 14:05. A parse failure jumps to the catch, which also skips the cache clear
                // and playback stop below.
                String displayTime = StringUtils.formatDate(StringUtils.parseDate(dialogTime,
                        "yyyy-MM-dd HH:mm:ss.S"), "HH:mm");
                infoText.setText("您的账号于" + displayTime
                        + "在另一台设备登录。如非本人操作，建议立即前往登录页修改您的登录密码。");
            }
            // 清空缓存并停止播放
            AppCache.clearAllCache();
            // Playback is reset before it is stopped.
            PlaybackController.reset(this);
            PlaybackController.stop(this);
        } catch (Exception e) {
            Logger.logException(e);
        }
        // The listener is set outside the try, so the button still leads to login even if the
        // setup above failed.
        sureButton.setOnClickListener(view -> {
            toLogin(view);
        });
    }

    private void toLogin(View view) {
        startActivity(new Intent(SSOCheckActivity.this, LoginActivity.class));
        // Finishing keeps back navigation from returning to this notice after login opens.
        finish();
    }

    @Override
    public void onPause() {
        overridePendingTransition(0, 0);
        super.onPause();
    }

    @Override
    public void handleMessage(Message msg) {
    }

}
