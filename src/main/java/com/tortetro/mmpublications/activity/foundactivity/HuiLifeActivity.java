/*
 * Lists activities in pages of 12 inside a pull-to-refresh list, fetched from an encrypted JSON
 * endpoint. onCreate builds one shared request and sends the first page. A pull from the start
 * resets pageId to 1; a pull from the end increments it only if hasMorePages says the last
 * response allows it. Every fetch goes through handleMessage, which sends pageId. Its callback
 * either replaces the adapter's list (reset) or appends to it (load more), and any request failure
 * closes the screen. Tapping a row opens the detail screen with that row's activity id. Setting
 * the static refreshOnResume flag makes the next onResume reload page 1.
 */
package com.tortetro.mmpublications.activity.foundactivity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import app.ui.helpers.UrlBuilder;
import text.StringUtils;

import com.google.gson.JsonObject;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.adapter.indexapt.HuiLifeAdapter;
import com.tortetro.mmpublications.bean.Activitys;
import com.tortetro.mmpublications.bean.JsonManage;
import com.tortetro.mmpublications.bean.data.ActivityqueryRltData;
import com.tortetro.mmpublications.bean.request.ActivityqueryRequest;
import com.tortetro.mmpublications.bean.response.ActivityqueryResponse;
import com.tortetro.mmpublications.entity.LoginBackVo;
import com.tortetro.mmpublications.widget.PullToRefreshBase;
import com.tortetro.mmpublications.widget.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import app.AppConfig;
import app.common.AppCache;
import app.network.HttpUploader;
import app.network.UploadCallback;

public class HuiLifeActivity extends BaseActivity{
	public HuiLifeAdapter adapter;
	public ActivityqueryRequest request;
	public ActivityqueryResponse response;
	public PullToRefreshListView refreshListView;
	public List<Activitys> activityList = new ArrayList<Activitys>(5);
	/**
	 * ARG_REFRESH and ARG_RESET are both 0, so a message built with ARG_REFRESH as arg1 is handled
	 * as a reset and replaces the list.
	 */
	public final int ARG_REFRESH = 0;		//刷新或第一次加载的消息参数
	public final int ARG_RESET = 0;		//圈子刷新加载 重新置0
	public final int ARG_LOAD_MORE = 1;	//加载下一页的消息参数
	public final int PAGE_SIZE = 12;		//一次请求的数据数
	/**
	 * Page numbers start at 1; handleMessage copies this field into the request on each call.
	 */
	public int pageId = 1;
	
	public LinearLayout loadingBackground;
	public ImageView loadingImage;
	public AnimationDrawable loadingAnimation;
	public ListView listView;
	public LoginBackVo loginVo;
	/**
	 * Copied into the request as strings only once, in onCreate, so later changes to these fields
	 * are not sent.
	 */
	public double userLatitude = 0.0;	//纬度
	public double userLongitude = 0.0;	//经度
	
	/**
	 * Static, so it is shared by every instance and read and cleared in onResume.
	 */
	public static boolean refreshOnResume = false;
	
	@Override
	public boolean checkNetwork(){	
		return HttpUploader.isNetworkAvailable(this);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.hui_life_list);
		super.onCreate(savedInstanceState);
		//检查网络，没有网络则提示并关闭页面
		if(!checkNetwork()){
			Toast.makeText(this,"请换至网络环境良好时再试!",Toast.LENGTH_SHORT).show();
			finish();
		}
		
