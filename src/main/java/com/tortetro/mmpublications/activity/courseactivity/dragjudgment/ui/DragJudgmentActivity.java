/*
 * Loads the step's models through StepModelPresenter into a card stack and plays the top card's
 * audio. Each tap on right or wrong scores the top card against its model_type and removes it,
 * then either moves on or submits. A self-rescheduling Handler message drives the elapsed-time
 * label, and feedback sounds come from a SoundPool. StepCompletePresenter marks the step
 * unfinished while the screen is in front and complete on submit. Opening the screen also reports
 * the training step once through TrainingStepSubmitter.
 */
package com.tortetro.mmpublications.activity.courseactivity.dragjudgment.ui;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.binding.ActivityDragJudgmentBinding;
import app.checks.AppUtils;
import app.course.stepmodel.StepModelPresenter;
import app.course.stepmodel.StepModelView;
import app.step.complete.CourseStepSource;
import app.step.complete.StepCompletePresenter;
import app.step.complete.TrainingStepSubmitter;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.cyrovik.CyroVikResultBean;
import com.tortetro.mmpublications.bean.activity.netaskans.NetErrorBean;
import com.tortetro.mmpublications.bean.course.Ask4submithomework;
import com.tortetro.mmpublications.bean.course.Stepinfo;
import com.tortetro.mmpublications.bean.course.Stepmodelinfo;
import com.tortetro.mmpublications.common.MvpBaseActivity;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.INetinfo2Listener;
import com.tortetro.mmpublications.service.Program;
import com.tortetro.mmpublications.widget.audiov2.AudioManager;

import ui.adapter.JudgmentCardAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

/**
 * 判断题（步骤类型 30）：每个模型一张卡片（图和读音），model_type "1" 表示说法对；孩子点“对”或“错”判断最上面
 * 的卡片，判完最后一张提交成绩（答对张数）并打开成绩页。
 */
public class DragJudgmentActivity extends MvpBaseActivity<StepModelPresenter, StepModelView> implements StepModelView, CourseStepSource, AudioManager.ProgramListener {
    public static final int TIMER_MSG = 1;
    /**
     * Program type used both to play each card's audio and to stop it in onDestroy.
     */
    public static final int AUDIO_TYPE = 18;

    public ActivityDragJudgmentBinding binding;
    public JudgmentCardAdapter adapter;
    /**
     * The same list is handed to the adapter; judge checks it right after removeItem(0) to tell
     * whether the last card has been judged.
     */
    public final List<Stepmodelinfo> cards = new ArrayList<>();
    /**
     * total is the card count at load time and stays fixed while cards shrinks; the page label and
     * the score both rely on it.
     */
    public int total = 0;
    public int rightCount = 0;
    public Stepinfo stepInfo;
    public StepCompletePresenter answerSubmitter;
    public AudioManager audioManager;
    public SoundPool soundPool;
    public final HashMap<Integer, Integer> soundIds = new HashMap<>();
    public final int rightSound = 1, wrongSound = 2;
    public int elapsedSeconds = 0;
    /**
     * Formats elapsed time only. onCreate sets it to UTC so a Date of N seconds after the epoch
     * shows N seconds, not shifted by the device's zone offset. With mm only, 75 s shows 01:15 and
     * 3600 s wraps to 00:00.
     */
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss");

