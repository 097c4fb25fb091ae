/*
 * Plays a single course-step audio as a spinning-disc player with a seek bar, play/pause, a
 * play-order toggle and speed control. initView builds the BralaBexPresenter, stores the intent's
 * step info, submits training and asks for the step model. When that reply arrives, onDataLoaded
 * calls bindData, which wires the controls and hands the presenter's program to
 * onProgramLoadedData. Player callbacks from the base class feed updatePlayState, which redraws
 * the time labels and button and keeps a polling message going while audio plays. onPause and
 * onResume mark the step through StepCompletePresenter, and onDestroy stops the audio and clears
 * the listed types.
 */
package com.tortetro.mmpublications.activity.courseactivity.coursestep2;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import app.checks.AppUtils;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.audiospeed.AudioSpeedActivity;
import com.tortetro.mmpublications.activity.home.BralabexGifSeekBar;
import com.tortetro.mmpublications.bean.course.Stepinfo;
import com.tortetro.mmpublications.service.Program;
import com.tortetro.mmpublications.widget.AutoScrollTextView;
import com.tortetro.mmpublications.widget.audiov2.audiov2.BaseRadio2Activity;
import com.tortetro.mmpublications.widget.audiov2.audiov2.PlayerState;

import app.step.complete.CourseStepSource;
import app.step.complete.StepCompletePresenter;
import app.step.complete.TrainingStepSubmitter;

import util.Logger;

import app.ui.helpers.CountUtils;

import ellarix.PlayStatsReporter;

import java.util.ArrayList;
import java.util.List;

public class BralaBexStep2Activity extends BaseRadio2Activity implements BaseNetPresenter.BaseStepView, CourseStepSource {

    @ViewInject(R.id.songtitle)
    public TextView songTitle;
    @ViewInject(R.id.header_left)
    public LinearLayout headerLayout;
    @ViewInject(R.id.startime)
    public TextView startTime;
    @ViewInject(R.id.endtime)
    public TextView endTime;
    @ViewInject(R.id.playtepe_img)
    public ImageView playTypeImg;
    @ViewInject(R.id.seek_progroess)
    public BralabexGifSeekBar seekProgress;
    @ViewInject(R.id.control_playpause)
    public ImageView playPauseBtn;
    @ViewInject(R.id.circlediscimg)
    public ImageView discImg;

    /**
     * Passed to audioManager.clear in onDestroy, so the type here should match the 8 that
     * BralaBexPresenter gives the program it builds.
     */
    @Override
    public List<Integer> getListenTypes() {
        List<Integer> list = new ArrayList<>();
        list.add(8);
        return list;
    }

    @Override
    public Stepinfo getStepInfo2() {
        return (Stepinfo) stepDataPresenter.getData("Daa_Stepinfo");
    }

    /**
     * Created in initView; its getData builds a fresh Program for "Daa_LM_Program" on every call.
     */
    public BralaBexPresenter stepDataPresenter;
    /**
     * Created in initView and used by onPause and onResume to mark the step.
     */
    public StepCompletePresenter stepPresenter;

