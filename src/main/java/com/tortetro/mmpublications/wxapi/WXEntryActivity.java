package com.tortetro.mmpublications.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信回调: WeChat opens this page with the result of a share or sign-in request (the SDK needs it
 * at this name). It tells the result and closes; no WeChat app runs on the JVM, so nothing comes
 * back here but "cancelled" or "failed" there.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, null);
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        String text;
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            text = "操作成功";
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            text = "已取消";
        } else {
            text = "操作失败";
        }
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
        finish();
    }
}
