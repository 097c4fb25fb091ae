/*
 * Runs a timed word-spelling step: models from the presenter become one ZalneTiaInfo per word.
 * That list is shared with a ViewPager2 adapter whose page fragments call back into this activity.
 * Audio playback marks the current page as speaking until the program completes, and effect sounds
 * mark right and wrong input. Completing the last word calls the completion presenter once. The
 * clock handler, SoundPool and AudioManager are set up in onCreate and torn down in onPause and
 * onDestroy.
 */
package com.tortetro.mmpublications.activity.courseactivity.zalnetia.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import app.binding.ZalneTiaBinding2;
import app.checks.AppUtils;
import app.course.stepmodel.StepModelPresenter;
import app.course.stepmodel.StepModelView;
import app.milarix.ZalneTiaFragment;
import app.step.complete.CourseStepSource;
import app.step.complete.StepCompletePresenter;
import app.step.complete.TrainingStepSubmitter;
import app.zalnetia.ZalneTiaPagerAdapter;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.zalnetia.bean.ZalneTiaInfo;
import com.tortetro.mmpublications.bean.course.Stepinfo;
import com.tortetro.mmpublications.bean.course.Stepmodelinfo;
import com.tortetro.mmpublications.common.MvpBaseActivity;
import com.tortetro.mmpublications.service.Program;
import com.tortetro.mmpublications.widget.audiov2.AudioManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

/**
 * 拼单词：每个模型一页（model_text 里 #x# 是要拼的字母，model_audio 读音，model_extend_text 例句，
 * model_type "1" 时混入干扰字母）；拼对最后一页后步骤完成。
 */
public class ZalneTiaActivity extends MvpBaseActivity<StepModelPresenter, StepModelView> implements StepModelView, CourseStepSource, AudioManager.ProgramListener {
    public static final int TIMER_MSG = 1;
    public static final int AUDIO_TYPE = 18;

    public ZalneTiaBinding2 binding;
    public ZalneTiaPagerAdapter adapter;
    /**
     * The same list instance is passed to the adapter, and onWordCompleted indexes it by pager
     * position.
     */
    public final List<ZalneTiaInfo> words = new ArrayList<>();
    public Stepinfo stepInfo;
    public StepCompletePresenter completer;
    public AudioManager audioManager;
    public Typeface wordTypeface = Typeface.DEFAULT_BOLD;
    public SoundPool soundPool;
    public final HashMap<Integer, Integer> soundIds = new HashMap<>();
    public final int rightSound = 1, wrongSound = 2;
    public int elapsedSeconds = 0;
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss");
    /**
     * Guards onWordCompleted so that the completion presenter's init runs at most once.
     */
    public boolean completed = false;

    public final Handler timeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == TIMER_MSG) {
                elapsedSeconds++;
                // Elapsed seconds are shown as minutes and seconds, so 125 seconds display as
                // 02:05.
                binding.tvTime.setText(timeFormat.format(new Date(elapsedSeconds * 1000L)));
                sendEmptyMessageDelayed(TIMER_MSG, 1000);
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // UTC keeps the local zone offset from shifting the formatted elapsed time.
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        binding = ZalneTiaBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        audioManager = new AudioManager(this, this);
        completer = new StepCompletePresenter(this);
        adapter = new ZalneTiaPagerAdapter(words, this);
        // Swiping is disabled, so pages advance only through onWordCompleted.
        binding.viewPager.setUserInputEnabled(false);
        binding.viewPager.setAdapter(adapter);
        binding.ivClose.setOnClickListener(v -> finish());
        Intent intent = getIntent();
        // A missing stepinfo extra leaves the pager empty while the clock still runs.
        stepInfo = intent == null ? null : (Stepinfo) intent.getSerializableExtra("stepinfo");
        if (stepInfo != null) {
            new TrainingStepSubmitter(this, stepInfo).submitTraining();
            presenter.requestStepModel(stepInfo.getStep_id(), stepInfo.getStep_type());
        }
        timeHandler.sendEmptyMessageDelayed(TIMER_MSG, 1000);
        try {
            // A setup failure is only logged, and playSound then throws and logs on every call.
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
        // markStepUnfinished on resume and markStepFinished on pause bracket each period the
        // screen is in front.
        completer.markStepUnfinished();
        try {
            audioManager.registerService();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        completer.markStepFinished();
        audioManager.unregister();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the messages ends the self-rescheduling clock.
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
        for (Stepmodelinfo model : models) {
            // Models with no text are skipped, so the page numbers count only the kept models.
            if (model == null || TextUtils.isEmpty(model.getModel_text())) {
                continue;
            }
            ZalneTiaInfo info = new ZalneTiaInfo();
            info.setSound(model.getModel_text());
            info.setPhonetic(model.getModel_audio());
            info.setSentence(model.getModel_extend_text());
            info.setMeaning(model.getModel_name());
            // Only a model_type of exactly "1" sets the flag; null or any other value leaves it
            // false.
            info.setFlagged("1".equals(model.getModel_type()));
            // 页码（从 1 起），试学提示按它判断第几个单词
            info.setWord(String.valueOf(words.size() + 1));
            words.add(info);
        }
        // The filled list goes to the adapter after the loop, so all pages appear together.
        adapter.setZalneTia(words);
    }

    @Override
    public void showError(String err) {
        showToast(TextUtils.isEmpty(err) ? getString(R.string.net_error) : err);
    }

    public void playAudio(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            audioManager.playProgram(new Program(url, AUDIO_TYPE));
            // Speaking is set only after playProgram returns without an exception, and onComplete
            // clears it.
            setSpeaking(true);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public final void setSpeaking(boolean speaking) {
        // The adapter's fragment map may lack the current page or hold one whose view is gone, so
        // both are checked before the call.
        ZalneTiaFragment page = adapter.fragmentMap.get(binding.viewPager.getCurrentItem());
        if (page != null && page.getView() != null) {
            page.setSpeaking(speaking);
        }
    }

    public void onPageShown() {
        // Same lookup as setSpeaking, asking the visible page to show its hint.
        ZalneTiaFragment page = adapter.fragmentMap.get(binding.viewPager.getCurrentItem());
        if (page != null && page.getView() != null) {
            page.showHint();
        }
    }

    public FragmentManager getDialogFragmentManager() {
        return getSupportFragmentManager();
    }

    public void onAnswerCorrect() {
        playSound(rightSound);
    }

    public void onAnswerWrong() {
        playSound(wrongSound);
    }

    /** 拼对一个单词：翻到下一页；最后一页拼对则步骤完成。 */
    public void onWordCompleted() {
        int current = binding.viewPager.getCurrentItem();
        // The word is marked done before moving on. Example with 4 words: completing page 2 shows
        // page 3, and completing page 3 calls init once.
        words.get(current).setCompleted(true);
        if (current < words.size() - 1) {
            binding.viewPager.setCurrentItem(current + 1);
        } else if (!completed) {
            completed = true;
            completer.init();
        }
    }

    public final void playSound(int key) {
        try {
            // A missing sound id unboxes null and throws, and that is logged like any other
            // playback failure.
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
        // Any completed program clears the speaking state on whichever page is current at that
        // moment.
        setSpeaking(false);
    }

    @Override
    public Stepinfo getStepInfo2() {
        // The step from the intent, or null when the extra was absent.
        return stepInfo;
    }

    @Override
    public Activity onGetContext() {
        return this;
    }
}
