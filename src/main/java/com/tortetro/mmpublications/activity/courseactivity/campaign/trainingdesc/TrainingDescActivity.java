/*
 * Shows a training's web description page with a bottom action bar whose label and colour follow
 * the training's date status and order status. initView reads the TrainingDescIntentBean from the
 * launching intent and loads the show page into the WebView. It then wires the share, back and
 * action-bar clicks and calls loadTrainingDetail. That answer overwrites fields of the same bean
 * and then calls updateActionButton. The bean is the shared state, so a click on the action bar
 * before the answer arrives acts on the statuses the caller passed in.
 */
package com.tortetro.mmpublications.activity.courseactivity.campaign.trainingdesc;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.checks.AppUtils;
import app.AppConfig;
import app.login2.LoginGuard;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.activity.courseactivity.campaign.cardset.CardSetActivity;
import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.trainging.traingingdetail.Ans4TraingingdetailBean;
import com.tortetro.mmpublications.bean.activity.trainging.traingingdetail.Ans4TraingingdetailRltDataBean;
import com.tortetro.mmpublications.bean.activity.trainging.traingingdetail.Ask4TraingingdetailBean;
import com.tortetro.mmpublications.bean.activity.trainging.traingingorder.Ask4TraingingorderBean;
import com.tortetro.mmpublications.bean.global.UIBean;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.INetinfoOnlySuccessListener;

public class TrainingDescActivity extends BaseActivity{

	@ViewInject(R.id.txt1)
	public TextView tvStatus;
	@ViewInject(R.id.lay1)
	public RelativeLayout layLogin;
	@ViewInject(R.id.back)
	public ImageView backImageView;
	@ViewInject(R.id.share)
	public ImageView shareImageView;
	public WebView webView;
	public TrainingDescIntentBean trainingDescIntentBean;
	public UIBean uiBean;
	/**
	 * Becomes false once the caller asked to hide the action bar; updateActionButton then keeps
	 * the bar gone even after details are reloaded.
	 */
	public boolean actionVisible = true;
	
	/**
	 * Request code 15 pairs with the result code 15 that setForeResult sends back.
	 */
	public static void start(Activity activity,TrainingDescIntentBean bean){
		Intent intent = new Intent(activity, TrainingDescActivity.class);
		intent.putExtra("bean", bean);
		activity.startActivityForResult(intent, 15);
	}

	/**
	 * 为上一个页面设置返回结果
	 */
	public final void setForeResult() {
		try {
			// Only called after a successful order request, so the caller receives result 15 with
			// the "foresult" extra only when a signup went through.
			Intent intent = new Intent();
			intent.putExtra("foresult", "foresult");
			setResult(15, intent);
		} catch (Exception e) {
			AppUtils.logException(e);
		}
	}

