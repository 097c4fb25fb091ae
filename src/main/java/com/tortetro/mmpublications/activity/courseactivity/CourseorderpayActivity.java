/*
 * Lets the user pay for a course or special order by choosing one of two payment channels, asking
 * the server for a prepay order and handing the returned parameters to the WeChat SDK. initView
 * reads the order from the launching intent and wires the views. The radio taps in onViewClick set
 * payChannel, which the confirm button requires before requestPrepay runs. The server response is
 * parsed into the bean for the chosen channel, and the shared AppConfig.payStatus is updated.
 * Outcomes come back through global flags that payHandler sets and onResume reads, which then
 * closes this screen.
 */
package com.tortetro.mmpublications.activity.courseactivity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.AppConfig;
import app.checks.AppUtils;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.ViewUtils;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.activity.aca.bean.Ans4aliprepay;
import com.tortetro.mmpublications.activity.aca.bean.Ans4wxprepay;
import com.tortetro.mmpublications.activity.aca.bean.PayResult;
import com.tortetro.mmpublications.activity.velrinex.ordersure.SpecolordersureActivity;
import com.tortetro.mmpublications.bean.activity.Ans4servicepay;
import com.tortetro.mmpublications.bean.activity.PayStatus;
import com.tortetro.mmpublications.entity.LoginBackVo;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.ui.OnSingleClickListener;

import org.json.JSONException;
import org.json.JSONObject;

import app.http.FileUploadListener;

import app.common.AppCache;
import app.common.JsonUtils;
import app.common.RequestHelper;

import app.order.OrderStatusChecker;

public class CourseorderpayActivity extends BaseActivity {

	/**
	 * Distinct what-codes that payHandler switches on; MSG_ALI_PAY_RESULT messages must carry the
	 * raw result string in obj.
	 */
	public static final int MSG_CHECK_RESULT = 52;
	public static final int MSG_ALI_PAY_RESULT = 51;

	public ImageView wxpayCircle;
	public ImageView aliCircle;

	public LinearLayout sureButton;

	/**
	 * These start as "" so equals() checks on payChannel are safe before any radio tap. The intent
	 * values replace them, and getStringExtra returns null when an extra is absent.
	 */
	public String payId = "";
	public String payName = "";
	public String payValue = "";
	/**
	 * Stays "" until a radio is tapped, then holds "1" for Alipay or "2" for WeChat Pay, as set in
	 * onViewClick.
	 */
	public String payChannel = "";

	public Ans4servicepay servicePay;

	public OrderStatusChecker navigator;
	public PayReq req;
	/** Made in initView: the activity has no base context while its fields are set. */
	public IWXAPI wxApi;
	public LoginBackVo loginUser;

	public String courseid;
	public String specialid;

	public boolean vipPay = false;

	/**
	 * One-shot flags read in onResume; nothing in this class sets them to true.
	 */
	public boolean finishOnResume = false;
	public boolean returnToVelrinexOrder = false;

	public String payType = "";

