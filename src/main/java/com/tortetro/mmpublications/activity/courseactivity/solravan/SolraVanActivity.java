/*
 * Loads a step's models from the server and builds drag pages from them. It hands the pages, pager
 * and buttons to a SolraVanNavigator through the SolraVanView methods. onCreate reads the step
 * from the intent, passes it to TrainingStepSubmitter, initialises navigation and requests
 * /course/stepmodel.json. The reply is grouped by model_group, the groups are bundled by
 * model_group divided by 100, and each bundle of exactly four groups becomes one SolraVanBean.
 * Pausing and resuming record the step with a StepStatisTracker.
 */
package com.tortetro.mmpublications.activity.courseactivity.solravan;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.bean.course.Ans4Stepmodel;
import com.tortetro.mmpublications.bean.course.Stepinfo;
import com.tortetro.mmpublications.bean.course.Stepmodelinfo;
import com.tortetro.mmpublications.bean.course.solravan.SolraVanBean;
import com.tortetro.mmpublications.bean.course.solravan.SolraVanItemBean;
import com.tortetro.mmpublications.controller.netinfo.INetinfoListener;
import com.tortetro.mmpublications.controller.netinfo.NetAskAnsDoer;
import com.tortetro.mmpublications.util.IGxtConstants;

import app.common.LoadingDialog;

import app.step.complete.TrainingStepSubmitter;

import app.solravan.SolraVanNavigator;