	@Override
	public void initView() {
		setContentView(R.layout.activity_trainingdesc);
		ViewUtils.inject(this);
		trainingDescIntentBean = (TrainingDescIntentBean) getIntent().getSerializableExtra("bean");
		uiBean=new UIBean(this);
		// The same url serves the WebView and the share link; for example trainingId "42" gives
		// mobileUrl + "/mobile/training/show_42.do", and sharing appends "?share=".
		final String url=AppConfig.mobileUrl+"/mobile/training/show_"+trainingDescIntentBean.trainingId+".do";
		findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// An empty training name falls back to "Acme Learning" in the share title.
				String title="［"+(AppUtils.isEmpty(trainingDescIntentBean.trainingName)?"Acme Learning":trainingDescIntentBean.trainingName)+"］等你加入";
				String desc = "一个人走的很快，一群人才能走的很远，Acme Learning有课有集体，陪你妥妥学完！";
				String shareUrl = url+"?share=";
				String path = trainingDescIntentBean.trainingListPic;
				AppUtils.networkHelper.shareToWeChat(getThis(), title, desc, shareUrl, path);
			}
		});
		webView=(WebView) findViewById(R.id.web_view);
		AppUtils.dataHelper.setupWebView(webView);
		webView.loadUrl(url);
		
		if(AppUtils.isNotEmpty(trainingDescIntentBean.hideAction)&&trainingDescIntentBean.hideAction.equals("1")){
			// The flag is cleared on the bean, while the hidden state lives on in actionVisible.
			trainingDescIntentBean.hideAction="";
			actionVisible = false;
			layLogin.setVisibility(View.GONE);
		}
		else{
			layLogin.setVisibility(View.VISIBLE);
		}
		backImageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Back walks the page's web history first and closes the screen only when there is
				// nothing left to go back to.
				if(TrainingDescActivity.this.webView != null && TrainingDescActivity.this.webView.canGoBack()) {
					TrainingDescActivity.this.webView.goBack();
				}
				else {
					closePage();
				}
			}
		});
		layLogin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(!LoginGuard.requireLogin(getThis())) return;
				// Only date status 2 allows signing up or setting check-in tasks; every other
				// status just shows a toast.
				if(trainingDescIntentBean.trainingDateStatus.intValue()!=2){
					AppUtils.showShortToast("当前不是报名状态");
				}
				else{
					// An orderStatus of -1 means there is no order yet, so one is placed first and
					// the card setup opens only after a successful answer; any other order status
					// opens the card setup directly.
					if(trainingDescIntentBean.orderStatus==-1){
						Ask4TraingingorderBean requestBean=new Ask4TraingingorderBean();
						requestBean.setTraining_id(trainingDescIntentBean.trainingId);
						AppUtils.sharedStore.request(getThis(), requestBean, new INetinfoOnlySuccessListener() {
							
							@Override
							public void onAfterNet(Response response, Object extra) {
								if(!AppUtils.isResponseSuccess(response)) return;
								setForeResult();
								CardSetActivity.startCardSet(
										getThis(), trainingDescIntentBean);
							}
						});
					}
					else {
						CardSetActivity.startCardSet(
								getThis(), trainingDescIntentBean);
					}
				}
			}
		});
		loadTrainingDetail();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Both the request code and the result code must be 17 before the details are reloaded,
		// which refreshes the statuses and the button.
		if (requestCode == 17
				&& resultCode == 17) {
			loadTrainingDetail();
		}
		
	}

	/**
	 * The checks are independent ifs over the bean: status 1 shows "not started", status 2 picks
	 * its text from orderStatus -1, 0 or 1, status 3 is grey and status 4 hides the bar. For
	 * example, status 2 with orderStatus 0 gives the orange "请设置打卡任务". Any other value leaves the
	 * previous text and colour.
	 */
	public final void updateActionButton() {
		if(!actionVisible){
			layLogin.setVisibility(View.GONE);
			return;
		}
		layLogin.setVisibility(View.VISIBLE);
		if(trainingDescIntentBean.trainingDateStatus==1){
			layLogin.setBackgroundColor(getResources().getColor(R.color.ec6941));
			tvStatus.setText("未开始");
		}
		if(trainingDescIntentBean.trainingDateStatus==2){
			if(trainingDescIntentBean.orderStatus==-1){
				layLogin.setBackgroundColor(getResources().getColor(R.color.ec6941));
				tvStatus.setText("立即报名");
			}
			if(trainingDescIntentBean.orderStatus==0){
				layLogin.setBackgroundColor(getResources().getColor(R.color.ec6941));
				tvStatus.setText("请设置打卡任务");
			}
			if(trainingDescIntentBean.orderStatus==1){
				layLogin.setBackgroundColor(getResources().getColor(R.color.ec6941));
				tvStatus.setText("已报名，等待开营");
			}
		}
		if(trainingDescIntentBean.trainingDateStatus==3){
			layLogin.setBackgroundColor(getResources().getColor(R.color.gray_8d));
			tvStatus.setText("已开营");
		}
		if(trainingDescIntentBean.trainingDateStatus==4){
			layLogin.setBackgroundColor(getResources().getColor(R.color.gray_8d));
			tvStatus.setText("已结束");
			// The ended text is set but the bar is then hidden.
			layLogin.setVisibility(View.GONE);
		}
	}

	@Override
	public void handleMessage(Message msg) {
	}
	
	/**
	 * Name, subtitle, teacher QR picture and teacher account are always overwritten from the
	 * answer. The two statuses and the list picture are replaced only when the answer holds a
	 * non-empty value. Then the button is redrawn.
	 */
	public final void loadTrainingDetail(){
		try {
			Ask4TraingingdetailBean trainingdetailBean=new Ask4TraingingdetailBean();
			trainingdetailBean.setTraining_id(trainingDescIntentBean.trainingId);
			AppUtils.sharedStore.request(getThis(), trainingdetailBean, new INetinfoOnlySuccessListener() {
				
				@Override
				public void onAfterNet(Response response, Object extra) {
					if(!AppUtils.isResponseSuccess(response)) return;
					Ans4TraingingdetailBean ans4TraingingorderlistBean=(Ans4TraingingdetailBean) response;
					if(ans4TraingingorderlistBean==null||ans4TraingingorderlistBean.getRlt_data()==null) return;
					Ans4TraingingdetailRltDataBean rltDataBean=ans4TraingingorderlistBean.getRlt_data();
					trainingDescIntentBean.trainingName=rltDataBean.getTraining_name();
					trainingDescIntentBean.teacherWxQrcodePic=rltDataBean.getTeacher_wxqcodepic();
					trainingDescIntentBean.trainingSubName=rltDataBean.getTraining_sub_name();
					// For example, order_status "1" sets orderStatus to 1; an empty value keeps
					// the previous one.
					if(AppUtils.isNotEmpty(rltDataBean.getOrder_status()))
					trainingDescIntentBean.orderStatus=Integer.valueOf(rltDataBean.getOrder_status());
					trainingDescIntentBean.teacherWxAccount=rltDataBean.getTeacher_wxaccount();
					if(AppUtils.isNotEmpty(rltDataBean.getTraining_date_status()))
					trainingDescIntentBean.trainingDateStatus=Integer.valueOf(rltDataBean.getTraining_date_status());
					if(AppUtils.isNotEmpty(rltDataBean.getTraining_list_pic())){
						trainingDescIntentBean.trainingListPic=rltDataBean.getTraining_list_pic();
					}
					updateActionButton();
				}
			});
		} catch (Exception e) {
			AppUtils.logException(e);
		}

	}
}