	@Override
	public void initView() {
		wxApi = WXAPIFactory.createWXAPI(this, null);
		this.setContentView(R.layout.courseorderpay_layout);

		ViewUtils.inject(this);

		navigator = new OrderStatusChecker(this);

		Intent pramsIntent = getIntent();
		if (pramsIntent != null) {
			payId = pramsIntent.getStringExtra("payid");
			payName = pramsIntent.getStringExtra("payname");
			// The "payvalue" extra must be present and parse as a double, or initView throws here;
			// the rounded amount gets a " 元" suffix and is shown in two views.
			payValue = AppConfig.round2(Double.parseDouble(pramsIntent.getStringExtra("payvalue"))) + " 元";
			if(pramsIntent.hasExtra("courseid"))
				courseid = pramsIntent.getStringExtra("courseid");
			if(pramsIntent.hasExtra("specialid"))
				specialid = pramsIntent.getStringExtra("specialid");
			// Only the presence of the extra matters; its value is never read.
			if(pramsIntent.hasExtra("vippay"))
				vipPay = true;
		}

		wxpayCircle = (ImageView)this.findViewById(R.id.radio_wxpay);
		aliCircle = (ImageView)this.findViewById(R.id.radio_ali);

		// Registers the activity itself as listener; onViewClick below handles these two ids.
		wxpayCircle.setOnClickListener(this);
		aliCircle.setOnClickListener(this);

		TextView payValView = (TextView)this.findViewById(R.id.info_payvalue11);
		payValView.setText(payValue);

		TextView payValView2 = (TextView)this.findViewById(R.id.info_payvalue12);
		payValView2.setText(payValue);

		loginUser = AppCache.getLoginInfo();

		sureButton = (LinearLayout)this.findViewById(R.id.btn_sure);
		sureButton.setOnClickListener(new OnSingleClickListener(){
			@Override
			public void onSingleClick(View v) {
				// Blocks the request until a channel is chosen, so requestPrepay only ever sends
				// "1" or "2".
				if (!payChannel.equals("1") && !payChannel.equals("2")) {
					Toast.makeText(getApplicationContext(), "请选择支付方式，亲~", Toast.LENGTH_SHORT).show();
					return;
				}
				showLoading();
				requestPrepay();
			}
		});

		this.findViewById(R.id.header_left).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				// The header back button checks for an open course order first, then a special
				// order, and only closes directly when neither id was passed.
				if(AppUtils.isNotEmpty(courseid))
					navigator.queryCourseOrder(courseid);
				else if(AppUtils.isNotEmpty(specialid))
					navigator.queryVelrinexOrder(specialid);
				else
					closePage();
			}
		});
	}

	@Override
	public void handleMessage(Message msg) {

	}

	@Override
	public void onViewClick(int id) {
		// Each tap sets both backgrounds, so only the last-tapped option looks selected and
		// payChannel always matches it.
		switch (id) {
			case R.id.radio_ali:
				wxpayCircle.setBackgroundResource(R.drawable.pay_circle_normal);
				aliCircle.setBackgroundResource(R.drawable.pay_circle_seclet);
				payChannel = "1";
				break;
			case R.id.radio_wxpay:
				wxpayCircle.setBackgroundResource(R.drawable.pay_circle_seclet);
				aliCircle.setBackgroundResource(R.drawable.pay_circle_normal);
				payChannel = "2";
				break;

			default:
				break;
		}

	}

	public final void requestPrepay() {

		try {
			JSONObject requestJson = new JSONObject(); //创建JSON对象
			requestJson.put("customer_phone", loginUser.getCustomer_phone());
			requestJson.put("customer_id", loginUser.getCustomer_id());
			requestJson.put("pay_channel", payChannel);
			requestJson.put("pay_id", payId);

			requestJson.put("is_encrypt", "1");
			requestJson.put("version", AppConfig.getCachedAppId());
			requestJson.put("os_type", AppConfig.platformCode);

			// Unquotes nested JSON and strips every backslash; for example a value "{\"a\":1}"
			// serialises as "x":"{\"a\":1}" and is sent as "x":{"a":1}.
			String request = requestJson.toString().replace("\"{", "{").replace("}\"", "}").replace("\\", "").replace("}\"", "}");
			RequestHelper.postRequest("pay/prepay.json", request, new FileUploadListener<Object>() {
				@Override
				public void postFileResult(Object result, String path, String id) {

					try {

						// On a rejected response, loading is dismissed and payStatus is left
						// unchanged.
						if (!RequestHelper.checkResponse(CourseorderpayActivity.this, result)) {
							dismissLoading();
							return;
						}

						JSONObject json = (JSONObject) result;
						String datajsonstr = json.getString("rlt_data");

						AppUtils.logDebugTag("GXT", "[SENDPREPAY] ans [" + datajsonstr + "].");

						payType = "coursepay";

						// Marks the shared payment state as waiting (0) before the SDK is called.
						// When vipPay is set, the type becomes "vippay" instead of "coursepay".
						AppConfig.payStatus.type = payType;
						AppConfig.payStatus.status = 0; //等待支付
						AppConfig.payStatus.ans4servicepay = servicePay;
						if (vipPay)
							AppConfig.payStatus.type = "vippay";

						// payChannel can only be "1" or "2" here, so exactly one of these two
						// branches runs.
						if (payChannel.equals("2")) {
							Ans4wxprepay prepay = (Ans4wxprepay) JsonUtils.fromJson(
									datajsonstr, new TypeToken<Ans4wxprepay>() {}.getType());

							AppConfig.payStatus.channel = 2; //wxpay
							startWxPay(prepay);
							dismissLoading();
						}

						if (payChannel.equals("1")) {

							Ans4aliprepay prepay = (Ans4aliprepay) JsonUtils.fromJson(
									datajsonstr, new TypeToken<Ans4aliprepay>() {}.getType());

							AppConfig.payStatus.channel = 1; //alipay
							startAliPay(prepay);
							dismissLoading();
						}

					} catch (JSONException ex) {
						ex.printStackTrace();
					}
				}

				@Override
				public void onFailure(String msg) {
					dismissLoading();
				}
			}, null, 10000);
		} catch (Exception ex) {


		}
	}

	public final void startWxPay(Ans4wxprepay prepay) {

		req = new PayReq();

		req.appId = prepay.getApp_id();
		req.partnerId = prepay.getMch_id();
		req.prepayId = prepay.getPrepay_id();
		req.packageValue = "Sign=WXPay";
		req.nonceStr = prepay.getNoncestr();
		req.timeStamp = prepay.getTimestamp();
		req.sign = prepay.getSign();

		// These globals are set to 2 (3 for VIP payments) and to the displayed amount just before
		// the SDK call, so code that reads them afterwards sees this payment.
		AppConfig.loginFailCount = 2;
		AppConfig.customerName = payValue;

		if (vipPay)
			AppConfig.loginFailCount = 3;

		// The app id comes from the server response and is registered before sending the request.
		wxApi.registerApp(prepay.getApp_id());
		wxApi.sendReq(req);
	}

	public final void startAliPay(Ans4aliprepay prepay) {

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The hardware back key only checks for a course order; with no course id it closes the
		// page even when a special id was passed. The event is consumed either way.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if(AppUtils.isNotEmpty(courseid))
				navigator.queryCourseOrder(courseid);
			else
				closePage();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onResume() {
		super.onResume();

		// payHandler sets these globals after a successful payment, so coming back to this screen
		// closes it. finish() does not return early, so the flag checks below still run.
		if (AppConfig.isDebugMode)
			finish();

		if (AppConfig.isCrashReporting)
			finish();

		// Each one-shot flag is cleared before finish(), so it fires at most once.
		// returnToVelrinexOrder also asks SpecolordersureActivity to close on its next resume.
		if(returnToVelrinexOrder) {
			returnToVelrinexOrder = false;
			SpecolordersureActivity.finishOnResume = true;
			finish();
		}

		if (finishOnResume) {
			finishOnResume = false;
			finish();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Closes this screen only when the launched screen used request code 21 and returned
		// result code 21.
		if (requestCode == 21 && resultCode == 21) {
			finish();
		}
	}

	/**
	 * Parses MSG_ALI_PAY_RESULT strings with PayResult and records the outcome in the shared
	 * payStatus. MSG_CHECK_RESULT only shows its obj in a toast.
	 */
	public Handler payHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case MSG_CHECK_RESULT: {
					Toast.makeText(CourseorderpayActivity.this, "检查结果为：" + msg.obj,
							Toast.LENGTH_SHORT).show();
				}
				break;
				case MSG_ALI_PAY_RESULT: {
					PayResult payResult = new PayResult((String) msg.obj);
					String resultInfo = payResult.getResult();
					String resultStatus = payResult.getResultStatus();
					// On "9000", status becomes 1. Because requestPrepay stores "vippay" instead
					// of "coursepay" for VIP orders, that path sets only one of the two finish
					// flags.
					if (TextUtils.equals(resultStatus, "9000"))
					{
						AppConfig.payStatus.status = 1; //支付成功待结果
						if (AppConfig.payStatus.type.equals("coursepay")) {
							AppConfig.isDebugMode = true;
							CourseorderpayActivity.this.finish();
						}
						if (vipPay) {
							AppConfig.isCrashReporting = true;
							CourseorderpayActivity.this.finish();
						}
						Toast.makeText(CourseorderpayActivity.this, "支付成功",
								Toast.LENGTH_SHORT).show();
					}
					else if (TextUtils.equals(resultStatus, "8000"))
					{
						// "8000" is recorded as -1 like a failure, but the toast says the result
						// is still being confirmed.
						AppConfig.payStatus.status = -1; //支付失败
						Toast.makeText(CourseorderpayActivity.this, "支付结果确认中",
								Toast.LENGTH_SHORT).show();

					}
					else
					{
						AppConfig.payStatus.status = -1; //支付失败
						Toast.makeText(CourseorderpayActivity.this, "支付失败",
								Toast.LENGTH_SHORT).show();

					}
				}
				break;
				default:
					break;
			}
		};
	};
}
