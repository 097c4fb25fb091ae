/*
 * Shows the bound phone number with its middle digits masked, and opens PhoneBindPwd when the bind
 * button is pressed. On resume it closes itself if SuccessPhoneBinder.shouldFinish is set, then
 * clears the flag so the next change starts with it false.
 */
package com.tortetro.mmpublications.activity.myactivity.phonechange;

import android.content.Intent;
import android.os.Message;
import android.widget.Button;
import android.widget.TextView;

import app.common.AppCache;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;

public class PhoneBindShower extends BaseActivity {

    /**
     *
     * 手机号的显示与跳转绑定页面
     */
    @ViewInject(R.id.text_phone)
    public TextView phoneText;
    @ViewInject(R.id.btn_bind)
    public Button bindButton;

    @Override
    public void onViewClick(int v) {
        super.onViewClick(v);
        switch (v){
            case R.id.btn_bind:
                startActivity(new Intent(this, PhoneBindPwd.class));
                break;
        }
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.phone_bind_show);
        ViewUtils.inject(this);
        setHeaderTitle("已绑定手机号");
        showHeaderBack();
        String phone = AppCache.getLoginInfo().getCustomer_phone();
        // Keeps indices 0–2 and everything from index 7 on, and puts four asterisks in place of
        // 3–6, so an 11-digit number stays 11 characters. The number must have at least 7
        // characters.
        phoneText.setText(phone.substring(0, 3)+"****"+phone.substring(7, phone.length()));
        bindButton.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (SuccessPhoneBinder.shouldFinish)
            finish();
        // This is the only place in these screens that resets the shared flag, and it runs whether
        // or not this screen finishes.
        SuccessPhoneBinder.shouldFinish = false;
    }

    @Override
    public void handleMessage(Message msg) {

    }
}
