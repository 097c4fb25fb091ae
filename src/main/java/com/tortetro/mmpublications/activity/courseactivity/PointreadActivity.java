/*
 * Shows a point-reading step: it fetches the step's models from the server, shows them in a grid,
 * and when a cell is tapped plays that cell's audio through PlaybackController while the cell's
 * Radiobgview flashes. initViews reads the Stepinfo extra, submits the training record and starts
 * the request, and the success callback refills mStepModelList, the same list the adapter
 * displays. mRadiobgview holds the one flashing cell. It is stopped before another cell starts,
 * when the COMPLETE broadcast arrives, and in onDestroy. onResume and onPause register and
 * unregister the receiver and record study state as a matching pair.
 */
package com.tortetro.mmpublications.activity.courseactivity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.common.AppCache;

import com.google.gson.JsonObject;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.adapter.indexapt.PointreadAdapter;
import com.tortetro.mmpublications.bean.JsonManage;
import com.tortetro.mmpublications.bean.course.Ans4Stepmodel;
import com.tortetro.mmpublications.bean.course.Ask4Stepmodel;
import com.tortetro.mmpublications.bean.course.Stepinfo;
import com.tortetro.mmpublications.bean.course.Stepmodelinfo;
import com.tortetro.mmpublications.entity.LoginBackVo;
import com.tortetro.mmpublications.service.Program;

import app.AppConfig;

import app.network.HttpUploader;
import app.network.UploadCallback;

import java.util.ArrayList;
import java.util.List;

import playback.PlaybackController;

import app.study.stats.StepStatisTracker;

import app.step.complete.CourseStepSource;
import app.step.complete.StepCompletePresenter;
import app.step.complete.TrainingStepSubmitter;

import text.StringUtils;
import app.ui.helpers.UrlBuilder;

/*
 * 点读;
 */
