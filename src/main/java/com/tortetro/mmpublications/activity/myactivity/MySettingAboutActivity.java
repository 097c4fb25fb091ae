/*
 * About screen that shows the app version and opens the ICP record, privacy policy or user
 * agreement through AboutDialogHelper. onViewClick picks one of the three by view id. On Android
 * 8.0 (API 26) and later, the description text is justified between words.
 */
package com.tortetro.mmpublications.activity.myactivity;

import android.graphics.text.LineBreaker;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import app.checks.AppUtils;
import app.ui.helpers.AboutDialogHelper;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;

/**
 * 设置里保存的关于的界面
 */
public class MySettingAboutActivity extends BaseActivity
{
    @Override
    public void onViewClick(int which) {
        // Base handling runs first, then at most one of the three ids below matches.
        super.onViewClick(which);
        if (which == R.id.ipc) {
            // Each branch creates a new helper for this activity and calls a single open method on
            // it.
            new AboutDialogHelper(MySettingAboutActivity.this).openIcpRecord();
        } else if (which == R.id.tv_policy) {
            AboutDialogHelper helper=new AboutDialogHelper(MySettingAboutActivity.this);
            helper.openPrivacyPolicy();
        } else if (which == R.id.tv_protocol) {
                new AboutDialogHelper(MySettingAboutActivity.this).openUserAgreement();
        }
    }

    @Override
    public void initViews()
    {

        setContentView(R.layout.mysetting_about);
        setHeaderTitle("关于我们");
        initHeader();
        View backView =  findViewById(R.id.view);
        adaptTopView(backView);
        // 不低于26
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 影响文本对齐
            ((TextView) findViewById(R.id.share_book_text)).setJustificationMode(LineBreaker.JUSTIFICATION_MODE_INTER_WORD);
        }
        //显示版本号
        TextView versionName = (TextView) findViewById(R.id.version_name);
        // The text is "version " followed by the name the resource mapper returns.
        versionName.setText("version " + AppUtils.resourceMapper.getAppVersionName());
        //隐私政策和用户协议注册监听
        findViewById(R.id.tv_protocol).setOnClickListener(this);
        // This activity listens to all three views, so their clicks arrive in onViewClick.
        findViewById(R.id.tv_policy).setOnClickListener(this);
        findViewById(R.id.ipc).setOnClickListener(this);

    }

}