		loginVo = AppCache.getLoginInfo();
		request = new ActivityqueryRequest();
		request.setOs_type(AppConfig.platformCode);
		request.setVersion(AppConfig.getCachedAppId());
		request.setUser_latitude(String.valueOf(userLatitude));
		request.setUser_longitude(String.valueOf(userLongitude));
		// Phone and customer id are added only when both are non-empty; otherwise the request goes
		// out without them.
		if(loginVo != null && StringUtils.hasText(loginVo.getCustomer_phone()) && StringUtils.hasText(loginVo.getCustomer_id())){
			request.setCustomer_phone(loginVo.getCustomer_phone());
			request.setCustomer_id(loginVo.getCustomer_id());
		}
		request.setCount(PAGE_SIZE);
		request.setPage_id(pageId);
		Message message = new Message();
		message.what = ARG_REFRESH;
		// Uses 0, the same value as ARG_RESET, so the first page is set as the whole list rather
		// than appended.
		message.arg1 = ARG_REFRESH;
		handleMessage(message);
	}
	
	@Override
	public void initContent() {
		refreshListView = (PullToRefreshListView) findViewById(R.id.hui_life_list);
		backView.setVisibility(View.VISIBLE);
	 	adapter = new HuiLifeAdapter(this,R.layout.hui_life_item,activityList);
	 	listView = refreshListView.getRefreshableView();
        listView.setAdapter(adapter);  
        
    	loadingImage = (ImageView) findViewById(R.id.loadingIv);
        loadingBackground = (LinearLayout)findViewById(R.id.default_anim_bg);
        loadingImage.setBackgroundResource(R.drawable.frame2);
		loadingAnimation = (AnimationDrawable) loadingImage.getBackground();
		// Starting the animation is posted so that it runs after the view has been attached.
		loadingImage.post(new Runnable() {
			
			@Override
			public void run() {
				loadingAnimation.start();
			}
		});
		
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				String activityId = null;
				// An out-of-range position, or a list that does not match the rows on screen, is
				// caught here and asks the user to refresh instead of opening the detail screen.
				try{
					activityId = adapter.getList().get(position).getActivity_id();
				}catch(Exception e){
					showToast("请刷新数据");
					return;
				}
				Intent intent = new Intent(HuiLifeActivity.this,ActiveDetailActivity.class);
				intent.putExtra("activityId", activityId);
				startActivity(intent);
			}
		});
        
        refreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener() {
			@Override
			public void onRefresh() {
				Message message = new Message();
				message.what = ARG_REFRESH;
				//圈子刷新加载
				if(refreshListView.isPullFromStart()){
					message.arg1 = ARG_RESET;
					pageId = 1;
				}
				//加载下一页,获取对应的pageId
				else{
					message.arg1 = ARG_LOAD_MORE;
					// hasMorePages looks at the last stored response, so pageId is incremented
					// only when that response allows another page.
					if (!hasMorePages()) {
						refreshListView.onRefreshComplete();
						showToast("没有更多活动了");
						return;
					} else {
						pageId++;
					}
				}
				handleMessage(message);
				// Ends the pull indicator right after handleMessage returns, whatever the
				// request's outcome.
				refreshListView.onRefreshComplete();
			}
		});
	}

	/**
	 * 请求活动列表数据
	 */
	@Override
	public void handleMessage(Message msg) {
		// arg is captured for the callback, so the reply is applied as reset or append according
		// to the message that started it.
		int arg = msg.arg1;
		// The shared request is updated in place with the current pageId before it is serialized.
		request.setPage_id(pageId);
		String requestJson = JsonManage.getRequestJson(request);
		HttpUploader.postEncryptedJson(UrlBuilder.withBaseUrl("activity/activityquery.json"), requestJson, new UploadCallback() {
			
			@Override
			public void success(JsonObject result) {
				loadingBackground.setVisibility(View.GONE);
				response = JsonManage.getGson().fromJson(result, ActivityqueryResponse.class);
				// A reply with no activities leaves the list as it is; response is still stored
				// and is later used by hasMorePages.
				if (response != null && response.getRlt_data() != null && response.getRlt_data().getActivitys().size() != 0) {
					if (arg == ARG_RESET) {
						adapter.setList(response.getRlt_data().getActivitys());
						adapter.notifyDataSetChanged();
					} else {
						// Load-more pages are appended to the list already shown.
						adapter.addAll(response.getRlt_data().getActivitys());
					}
				}
			}
			
			@Override
			public void failure(String error) {
				dismissLoading();
				// Any failed request closes the whole screen, including a failed load-more.
				finish();
			}
		}, 1000L) ;
	}

	/**
	 * Uses the last response to decide whether another page exists, treating total as a page
	 * count. With pageId 2, total 3, page_id 2 and 12 items it returns true; with pageId 3 it
	 * returns false; an empty page or no response yet also gives false.
	 */
	public final boolean hasMorePages() {
		if (response == null || response.getRlt_data() == null) {
			return false;
		}
		ActivityqueryRltData rltData = response.getRlt_data();
		int responseSize = rltData.getActivitys().size();
		int responsePageId = rltData.getPage_id();
		int totalPage = rltData.getTotal();
		if (responseSize == 0 || pageId >= totalPage || responsePageId == totalPage)
			return false;
		return true;
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// A static flag that any screen can set to force a reload from page 1 when this screen
		// becomes visible again; pageId is reset to 1 here.
		if (refreshOnResume) {
			// The flag is cleared before reloading, so one setting causes only one reload.
			refreshOnResume = false;
			pageId = 1;
			Message message = new Message();
			message.what = ARG_REFRESH;
			message.arg1 = ARG_RESET;
			handleMessage(message);
		}
	}

	@Override
	public void initData() {
		super.initData();
	}
	
	@Override
	public void onClick(View v) {
		finish();
	}
}
