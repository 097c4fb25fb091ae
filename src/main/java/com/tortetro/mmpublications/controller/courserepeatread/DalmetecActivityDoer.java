/*
 * Loads the data for one repeat-read step and hands it to a RepeatreadView. init() requests the
 * step models. When that reply arrives, a trial step is filled and shown at once. Any other step
 * first requests its homework, and is filled and shown only when that second reply arrives.
 * fillStepmodels() copies step fields and any homework results into each model before publishing
 * the list. The inner RadioReceiver forwards record-success broadcasts to the view and keeps the
 * recording flag current.
 */
package com.tortetro.mmpublications.controller.courserepeatread;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import text.StringUtils;

import util.Logger;

import com.tortetro.mmpublications.bean.course.Ans4Gethomework;
import com.tortetro.mmpublications.bean.course.Ans4Stepmodel;
import com.tortetro.mmpublications.bean.course.Stepmodelinfo;
import com.tortetro.mmpublications.controller.netinfo.INetinfoListener;
import com.tortetro.mmpublications.controller.netinfo.NetAskAnsDoer;
import com.tortetro.mmpublications.controller.util.BaseDoer;

import views.RepeatreadView;

import java.util.ArrayList;
import java.util.List;

import audio.AudioHelper;

import app.ui.ToastUtil;

public class DalmetecActivityDoer extends BaseDoer implements
		INetinfoListener {
	public RepeatreadView view;
	/**
	 * Stays null for trial steps, because their homework is never requested, so fillStepmodels
	 * then skips the homework merge.
	 */
	private Ans4Gethomework gethomework;

	public DalmetecActivityDoer(RepeatreadView view) {
		super(view);
		this.view = view;
		// The receiver is only constructed here; this class never registers it.
		radioReceiver = new RadioReceiver();
		audioHelper = new AudioHelper();
	}

	public class RadioReceiver extends BroadcastReceiver {
		/**
		 * 收到广播时,回调通知外界
		 */
		@Override
		public void onReceive(Context context, Intent intent) {
			Logger.debugWithTag("GXT",
					"接收到音乐广播信息: %s" + intent.getAction());
			String action = intent.getAction();

			switch (action) {
			case "com.tortetro.mmpublications.intent.action.SUCCESSREC":
				// Passes the homework carried in the broadcast extra straight to the view; the
				// stored gethomework field is not updated by this path.
				DalmetecActivityDoer.this.view
						.onRecordSuccess((Ans4Gethomework) intent
								.getSerializableExtra("com.tortetro.mmpublications.intent.action.ACTION_SUCCESSREC_KEY"));
				break;
			case "com.tortetro.mmpublications.intent.action.RECSTATUS":
				String recStatus = intent
						.getStringExtra("com.tortetro.mmpublications.intent.action.RECSTATUS");
				// Becomes true only when the extra is exactly "1"; a missing, empty or any other
				// value sets it to false.
				recording = StringUtils.isNotEmpty(recStatus)?(recStatus.equals("1")?true:false):false;
				break;
			}
		}
	}

	public RadioReceiver radioReceiver;
	public NetAskAnsDoer netAskAnsDoer;
	public Ans4Stepmodel stepmodel;
	/**
	 * Set by init and cleared before fetchHomework, so a repeated stepmodel reply cannot send the
	 * homework request a second time.
	 */
	public boolean pendingHomework = false;
	/**
	 * The 5 is only an initial capacity; the list grows to however many models the reply holds.
	 */
	public List<Stepmodelinfo> stepmodelList = new ArrayList<Stepmodelinfo>(5);
	public AudioHelper audioHelper;
	public boolean recording = false;//条目是否在录制音频

	@Override
	public void init() {
		netAskAnsDoer = new NetAskAnsDoer(this);

		pendingHomework = true;// 条件一:stepmodel
		List<Object> args = new ArrayList<>();
		// The step-model request takes the step id as its single positional argument.
		args.add(view.getStepinfo().getStep_id());
		view.getLoadingView().show();
		netAskAnsDoer.netInfo(args, "/course/stepmodel.json");
	}

	private void fetchHomework() {
		// Trial steps return without any request, so for them the homework branch of
		// onSuccessAfterNet never runs.
		if (!view.getStepinfo().istry()) {
			List<Object> args = new ArrayList<>();
			args.add(view.getStepinfo().getCourse_id());
			args.add(view.getStepinfo().getStep_id());
			// The argument order course id, step id, "dalmetec" is what the gethomework request
			// expects positionally.
			args.add("dalmetec");
			netAskAnsDoer.netInfo(args, "/course/gethomework.json");
		}
	}

	@Override
	public void onFailuerAfterNet(String remark, String rlt, String errcode,
			Object extra) {
		// Serves failures of both requests: errcode itself becomes the toast text when present,
		// otherwise a fixed network-error message is shown.
		view.getLoadingView().hide();
		if (StringUtils.isNotEmpty(errcode)) {
			ToastUtil.showToast(jjBaseContext, errcode);
		} else {
			ToastUtil.showToast(jjBaseContext, "网络异常，请稍后再试");
		}
	}

	@Override
	public void onSuccessAfterNet(String remark, Object ans, Object presetData) {
		switch (remark) {
		case "/course/stepmodel.json":

			// The loader is hidden after the first reply even when the homework request is still
			// to follow.
			view.getLoadingView().hide();
			stepmodel = (Ans4Stepmodel) ans;

			if (view.getStepinfo().istry()) {
				fillStepmodels();
				view.onDataLoaded();
			} else {
				if (pendingHomework) {
					pendingHomework = false;
					fetchHomework();
				}
			}
			break;
		case "/course/gethomework.json":
			this.gethomework = (Ans4Gethomework) ans;
			fillStepmodels();
			view.onDataLoaded();
			break;
		}
	}

	public void playStepAudio() {
		audioHelper.play(view.getStepinfo(),
				2);
	}

	public void startStepAudio() {
		audioHelper.play(view.getStepinfo(),
				1);
	}

	public Ans4Gethomework getGethomework() {
		return gethomework;
	}

	public void setGethomework(Ans4Gethomework gethomework) {
		this.gethomework = gethomework;
	}

	/**
	 * Must run only after stepmodel is set, since it iterates its rlt_data; the list ends up
	 * holding the same objects that were modified in place.
	 */
	public void fillStepmodels() {
		stepmodelList.clear();
		for (Stepmodelinfo sm : stepmodel.getRlt_data()) {
			// Homework results are attached only when both the homework reply and its rlt_data
			// exist.
			if (!(gethomework == null || gethomework.getRlt_data() == null)) {
				sm.setGethomeworkRltData(gethomework.getRlt_data());
			}
			sm.setStep_type(view.getStepinfo().getStep_type());
			sm.setIstry(view.getStepinfo().istry());
			sm.setStep_id(view.getStepinfo().getStep_id());
			sm.setCourse_id(view.getStepinfo().getCourse_id());
			sm.setStepinfo(view.getStepinfo());
		}
		stepmodelList.addAll(stepmodel.getRlt_data());
		// The view is told the list is ready before onDataLoaded is called by the success handler.
		view.onStepmodelsFilled();
	}
}