import app.study.stats.StepStatisTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SolraVanActivity extends FragmentActivity implements SolraVanNavigator.SolraVanView, INetinfoListener, IGxtConstants {
	
	@ViewInject(R.id.pager)
	public NoScrollViewPager pager;
	
	@ViewInject(R.id.leftsu)
	public ImageView leftSu;
	
	@ViewInject(R.id.rightsu)
	public ImageView rightSu;
	
	@ViewInject(R.id.centersu)
	public ImageView centerSu;
	
	@ViewInject(R.id.closesu)
	public ImageView closeSu;
	
	public LoadingDialog loadingDialog;
	
	public NetAskAnsDoer netDoer;
	
	public Stepinfo stepInfo;
	
	public Ans4Stepmodel stepModel;
	
	/**
	 * Built by buildPages and returned by getPages; the list is cleared and refilled on each
	 * rebuild.
	 */
	public List<SolraVanBean> dragPages = new ArrayList<SolraVanBean>(5);
	
	public SolraVanNavigator pageController;
	public StepStatisTracker playbackController;
	
	public final SolraVanItemBean createItem(String audio,String pic,String txt){
		SolraVanItemBean item = new SolraVanItemBean();
		item.setAudio(audio);
		item.setPic(pic);
		item.setTxt(txt);
		return item;
	}
	
	/**
	 * 把data按照model_group进行分组
	 */
	public final List<List<Stepmodelinfo>> groupByModel(List<Stepmodelinfo> data){
		// Groups keep the order in which their model_group first appears, and items keep their
		// input order; for example, groups 101, 102, 101 give [[first, third], [second]]. The map
		// holds each group's index in groups.
		List<List<Stepmodelinfo>> groups = new ArrayList<List<Stepmodelinfo>>();
		Map<String,Integer> exists = new HashMap<String,Integer>();
		for (int i = 0; i < data.size(); i++) {
			Stepmodelinfo now = data.get(i);
			if (exists.containsKey(now.getModel_group())) {
				int groupIndex = exists.get(now.getModel_group());
				groups.get(groupIndex).add(now);
			}else {
				exists.put(now.getModel_group(), groups.size());
				List<Stepmodelinfo> ngroup = new ArrayList<Stepmodelinfo>();
				ngroup.add(now);
				groups.add(ngroup);
			}
		}
		return groups;
	}
	
	/**
	 * 根据分组建立页的信息
	 * @param data N组of信息
	 */
	public final void buildPages(List<List<Stepmodelinfo>> data){
		// Clearing first means a second reply replaces the pages instead of adding to them.
		dragPages.clear();
		Map<String,List<List<Stepmodelinfo>>> groupsByType = new HashMap<String,List<List<Stepmodelinfo>>>();
		for (List<Stepmodelinfo> group : data) {
			// Integer division gives the type, so 203 and 299 both give type 2, and a non-numeric
			// model_group throws NumberFormatException.
			String groupType = String.valueOf(Integer.valueOf(group.get(0).getModel_group())/100);
			if (groupsByType.containsKey(groupType)) {
				groupsByType.get(groupType).add(group);
			}else {
				List<List<Stepmodelinfo>> typeGroups = new ArrayList<List<Stepmodelinfo>>();
				typeGroups.add(group);
				groupsByType.put(groupType, typeGroups);
			}
		}
		// Pages follow the HashMap's iteration order of types, which need not match their numeric
		// order.
		Iterator<Map.Entry<String, List<List<Stepmodelinfo>>>> it = groupsByType.entrySet().iterator();
		while(it.hasNext()){
			List<List<Stepmodelinfo>> usable = it.next().getValue();
			// Only types with exactly four groups become a page; the rest are skipped.
			if (usable.size() != 4) {
				continue;
			}
			SolraVanBean newBean = new SolraVanBean();
			// Group 0 gives the background, groups 1 and 2 give each line's first item, second
			// item and image, and group 3 gives the combined image. Groups 1 and 2 need at least
			// three entries each, or get throws IndexOutOfBoundsException.
			newBean.bgimg = usable.get(0).get(0).getModel_pic();
			newBean.one_1 = createItem(usable.get(1).get(0).getModel_audio(),
					usable.get(1).get(0).getModel_pic(),
					usable.get(1).get(0).getModel_text());
			newBean.one_2 = createItem(usable.get(1).get(1).getModel_audio(),
					usable.get(1).get(1).getModel_pic(),
					usable.get(1).get(1).getModel_text());
			newBean.one_img = createItem(usable.get(1).get(2).getModel_audio(),
					usable.get(1).get(2).getModel_pic(),
					usable.get(1).get(2).getModel_text());
			newBean.two_1 = createItem(usable.get(2).get(0).getModel_audio(),
					usable.get(2).get(0).getModel_pic(),
					usable.get(2).get(0).getModel_text());
			newBean.two_2 = createItem(usable.get(2).get(1).getModel_audio(),
					usable.get(2).get(1).getModel_pic(),
					usable.get(2).get(1).getModel_text());
			newBean.two_img = createItem(usable.get(2).get(2).getModel_audio(),
					usable.get(2).get(2).getModel_pic(),
					usable.get(2).get(2).getModel_text());
			newBean.all_img = createItem(usable.get(3).get(0).getModel_audio(),
					usable.get(3).get(0).getModel_pic(),
					usable.get(3).get(0).getModel_text());
			newBean.stepinfo = stepInfo;
			dragPages.add(newBean);
		}
		// This is called even when no page was built.
		pageController.setupNavigation();
	}
	
	public final void requestModels(){
		List<Object> params = new ArrayList<Object>();
		// The step id is the only parameter, and the reply arrives in onSuccessAfterNet or
		// onFailuerAfterNet, both of which hide the dialog.
		params.add(stepInfo.getStep_id());
		loadingDialog.show();
		netDoer.netInfo(params, "/course/stepmodel.json");
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_solravan_layout);
		// Fills the @ViewInject fields, so it must come before closeSu and pager are used.
		ViewUtils.inject(this);
		closeSu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SolraVanActivity.this.finish();
			}
		});
		loadingDialog = new LoadingDialog(this, null);
		netDoer = new NetAskAnsDoer(this);
		// stepInfo must be read here, before the submitter and requestModels use it.
		stepInfo = (Stepinfo) getIntent().getSerializableExtra("stepinfo");
		new TrainingStepSubmitter(this, stepInfo).submitTraining();
		pager.setNoScroll(true);
		pageController = new SolraVanNavigator(this);
		// Navigation is set up before the request, so buildPages can call setupNavigation when the
		// reply comes.
		pageController.init();
		requestModels();
		// Created here so it exists before onResume calls resumePlayback.
		playbackController = new StepStatisTracker();
	}

	@Override
	public void onPause() {
		super.onPause();
		pausePlayback();
	}
	@Override
	public void onResume() {
		super.onResume();
		resumePlayback();
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public ViewPager getViewPager() {
		return pager;
	}

	@Override
	public ImageView getFlipButton() {
		return centerSu;
	}

	@Override
	public ImageView getNextButton() {
		return rightSu;
	}

	@Override
	public ImageView getPrevButton() {
		return leftSu;
	}

	@Override
	public List<SolraVanBean> getPages() {
		return dragPages;
	}
	
	
	@Override
	public void onSuccessAfterNet(String answer, Object rawans, Object type) {
		loadingDialog.hide();
		// Replies are told apart by the request path passed to netInfo.
		switch (answer) {
		case "/course/stepmodel.json":
			stepModel = ((Ans4Stepmodel)rawans);
			// A missing or empty result skips buildPages and its setupNavigation call.
			if (stepModel != null && stepModel.getRlt_data() != null && stepModel.getRlt_data().size()>0) {
				List<List<Stepmodelinfo>> usable = groupByModel(stepModel.getRlt_data());
				buildPages(usable);
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onFailuerAfterNet(String answer, String code, String msg, Object rawans) {
		loadingDialog.hide();
	}

	@Override
	public FragmentManager getPagerFragmentManager() {
		return getSupportFragmentManager();
	}

	@Override
	public android.app.Activity onGetContext() {
		return this;
	}

	public void pausePlayback()
	{
		// Records the step with code 2 on pause, while resumePlayback records code 1.
		playbackController.recordStep(stepInfo, 2);
	}
	
	public void resumePlayback()
	{
		playbackController.recordStep(stepInfo, 1);
	}
	
	
}