    public final Handler timeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == TIMER_MSG) {
                elapsedSeconds++;
                binding.tvTime.setText(timeFormat.format(new Date(elapsedSeconds * 1000L)));
                // Reschedules itself every second until onDestroy removes all pending messages.
                sendEmptyMessageDelayed(TIMER_MSG, 1000);
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        binding = ActivityDragJudgmentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        audioManager = new AudioManager(this, this);
        answerSubmitter = new StepCompletePresenter(this);
        adapter = new JudgmentCardAdapter(this);
        binding.cards.setAdapter(adapter);
        binding.ivClose.setOnClickListener(v -> finish());
        binding.ivCorrect.setOnClickListener(v -> judge(true));
        binding.ivError.setOnClickListener(v -> judge(false));
        Intent intent = getIntent();
        stepInfo = intent == null ? null : (Stepinfo) intent.getSerializableExtra("stepinfo");
        if (stepInfo != null) {
            // Reported as soon as the screen opens, before any card is judged.
            new TrainingStepSubmitter(this, stepInfo).submitTraining();
            presenter.requestStepModel(stepInfo.getStep_id(), stepInfo.getStep_type());
        }
        timeHandler.sendEmptyMessageDelayed(TIMER_MSG, 1000);
        try {
            SoundPool.Builder builder = new SoundPool.Builder().setMaxStreams(2);
            builder.setAudioAttributes(new AudioAttributes.Builder().setLegacyStreamType(android.media.AudioManager.STREAM_MUSIC).build());
            soundPool = builder.build();
            soundIds.put(rightSound, soundPool.load(getAssets().openFd("wmem_yes.mp3"), 1));
            soundIds.put(wrongSound, soundPool.load(getAssets().openFd("reply_error.mp3"), 1));
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public StepModelPresenter createPresenter() {
        return new StepModelPresenter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration repeats on each resume to pair with unregister in onPause; a failure is
        // only logged.
        answerSubmitter.markStepUnfinished();
        try {
            audioManager.registerService();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        answerSubmitter.markStepFinished();
        audioManager.unregister();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        timeHandler.removeCallbacksAndMessages(null);
        try {
            audioManager.stopIfPlaying(AUDIO_TYPE);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void showStepModels(List<Stepmodelinfo> models) {
        if (models == null) {
            return;
        }
        // Null models are skipped and the rest are appended, so total counts only usable cards.
        for (Stepmodelinfo model : models) {
            if (model != null) {
                cards.add(model);
            }
        }
        total = cards.size();
        adapter.setItems(cards);
        showTopCard();
    }

    @Override
    public void showError(String err) {
        showToast(TextUtils.isEmpty(err) ? getString(R.string.net_error) : err);
    }

    public final void showTopCard() {
        // The label gives the top card's position. With total 5, 5 cards left shows 1/5 and 2 left
        // shows 4/5. When none are left, min keeps it at 5/5, and with no cards at all it reads
        // 0/0.
        binding.tvPageNumber.setText(Math.min(total - cards.size() + 1, total) + "/" + total);
        if (!cards.isEmpty() && !TextUtils.isEmpty(cards.get(0).getModel_audio())) {
            try {
                audioManager.playProgram(new Program(cards.get(0).getModel_audio(), AUDIO_TYPE));
            } catch (Exception e) {
                AppUtils.logException(e);
            }
        }
    }

    /** 判断最上面的卡片：说法对选“对”、说法错选“错”算答对。 */
    public void judge(boolean saysRight) {
        if (cards.isEmpty()) {
            return;
        }
        // Any model_type other than "1" counts as a false statement. So card "0" with a tap on
        // wrong scores, and so does card "1" with a tap on right.
        boolean cardRight = "1".equals(cards.get(0).getModel_type());
        if (cardRight == saysRight) {
            rightCount++;
            playSound(rightSound);
        } else {
            playSound(wrongSound);
        }
        adapter.removeItem(0);
        if (cards.isEmpty()) {
            submit();
        } else {
            showTopCard();
        }
    }

    public final void submit() {
        // Marks the step complete before the request, whether or not the upload later succeeds.
        answerSubmitter.init();
        Ask4submithomework ask = new Ask4submithomework();
        ask.setCourse_id(stepInfo.getCourse_id());
        ask.setStep_id(stepInfo.getStep_id());
        // The score string is the step's properties, a colon, then the right count: properties "p"
        // with 4 right gives "p:4".
        ask.setStep_properties_scores(stepInfo.getStep_properties() + ":" + rightCount);
        AppUtils.sharedStore.submitHomework(ask, new INetinfo2Listener() {
            @Override
            public void onAfterNet(String requestCode, Response response, NetErrorBean err, Object bean) {
                if (err != null) {
                    AppUtils.showToast(err.msg);
                    return;
                }
                CyroVikResultBean resultBean = new CyroVikResultBean();
                resultBean.allNum = total;
                resultBean.yesNum = rightCount;
                resultBean.m_stepinfo = stepInfo;
                // Only a successful response opens the result page with step type "30" and closes
                // this screen. On error the toast shows and the screen stays, with no card left to
                // judge.
                ResultCheckoutActivity.start(DragJudgmentActivity.this, resultBean, "30");
                finish();
            }
        });
    }

    public final void playSound(int key) {
        try {
            // Exceptions such as a missing sample id are logged and the sound is skipped.
            soundPool.play(soundIds.get(key), 1, 1, 0, 0, 1);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void onProgramChanged(Program program) {
    }

    @Override
    public void onPlayingStatusChanged(Program program) {
    }

    @Override
    public void onComplete(Program program) {
    }

    @Override
    public Stepinfo getStepInfo2() {
        return stepInfo;
    }

    @Override
    public Activity onGetContext() {
        return this;
    }
}
