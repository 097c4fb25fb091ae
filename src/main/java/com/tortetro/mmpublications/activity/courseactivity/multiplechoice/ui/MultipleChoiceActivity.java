/*
 * Runs a timed multiple-choice step: the presenter loads the step's models, each numbered group
 * becomes a question with shuffled options, and a pager that cannot be swiped shows one fragment
 * per question. The fragments call onRightAnswer and onWrongAnswer, which use the questions list
 * as the score record. A right answer moves to the next page, and on the last page the score is
 * submitted and the result page opened. A one-second handler drives the clock, SoundPool plays the
 * effect sounds, and AudioManager plays the question audio.
 */
package com.tortetro.mmpublications.activity.courseactivity.multiplechoice.ui;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.binding.ActivityMultipleChoiceBinding;
import app.checks.AppUtils;
import app.course.stepmodel.StepModelPresenter;
import app.course.stepmodel.StepModelView;
import app.step.complete.CourseStepSource;
import app.step.complete.StepCompletePresenter;
import app.step.complete.TrainingStepSubmitter;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.dragjudgment.ui.ResultCheckoutActivity;
import com.tortetro.mmpublications.activity.courseactivity.fillinblank.bean.FillInTheBlankInfo;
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

import app.telnemex.StepModelGrouper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

/**
 * 选择题（步骤类型 32）：每个 model_group 一题，组里第一行是题目（图、音频、文字里 #答案#），第二行是
 * 逗号分隔的选项；最后一题选对后提交成绩并打开成绩页。
 */
public class MultipleChoiceActivity extends MvpBaseActivity<StepModelPresenter, StepModelView> implements StepModelView, CourseStepSource, AudioManager.ProgramListener {
    public static final int TIMER_MSG = 1;
    /**
     * Type tag given to every Program played here and to stopIfPlaying in onDestroy.
     */
    public static final int AUDIO_TYPE = 18;

    public ActivityMultipleChoiceBinding binding;
    /**
     * Filled only by showStepModels; the pager adapter, the page counter and the score loop all
     * read this list, indexed by pager position.
     */
    public final List<FillInTheBlankInfo> questions = new ArrayList<>();
    public FragmentPagerAdapter adapter;
    public Stepinfo stepInfo;
    public StepCompletePresenter answerSubmitter;
    public AudioManager audioManager;
    public SoundPool soundPool;
    public final HashMap<Integer, Integer> soundIds = new HashMap<>();
    public final int rightSound = 1, wrongSound = 2;
    public int elapsedSeconds = 0;
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss");

