/*
 * Shows a sing-along training step. On opening it records the step as a training submission and
 * requests the step model for the step id taken from the intent. On success it hands control to
 * StepModelDoer, which builds the screen by calling back through the StepModelListener getters for
 * the container, cover image, audio manager, model and step info. The audio service is bound in
 * onResume and released in onPause, and playback is stopped on destroy.
 */
package com.tortetro.mmpublications.activity.courseactivity.courselearnsing;

import android.app.Activity;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.checks.AppUtils;
import app.course.stepmodel2.StepModelDoer;
import app.course.stepmodel2.StepModelListener;
import app.common.LoadingDialog;
import app.step.complete.TrainingStepSubmitter;
import app.ui.ToastUtil;
import text.StringUtils;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.bean.course.Ans4Stepmodel;
import com.tortetro.mmpublications.bean.course.Stepinfo;
import com.tortetro.mmpublications.controller.netinfo.INetinfoListener;
import com.tortetro.mmpublications.controller.netinfo.NetAskAnsDoer;
import com.tortetro.mmpublications.widget.audiov2.AudioBtnManager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 卡拉OK
 */
@SuppressWarnings("all")
public class CourseLearnSingActivity extends BaseActivity implements INetinfoListener,StepModelListener{

    @ViewInject(R.id.dynamiclay) public LinearLayout dynamiclay;
    @ViewInject(R.id.closebtn) public ImageView closebtn;
    @ViewInject(R.id.img_bg) public ImageView img_bg;
    public NetAskAnsDoer netService;
    public Stepinfo stepinfo;
    /**
     * Null until the step model request succeeds; getStepModel returns it to the controller.
     */
    public Ans4Stepmodel stepmodel;
    public AudioBtnManager audioBtnManager;
    public LoadingDialog loadingDialog;
    public StepModelDoer controller;
    @Override
    public void initViews() {
        setContentView(R.layout.activate_courselearnsing_layout);
        ViewUtils.inject(this);
        controller = new StepModelDoer(this);
        audioBtnManager = new AudioBtnManager(this);
        loadingDialog = new LoadingDialog(this, null);
        closebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClosePressed();
            }
        });
        // The intent must carry a Stepinfo under "stepinfo"; the submission and the request below
        // both read it without a null check.
        stepinfo = (Stepinfo) getIntent().getSerializableExtra("stepinfo");
        // The training is submitted as soon as the screen opens, before the model loads and
        // whether or not it loads.
        new TrainingStepSubmitter(getThis(),stepinfo).submitTraining();

        netService = new NetAskAnsDoer(this);
        // Stays visible until one of the two network callbacks hides it.
        loadingDialog.show();
        List<Object> params = new ArrayList<>();
        params.add(stepinfo.getStep_id());
        // The step id is the only parameter; the reply arrives in onSuccessAfterNet under this
        // same URL string.
        netService.netInfo(params, "/course/stepmodel.json");
    }

    @Override public void onDestroy() {
        super.onDestroy();
        if (audioBtnManager!=null) {
            // Stops any playing audio when the screen goes away; the null check covers an
            // initViews that never reached the manager's creation.
            audioBtnManager.stopIfPlaying(7);
        }
    }

    @Override public void handleMessage(Message msg) {

    }

    @Override public void onFailuerAfterNet(String url, String code, String message, Object extra) {
        loadingDialog.hide();
        // Shows the server message when there is one, else a generic network error text.
        if (StringUtils.isNotEmpty(message)){
            ToastUtil.showToast(CourseLearnSingActivity.this,message);
        }else{
            ToastUtil.showToast(CourseLearnSingActivity.this,"网络异常，请稍后再试");
        }
    }

    @Override public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("PAGE-Found");
        //解除服务  关闭音频播放
        if (audioBtnManager!=null) {
            audioBtnManager.unregisterService();
        }
        // Called on every pause, after the audio service has been released.
        controller.onStepStarted();

    }

    @Override public void onResume() {
        super.onResume();

        // Relies on initViews having created the manager; each resume binds again what onPause
        // released.
        audioBtnManager.registerService();
        controller.onStepFinished();
    }

    @Override public void onSuccessAfterNet(String url, Object response, Object extra) {
        // Only the step model URL is handled; replies for any other URL are ignored and leave the
        // loading dialog as it is.
        switch (url){
            case "/course/stepmodel.json":
                loadingDialog.hide();
                handleStepModel((Ans4Stepmodel)response);
                break;
        }
    }

    public final void handleStepModel(Ans4Stepmodel model) {
        try{
            stepmodel = model;
            // The model is stored first because init reads it back through getStepModel; an
            // exception here is logged and leaves the screen unbuilt.
            controller.init();
        }catch (Exception e){
            AppUtils.logException(e);
        }
    }

    @Override public AudioBtnManager getAudioBtnManager() {
        return audioBtnManager;
    }

    @Override public LinearLayout getContainer() {
        return dynamiclay;
    }

    @Override public Activity onGetContext() {
        return this;
    }

    @Override public Ans4Stepmodel getStepModel() {
        return stepmodel;
    }

    @Override public ImageView getCoverImage() {
        return img_bg;
    }

    @Override
    public Stepinfo getStepInfo() {
        return stepinfo;
    }

    //在Activity里面监听返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through the same close handling as the close button and is consumed; every
        // other key returns false without reaching the superclass.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            onClosePressed();
            return true;
        }
        return false;
    }
}
