/*
 * Handles a seed response for a PhoneBindSms screen and moves its flow forward. If rlt_code is not
 * "00", it hides the screen's loading indicator and stops; otherwise rlt_data is mapped to a
 * Secret. The type given at construction decides the next step. Type 0 stores the secret as the
 * send secret and posts MSG_SEND_CODE, type 3 stores it as the reset secret and posts
 * MSG_RESET_ACCOUNT, and any other value does nothing more.
 */
package com.tortetro.mmpublications.activity.myactivity.phonechange;

import com.google.gson.reflect.TypeToken;
import com.tortetro.mmpublications.entity.Secret;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.JsonUtils;
import app.http.FileUploadListener;

public class SeedCallback implements FileUploadListener<Object> {
    public final PhoneBindSms sms;
    /**
     * Matches PhoneBindSms.MSG_SEED_FIRST (0) or MSG_NEXT_STEP (3).
     */
    public final int type;

    public SeedCallback(PhoneBindSms sms, int type) {
        this.sms = sms;
        this.type = type;
    }
    @Override
    public void postFileResult(Object result, String url, String param) {
        try {
            // getString throws JSONException if rlt_code is missing; the catch below only prints
            // it.
            String rlt_code = ((JSONObject)result).getString("rlt_code");
            if(rlt_code == null || !rlt_code.equals("00")){
                sms.dismissLoading();
                return;
            }
            String rlt_data = ((JSONObject)result).getString("rlt_data");
            if (type == 0) {
                Secret s = (Secret) JsonUtils.fromJson(rlt_data, new TypeToken<Secret>(){}.getType());
                PhoneBindSms.setSendSecret(sms,  s);
                sms.sendMessage(PhoneBindSms.MSG_SEND_CODE);
            }
            if (type == 3) {
                Secret s = (Secret) JsonUtils.fromJson(rlt_data, new TypeToken<Secret>(){}.getType());
                PhoneBindSms.setResetSecret(sms, s);
                sms.sendMessage(PhoneBindSms.MSG_RESET_ACCOUNT);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(String error) {

    }
}