public class PointreadActivity extends BaseActivity implements CourseStepSource
	{

	@ViewInject(R.id.header_text)
	public TextView mHeaderText;

	@ViewInject(R.id.header_left)
	public LinearLayout mHeaderLeft;

	@ViewInject(R.id.stepmodel_info)
	public TextView mStepModelText;              //文字教学

	@ViewInject(R.id.gridview)
	public GridView mPointReadGV;                //点读表格

	/**
	 * The same list object is handed to mAdapter, so loadStepModels refills it in place instead of
	 * replacing it, or the adapter would keep showing the old list.
	 */
	public List<Stepmodelinfo> mStepModelList = new ArrayList<>(5);
    public PointreadAdapter mAdapter;
	public Ans4Stepmodel mAns;
	public String mStepId;

	public LoginBackVo mLoginedUserInfo;
	/**
	 * Null until the first tap; afterwards it is the last tapped cell's background view.
	 */
	public Radiobgview mRadiobgview;       //当前点读项的背景
	public static final int REQUEST_CODE = 11;
	public boolean isTry;
	//自身的请求信息
	public Ask4Stepmodel stepModelRequest;

	public StepCompletePresenter mProgramController;

	public String mCourseId;//课程id
	public String mLessonId;//单元id
	public String mPeriodId;//period_id
	public StepStatisTracker studyTracker;
	public Stepinfo mStepInfo;
	public RadioReceiver mReceiver;
	
	public Handler mHandler = new Handler() {
		public void handleMessage(android.os.Message msg)
			{
			switch (msg.what)
				{

			default:
				break;
				}
		};
	};
	
	
	@Override
	public void initViews()
		{
		setContentView(R.layout.pointread_layout);
		ViewUtils.inject(this);
		studyTracker = new StepStatisTracker();
		mLoginedUserInfo = AppCache.getLoginInfo();
		mReceiver = new RadioReceiver();
		Intent intent = getIntent();
		// The Intent must carry a Stepinfo under "stepinfo"; if it does not, the getStep_id call a
		// few lines below throws NullPointerException.
		mStepInfo = (Stepinfo) intent.getSerializableExtra("stepinfo");

		new TrainingStepSubmitter(getThis(), mStepInfo).submitTraining();

		mStepId = mStepInfo.getStep_id();
		isTry = mStepInfo.istry();
		mCourseId = mStepInfo.getCourse_id();
		mLessonId = mStepInfo.getLesson_id();
		mPeriodId = mStepInfo.getPeriod_id();
		
		mHeaderText.setText(mStepInfo.getStep_name());
		mHeaderLeft.setOnClickListener(new View.OnClickListener()
		{
			
			@Override
			public void onClick(View v)
				{
				goBack();
				}
		});
		mAdapter = new PointreadAdapter(this, R.layout.ponitread_item_layout, mStepModelList);
		mPointReadGV.setAdapter(mAdapter);
		loadStepModels();

		// Created before any tap can happen, because the item click handler calls init() on it.
		mProgramController = new StepCompletePresenter(this);
		mPointReadGV.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Stopping the previous cell first keeps a single cell flashing when the user taps
				// from one cell to another.
				if (mRadiobgview!=null) {
                    mRadiobgview.stop();
				}
				mProgramController.init();
				mRadiobgview = (Radiobgview) view.findViewById(R.id.pointread_img_bg);
				mRadiobgview.start();
				Program program = new Program();
				
				//播放开始
				program.url = mAdapter.getList().get(position).getModel_audio();
				program.subtitle = "";
				program.title = "";
				program.isLocal = false;
				program.imageUrl = "http://img4.imgtn.bdimg.com/it/u=128811874,840272376&fm=21&gp=0.jpg";
				PlaybackController.playProgram(PointreadActivity.this, program, 1);
				// Attached after playback starts; onDestroy detaches it again.
				PlaybackController.attach(PointreadActivity.this);
			}
		});
		
		
		}
		
	public final void loadStepModels(){
		stepModelRequest = new Ask4Stepmodel();
		stepModelRequest.setStep_id(mStepId);
		stepModelRequest.setOs_type(AppConfig.platformCode);
		stepModelRequest.setVersion(AppConfig.getCachedAppId());
		if (mLoginedUserInfo != null) {
			// customer_id is sent only when both phone and id are non-empty; otherwise the request
			// goes out without it.
			if (StringUtils.isNotEmpty(mLoginedUserInfo.getCustomer_phone()) && StringUtils.isNotEmpty(mLoginedUserInfo.getCustomer_id())) {
				stepModelRequest.setCustomer_id(mLoginedUserInfo.getCustomer_id());
			}
		}
		String jsonstring = JsonManage.getRequestJson(stepModelRequest);
		HttpUploader.postEncryptedJson(UrlBuilder.withBaseUrl("/course/stepmodel.json"), jsonstring, new UploadCallback(){

			@Override
			public void success(JsonObject json)
				{
				mAns = JsonManage.getGson().fromJson(json, Ans4Stepmodel.class);
				// A null answer or an empty rlt_data leaves the grid and the text view as they
				// were.
				if(mAns!=null&&mAns.getRlt_data()!=null&&mAns.getRlt_data().size()!=0){
					// Only the first item decides the teaching text. If its text is empty, the
					// text view is hidden and the item stays in the grid. If it has text but lacks
					// a picture or an audio URL, it is shown as text only and removed, so the grid
					// starts from the second item.
					if(StringUtils.isEmpty(mAns.getRlt_data().get(0).getModel_text())){
						mStepModelText.setVisibility(View.GONE);
					}else{
						mStepModelText.setVisibility(View.VISIBLE);
						mStepModelText.setText(mAns.getRlt_data().get(0).getModel_text());
						//首项缺少图片或音频时只作为文字教学显示,不放入点读表格
						if(!StringUtils.isNotEmpty(mAns.getRlt_data().get(0).getModel_pic())||!StringUtils.isNotEmpty(mAns.getRlt_data().get(0).getModel_audio())){
							mAns.getRlt_data().remove(0);
						}
					}
					// Clearing before addAll keeps a repeated load from duplicating cells.
					mStepModelList.clear();
					mStepModelList.addAll(mAns.getRlt_data());
					mAdapter.notifyDataSetChanged();
				}

				}

			@Override
			public void failure(String error)
				{
				
				}
			
		}, 1000L);
		
	}


	public class RadioReceiver extends BroadcastReceiver{
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			// This is the only action handled; it ends the current cell's flashing without
			// touching playback.
			if(action.equals("com.tortetro.mmpublications.intent.action.COMPLETE")){
				if(mRadiobgview != null) mRadiobgview.stop();
			}
		}
	}

	@Override
	public void onDestroy()
		{
		super.onDestroy();
		// Balances the attach made in the item click handler.
		PlaybackController.detach(PointreadActivity.this);
		if (mRadiobgview != null) {
			mRadiobgview.stop();
		}
		}

	@Override
	public void handleMessage3(Message msg)
	{
		
	}
	
	@Override
	public void onPause(){
		super.onPause();
		// The receiver is registered in onResume, so this keeps it registered only while the
		// activity is in the foreground.
		unregisterReceiver(mReceiver);
		reportPause();
	}
	
	@Override
	public void onResume(){
		super.onResume();
		reportResume();
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.tortetro.mmpublications.intent.action.COMPLETE");
		registerReceiver(mReceiver,filter);
	}

	@Override
	public Activity onGetContext()
		{
		return this;
		}

	@Override
	public Stepinfo getStepInfo2()
		{
		return mStepInfo;
		}
	
	public void reportPause()
		{
		// Code 2 marks leaving the step; reportResume sends 1 for the same Stepinfo.
		studyTracker.recordStep(mStepInfo, 2);
		}

	public void reportResume()
		{
		studyTracker.recordStep(mStepInfo, 1);
		}
}
