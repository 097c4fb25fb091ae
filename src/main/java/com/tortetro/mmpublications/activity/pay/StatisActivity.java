/*
 * A short-lived screen that works entirely in onResume. It reads its intent extras and may record
 * a Umeng custom event with its attributes and value, then debug-log it. It then may start another
 * activity with the same extras, and finally finishes itself. Everything runs in one try block, so
 * any failure (for example a missing extras bundle) is only logged, and the finally still closes
 * the screen.
 */
package com.tortetro.mmpublications.activity.pay;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import app.checks.AppUtils;

import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.activity.pay.bean.Info4EventStatis;
import com.umeng.analytics.MobclickAgent;

import java.util.Map;

/**
 * 根据传入的参数进行友盟自定义事件统计，然后跳转到指定页面或直接结束
 * */
public class StatisActivity extends BaseActivity {

    /** {@inheritDoc} */
    @Override public void initView() {
    }

    @Override
    public void handleMessage(Message msg) {
    }

    /** {@inheritDoc} */
    @Override public void onResume() {
        super.onResume();
        try {
            final Bundle   data     = getIntent().getExtras();

            // Without "statis-info" the event step is skipped; the forwarding step below does not
            // depend on it.
            if (data.containsKey("statis-info")) {
                final Info4EventStatis info    = (Info4EventStatis) data.getSerializable("statis-info");
                MobclickAgent.onEventValue(this, info.eventId, info.attributes, info.eventValue);

                final StringBuffer         sb     = new StringBuffer(64);
                final Map<String, String>  kvmap  = info.attributes;
                if (kvmap != null) {
                    for (final Map.Entry<String, String> entry : kvmap.entrySet()) {
                        // Each pair is written as key--->value--->, so {a=1} gives "a--->1--->";
                        // the text is used only in the debug log.
                        sb.append(entry.getKey() + "--->" + entry.getValue() + "--->");
                    }
                }

                AppUtils.logDebugTag("GXT", "自定义事件统计:    " + info.eventId + " " + sb.toString());
            }


            // getBoolean gives false for an absent key, so forwarding happens by default; the
            // target class comes from "statis-classname" and gets every extra, including the
            // statis ones.
            if (!data.getBoolean("statis-ispageend")) {
                final Class<?>       clazz  = (Class<?>) data.getSerializable("statis-classname");
                final Intent         intent = new Intent(this, clazz);
                intent.putExtras(data);
                startActivity(intent);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        } finally {
            // Reached after success and after a caught exception alike, so this activity finishes
            // whether or not forwarding worked.
            finish();
        }
    }

}
