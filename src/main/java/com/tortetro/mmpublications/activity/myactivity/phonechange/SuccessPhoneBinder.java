/*
 * Last screen of the phone change; it shows the new number masked and a 完成 confirm action in the
 * header. Confirming sets the static shouldFinish flag before finishing. Each earlier screen of
 * the flow checks that flag in onResume and closes in turn, and PhoneBindShower then clears it.
 */
package com.tortetro.mmpublications.activity.myactivity.phonechange;

import android.os.Message;
import android.view.View;
import android.widget.TextView;

import app.common.AppCache;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;

public class SuccessPhoneBinder extends BaseActivity
{
    /**
     *手机号更改成功后的最后一个完成界面
     */
    public static boolean shouldFinish = false;
    @ViewInject(R.id.text_phone)
    public TextView phoneText;
    @ViewInject(R.id.txt_confirm)
    public TextView confirmText;


    @Override
    public void onViewClick(int viewId) {
        super.onViewClick(viewId);
        switch (viewId){
            case R.id.txt_confirm:
                // The flag has to be set before finish so the screens underneath see it when they
                // resume.
                shouldFinish = true;
                finish();
                break;
        }
    }



    @Override
    public void initLayout() {
        setContentView(R.layout.success_phone_bind_show);
        ViewUtils.inject(SuccessPhoneBinder.this);
        this.setHeaderTitle("更换成功");
        showHeaderBack();
        String phone = AppCache.getLoginInfo().getCustomer_phone();
        // Reads the number PhoneBindSms just saved to the cache and masks it the same way as
        // PhoneBindShower, with four asterisks in place of indices 3–6.
        phoneText.setText(phone.substring(0, 3)+"****"+phone.substring(7, phone.length()));
        confirmText.setVisibility(View.VISIBLE);
        confirmText.setText("完成");
        confirmText.setTextColor(getResources().getColor(R.color.class_select));
        confirmText.setOnClickListener(this);
    }


    @Override
    public void handleMessage(Message msg) {

    }
}
