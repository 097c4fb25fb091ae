/*
 * Shows a pending special-order payment screen, keeps it in step with the server and lets the user
 * pay for or cancel the order. onResume calls queryVelrinexOrder, which fills the order fields
 * from the response, applies the VIP price and calls refreshView. refreshView redraws the address
 * and price views and restarts a one-second countdown on countdownHandler. When leftSecond goes
 * below zero, either in the query or in the countdown, cancelOrder runs, and payService needs the
 * orderId the query stored.
 */
package com.tortetro.mmpublications.activity.velrinex.waitpay;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import text.StringUtils;

import app.checks.AppUtils;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.activity.courseactivity.CourseorderpayActivity;
import com.tortetro.mmpublications.activity.myactivity.AddresschangeActivity;
import com.tortetro.mmpublications.activity.velrinex.SpecoldetaisActivity;
import com.tortetro.mmpublications.bean.activity.Ans4servicepay;
import com.tortetro.mmpublications.bean.course.Courepackage;
import com.tortetro.mmpublications.bean.course.Localcourseaddress;
import com.tortetro.mmpublications.entity.LoginBackVo;

import org.json.JSONObject;

import app.AppConfig;
import app.http.FileUploadListener;

import app.common.ImageUtils;
import app.common.AppCache;
import app.common.RequestHelper;

import app.ui.DialogHelper.AlertDialogBuilder;

public class SpecolorderwaitActivity extends BaseActivity {

	/**
	 * Server values kept as strings. refreshPrices parses velrinexPrice, velrinexListPrice and
	 * couponDiscount with Integer.valueOf. velrinexName is filled from delivery_name and shown as
	 * the recipient name.
	 */
	public String velrinexName, velrinexPrice, velrinexListPrice, couponDiscount, vipDiscount, isDelivery;
	public String deliveryPhone, deliveryPost, deliveryAddress;
	/**
	 * Seconds left before the order closes, taken from left_second. The handler lowers it by one
	 * each tick, so it must be set before refreshView unboxes it.
	 */
	public Integer leftSecond;
	public String provinceCode, cityCode, districtCode, codeArea;
	public String courseName, taocanPrice, feeType, courseImgUrl, orderId;
	public String courseRage;

	@ViewInject(R.id.name)public TextView tvName;
	@ViewInject(R.id.phone)public TextView tvPhone;
	@ViewInject(R.id.addr)public TextView tvAddress;

	@ViewInject(R.id.lay_addr)
    public RelativeLayout layAddress;
    @ViewInject(R.id.discountlay)
    public RelativeLayout layDiscount;

	@ViewInject(R.id.img_pic)public ImageView imgPic;
	@ViewInject(R.id.info_name)public TextView tvInfoName;
	@ViewInject(R.id.info_countdowntime)public TextView tvCountdown;
	@ViewInject(R.id.info_taocan)public TextView tvTaocan;
	@ViewInject(R.id.info_money)public TextView tvMoney;
	@ViewInject(R.id.info_originalprice)public TextView tvOriginalPrice;
	/**
	 * packageType holds the velrinex_name field and is shown after the type label.
	 */
	public String courseId, detailPic, packageType;
	@ViewInject(R.id.discountprice)public TextView tvDiscountPrice;
	@ViewInject(R.id.discountprice_txt)public TextView tvDiscountPriceTxt;
	@ViewInject(R.id.youhuilay)public RelativeLayout layYouhui;
	@ViewInject(R.id.youhuiprice)public TextView tvYouhuiPrice;
	@ViewInject(R.id.trueprice)public TextView tvTruePrice;
	@ViewInject(R.id.btn_cancel)public ImageView btnCancel;
	@ViewInject(R.id.btn_sure)public TextView btnSure;
	public LoginBackVo loginVo = null;
	/**
	 * Static, so every instance of this activity shares it; refreshView replaces it and onDestroy
	 * resets it to null.
	 */
	public static Localcourseaddress localCourseAddress = null;
	public Courepackage courepackage = null;


