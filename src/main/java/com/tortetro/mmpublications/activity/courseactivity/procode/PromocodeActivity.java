/*
 * Screen where the user enters a coupon code for a course order, sends it for validation and
 * records the outcome in the static promocodeResult for whoever opened the screen. initView reads
 * the course id, prices and prefilled code from the intent, then wires the back header, the
 * keyboard action and the finish button to submitCode, directly or through checkInput. submitCode
 * posts a JSON body built from the cached login, and its reply handler sets the status, the
 * description text and payPrice. The screen closes after the reply when a submit path set
 * finishOnDone. Once a reply has arrived, back closes at once.
 */
package com.tortetro.mmpublications.activity.courseactivity.procode;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import text.StringUtils;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.bean.model.PromocodeModel;
import com.tortetro.mmpublications.entity.LoginBackVo;

import org.json.JSONObject;

import app.AppConfig;
import app.http.FileUploadListener;

import util.Logger;

import app.ui.ToastUtil;

import app.common.AppCache;
import app.common.RequestHelper;

public class PromocodeActivity extends BaseActivity {
	@ViewInject(R.id.header_left)
	public LinearLayout headerLeft;
	@ViewInject(R.id.finish)
	public TextView finishView;
	@ViewInject(R.id.editinfo)
	public EditText editInfo;
	@ViewInject(R.id.coupondesc)
	public TextView couponDesc;
	@ViewInject(R.id.couponimg)
	public ImageView couponImg;
	/**
	 * Set by the back and finish paths before submitting. It is never cleared after that, so an
	 * empty-input attempt still leaves it true for a later keyboard submit.
	 */
	public boolean finishOnDone = false;
	public boolean isVelrinex = false;
	/**
	 * Starts from the "payprice" extra. A successful check overwrites it with orderPrice minus the
	 * discount, never below 0. Amounts are divided by 100 for display in 元.
	 */
	public double payPrice;
	public int orderPrice;
	public Activity activityContext;
	public String courseId;
	/**
	 * Static, so it outlives this screen for callers to read, and initView calls init() on it at
	 * every open. Its status ends as "1" for a rejected code, "2" for an accepted one, and "3" for
	 * a failed request or an unreadable reply.
	 */
	public static PromocodeModel promocodeResult= new PromocodeModel();
	public static final int discountColor= Color.parseColor("#3dbc65"); 
	@Override
	public void initView() {
		setContentView(R.layout.activity_promocode);
		ViewUtils.inject(this);
		activityContext=this;
		promocodeResult.init();
		finishOnDone = false;
		couponImg.setVisibility(View.INVISIBLE);
		courseId=getIntent().getStringExtra("courseid");
		// Both price extras must be present and numeric, or parsing throws here.
		payPrice=Double.valueOf(getIntent().getStringExtra("payprice"));
		orderPrice=Integer.valueOf(getIntent().getStringExtra("orderprice"));
		editInfo.setText(getIntent().getStringExtra("editinfo"));
		if(getIntent().hasExtra("isspecol") ){
			isVelrinex=true;
		}
		headerLeft.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			    String barcodeInfo=editInfo.getText().toString().trim();
				// isSendMsg is only true after a reply. Before that, an empty field asks for
				// confirmation, and a filled one is submitted with a close requested.
				if(!promocodeResult.isSendMsg){
					if(StringUtils.isEmpty(barcodeInfo)){
					    SweetAlertDialog warningDialog=new SweetAlertDialog(activityContext, 3)
								.setTitleText("还没校验优惠码,退出么")
								.setContentText("")
								.setCancelText("再等等")
								.setConfirmText("退出")
								.showCancelButton(true)
								.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
									@Override
									public void onClick(SweetAlertDialog dialog) {
										dialog.cancel();
									}
								}).setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
									@Override
									public void onClick(SweetAlertDialog dialog) {
										dialog.cancel();
										finish();
									}
								});
					    warningDialog.show();
					}else{
						finishOnDone = true;
						submitCode(barcodeInfo);
					}
				}else{
					finish();
				}
			}
		});
		editInfo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			// This flips on every call, so only the first, third, fifth and later odd actions
			// reach checkInput. Every other call returns false without acting.
			public boolean skipNext=true;
			@Override
			public boolean onEditorAction(TextView view, final int action_id, KeyEvent event) {
				if(skipNext){
					skipNext=false;
					// IME_NULL is the action id the editor reports for the Enter key.
					if (action_id == EditorInfo.IME_ACTION_SEND ||action_id == EditorInfo.IME_NULL) {
						return  checkInput();
					}else{
						return false;
					}
				}else{
					skipNext=true;
					return false;
				}
			}
		});
		editInfo.setFocusable(true);
		editInfo.requestFocus();
		finishView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finishOnDone = true;
				checkInput();
			}
		});
	}
	public final boolean checkInput(){
		InputMethodManager imm = (InputMethodManager) activityContext.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(editInfo.getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
		String barcodeInfo=editInfo.getText().toString().trim();
		// Empty input returns false, so the editor action is not consumed and nothing is sent.
		if(barcodeInfo==null||"".equals(barcodeInfo)){
			showToast("请输入优惠券~");
			return  false;
		}else{
			submitCode(barcodeInfo);
			return  true;
		}
	}
	public final void submitCode(final String barcodeInfo) {
		try {
			org.json.JSONObject param = new org.json.JSONObject();
	    	LoginBackVo loginvo=AppCache.getLoginInfo();
	    	param.put("customer_phone", loginvo.getCustomer_phone());
			param.put("customer_id", loginvo.getCustomer_id());
			param.put("version", AppConfig.getCachedAppId());
			param.put("os_type", AppConfig.platformCode);
			param.put("coupon_code_str", barcodeInfo);
			param.put("product_detail_id", courseId);
			param.put("is_encrypt", "1");
			showProgress();
			// The serialized JSON loses every backslash and any quote that wraps a brace, so
			// characters escaped by JSONObject, such as "/", go out unescaped.
			String newBusiness_model_dataStr=param.toString()
					.replace("\"{", "{").replace("}\"", "}").replace("\\", "")
					.replace("}\"", "}");
			String actionName="/couponcode/isvalidforcourse.json";
			// Course and velrinex codes are checked against different endpoints. The isspecol extra
			// only has to be present; its value is ignored.
			if(isVelrinex==true)
				actionName="/couponcode/isvalidforspecol.json";
			RequestHelper.postRequest(actionName,newBusiness_model_dataStr,new FileUploadListener<Object>() {
						@Override
						public void postFileResult(Object result, String requestCode,String error) {
							try {
								hideProgress();
								// Marked before parsing, so back closes the screen directly
								// whatever the parse outcome.
								promocodeResult.isSendMsg=true;
								couponImg.setVisibility(View.VISIBLE);
								String rlt_code=(String) ((org.json.JSONObject) result).getString("rlt_code");
								promocodeResult.codeInfo=barcodeInfo;
								// Any result code other than "00" counts as a rejection, and the
								// server's rlt_msg is shown as a toast.
								if(!rlt_code.trim().equals("00")){//优惠码校验失败
									String rlt_msg=(String) ((org.json.JSONObject) result).getString("rlt_msg");
									ToastUtil.showToast(activityContext, rlt_msg);
									couponDesc.setVisibility(View.VISIBLE);
									couponDesc.setText("此优惠码无效");
									promocodeResult.codeResult="此优惠码无效";
									promocodeResult.status="1";
								}else{
									//还应该减去价格
									org.json.JSONObject rlt_data=(org.json.JSONObject) ((org.json.JSONObject) result).getJSONObject("rlt_data");
									String discount=rlt_data.getString("coupon_code_discount");
									promocodeResult.discount=discount;
									promocodeResult.status="2";
									if(discount!=null){
										// A non-integer discount throws here. The catch then
										// replaces the status "2" just set with "3".
										Integer discountInt=Integer.valueOf(discount.trim());
										couponDesc.setVisibility(View.VISIBLE);
										couponDesc.setTextColor(discountColor);
										// Example: orderPrice 5000 and discount 1200 give payPrice
										// 3800, and the text shows round2(12.0) 元.
										if(discountInt<orderPrice){
											payPrice=orderPrice-discountInt;
											couponDesc.setText("优惠码使用成功，已帮您优惠"+AppConfig.round2(discountInt/100.0)+"元");
											promocodeResult.codeResult=couponDesc.getText().toString();
										}else{
											//优惠不小于订单价时实付为0
											payPrice=0.0;
											couponDesc.setVisibility(View.VISIBLE);
											// Here payPrice is 0, so the amount shown is the whole
											// order price, not the discount. For example,
											// orderPrice 3000 and discount 5000 show round2(30.0).
											couponDesc.setText("优惠码使用成功，已帮您优惠"+AppConfig.round2((orderPrice-payPrice)/100.0)+"元");
											promocodeResult.codeResult=couponDesc.getText().toString();
										}
									}
								}
								// Closing waits for the reply, so promocodeResult is filled in
								// before the caller reads it.
								if(finishOnDone)
									finish();
							} catch (Exception e) {
								// The request reached the server but the reply could not be read,
								// such as a missing field or a non-JSON result. This is treated
								// like a transport failure.
								promocodeResult.status="3";
								promocodeResult.isSendMsg=true;
								SweetAlertDialog warningDialog=new SweetAlertDialog(activityContext)
										.setContentText("优惠码校验失败");
								warningDialog.show();
								if(finishOnDone)
									finish();
							}
						}
			@Override
			public void onFailure(String msg) {
				// Transport failure: the code is left unjudged with status "3", and no description
				// text is set.
				hideProgress();
				promocodeResult.isSendMsg=true;
				promocodeResult.status="3";
				SweetAlertDialog warningDialog=new SweetAlertDialog(activityContext)
						.setContentText("优惠码校验失败");
				warningDialog.show();
				if(finishOnDone)
					finish();
					}
				},null,10000);
		} catch (Exception e) {
			// This is reached when the request cannot be built or sent, for example if the login
			// info is unavailable. promocodeResult is left as init() set it.
			Logger.logException(e);
			if(finishOnDone) {
				finish();
			}
		}
	}
	@Override
	public void handleMessage(Message msg) {
	}
}
