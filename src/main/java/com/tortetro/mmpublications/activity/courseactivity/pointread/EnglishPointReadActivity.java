/*
 * Runs one course step as a swipe-locked pager of point-reading pages. initView binds the views,
 * reads the Stepinfo extra, submits training, loads the feedback clips into a SoundPool, creates
 * the audio manager and two adapters, and then requests the step data. The request callback goes
 * through onDataLoaded to refreshPages, which rebuilds the items and installs pointAdapter in mode
 * 2. The mode field decides which list bounds the arrow buttons and whether AudioManager callbacks
 * animate items on the visible page. Step statistics are recorded on each resume with 1 and on
 * each pause with 2.
 */
package com.tortetro.mmpublications.activity.courseactivity.pointread;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.checks.AppUtils;
import app.common.LoadingDialog;
import app.pointread.PointItemBuilder;
import app.pointread.PointReadPagerAdapter;
import app.pointread2.PointPagerAdapter;
import app.step.complete.CourseStepSource;
import app.step.complete.StepCompletePresenter;
import app.step.complete.TrainingStepSubmitter;
import app.study.stats.StepStatisTracker;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.activity.courseactivity.solravan.NoScrollViewPager;
import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.englishpointread.PointItemBean;
import com.tortetro.mmpublications.bean.activity.netaskans.NetErrorBean;
import com.tortetro.mmpublications.bean.course.Ans4Stepmodel;
import com.tortetro.mmpublications.bean.course.Ask4Stepmodel;
import com.tortetro.mmpublications.bean.course.Stepinfo;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.INetinfo2Listener;
import com.tortetro.mmpublications.service.Program;
import com.tortetro.mmpublications.widget.audiov2.AudioManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EnglishPointReadActivity extends BaseActivity implements AudioManager.AudioListener, CourseStepSource {

    public final int modeOne = 1;//指读
    public final int modeTwo = 2;//点读
    public final int modeThree = 3;//播放词汇
    /**
     * Starts at 3. In that mode neither arrow moves the pager and no audio callback animates
     * anything, until refreshPages or a show*Page method sets mode 1 or 2.
     */
    public int mode = modeThree;//模式，默认播放
    @BindView(R.id.pager)
    public NoScrollViewPager pager;
    public PointReadPagerAdapter pointAdapter;
    public PointPagerAdapter readingAdapter;
    public StepStatisTracker stepStatisTracker;
    public int screenWidth;
    public int screenHeight;

    /**
     * pointItems bounds the next arrow in mode 2 and pointSetItems bounds it in mode 1. Both lists
     * are cleared in place in refreshPages and are never reassigned.
     */
    public List<PointItemBean> pointItems = new ArrayList<>(5);
    public List<PointItemBean> pointSetItems = new ArrayList<>(5);
    @BindView(R.id.img1)
    public ImageView img1;
    @BindView(R.id.img2)
    public ImageView img2;
    @BindView(R.id.img3)
    public ImageView img3;
    @BindView(R.id.indicator_lay)
    public RelativeLayout indicator_lay;
    public int statusBarHeight;

    /**
     * The extra is added only when stepinfo is non-null. Without it, initView throws no later than
     * initSoundPool's getStep_theme call, and its catch only logs, so the remaining setup never
     * runs.
     */
    public static void start(final Context context, Stepinfo stepinfo) {
        final Intent starter = new Intent(context, EnglishPointReadActivity.class);
        if (stepinfo != null) {
            starter.putExtra("stepinfo", stepinfo);
        }
        context.startActivity(starter);
    }

    public AudioManager audioManager;
    public SoundPool soundPool;
    /**
     * Keys are 1 for the prompt clip, 2 for the right clip and 3 for the wrong clip. Each value is
     * the sample id that SoundPool.load returned.
     */
    public HashMap<Integer, Integer> soundIds = new HashMap<>();

    public int maxStreams = 3;
    public Stepinfo stepinfo;
    public Ans4Stepmodel answerModel;
    /**
     * The stream started by the most recent play call. It stays null until the first play, so
     * stopSound does nothing before then.
     */
    public Integer currentStreamId = null;
    public StepCompletePresenter playerHelper;
    public PointItemBuilder pointItemLoader;
    public LoadingDialog loadingDialog;

    /**
     * Looks up the platform dimension by name. getIdentifier returns 0 when the dimension does not
     * exist, and the result then stays 0.
     */
    public int getStatusBarHeight() {
        int result = 0;

        //获取状态栏高度的资源id
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public final void setupClickListeners() {
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back arrow works in modes 1 and 2. From page 0 the target index is -1, so a
                // toast is shown instead of moving the pager.
                if (mode == modeTwo || mode == modeOne) {
                    int currentItem = pager.getCurrentItem() - 1;
                    if (currentItem < 0) {
                        AppUtils.showShortToast("已经是第一页");
                    } else {
                        pager.setCurrentItem(currentItem);
                    }
                }
            }
        });

        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The next arrow is bounded by pointItems in mode 2 and by pointSetItems in mode
                // 1. With 3 items on page 2 the target is 3 > 2, so a toast is shown. With an
                // empty list the bound is -1, so every page shows the toast.
                if (mode == modeTwo) {
                    int currentItem = pager.getCurrentItem() + 1;
                    if (currentItem > pointItems.size() - 1) {
                        AppUtils.showShortToast("已经是最后页");
                    } else {
                        pager.setCurrentItem(currentItem);
                    }
                }
                if (mode == modeOne) {
                    int currentItem = pager.getCurrentItem() + 1;
                    if (currentItem > pointSetItems.size() - 1) {
                        AppUtils.showShortToast("已经是最后页");
                    } else {
                        pager.setCurrentItem(currentItem);
                    }
                }
            }
        });
    }

    /**
     * Builds a pool of up to maxStreams concurrent clips on the music stream. openFd can throw,
     * which is why this method declares Exception. Loading runs asynchronously, and the listener
     * only logs, so nothing waits for the clips to finish loading.
     */
    public final void initSoundPool() throws Exception {
        //得到SoundPool对象
        SoundPool.Builder builder = new SoundPool.Builder();
        //传入最多播放音频数量,
        builder.setMaxStreams(maxStreams);
        //AudioAttributes是一个封装音频各种属性的方法
        AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
        //设置音频流的合适的属性
        attrBuilder.setLegacyStreamType(android.media.AudioManager.STREAM_MUSIC);
        //加载一个AudioAttributes
        builder.setAudioAttributes(attrBuilder.build());
        soundPool = builder.build();

        boolean defalutLog = true;
        // The emptiness check runs before equals. A step theme of "2" selects the "_h" variant of
        // each clip.
        if (AppUtils.isNotEmpty(stepinfo.getStep_theme()) && stepinfo.getStep_theme().equals("2")) {
            defalutLog = false;
        }
        soundIds.put(2, soundPool.load(getAssets().openFd(defalutLog ? "pryes.mp3" : "pryes_h.mp3"), 1));
        soundIds.put(3, soundPool.load(getAssets().openFd(defalutLog ? "prno.mp3" : "prno_h.mp3"), 1));
        soundIds.put(1, soundPool.load(getAssets().openFd(defalutLog ? "prplay.mp3" : "prplay_h.mp3"), 1));

        //设置监听器
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            /**
             * 参数说明：
             * 参数 1：是 SoundPool 实例。
             * 参数 2：是加载的音频资源的 ID
             * 参数 3：是返回的状态码，0 表示成功
             */
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                AppUtils.logGxtInfo("加载完毕");
            }
        });
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_englishpointread_v2);
        ButterKnife.bind(this);
        // stepinfo must be read before TrainingStepSubmitter and initSoundPool, which both use it.
        // The adapters must exist before loadPointData, whose callback installs pointAdapter. Any
        // exception skips all remaining steps and is only logged.
        try {
            stepStatisTracker = new StepStatisTracker();
            loadingDialog = new LoadingDialog(this, null);
            pointItemLoader = new PointItemBuilder(this);
            stepinfo = (Stepinfo) getIntent().getSerializableExtra("stepinfo");
            playerHelper = new StepCompletePresenter(this);
            playerHelper.init();

            TrainingStepSubmitter trainingHelper = new TrainingStepSubmitter(getThis(), stepinfo);
            trainingHelper.submitTraining();

            initSoundPool();
            audioManager = new AudioManager(this, this);

            pointAdapter = new PointReadPagerAdapter(pointItems, getPagerFragmentManager());
            readingAdapter = new PointPagerAdapter(pointSetItems, getPagerFragmentManager());

            initScreenMetrics();

            loadPointData();
            setupClickListeners();


        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }

    @Override
    public void onProgramPlaying(Program program) {
        // Callbacks for a program on another page, or with another intent type, are ignored.
        if (!isCurrentProgram(program)) {
            return;
        }
        if (mode == modeTwo) {
            int pagePosition = getCurrentPageIndex();
            // The fragment at the pager's current position starts the animation for this program.
            pointAdapter.getFragment(pagePosition).startItemAnimation(program);
        }

    }

    @Override
    public void onProgramPreparing(Program program) {
    }

    @Override
    public void onProgramPaused(Program program) {
    }

    @Override
    public void onAudioMessage(Message msg) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleanup runs after super.onDestroy. audioManager is null-checked because initView may
        // have failed before creating it.
        try {
            if (audioManager != null) {
                audioManager.clear(6);
                audioManager.release();
            }
            releaseSoundPool();
        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Type 2 marks the end of a visible period for the step tracker. onResume records type 1
        // for the start.
        recordStop();

    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // If initView failed before creating audioManager, resume throws here, and the
            // exception is only logged.
            recordStart();
            audioManager.resume();
        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }

    @Override
    public void onProgramPlaybackCompleted(Program program) {
        if (!isCurrentProgram(program)) {
            return;
        }

        if (mode == modeTwo) {
            int pagePosition = getCurrentPageIndex();
            pointAdapter.getFragment(pagePosition).stopItemAnimation(program);
        }
    }

    /**
     * A program is current only when its pagePos equals the pager's position and its intentype is
     * 6. For example, a program on page 2 is ignored while page 1 is shown.
     */
    public final boolean isCurrentProgram(Program program) {
        if (getCurrentPageIndex() != program.pagePos) {
            return false;
        }

        if (program.intent.intentype != 6) {
            return false;
        }
        return true;
    }


    /**
     * Shows the loading dialog and requests the step's data by step id. The callback hides the
     * dialog in every outcome, then toasts on a network error or on a missing or empty rlt_data
     * list. Only a complete answer leads on to refreshPages.
     */
    public final void loadPointData() {
        loadingDialog.show();

        Ask4Stepmodel ask4Step = new Ask4Stepmodel();
        ask4Step.setStep_id(stepinfo.getStep_id());
        AppUtils.sharedStore.request(ask4Step, new INetinfo2Listener() {
            @Override
            public void onAfterNet(String cmdId, Response response, NetErrorBean errorBean, Object bundleData) {

                loadingDialog.hide();
                if (errorBean != null) {
                    AppUtils.showShortToast(errorBean.msg);
                    return;
                }

                // The response is cast to Ans4Stepmodel before its data list is checked.
                answerModel = (Ans4Stepmodel) response;
                if (answerModel == null || answerModel.getRlt_data() == null || answerModel.getRlt_data().size() <= 0) {
                    AppUtils.showShortToast("数据不完整");
                    return;
                }

                EnglishPointReadActivity.onDataLoaded(EnglishPointReadActivity.this);
            }
        });

    }

    /**
     * Clears both lists and then calls the builder. Whatever hasPointItems returns, the result is
     * the same: mode 2, the indicator hidden and pointAdapter installed.
     */
    public final void refreshPages() {
        try {
            pointItems.clear();
            pointSetItems.clear();
            pointItemLoader.build();

            if (hasPointItems()) {
                mode = modeTwo;
                indicator_lay.setVisibility(View.GONE);
                pager.setAdapter(pointAdapter);
                pointAdapter.notifyDataSetChanged();

            } else {
                AppUtils.logGxtInfo("没有");
                mode = modeTwo;
                indicator_lay.setVisibility(View.GONE);
                pager.setAdapter(pointAdapter);
                pointAdapter.notifyDataSetChanged();
            }

        } catch (Exception e) {
            AppUtils.logException(e);
        }


    }

    /**
     * Stores the status bar height and the display's pixel width and height for later use.
     */
    public final void initScreenMetrics() {//先获取状态栏高度
        statusBarHeight = getStatusBarHeight();

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;

    }

    public int getCurrentPageIndex() {
        return pager.getCurrentItem();
    }

    public static void onDataLoaded(EnglishPointReadActivity activity) {
        activity.refreshPages();
    }

    public boolean hasPointItems() {
        return pointSetItems != null && pointSetItems.size() > 0;
    }

    /**
     * Plays at full volume on both channels with priority 0, no loop and normal rate.
     * initSoundPool must have succeeded first, because soundPool is used without a null check.
     */
    public void playPromptSound() {
        currentStreamId = soundPool.play(soundIds.get(1), 1, 1, 0, 0, 1);
    }

    public void playWrongSound() {
        currentStreamId = soundPool.play(soundIds.get(3), 1, 1, 0, 0, 1);
    }

    public void playRightSound() {
        currentStreamId = soundPool.play(soundIds.get(2), 1, 1, 0, 0, 1);
    }

    /**
     * Only the most recently started stream is stopped; earlier clips that are still playing
     * continue.
     */
    public void stopSound() {
        try {
            if (currentStreamId != null) {
                soundPool.stop(currentStreamId);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public final void releaseSoundPool() {
        if (soundPool != null) {
            soundPool.release();
        }
    }

    public void recordStart() {
        stepStatisTracker.recordStep(stepinfo, 1);
    }

    public void recordStop() {
        stepStatisTracker.recordStep(stepinfo, 2);
    }

    @Override
    public Activity onGetContext() {
        return this;
    }

    /**
     * Moves forward one page with no bounds check of its own.
     */
    public void showNextPage() {
        int currentItem = pager.getCurrentItem();
        pager.setCurrentItem(currentItem + 1);
    }

    /**
     * Switches to mode 1 with readingAdapter and opens the second page, index 1.
     */
    public void showPointItemsPage() {
        mode = modeOne;
        indicator_lay.setVisibility(View.GONE);
        pager.setAdapter(readingAdapter);
        readingAdapter.notifyDataSetChanged();
        pager.setCurrentItem(1);

    }

    /**
     * Switches to mode 2 with pointAdapter and likewise opens page index 1.
     */
    public void showPointSetPage() {
        mode = modeTwo;
        indicator_lay.setVisibility(View.GONE);
        pager.setAdapter(pointAdapter);
        pointAdapter.notifyDataSetChanged();
        pager.setCurrentItem(1);
    }

    @Override
    public Stepinfo getStepInfo2() {
        return stepinfo;
    }
}
