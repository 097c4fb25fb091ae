/*
 * Builds the play list by fetching the models of each step in a MusicStepListBean, one request at
 * a time, and can shuffle that list while keeping the current track. init starts at step 0. Each
 * success or failure callback advances stepIndex and requests the next step, so stepIndex names
 * the step whose answer is pending. Each model becomes a BralabexBean passed to host.addPlayItem,
 * and onStepsFinished follows the last step.
 */
package app.ixlerel;

import com.tortetro.mmpublications.bean.AudioListStatusBean;
import com.tortetro.mmpublications.bean.course.Ans4Stepmodel;
import com.tortetro.mmpublications.bean.course.BralabexBean;
import com.tortetro.mmpublications.bean.course.MusicStepListBean;
import com.tortetro.mmpublications.bean.course.Stepinfo;
import com.tortetro.mmpublications.bean.course.Stepmodelinfo;
import com.tortetro.mmpublications.bean.radio.Radio4stepage;
import com.tortetro.mmpublications.controller.netinfo.INetinfoListener;
import com.tortetro.mmpublications.controller.netinfo.NetAskAnsDoer;
import com.tortetro.mmpublications.controller.util.BaseDoer;
import com.tortetro.mmpublications.service.Program;
import com.tortetro.mmpublications.widget.audiov2.AudioListBtnManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.common.LoadingDialog;

public class StepModelDoer extends BaseDoer implements INetinfoListener {
	public StepModelHost host;
	public NetAskAnsDoer netDoer;
	public MusicStepListBean stepList;
	public int stepIndex = 0;
	public LoadingDialog loadingDialog;

	/**
	 * The network doer reports back to this object, so its results arrive in onSuccessAfterNet and
	 * onFailuerAfterNet.
	 */
	public StepModelDoer(StepModelHost host) {
		super(host);
		this.host = host;
		netDoer = new NetAskAnsDoer(this);
		loadingDialog = new LoadingDialog(jjBaseContext, null);
	}

	/**
	 * Remembers the current track's URL, shuffles the list in place, then plays wherever that URL
	 * landed. Example: [a, b, c] playing b, shuffled to [c, b, a], calls playIndex(1). The first
	 * match wins, and an absent URL leaves index 0.
	 */
	public void shuffleAndPlay() {
		AudioListBtnManager btnManager = host.getBtnManager();
		List<BralabexBean> dataList = host.getPlayList();
		int index = 0;
		AudioListStatusBean status = btnManager.getCurrentStatus();
		if (status == null || status.taskProgram == null) {
			// With no task program yet, getFirstSongId serves as an index into the list before
			// shuffling, and its URL must be non-null.
			String currentUrl = dataList.get(btnManager.getFirstSongId()).url;
			Collections.shuffle(dataList);
			for (int i = 0; i < dataList.size(); i++) {
				String url = dataList.get(i).url;
				if (currentUrl.equals(url)) {
					index = i;
					break;
				}
			}
		} else {
			Program taskProgram = status.taskProgram;
			String currentUrl = taskProgram.url;
			Collections.shuffle(dataList);
			for (int i = 0; i < dataList.size(); i++) {
				String url = dataList.get(i).url;
				if (currentUrl.equals(url)) {
					index = i;
					break;
				}
			}
		}
		host.playIndex(index);
	}

	/**
	 * The step id is the only parameter. The path string is matched again in onSuccessAfterNet to
	 * route the answer.
	 */
	public void requestStepModel(Stepinfo stepinfo) {
		List<Object> uriList = new ArrayList<>();
		uriList.add(stepinfo.getStep_id());
		netDoer.netInfo(uriList, "/course/stepmodel.json");
	}

	@Override
	public void init() {
		// The step list must hold at least one step, because get(0) is called without a check.
		stepList = host.getStepList();
		stepIndex = 0;
		loadingDialog.show();
		requestStepModel(stepList.getStepinfoList().get(stepIndex));
	}

	@Override
	public void onFailuerAfterNet(String uri, String errorCode, String errorInfo, Object command) {
		loadingDialog.hide();
		// A failed step is skipped and the next one is still requested. If the last step fails,
		// onStepsFinished is called with the items fetched so far.
		if (stepIndex + 1 < stepList.getStepinfoList().size()) {
			// 开始下一个步骤
			stepIndex++;
			requestStepModel(stepList.getStepinfoList().get(stepIndex));
		} else {
			host.onStepsFinished();
		}
	}

	@Override
	public void onSuccessAfterNet(String uri, Object obj, Object command) {
		switch (uri) {
		case "/course/stepmodel.json":
			// 这个步骤全部完成
			Stepinfo currentStep = stepList.getStepinfoList().get(stepIndex);
			Ans4Stepmodel preview = (Ans4Stepmodel) obj;
			// An empty result adds nothing but still advances to the next step.
			List<Stepmodelinfo> stepinfoList = preview.getRlt_data();
			for (Stepmodelinfo stepModel : stepinfoList) {
				BralabexBean bean = new BralabexBean();
				bean.url = stepModel.getModel_audio();
				bean.title = stepModel.getModel_name();
				bean.pic = stepModel.getModel_pic();
				Radio4stepage r4s = new Radio4stepage();
				r4s.lessonid = currentStep.getLesson_id();
				r4s.coursename = currentStep.getCourse_name();
				r4s.periodid = currentStep.getPeriod_id();
				r4s.stepid = currentStep.getStep_id();
				r4s.courseid = currentStep.getCourse_id();
				r4s.name = stepModel.getModel_name();
				bean.radio4stepage = r4s;
				host.addPlayItem(bean);
			}
			// Example with 3 steps: after step 2 answers, stepIndex becomes 3, which equals the
			// size, so the dialog hides and onStepsFinished runs.
			stepIndex++;
			if (stepIndex < stepList.getStepinfoList().size()) {
				requestStepModel(stepList.getStepinfoList().get(stepIndex));
			} else {
				loadingDialog.hide();
				host.onStepsFinished();
			}
			break;
		// Answers for any other path are ignored.
		default:
			break;
		}
	}

}