	@Override
	public void initView() {
		setContentView(R.layout.courseorderwaitpay_layout);
		ViewUtils.inject(this);
		loginVo = AppCache.getLoginInfo();
		// Without cached login info the text views keep their layout defaults until refreshView
		// overwrites them.
		if(null != loginVo) {
			tvName.setText(loginVo.getCustomer_name());
			tvPhone.setText(loginVo.getCustomer_phone());
			tvAddress.setText(loginVo.getCustomer_address());
		}

		Intent intent = getIntent();
		// courepackage may be null if the extra is absent; queryVelrinexOrder checks it before
		// updating its price.
		courepackage = (Courepackage) intent.getSerializableExtra("packageinfo");
		courseName=intent.getStringExtra("coursename");
		courseImgUrl=intent.getStringExtra("imgpic");
		courseId=intent.getStringExtra("courseid");
		feeType = intent.getStringExtra("feetype");
		this.courseRage = intent.getStringExtra("courserage");
		tvInfoName.setText(courseName);
		
		this.btnCancel.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				AlertDialogBuilder builder = new AlertDialogBuilder(getThis());
				builder.setTitle("提示");
				builder.setMessage("您确定要取消订单么?");
				builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// true means that after a successful cancel the activity only finishes and
						// opens no other screen.
						cancelOrder(true);
						dialog.dismiss();
					}
				});
				builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
				builder.create().show();
			}
		});
		
		this.btnSure.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				payService();
			}
		});
		
		this.layAddress.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(SpecolorderwaitActivity.this, AddresschangeActivity.class);
				// AddresschangeActivity gets the course id so the changed address can be tied to
				// this order; onResume re-queries the order when the user comes back.
				intent.putExtra("INTENT_TYPE_WAITCHANGEWITHSYNC", 1);
				intent.putExtra("courseid", courseId);
				
				startActivity(intent);
			}
		});
	}

	/**
	 * Called only after queryVelrinexOrder has filled the fields; a null leftSecond would fail
	 * when it is unboxed below.
	 */
	public final void refreshView() {
		// A null or empty isDelivery hides the address block, as does "0"; any other value shows
		// it.
		if(StringUtils.isNotEmpty(isDelivery) && !isDelivery.equals("0")) {
			this.layAddress.setVisibility(View.VISIBLE);
		} else {
			this.layAddress.setVisibility(View.GONE);
		}

		tvName.setText(velrinexName);
		tvPhone.setText(deliveryPhone);
		// Plain concatenation, so a null field shows the text "null" in the address.
		tvAddress.setText(codeArea + deliveryAddress);

		tvInfoName.setText(this.courseName);
		tvTaocan.setText("选择类型:" + this.packageType);
		tvOriginalPrice.setText("¥"+AppConfig.formatPriceYuan(this.velrinexListPrice));

		// Rebuilt on each refresh from the latest query, so it always holds the address the server
		// last returned.
		localCourseAddress = new Localcourseaddress();
		localCourseAddress.setAddress(deliveryAddress);
		localCourseAddress.setName(velrinexName);
		localCourseAddress.setPhone(deliveryPhone);
		localCourseAddress.setArea_info(codeArea);
		localCourseAddress.setCity_code(cityCode);
		localCourseAddress.setProvince_code(provinceCode);
		localCourseAddress.setDistrict_code(districtCode);

		refreshPrices();
		
		
		ImageUtils.displayEncoded(imgPic, this.detailPic);
		
		// For example, 125 seconds shows 2 minutes 5 seconds.
		int minute = leftSecond / 60;
		int seconds = leftSecond % 60;
		tvCountdown.setText("剩" + minute + "分" + seconds + "秒自动关闭");
		// 只保留一个倒计时
		this.countdownHandler.removeMessages(11);
		this.countdownHandler.sendEmptyMessageDelayed(11, 1000);
	}

	/**
	 * Each message 11 lowers leftSecond by one and posts the next message a second later. At 0 it
	 * still shows 0 minutes 0 seconds; the next tick takes it to -1 and cancels the order.
	 */
	public Handler countdownHandler = new Handler() {
		public void handleMessage(Message msg) {
			if(msg.what == 11) {
				leftSecond--;
				// Removing pending messages first ensures no tick runs after the cancel request
				// has been sent.
				if(leftSecond < 0) {
					countdownHandler.removeMessages(11);
					cancelOrder(true);
				} else {
					int minute = leftSecond / 60;
					int seconds = leftSecond % 60;
					tvCountdown.setText("剩" + minute + "分" + seconds + "秒自动关闭");
					countdownHandler.sendEmptyMessageDelayed(11, 1000);
				}
			}
		}
	};
	
	/**
	 * Posts the cancel request for orderId. On a successful response, isExit true only finishes
	 * the activity, and false opens the detail screen for the same course. Failures only dismiss
	 * the dialog and show a toast, so the activity stays open. If loginVo is null, the exception
	 * is caught silently and no request is sent.
	 */
	public final void cancelOrder(final boolean isExit) {
		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put("customer_phone", loginVo.getCustomer_phone());
			jsonObj.put("customer_id", loginVo.getCustomer_id());
			jsonObj.put("version", AppConfig.getCachedAppId());
			jsonObj.put("os_type", AppConfig.platformCode);	
			jsonObj.put("velrinex_id", this.courseId);
			jsonObj.put("order_id" , this.orderId);
			jsonObj.put("is_encrypt", "1");
			//去掉嵌套json两端的引号和转义符
			String requestJson=jsonObj.toString()
					.replace("\"{", "{")
					.replace("}\"", "}")
					.replace("\\", "")
					.replace("}\"", "}");
			
			this.showWaitCancelDialog();
			RequestHelper.postRequest("/velrinex/cancleorder.json", requestJson, new FileUploadListener<Object>() {
				
				@Override
				public void onFailure(String error) {
					dismissWaitDialog();
					showToast("服务器响应失败");
				}

				@Override
				public void postFileResult(Object result, String filename, String filePath) {
					try {
						dismissWaitDialog();
						if(RequestHelper.checkResponse(SpecolorderwaitActivity.this, result)) {
							// The global exit flag is set before any finish or navigation, and
							// only after the server confirms the cancel.
							AppConfig.isExiting = true;
							
							// The false branch is used when the query reports an already expired
							// order. The detail screen gets courserage only when it is not empty.
							if(isExit) {
								finish();
							} else {
								Intent intent = new Intent(SpecolorderwaitActivity.this, SpecoldetaisActivity.class);
								intent.putExtra("courseid", courseId);
								intent.putExtra("coursename", courseName);
								if(StringUtils.isNotEmpty(courseRage)) {
                                    intent.putExtra("courserage", courseRage);
								}
								startActivity(intent);
								finish();
							}
						}
					} catch (Exception e) {
						dismissWaitDialog();
						e.printStackTrace();
					}
				}
			}, null, 10000);
		} catch (Exception e) {}
	}
	
	/**
	 * Loads the current order for courseId. The response supplies orderId, which payService and
	 * cancelOrder need, and the remaining time and prices that refreshView and refreshPrices read.
	 */
	public final void queryVelrinexOrder() {
		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put("customer_phone", loginVo.getCustomer_phone());
			jsonObj.put("customer_id", loginVo.getCustomer_id());
			jsonObj.put("version", AppConfig.getCachedAppId());
			jsonObj.put("os_type", AppConfig.platformCode);	
			jsonObj.put("velrinex_id", this.courseId);
			jsonObj.put("is_encrypt", "1");
			//去掉嵌套json两端的引号和转义符
			String testString=jsonObj.toString()
					.replace("\"{", "{")
					.replace("}\"", "}")
					.replace("\\", "")
					.replace("}\"", "}");
			
			this.showWaitCancelDialog();
			RequestHelper.postRequest("/velrinex/qryspecolorder.json", testString, new FileUploadListener<Object>() {
				
				@Override
				public void onFailure(String error) {
					dismissWaitDialog();
					showToast("服务器响应失败");
				}

				@Override
				public void postFileResult(Object result, String filename, String filePath) {
					try {
						dismissWaitDialog();
						if(RequestHelper.checkResponse(SpecolorderwaitActivity.this, result)) {
							// Every field below is read with getString. A missing key throws and
							// is caught below, which leaves the view as it was.
							JSONObject object = ((JSONObject) result).getJSONObject("rlt_data");
							orderId = object.getString("order_id");
							// A negative value means the order has already expired. Cancelling
							// with false opens the detail page, and the remaining fields are never
							// read.
							leftSecond = Integer.valueOf(object.getString("left_second"));
							if(leftSecond < 0) {
								cancelOrder(false);
								return;
							}
							
							detailPic = object.getString("velrinex_detail_pic");
							packageType = object.getString("velrinex_name");
							
							velrinexName = object.getString("delivery_name");
							deliveryPhone = object.getString("delivery_phone");
							deliveryPost = object.getString("delivery_post");
							deliveryAddress = object.getString("delivery_address");
							codeArea = object.getString("code_area");
							districtCode = object.getString("district_code");
							cityCode = object.getString("city_code");
							provinceCode = object.getString("province_code");
							couponDiscount = object.getString("coupon_code_discount");
							velrinexPrice = object.getString("velrinex_price");
							velrinexListPrice = object.getString("velrinex_list_price");
							isDelivery = object.getString("is_delivery");
                            vipDiscount = object.getString("vip_discount");
                            // VIP customers with a vip_discount value get velrinexPrice replaced
                            // by the multiplied result. The passed package gets the same price,
                            // and the label switches to the member price text.
                            if(AppUtils.isVipCustomer() && AppUtils.isNotEmpty(vipDiscount)){
								velrinexPrice = AppUtils.multiplyToInt(velrinexPrice, vipDiscount);
								if(null != courepackage) {
                                    courepackage.setPackage_price(velrinexPrice);
                                }
                                tvDiscountPriceTxt.setText("会员优惠价:");
							} else{
                                tvDiscountPriceTxt.setText("Acme Reader优惠价:");
							}
							
							// Only reached after every field has been stored, since refreshView
							// and refreshPrices read all of them.
							refreshView();
						}
					} catch (Exception e) {
						dismissWaitDialog();
						e.printStackTrace();
					}
				}
			}, null, 10000);
		} catch (Exception e) {}
	}
	
	/**
	 * Creates a payment for the current orderId, so queryVelrinexOrder must have finished first;
	 * otherwise service_id is null.
	 */
	public final void payService() {
		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put("customer_phone", loginVo.getCustomer_phone());
			jsonObj.put("customer_id", loginVo.getCustomer_id());
			jsonObj.put("version", AppConfig.getCachedAppId());
			jsonObj.put("os_type", AppConfig.platformCode);	
			jsonObj.put("service_id", this.orderId);
			// The payment request identifies the order through service_id, set to orderId, with
			// the fixed service type 21.
			jsonObj.put("service_type", "21");	
			jsonObj.put("is_encrypt", "1");
			//去掉嵌套json两端的引号和转义符
			String testString=jsonObj.toString()
					.replace("\"{", "{")
					.replace("}\"", "}")
					.replace("\\", "")
					.replace("}\"", "}");
			
			// No wait dialog is shown here, but every callback path still calls dismissWaitDialog.
			RequestHelper.postRequest("/servicepay/servicepay.json", testString, new FileUploadListener<Object>() {
						
						@Override
						public void onFailure(String error) {
							dismissWaitDialog();
							showToast("服务器响应失败");
						}

						@Override
						public void postFileResult(Object result, String filename, String filePath) {
							try {
								dismissWaitDialog();
								if(RequestHelper.checkResponse(SpecolorderwaitActivity.this, result)) {
									// The pay fields from rlt_data go into Ans4servicepay, which
									// is also passed whole to the payment screen as a serializable
									// extra.
									JSONObject object = ((JSONObject) result).getJSONObject("rlt_data");
									Ans4servicepay ans4servicepay = new Ans4servicepay();
									ans4servicepay.setCustomer_id(object.getString("customer_id"));
									ans4servicepay.setPay_id(object.getString("pay_id"));
									ans4servicepay.setPay_reason(object.getString("pay_reason"));
									ans4servicepay.setPay_value(object.getString("pay_value"));
									
									
									Intent intent = new Intent(SpecolorderwaitActivity.this, CourseorderpayActivity.class);
									intent.putExtra("payid", ans4servicepay.getPay_id());
									intent.putExtra("payname", ans4servicepay.getActivityname());
									intent.putExtra("payvalue", ans4servicepay.getPay_value());
									intent.putExtra("intentype", "coursepay");
									// This activity is not finished, so going back from the
									// payment screen returns here and onResume refreshes the
									// order.
									intent.putExtra("activityextrainfo", ans4servicepay);

									startActivity(intent);
								}
							} catch (Exception e) {
								dismissWaitDialog();
								e.printStackTrace();
							}
						}
			}, null, 10000);

		} catch (Exception e) {}
	}

	/**
	 * Fills the original, discounted, coupon and final price views. The amount shown as the total
	 * is the discounted price before the coupon.
	 */
	public final void refreshPrices() {
		// velrinexPrice, velrinexListPrice and couponDiscount must be integer strings in cents;
		// anything else throws NumberFormatException here. Callers must fill them from the query
		// first.
		int iVelrinexPrice = Integer.valueOf(velrinexPrice);
		
		tvOriginalPrice.setText("¥ " + AppConfig.formatPriceYuan(velrinexListPrice) + "元");
		tvDiscountPrice.setText("¥ " 
				+ AppConfig.formatPriceYuan(String.valueOf(Integer.valueOf(velrinexPrice)))
			+ "元");

		String packageMoney_;
		int packageListPrice = Integer.valueOf(velrinexListPrice);
		int packagePrice = Integer.valueOf(velrinexPrice);

		// The server may send a literal "null" string for no coupon, so that case is treated the
		// same as an empty value.
		if(StringUtils.isEmpty(couponDiscount) || couponDiscount.equals("null")) {
			layYouhui.setVisibility(View.GONE);
			this.tvYouhuiPrice.setText("-¥ " + "0.00" + "元");
			// iVelrinexPrice is in cents, so dividing by 100 gives yuan; for example 1999 becomes
			// 19.99.
			packageMoney_ = String.valueOf(AppConfig.round2(Double.valueOf(iVelrinexPrice) / 100));
			this.tvTruePrice.setText("¥ " + packageMoney_ + "元");
			this.tvMoney.setText("¥ " + packageMoney_ + "元");
		} else {
			// With a coupon, the final price is price minus coupon. For example, 1999 minus 500
			// passes "1499" to formatPriceYuan.
			int courseDiscount = Integer.valueOf(couponDiscount);
			packageMoney_ = String.valueOf(AppConfig.round2(Double.valueOf(iVelrinexPrice) / 100));
			this.tvMoney.setText("¥ " + packageMoney_ + "元");
			// If the coupon covers the whole price, the final price is fixed at 0.01. num then
			// works out to packagePrice minus 1; for price 500 and coupon 800, num is 499, so the
			// coupon line and the 0.01 add back up to the price.
			if(packagePrice - courseDiscount <= 0) {
				this.tvTruePrice.setText("¥ " + "0.01" + "元");
				int num = packageListPrice -
						(Integer.valueOf(velrinexListPrice) - Integer.valueOf(velrinexPrice)) - 1;
				this.tvYouhuiPrice.setText("-¥ " + AppConfig.formatPriceYuan(String.valueOf(num)) + "元");
			} else {
				this.tvTruePrice.setText("¥ " + AppConfig.formatPriceYuan(String.valueOf(packagePrice - courseDiscount)) + "元");
				this.tvYouhuiPrice.setText("-¥ " + AppConfig.formatPriceYuan(couponDiscount) + "元");
			}
		}

		// Hidden when there is no price reduction. No code in this class makes it visible again.
		if(packageListPrice == packagePrice) {
			this.layDiscount.setVisibility(View.GONE);
		}
	}

	public void onDestroy() {
		super.onDestroy();
		// Clears the shared static address when this screen is destroyed.
		localCourseAddress = null;
	}
	
	public void onResume() {
		super.onResume();
		// In debug mode the screen closes at once, without querying the order.
		if(AppConfig.isDebugMode) {
			finish();
			return;
		}
		// Runs on every resume, including the return from address change or payment, so the prices
		// and countdown always reflect the server.
		this.queryVelrinexOrder();
	}

	@Override
	public void onHandlerMessage(Message msg) {
	}
}
