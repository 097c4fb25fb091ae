// Stand-in for WeChat's pay result page: no WeChat app runs here, so a pay never completes and an order stays unpaid.
package com.tortetro.mmpublications.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import app.AppConfig;
import app.binding.PayResultBinding;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付结果: WeChat opens this page with the result of a PayReq. The result only goes into
 * AppConfig.payStatus (1 = paid, waiting for the server's confirmation; negative = failed or
 * cancelled); whether an order is paid is always decided by the server's order_status
 * (OrderStatusChecker / CourseOrderChecker), never here.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(PayResultBinding.inflate(getLayoutInflater()).getRoot());
        api = WXAPIFactory.createWXAPI(this, null);
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                AppConfig.payStatus.status = 1; //支付成功待结果
                Toast.makeText(this, "支付完成，正在确认订单", Toast.LENGTH_SHORT).show();
            } else {
                AppConfig.payStatus.status = resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? -2 : -1;
                Toast.makeText(this, resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? "支付已取消" : "支付失败", Toast.LENGTH_SHORT).show();
            }
        }
        finish();
    }
}