    /**
     * Kept so startRotation can skip when already running and cancelRotation can stop it.
     */
    public ObjectAnimator rotateAnimator;
    @ViewInject(R.id.speedtxt)
    public TextView speedText;
    @ViewInject(R.id.speedlay)
    public RelativeLayout speedLayout;
    // message 3 refreshes the play state every 800 ms while playing
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                // Ignores messages that arrive after the activity is gone.
                if (!AppUtils.networkHelper.isActivityAlive(getThis())) {
                    return;
                }
                // The loop keeps itself going: STATE_PLAYING posts the next message 3, while any
                // other state removes pending ones, so polling ends once playback does.
                if (msg.what == 3) {
                    if (isPlaying()) {
                        updatePlayState(PlayerState.STATE_PLAYING);
                    } else {
                        updatePlayState(PlayerState.STATE_PLAYBACK_COMPLETED);
                    }
                }
            } catch (Exception e) {
                AppUtils.logException(e);
            }
        }
    };

    @Override
    public void initView() {
        try {
            setContentView(R.layout.activity_ixlerel_layout);

            // Fills the @ViewInject fields; every view use below depends on this running after
            // setContentView.
            ViewUtils.inject(this);

            // With background play on, onPause leaves audio running and onDestroy stops it.
            backgroundPlay = true;


            playTypeImg.setImageResource(R.drawable.btn_bralabex_playtype_order_selector);
            playTypeImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The image is chosen from the value before the flip. Starting from false with
                    // the order image, the first tap shows the single image and sets orderMode to
                    // true.
                    playTypeImg.setImageResource(stepDataPresenter.orderMode ? R.drawable.btn_bralabex_playtype_order_selector : R.drawable.btn_bralabex_playtype_single_selector);
                    stepDataPresenter.orderMode = !stepDataPresenter.orderMode;
                }
            });

            playPauseBtn.setImageResource(R.drawable.btn_bralabex_play_selector);

            ((AutoScrollTextView) songTitle).initScroll(getWindowManager());

            stepDataPresenter = new BralaBexPresenter(this, this);
            // Must run before the step info lookup just below and before loadStepModel, which
            // reads the step id from the same store.
            stepDataPresenter.saveStepInfoFromIntent();

            TrainingStepSubmitter submitter = new TrainingStepSubmitter(getThis(), (Stepinfo) stepDataPresenter.getData("Daa_Stepinfo"));
            submitter.submitTraining();

            // The reply comes back through onDataLoaded as "Daa_Stepmodel", which triggers
            // bindData.
            stepDataPresenter.loadStepModel();

            stepPresenter = new StepCompletePresenter(this);
            stepPresenter.init();

            speedLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Hands the current speed to the speed screen; onActivityResult refreshes
                        // the label when both request and result codes are 25.
                        float speed = audioManager.getSpeed();
                        AudioSpeedActivity.start(getThis(), speed);
                    } catch (Exception e) {
                        AppUtils.logException(e);
                        AppUtils.showShortToast("onclick " + e.toString());
                    }
                }
            });

        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    @Override
    public void onDataLoaded(boolean code, String daaid, String msg) {
        if (!code) {
            return;
        }
        // Only the step model reply matters here; every other key is ignored.
        switch (daaid) {
            case "Daa_Stepmodel":
                bindData();
                break;
        }
    }

    public String getCourseStepId() {
        Stepinfo stepinfo = getStepInfo2();
        // Joins the three ids only when all are non-empty; for example, course "12", period "3"
        // and step "45" give "12345". Otherwise the result is the empty string, which makes
        // bindData and the play button skip the cache broadcast.
        return stepinfo != null && !TextUtils.isEmpty(stepinfo.getCourse_id())
                && !TextUtils.isEmpty(stepinfo.getPeriod_id()) && !TextUtils.isEmpty(stepinfo.getStep_id())
                ? stepinfo.getCourse_id() + stepinfo.getPeriod_id() + stepinfo.getStep_id() : "";
    }

    public final void bindData() {
        playPauseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-empty id also means step info exists, so getStepInfo2() is not null in the
                // broadcast call.
                if (!TextUtils.isEmpty(getCourseStepId())) {
                    PlayStatsReporter.sendSongCacheBroadcast(BralaBexStep2Activity.this, getCourseStepId(), ((Program) stepDataPresenter.getData("Daa_LM_Program")).name, ((Program) stepDataPresenter.getData("Daa_LM_Program")).url, getStepInfo2().getStep_pic());
                }
                // Each tap hands a newly built program to onProgramLoadedData.
                onProgramLoadedData((Program) stepDataPresenter.getData("Daa_LM_Program"));
            }
        });
        seekProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks only on release, using a progress value on the scale set by setMax from
                // getDuration.
                seekTo(seekBar.getProgress());
            }
        });
        String title = (String) stepDataPresenter.getData("Daa_Single_Model_Name");
        // Twenty copies of the title keep the scrolling text filled.
        songTitle.setText(padTitle(title, 20));

        ((AutoScrollTextView) songTitle).initScroll(getWindowManager());
        ((AutoScrollTextView) songTitle).startScroll();

        // Starts the disc spin as soon as data binds, independent of the play state.
        startRotation();

        // Resets the bar and times to zero and shows the play icon before the program is handed
        // over.
        updatePlayState(PlayerState.STATE_IDLE);
        ImageLoader.getInstance().loadImage((String) stepDataPresenter.getData("Daa_SModel_Pic"), new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                try {
                    discImg.setImageBitmap(loadedImage);
                } catch (Exception e) {
                    AppUtils.logErrorTag("GXR", e.toString());
                }
            }
        });

        if (!TextUtils.isEmpty(getCourseStepId())) {
            PlayStatsReporter.sendSongCacheBroadcast(BralaBexStep2Activity.this, getCourseStepId(), ((Program) stepDataPresenter.getData("Daa_LM_Program")).name, ((Program) stepDataPresenter.getData("Daa_LM_Program")).url, getStepInfo2().getStep_pic());
        }

        // Passes the program to the base class right after binding, the same path the play button
        // takes.
        onProgramLoadedData((Program) stepDataPresenter.getData("Daa_LM_Program"));
    }

    @Override
    public void handleMessage(Message msg) {

    }

    @Override
    public void onProgramPaused(Program p) {
        updatePlayState(PlayerState.STATE_PAUSED);
    }

    @Override
    public void onProgramPlaybackCompleted(Program p) {
        // In order mode the finished program is loaded again, which makes it repeat.
        updatePlayState(PlayerState.STATE_PLAYBACK_COMPLETED);

        if (stepDataPresenter.orderMode) {
            onProgramLoadedData((Program) stepDataPresenter.getData("Daa_LM_Program"));
        }
    }

    @Override
    public void onProgramPreparing(Program p) {
        updatePlayState(PlayerState.STATE_PREPARING);
    }

    @Override
    public void onProgramPlaying(Program p) {
        updatePlayState(PlayerState.STATE_PLAYING);
    }

    @Override
    public Activity onGetContext() {
        return this;
    }

    /**
     * Picks the bar position and length for each state and writes both time labels; errors are
     * only logged.
     */
    public final void updatePlaybackInfo(PlayerState state) {
        try {
            long curProgress = 0;
            long totalDuration = 0;
            switch (state) {
                case STATE_IDLE:
                    seekProgress.stopAnimation();

                    curProgress = 0;
                    totalDuration = 0;
                    break;
                case STATE_PREPARING:
                    // Preparing runs the bar's animation and shows zero times until a duration is
                    // read.
                    seekProgress.startAnimation();

                    curProgress = 0;
                    totalDuration = 0;

                    break;
                case STATE_PLAYING:
                case STATE_PAUSED:
                    curProgress = getCurrentPosition();
                    totalDuration = getDuration();
                    seekProgress.stopAnimation();
                    break;
                // A finished track shows its full length with the position back at zero.
                case STATE_PLAYBACK_COMPLETED:
                    curProgress = 0;
                    totalDuration = getDuration();
                    seekProgress.stopAnimation();
                    break;
            }

            // Setting the max before the progress keeps the new position from being clamped to the
            // previous max.
            seekProgress.setMax((int) totalDuration);
            seekProgress.setProgress((int) curProgress);

            startTime.setText(CountUtils.formatDurationHms(curProgress));
            endTime.setText(CountUtils.formatDurationHms(totalDuration));
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Called by every player callback and by the polling handler; only STATE_PLAYING re-posts the
     * poll, and all other states cancel it.
     */
    public final void updatePlayState(PlayerState st) {
        updatePlaybackInfo(st);
        switch (st) {
            case STATE_PLAYING:
                playPauseBtn.setImageResource(R.drawable.btn_bralabex_pause_selector);

                handler.sendEmptyMessageDelayed(3, 800);
                break;
            case STATE_PREPARING:
            case STATE_PAUSED:
            case STATE_PLAYBACK_COMPLETED:
            case STATE_IDLE:
                playPauseBtn.setImageResource(R.drawable.btn_bralabex_play_selector);

                handler.removeMessages(3);
                break;
        }
    }

    // repeats the title so the scrolling text runs on without a gap
    public final String padTitle(String title, int blank_len) {
        StringBuffer sb = new StringBuffer("");
        // The loop plus the final append give blank_len copies joined by 11 spaces, so 20 gives 20
        // titles and 19 gaps. A blank_len of 1 or less gives the title once, and a null title is
        // appended as the text "null".
        for (int i = 0; i < blank_len - 1; i++) {
            sb.append(title);
            sb.append("           ");
        }
        sb.append(title);
        return sb.toString();
    }

    public float rotation = 0;

    public final void startRotation() {
        try {
            // Skips when there is no disc view or a spin is already running, so repeated binds do
            // not stack animators.
            if (discImg == null || (rotateAnimator != null && rotateAnimator.isRunning())) {
                AppUtils.logGxtInfo("动画开启 不需要开启]");
                return;
            }
            // Animating from rotation - 360 to rotation starts at the current angle. If the spin
            // was cancelled at 120 degrees, the next start runs from -240 to 120, which continues
            // without a jump.
            rotateAnimator = ObjectAnimator.ofFloat(discImg,
                    "Rotation",
                    rotation - 360.0f, rotation
            );
            // One turn every 15 seconds, repeated without end.
            rotateAnimator.setDuration(1000 * 15);
            rotateAnimator.setRepeatMode(ValueAnimator.RESTART);
            rotateAnimator.setInterpolator(new LinearInterpolator());

            rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);

            rotateAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // Saves the angle each frame so a later startRotation resumes from it.
                    rotation = (float) animation.getAnimatedValue();
                }
            });
            rotateAnimator.start();

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public final void cancelRotation() {
        try {
            if (rotateAnimator != null) {
                // Cancel leaves the disc at its current angle, which stays in rotation.
                rotateAnimator.cancel();
            } else {
                AppUtils.logGxtInfo("动画暂停异常 [" + rotateAnimator + "], [" + discImg + "].");
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only when both codes are 25 is the label refreshed; for example, a speed of 1.5 shows
        // "1.5X".
        if (requestCode == 25
                && resultCode == 25) {
            float speedtest = audioManager.getSpeed();
            speedText.setText(speedtest + "X");
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        handler.removeMessages(1);
        cancelRotation();

        // With background play, onPause skipped the stop, so it happens here.
        if (backgroundPlay) {
            audioManager.stop();
        }

        List<Integer> clearTypes = getListenTypes();
        // Removes the audio of the types from getListenTypes.
        audioManager.clear(clearTypes);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Marks the step finished each time the screen leaves the foreground; onResume marks it
        // unfinished again.
        stepPresenter.markStepFinished();


        if (!backgroundPlay) {
            audioManager.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        stepPresenter.markStepUnfinished();

        // Resumes audio each time the screen returns, including the first start.
        audioManager.resume();
    }
}
