/*
 * Hosts a paged sorting exercise. It reads a Stepinfo from the launching Intent and asks the
 * presenter for that step's models. It turns the returned models into one ExerciseInfo per model
 * group, shown in the ViewPager through ExercisePagerAdapter. next() drives progress: on a page
 * before the last it plays a whoosh and posts handler messages that bounce the ivMb overlay in,
 * fade it out and advance the pager. On the last page it reveals rlComplete with a zoom and a
 * success sound. StepCompletePresenter is told the step is unfinished on resume and finished on
 * pause, and sounds are preloaded into a SoundPool and played through the ids kept in soundIds.
 */
package com.tortetro.mmpublications.activity.courseactivity.sort.ui;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.OvershootInterpolator;

import androidx.annotation.Nullable;


import app.checks.AppUtils;

import com.daimajia.androidanimations.library.YoYo;
import com.daimajia.androidanimations.library.zooming_entrances.ZoomInAnimator;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.sort.bean.ExerciseInfo;
import com.tortetro.mmpublications.bean.course.Stepinfo;
import com.tortetro.mmpublications.bean.course.Stepmodelinfo;
import com.tortetro.mmpublications.common.MvpBaseActivity;

import app.course.stepmodel.StepModelPresenter;
import app.course.stepmodel.StepModelView;
import app.exercise.ui.ExercisePagerAdapter;
import app.step.complete.CourseStepSource;
import app.step.complete.StepCompletePresenter;
import app.step.complete.TrainingStepSubmitter;
import app.binding.SortBinding;
import app.telnemex.StepModelGrouper;
import widget.BounceAnimation;
import widget.FadeOutAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class SortActivity extends MvpBaseActivity<StepModelPresenter, StepModelView> implements StepModelView, CourseStepSource {
    public final List<ExerciseInfo> exercises = new ArrayList<>();
    public ExercisePagerAdapter adapter;
    public Stepinfo stepInfo;
    public SortBinding binding;
    public StepCompletePresenter helper;
    public SoundPool soundPool;
    public final HashMap<Integer, Integer> soundIds = new HashMap<>();
    /**
     * These are local keys into soundIds, not SoundPool sample ids; the real ids are the values
     * load returned.
     */
    public final int soundDing = 1, soundTip = 2, soundWhoosh = 3, soundSuccess = 4, soundFail = 5;
    // 1: play the intro animation, 11: play the outro animation, 12: move to the next page
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    case 1:
                        playIntroAnimation();
                        break;

                    case 11:
                        playOutroAnimation();
                        break;
                    case 12:
                        // Passing false jumps straight to the next page with no smooth-scroll
                        // animation.
                        binding.vp.setCurrentItem(binding.vp.getCurrentItem() + 1, false);
                        break;
                }
            } catch (Exception e) {
                AppUtils.logException(e);
            }
        }
    };
    public YoYo.YoYoString introAnimation, outroAnimation;
    public int animDuration = 800;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SortBinding.inflate(getLayoutInflater());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            getWindow().setStatusBarColor(android.graphics.Color.TRANSPARENT);
        }
        setContentView(binding.getRoot());
        // The adapter is set up before readStepInfo because the request started there is answered
        // in showStepModels, which calls adapter.setExercises.
        initAdapter();
        bindListeners();
        readStepInfo();
        helper = new StepCompletePresenter(this);
        if (stepInfo != null) {
            new TrainingStepSubmitter(this, stepInfo).submitTraining();
        }
        // A failure loading sounds is only printed, so the exercise still opens; the guarded play
        // methods then log instead of playing.
        try {
            initSounds();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public StepModelPresenter createPresenter() {
        return new StepModelPresenter();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen reports the step as finished to the helper, and returning to it in
        // onResume reports it as unfinished again.
        helper.markStepFinished();
    }

    @Override
    public void onResume() {
        super.onResume();
        helper.markStepUnfinished();
    }

    @Override
    public void showError(String error) {
        // Null or empty error text falls back to the generic network message.
        if (TextUtils.isEmpty(error)) {
            showToast(getString(R.string.net_error));
        } else {
            showToast(error);
        }
    }

    @Override
    public void showStepModels(List<Stepmodelinfo> stepmodelinfos) {
        if (stepmodelinfos != null) {
            // Group keys must parse as integers, or parseInt throws. Sorting them as numbers
            // orders exercises 2 before 10, whereas string order would put "10" first.
            HashMap<String, List<Stepmodelinfo>> stempgs = StepModelGrouper.groupByModel(stepmodelinfos);
            List<Integer> keys = new ArrayList<>();
            for (String key : stempgs.keySet()) {
                keys.add(Integer.parseInt(key));
            }
            Collections.sort(keys);
            for (Integer tm : keys) {
                List<Stepmodelinfo> items = stempgs.get(tm.toString());
                // Empty groups produce no exercise, so the pager page count can be smaller than
                // the number of groups.
                if (items == null || items.size() == 0) {
                    continue;
                }
                ExerciseInfo exerciseInfo = new ExerciseInfo();
                List<ExerciseInfo.AnswerBean> answers = new ArrayList<>();
                Stepmodelinfo model;
                for (int i = 0; i < items.size(); i++) {
                    model = items.get(i);
                    if (model == null) {
                        continue;
                    }
                    // The exercise id is taken from the first entry only; if that entry is null,
                    // no id is set. The answer index is the 1-based position in the group
                    // including skipped nulls, so items [a, null, c] give indexes 1 and 3.
                    if (i == 0) {
                        exerciseInfo.setExerciseId(model.getModel_type());
                    }
                    ExerciseInfo.AnswerBean answerInfo = new ExerciseInfo.AnswerBean();
                    answerInfo.setQuestion(model.getModel_pic());
                    answerInfo.setAnswerId(model.getModel_text());
                    answerInfo.setAnswerIndex(i + 1);
                    answers.add(answerInfo);
                }
                exerciseInfo.setAnswers(answers);
                exercises.add(exerciseInfo);
            }
            // exercises is never cleared here, so each delivery of models appends to the list the
            // adapter already holds.
            adapter.setExercises(exercises);
        }
    }

    public final void initSounds() throws Exception {
        SoundPool.Builder sndPoolBuilder = new SoundPool.Builder();
            // At most two sounds play at once, which covers a whoosh overlapping the fail sound
            // during the transition in next().
            sndPoolBuilder.setMaxStreams(2);
            AudioAttributes.Builder attrs = new AudioAttributes.Builder();
            attrs.setLegacyStreamType(AudioManager.STREAM_MUSIC);
            sndPoolBuilder.setAudioAttributes(attrs.build());
            soundPool = sndPoolBuilder.build();
        // load returns the SoundPool sample id that play needs; each asset is loaded with priority
        // 1.
        soundIds.put(soundDing, soundPool.load(getAssets().openFd("dling.mp3"), 1));
        soundIds.put(soundTip, soundPool.load(getAssets().openFd("sou.mp3"), 1));
        soundIds.put(soundWhoosh, soundPool.load(getAssets().openFd("wuling.mp3"), 1));
        soundIds.put(soundSuccess, soundPool.load(getAssets().openFd("pz_ok.mp3"), 1));
        soundIds.put(soundFail, soundPool.load(getAssets().openFd("pz_mb.mp3"), 1));
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
            }
        });
    }

    public final void initAdapter() {
        // The adapter is given the activity's own exercises list, which showStepModels later
        // fills.
        adapter = new ExercisePagerAdapter(exercises, getPagerFragmentManager());
        binding.vp.setAdapter(adapter);
    }

    public final void readStepInfo() {
        Intent intent = getIntent();
        if (intent != null) {
            stepInfo = (Stepinfo) intent.getSerializableExtra("stepinfo");
        }
        if (stepInfo != null) {
            // The reply arrives through showStepModels on success or showError on failure.
            presenter.requestStepModel(stepInfo.getStep_id(), stepInfo.getStep_type());
        }
    }

    public final void bindListeners() {
        binding.ivCompleted.setOnClickListener(v -> onBackClick(v));
        // Setting a listener, even null, makes the view clickable, so the completion overlay
        // consumes taps instead of passing them to the pager beneath it.
        binding.rlComplete.setOnClickListener(null);
    }

    private void onBackClick(View view) {
        exitActivity();
    }

    public void exitActivity() {
        finish();
    }

    /**
     * A still-running fade is stopped and reset first, so repeated calls do not stack animations
     * on ivMb.
     */
    public final void playOutroAnimation() {
        if (outroAnimation != null) {
            outroAnimation.stop(true);
        }
        outroAnimation = YoYo.with(new FadeOutAnimation()).duration(animDuration)
                .onEnd(animator -> onOutroAnimationEnd(animator)).playOn(binding.ivMb);
    }

    private void onOutroAnimationEnd(Animator animation) {
        binding.ivMb.setVisibility(View.GONE);
    }

    public void playIntroAnimation() {
        BounceAnimation exp = new BounceAnimation();
        binding.ivMb.setVisibility(View.VISIBLE);
        if (introAnimation != null) {
            introAnimation.stop(true);
        }
        playSoundFail();
        introAnimation = YoYo.with(exp).duration(animDuration).pivot(Float.MAX_VALUE, Float.MAX_VALUE)
                .interpolate(new AccelerateDecelerateInterpolator())
                .onEnd(animation -> onIntroAnimationEnd(animation)).playOn(binding.ivMb);
    }

    private void onIntroAnimationEnd(Animator animation) {
        // Chains the transition: bounce in, then message 11 fades the overlay out, and the fade's
        // end hides it.
        handler.sendEmptyMessage(11);
    }

    public void next() {
        // Trace for a page before the last: the whoosh plays at once, the bounce starts at 800 ms
        // and runs 800 ms, and the page changes at 1300 ms. The page therefore switches mid-bounce
        // while the overlay covers it, and the fade-out starts around 1600 ms.
        if (binding.vp.getCurrentItem() < exercises.size() - 1) {
            playSoundWhoosh();
            handler.sendEmptyMessageDelayed(1, 800);
            handler.sendEmptyMessageDelayed(12, 1300);
        } else {
            // On the last page the helper is initialised and the completion overlay is shown
            // instead of advancing.
            helper.init();
            binding.rlComplete.setVisibility(View.VISIBLE);
            playSoundSuccess();
            YoYo.with(new ZoomInAnimator()).duration(400).interpolate(new OvershootInterpolator())
                    .playOn(binding.rlComplete);
        }
    }

    /**
     * The play arguments are full left and right volume, priority 0, no loop and normal rate. The
     * catch also covers a null sample id or pool when sound loading failed.
     */
    public void playSoundTip() {
        try {
            soundPool.play(soundIds.get(soundTip), 1, 1, 0, 0, 1);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public void playSoundDing() {
        try {
            soundPool.play(soundIds.get(soundDing), 1, 1, 0, 0, 1);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public void playSoundFail() {
        soundPool.play(soundIds.get(soundFail), 1, 1, 0, 0, 1);
    }

    public void playSoundWhoosh() {
        try {
            soundPool.play(soundIds.get(soundWhoosh), 1, 1, 0, 0, 1);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public void playSoundSuccess() {
        try {
            soundPool.play(soundIds.get(soundSuccess), 1, 1, 0, 0, 1);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public Activity onGetContext() {
        return this;
    }

    @Override
    public Stepinfo getStepInfo2() {
        // Null when the launching Intent carried no "stepinfo" extra.
        return stepInfo;
    }
}