    /**
     * Each tick adds a second, redraws the clock and schedules the next tick, so the loop runs
     * until onDestroy removes its messages.
     */
    public final Handler timeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == TIMER_MSG) {
                elapsedSeconds++;
                // Example: 75 seconds format as 01:15; only minutes and seconds are shown, so 3600
                // seconds show as 00:00.
                binding.time.setText(timeFormat.format(new Date(elapsedSeconds * 1000L)));
                sendEmptyMessageDelayed(TIMER_MSG, 1000);
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The elapsed time is formatted as a date counted from the epoch, so UTC keeps the local
        // zone offset from shifting the minutes.
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        binding = ActivityMultipleChoiceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        audioManager = new AudioManager(this, this);
        answerSubmitter = new StepCompletePresenter(this);
        // Swiping is off, so pages change only through onRightAnswer.
        binding.pager.setNoScroll(true);
        adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                Fragment fragment = new MultipleChoiceFragment();
                Bundle args = new Bundle();
                args.putSerializable("MultipleChoiceInfo", questions.get(position));
                fragment.setArguments(args);
                return fragment;
            }

            @Override
            public int getCount() {
                return questions.size();
            }
        };
        binding.pager.setAdapter(adapter);
        binding.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPageNumber();
            }
        });
        binding.closeIcon.setOnClickListener(v -> finish());
        Intent intent = getIntent();
        // Without the stepinfo extra nothing is requested and the pager stays empty, though the
        // clock still starts.
        stepInfo = intent == null ? null : (Stepinfo) intent.getSerializableExtra("stepinfo");
        if (stepInfo != null) {
            new TrainingStepSubmitter(this, stepInfo).submitTraining();
            presenter.requestStepModel(stepInfo.getStep_id(), stepInfo.getStep_type());
        }
        timeHandler.sendEmptyMessageDelayed(TIMER_MSG, 1000);
        try {
            // Two streams let the right and wrong effects overlap; if setup fails the error is
            // logged, and each later playSound call only logs.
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
        // markStepUnfinished on each resume and markStepFinished on each pause bracket every
        // period the screen is in front.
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
        // Stops the clock loop, which would otherwise keep scheduling itself and writing to the
        // binding.
        timeHandler.removeCallbacksAndMessages(null);
        try {
            audioManager.stopIfPlaying(AUDIO_TYPE);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public final void showPageNumber() {
        // Example: the second of five questions shows 2/5, and before loading the counter shows
        // 1/0.
        binding.pageNumber.setText((binding.pager.getCurrentItem() + 1) + "/" + questions.size());
    }

    @Override
    public void showStepModels(List<Stepmodelinfo> models) {
        if (models == null) {
            return;
        }
        HashMap<String, List<Stepmodelinfo>> groups = StepModelGrouper.groupByModel(models);
        // Keys must be integer strings: they are parsed so groups sort numerically, putting 10
        // after 9 where string order would not.
        List<Integer> keys = new ArrayList<>();
        for (String key : groups.keySet()) {
            keys.add(Integer.parseInt(key));
        }
        Collections.sort(keys);
        for (Integer key : keys) {
            List<Stepmodelinfo> group = groups.get(key.toString());
            // A group needs a question row and an options row; shorter or incomplete groups are
            // skipped, so there can be fewer questions than groups.
            if (group == null || group.size() < 2 || group.get(0) == null || group.get(1) == null) {
                continue;
            }
            Stepmodelinfo question = group.get(0);
            FillInTheBlankInfo info = new FillInTheBlankInfo();
            info.setPicUrl(question.getModel_pic());
            info.setAudioUrl(question.getModel_audio());
            info.setText(question.getModel_text() == null ? "" : question.getModel_text());
            List<FillInTheBlankInfo.AnswerInfo> options = new ArrayList<>();
            String text = group.get(1).getModel_text();
            // Options are split on commas without trimming: "cat,dog" gives two options, "cat,
            // dog" gives "cat" and " dog", and a null row gives a single empty option; the
            // fragment matches the answer exactly.
            for (String option : (text == null ? "" : text).split(",")) {
                FillInTheBlankInfo.AnswerInfo answer = new FillInTheBlankInfo.AnswerInfo();
                answer.setText(option);
                options.add(answer);
            }
            // Shuffled once here, so the option order stays fixed for the life of the question.
            Collections.shuffle(options);
            info.setAnswers(options);
            questions.add(info);
        }
        adapter.notifyDataSetChanged();
        showPageNumber();
    }

    @Override
    public void showError(String err) {
        showToast(TextUtils.isEmpty(err) ? getString(R.string.net_error) : err);
    }

    /**
     * Any wrong pick flags the current question, and the score loop in onRightAnswer counts only
     * the questions never flagged.
     */
    public void onWrongAnswer() {
        playSound(wrongSound);
        // 答错过的题不再算对
        questions.get(binding.pager.getCurrentItem()).setAnswered(true);
    }

    /** 选对：进下一题；最后一题时提交成绩（分数为答对的题数）并打开成绩页。 */
    public void onRightAnswer() {
        playSound(rightSound);
        int current = binding.pager.getCurrentItem();
        // Example with 3 questions: a right answer on page 0 or 1 moves on, while on page 2 it
        // submits.
        if (current < questions.size() - 1) {
            binding.pager.setCurrentItem(current + 1);
            return;
        }
        // The completion presenter's init is called before the score request is sent.
        answerSubmitter.init();
        int rightCount = 0;
        // Reaching the last page needs a right answer on every earlier page, so every question is
        // counted once: 5 questions with 2 flagged give 3.
        for (FillInTheBlankInfo question : questions) {
            if (!question.isAnswered()) {
                rightCount++;
            }
        }
        Ask4submithomework ask = new Ask4submithomework();
        ask.setCourse_id(stepInfo.getCourse_id());
        ask.setStep_id(stepInfo.getStep_id());
        // The score string is the step properties, a colon and the count; for example, properties
        // A with 3 right give A:3.
        ask.setStep_properties_scores(stepInfo.getStep_properties() + ":" + rightCount);
        final int yesNum = rightCount;
        AppUtils.sharedStore.submitHomework(ask, new INetinfo2Listener() {
            @Override
            public void onAfterNet(String requestCode, Response response, NetErrorBean err, Object bean) {
                // On a network error the toast shows and the screen stays on the last question;
                // picking the right option again repeats the submission.
                if (err != null) {
                    AppUtils.showToast(err.msg);
                    return;
                }
                CyroVikResultBean resultBean = new CyroVikResultBean();
                resultBean.allNum = questions.size();
                resultBean.yesNum = yesNum;
                resultBean.m_stepinfo = stepInfo;
                // The result page gets the question count and the right count, and this screen
                // then finishes so back does not return to the quiz.
                ResultCheckoutActivity.start(MultipleChoiceActivity.this, resultBean, "32");
                finish();
            }
        });
    }

    public final void playSound(int key) {
        try {
            // A missing id or a SoundPool that failed to build throws here, and the exception is
            // only logged.
            soundPool.play(soundIds.get(key), 1, 1, 0, 0, 1);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public void togglePlay(String url) {
        try {
            // Any playing program is stopped, even one started for another question; otherwise a
            // non-empty url starts a new program.
            if (audioManager.isPlaying()) {
                audioManager.stopService();
            } else if (!TextUtils.isEmpty(url)) {
                audioManager.playProgram(new Program(url, AUDIO_TYPE));
            }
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
