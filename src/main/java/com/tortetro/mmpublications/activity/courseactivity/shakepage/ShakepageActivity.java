/*
 * Screen for the shake page. initView binds the views, creates the doer and the shake detector,
 * and lets the doer start loading its data. Each detected shake is posted to shakeHandler, which
 * runs step completion and ShakePageDoer.onShake. The activity also serves as the doer's
 * ShakePageView, and its lifecycle methods stop sensing, audio and statistics tracking.
 */
package com.tortetro.mmpublications.activity.courseactivity.shakepage;

import android.app.Activity;
import android.app.Service;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.bean.course.Stepinfo;
import com.tortetro.mmpublications.widget.audiorecord.widget.AudioImageView;
import com.tortetro.mmpublications.widget.audiov2.AudioBtnManager;

import app.step.complete.CourseStepSource;
import app.step.complete.StepCompletePresenter;
import app.step.complete.TrainingStepSubmitter;
import app.study.stats.StepStatisTracker;
import util.Logger;
import app.common.DensityUtil;

/**
 * 摇摇看APP
 */
public class ShakepageActivity extends BaseActivity implements ShakePageDoer.ShakePageView,CourseStepSource {

    /**
     * The message code that shakeHandler acts on; other codes are ignored.
     */
    public static final int MSG_SHAKE = 10; // 摇一摇事件的消息

    @ViewInject(R.id.closesu)
    public ImageView closeBtn; // 关闭按钮
    @ViewInject(R.id.leftimg)
    public ImageView leftImage;
    @ViewInject(R.id.rightimg)
    public ImageView rightImage;
    @ViewInject(R.id.soundimg)
    public AudioImageView soundImage;
    @ViewInject(R.id.hint)
    public TextView hintText;
    @ViewInject(R.id.init_lay)
    public LinearLayout initLayout;

    /**
     * Read from the "stepinfo" intent extra; the doer uses its step id for the data request.
     */
    public Stepinfo stepInfo;

    public ShakePageDoer shakePageDoer; // 逻辑操作者

    public Vibrator vibrator;

    public AudioBtnManager audioBtnManager; // 音频播放控制器

    public ShakeDetector shakeDetector = null; // 摇一摇晃动检测器
    public StepCompletePresenter stepPresenter;
    public StepStatisTracker stepTracker;
    @Override
    public void initView() {
        // ViewUtils.inject fills the ViewInject fields, so none of them may be used before this
        // call.
        setContentView(R.layout.shakepage_layout);
        ViewUtils.inject(this);

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // On screens with a notch, the initial layout gets new wrap-content params with a 180 dp
        // top margin, centered horizontally. This replaces the params it had in the layout file.
        int notchHeight=DensityUtil.getNotchHeight(this);
        if(notchHeight>0){
            RelativeLayout.LayoutParams layoutParams=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, DensityUtil.dip2px(this,180),0,0);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            initLayout.setLayoutParams(layoutParams);
        }

        audioBtnManager = new AudioBtnManager(this);
        stepInfo= (Stepinfo) getIntent().getSerializableExtra("stepinfo");


        new TrainingStepSubmitter(getThis(),stepInfo).submitTraining();
        stepPresenter=new StepCompletePresenter(this);

        soundImage.imageView.setImageResource(R.drawable.shake_sound_hide);
        soundImage.bindManager(audioBtnManager);

        vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);

        // Created before the detector, so the doer exists whenever a shake is handled.
        shakePageDoer = new ShakePageDoer(this);

        // The detector registers itself in its constructor, before the listener below is set.
        shakeDetector = new ShakeDetector(this); // 摇一摇事件
        shakeDetector.setListener(new ShakeDetector.ShakeListener() {
            @Override
            public void onShake() {
                // The shake is only posted here, so the doer's work runs in shakeHandler's
                // handleMessage.
                Message message = new Message();
                message.what = MSG_SHAKE;
                shakeHandler.sendMessage(message);

                // Unregistering for one second after each shake stops a single long shake from
                // firing several times; the listener is registered again on shakeHandler, whose
                // pending callbacks are removed in onDestroy.
                shakeDetector.unregister();
                shakeHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        shakeDetector.register();
                    }
                }, 1000);
            }
        });

        // Starts the data request; shakes stay ignored until the reply has been processed.
        shakePageDoer.init();

        stepTracker = new StepStatisTracker();
    }

    @Override
    public void onHandleMessage(Message msg) {

    }

    /**
     * 摇一摇事件处理Handler
     */
    public Handler shakeHandler = new Handler() {
        // Runs step completion and the page's reaction for each shake. An exception from either is
        // logged, so one bad shake does not escape the handler.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_SHAKE) {
                try {
                    Logger.info("\u68c0\u6d4b\u5230\u6447\u6643\uff0c\u6267\u884c\u64cd\u4f5c\uff01");
                    stepPresenter.init();
                    shakePageDoer.onShake();
                } catch (Exception e) {
                    Logger.logException(e);
                }
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Drops pending shake messages and the delayed re-registration, so the detector is not
        // registered again after the screen is gone.
        shakeHandler.removeCallbacksAndMessages(null);
        if (shakeDetector != null)
            shakeDetector.unregister();
        if (audioBtnManager != null) {
            audioBtnManager.stopIfPlaying(6);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (audioBtnManager != null) {
            // The audio service is released while paused and bound again in onResume.
            audioBtnManager.unregisterService();
        }
        recordPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // audioBtnManager is used without a null check here, so it must already have been created
        // in initView.
        audioBtnManager.registerService();
        recordResume();
    }

    @Override
    public Stepinfo getStepInfo() {
        return stepInfo;
    }

    @Override
    public AudioImageView getSoundImageView() {
        return soundImage;
    }

    @Override
    public ImageView getLeftImageView() {
        return leftImage;
    }

    @Override
    public ImageView getRightImageView() {
        return rightImage;
    }

    @Override
    public TextView getHintText() {
        return hintText;
    }

    @Override
    public Activity onGetContext() {
        return this;
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public Vibrator getVibrator() {
        return vibrator;
    }

    @Override
    public AudioBtnManager getAudioBtnManager() {
        return audioBtnManager;
    }

    @Override
    public LinearLayout getInitLayout() {
        return initLayout;
    }

    /**
     * 记录暂停统计
     */
    public void recordPause() {
        // The code 2 marks a pause for this step; recordResume uses 1 for the matching resume.
        stepTracker.recordStep(stepInfo, 2);
    }

    /**
     * 记录统计恢复
     */
    public void recordResume() {
        stepTracker.recordStep(stepInfo, 1);
    }

    @Override
    public Stepinfo getStepInfo2() {
        return stepInfo;
    }
}
