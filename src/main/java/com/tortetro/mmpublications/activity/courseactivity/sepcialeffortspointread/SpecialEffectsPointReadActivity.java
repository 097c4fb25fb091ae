/*
 * Runs a point-reading lesson step in two modes on one pager. Read mode (mode 2) uses pointList
 * and pointAdapter, and timed test mode (mode 1) uses itemList and itemAdapter. initView binds the
 * views, builds the helpers and the sound pool, then requests the step's answers; on a non-empty
 * reply, reloadPoints has pageTimer refill the lists and shows read mode. Audio callbacks drive
 * page animations only in read mode. advanceAfterAnimation either plays the transition and pages
 * forward after a delay or, on the last item, shows the pass screen with the elapsed time; two
 * Handlers carry the one-second ticks and the delayed page steps.
 */
package com.tortetro.mmpublications.activity.courseactivity.sepcialeffortspointread;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.checks.AppUtils;

import com.daimajia.androidanimations.library.YoYo;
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
import com.tortetro.mmpublications.test.record.SelfLocatioBean;
import com.tortetro.mmpublications.widget.audiov2.AudioManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import app.common.LoadingDialog;
import app.pointread3.StepPageBuilder;
import app.pointread4.PointReadPagerAdapter;
import app.step.complete.CourseStepSource;
import app.step.complete.StepCompletePresenter;
import app.step.complete.TrainingStepSubmitter;
import app.study.stats.StepStatisTracker;
import widget.BounceAnimation;
import widget.FadeOutAnimation;
import pl.droidsonroids.gif.GifDrawable;

/**
 * Implements AudioManager.AudioListener to follow Program playback, and CourseStepSource, whose
 * methods here return the step info and this activity.
 */
public class SpecialEffectsPointReadActivity extends BaseActivity implements AudioManager.AudioListener, CourseStepSource {



    @BindView(R.id.pager) NoScrollViewPager pager;
    /**
     * Read-mode adapter over pointList.
     */
    private PointReadPagerAdapter pointAdapter;
    /**
     * Test-mode adapter over itemList; a different class with the same simple name, from the
     * pointread package.
     */
    private pointread.PointReadPagerAdapter itemAdapter;
    /**
     * Public, and emptied by reloadPoints before pageTimer.loadPointItems runs; both adapters were
     * constructed with these list objects.
     */
    public List<PointItemBean> pointList = new ArrayList<>(5);
    public List<PointItemBean> itemList = new ArrayList<>(5);

    @BindView(R.id.img1) ImageView img1;
    @BindView(R.id.img2) public ImageView img2;
    @BindView(R.id.img3) public ImageView img3;
    @BindView(R.id.img4) ImageView img4;
    @BindView(R.id.pass_ok) ImageView pass_ok;
    @BindView(R.id.pass_restart) ImageView pass_restart;
    @BindView(R.id.txt_acctime) TextView txt_acctime;
    @BindView(R.id.indicator_lay) public RelativeLayout indicator_lay;
    @BindView(R.id.lay_pass_bg) RelativeLayout lay_pass_bg;
    @BindView(R.id.mb) ImageView mb;
    @BindView(R.id.timelay) RelativeLayout timelay;
    @BindView(R.id.timetxt) TextView timetxt;
    /** 屏幕宽 */
	public int screenWidth;
	/**
	 * Set once in initScreenSize from the default display metrics; the status bar height stays 0
	 * when the system dimen is not found.
	 */
	public int screenHeight;
	public int statusBarHeight;

    private LoadingDialog loadingDialog;
    private StepCompletePresenter programLoader;

    private StepPageBuilder pageTimer;
    private StepStatisTracker stepTracker;

    /**
     * Set from the network result in loadStepAnswers and stays null until a request succeeds
     * without error.
     */
    public Ans4Stepmodel answerModel;
    private Stepinfo stepInfo;

    /**
     * Created with this activity as both context and listener; resumed in onResume, then cleared
     * and released in onDestroy.
     */
    public AudioManager audioManager;
    /*******************计时器************************/
    private int elapsedSeconds = 0;
    /**
     * Formats a duration, not a clock time: the seconds become milliseconds since the epoch and
     * print as minutes:seconds.
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss");
    {
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }
    //1：计时 2：阅读 3：初始
    public int mode =3;
    /**
     * The message code for a clock tick; only timerHandler posts and handles it.
     */
    public static final int MSG_TIMER_TICK = 21;
    /**
     * Counts only while mode is 1. A tick that arrives in any other mode does nothing and posts no
     * follow-up, so the clock halts until startTimer posts a new tick.
     */
    private Handler timerHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            try {
                // Ends the tick chain when the helper reports the activity is not alive; no
                // further tick is posted.
                if(!AppUtils.networkHelper.isActivityAlive(getThis())){
                    return;
                }
                if(msg.what == MSG_TIMER_TICK ){
                    if(mode==1){
                        // Removing pending ticks first keeps at most one queued, so the count
                        // rises by one per second even if startTimer has also posted one.
                        timerHandler.removeMessages(MSG_TIMER_TICK);
                        elapsedSeconds++;
                        // The seconds are formatted as a Date in mm:ss. For example, 75 s gives
                        // "01:15". The minutes wrap after 59:59. The formatter uses UTC so the
                        // device time zone doesn't shift the fields.
                        String elapsedTime = timeFormat.format(new Date(elapsedSeconds * 1000));
                        timetxt.setText(elapsedTime);
                        timerHandler.sendEmptyMessageDelayed(MSG_TIMER_TICK,1000);
                    }
                }
            } catch (Exception e) {
                AppUtils.logException(e);
            }
        }
    };
    /**
     * Shows the clock at 00:00 and posts the first tick one second later. It does not zero
     * elapsedSeconds, so callers rely on an earlier stopTimer or resetTimerView, and they must set
     * mode to 1 first.
     */
    private void startTimer(){
        timelay.setVisibility(View.VISIBLE);
        timetxt.setText("00:00");
        timerHandler.removeMessages(MSG_TIMER_TICK);
        timerHandler.sendEmptyMessageDelayed(MSG_TIMER_TICK, 1000);
    }
    /*******************计时器************************/
    private int animDuration = 800;
    // 动画
    private YoYo.YoYoString mbAnimation;
    /**
     * Holds the fade started by hideMbAnimation, which stops it before it starts another.
     */
    private YoYo.YoYoString passAnimation;
    /**
     * Message 1 moves to the next page (posted 1650 ms after the transition starts), 11 fades out
     * mb (posted when its bounce ends), and 12 also moves forward one page; other codes are
     * ignored.
     */
    Handler pageHandler = new Handler(){

        @Override
        public void handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    case 1:
                        goNextPage();
                        break;
                    case 11:
                        hideMbAnimation();
                        break;
                    case 12:
                        pager.setCurrentItem(pager.getCurrentItem() + 1);
                        break;
                }
            } catch (Exception e) {
                AppUtils.logException(e);
            }

        }
    };

    private SoundPool soundPool;
    /**
     * Maps the local sound keys below to the ids that SoundPool.load returned; every play method
     * looks its sound up here.
     */
    private HashMap<Integer, Integer> soundIds = new HashMap<>();
    /**
     * Limits how many of these sounds can play at once; loadSounds passes it to the builder.
     */
    int maxStreams = 5;
    /**
     * Keys into soundIds, not SoundPool sound ids.
     */
    private final int playSoundId  = 1;
    private final int correctSoundId = 2;
    private final int wrongSoundId  = 3;
    private final int ballSoundId  = 4;
    private final int passSoundId = 5;
    /**
     * The stream from the latest play call, and the only one stopSound can stop; null until a
     * sound has played.
     */
    private Integer lastStreamId = null;
    /**
     * Only playPromptSound checks this flag; the other play methods ignore it.
     */
    private boolean  muted = false;

    /**
     * Adds the stepinfo extra only when stepInfo is non-null. With a null step, loadSounds throws
     * on stepInfo.getStep_theme(); initView catches and logs that and skips the rest of its setup.
     */
    public static void start(Context context, Stepinfo stepInfo){
        Intent starter = new Intent(context, SpecialEffectsPointReadActivity.class);
        if(stepInfo!=null){
            starter.putExtra("stepinfo",stepInfo);
        }
        context.startActivity(starter);
    }

    /**
     * Order matters: views are bound before use, stepInfo is read before loadSounds and
     * loadStepAnswers use it, and the adapters exist before loadStepAnswers, whose listener sets
     * one on the pager. Any exception skips the remaining steps and is only logged.
     */
    @Override
    public void initView() {
        try {
            setContentView(R.layout.activity_specialeffectspointread);
            ButterKnife.bind(this);
            stepTracker = new StepStatisTracker();
            audioManager = new AudioManager(this, this);
            stepInfo = (Stepinfo) getIntent().getSerializableExtra("stepinfo");
            loadingDialog = new LoadingDialog(this, null);
            pageTimer = new StepPageBuilder(this);
            programLoader = new StepCompletePresenter(this);
            programLoader.init();
            new TrainingStepSubmitter(getThis(), stepInfo).submitTraining();

            pager.setNoScroll(true);
            pager.setNoScrollAni(true);
            pointAdapter = new PointReadPagerAdapter(pointList, getPagerFragmentManager());
            itemAdapter = new pointread.PointReadPagerAdapter(itemList, getPagerFragmentManager());
            initScreenSize();
            loadSounds();
            loadStepAnswers();
            bindClickListeners();

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    private void initScreenSize() {
		statusBarHeight = getStatusBarHeight();
		DisplayMetrics dm = new DisplayMetrics();
		// 获取整个屏幕的宽高
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;
	}
    /**
     * Looks up the platform's status_bar_height dimen by name; getIdentifier returns 0 when it is
     * absent, and then the result stays 0 pixels.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Stops and zeroes the count, resets the text and hides the clock; read mode and reloadPoints
     * use it.
     */
    private void resetTimerView(){
        stopTimer();
        timelay.setVisibility(View.GONE);
        timetxt.setText("00:00");
    }

    /**
     * img1 closes the screen, img2 goes back a page and img3 goes forward. The arrows act only in
     * modes 1 and 2, so in the initial mode 3 they do nothing.
     */
    private void bindClickListeners() {

        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mode == 2||mode == 1 ){
                    // For example, on page 0 previousPage is -1, so the pager stays put and only a
                    // toast appears.
                    int previousPage = pager.getCurrentItem() - 1;
                    if (previousPage < 0) {
                        AppUtils.showShortToast("已经是第一页");
                    } else {
                        pager.setCurrentItem(previousPage);
                    }
                }
            }
        });

        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The upper bound depends on the mode: pointList in read mode, itemList in test
                // mode. With 4 entries the last index is 3, so a tap on page 3 gives nextPage 4
                // and only a toast.
                if(mode == 2){
                    int nextPage = pager.getCurrentItem() + 1;
                    if (nextPage > pointList.size()-1) {
                        AppUtils.showShortToast("已经是最后页");
                    } else {
                        pager.setCurrentItem(nextPage);
                    }
                }
                if(mode == 1){
                    int nextPage = pager.getCurrentItem() + 1;
                    if (nextPage > itemList.size()-1) {
                        AppUtils.showShortToast("已经是最后页");
                    } else {
                        pager.setCurrentItem(nextPage);
                    }
                }
            }
        });
    }
    /**
     * Cancels any queued tick and zeroes the count, but leaves the clock text and visibility
     * unchanged.
     */
    private void stopTimer(){
        timerHandler.removeMessages(MSG_TIMER_TICK);
        elapsedSeconds = 0;
    }

    /**
     * Each play call uses full volume on both channels, priority 0, no loop and normal rate, and
     * stores its stream id for stopSound.
     */
    public void playCorrectSound() {
        lastStreamId = soundPool.play(soundIds.get(correctSoundId), 1, 1, 0, 0, 1);
    }

    public void playWrongSound() {
        lastStreamId = soundPool.play(soundIds.get(wrongSoundId), 1, 1, 0, 0, 1);
    }

    /**
     * The only play method that honours muted.
     */
    public void playPromptSound() {
        if (!muted) {
            lastStreamId = soundPool.play(soundIds.get(playSoundId), 1, 1, 0, 0, 1);
        }
    }

    public void playPassSound(){
        lastStreamId = soundPool.play(soundIds.get(passSoundId), 1, 1, 0, 0, 1);
    }

    public void playMbSound() {
    	 lastStreamId = soundPool.play(soundIds.get(ballSoundId), 1, 1, 0, 0, 1);
    }
    /**
     * Builds a pool on the music stream and loads five clips from assets. A step_theme of "2"
     * picks the _h variant of every clip except pz_mb.mp3. load returns at once and decoding
     * finishes later; the listener only logs completion.
     */
    private void loadSounds() throws Exception {
        final SoundPool.Builder poolBuilder = new SoundPool.Builder();
        poolBuilder.setMaxStreams(maxStreams);
        final AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
        attrBuilder.setLegacyStreamType(android.media.AudioManager.STREAM_MUSIC);
        poolBuilder.setAudioAttributes(attrBuilder.build());
        soundPool = poolBuilder.build();
        //step_theme 为 "2" 时用另外的音频
        boolean isbanregion= AppUtils.isNotEmpty(stepInfo.getStep_theme())&&stepInfo.getStep_theme().equals("2");
        soundIds.put(correctSoundId, soundPool.load(getAssets().openFd(isbanregion?"pryes_h.mp3":"pryes.mp3"), 1));
        soundIds.put(wrongSoundId, soundPool.load(getAssets().openFd(isbanregion?"prno_h.mp3":"prno.mp3"), 1));
        soundIds.put(playSoundId, soundPool.load(getAssets().openFd(isbanregion?"prplay_h.mp3":"prplay.mp3"), 1));
        soundIds.put(ballSoundId,  soundPool.load(getAssets().openFd("pz_mb.mp3"), 1));
        soundIds.put(passSoundId,  soundPool.load(getAssets().openFd(isbanregion?"pz_pass_h.mp3":"pz_pass.mp3"), 1));

        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int i, int i1) {
                AppUtils.logGxtInfo("加载完毕");
            }
        });
    }

    /**
     * Shows the loading dialog and requests this step's data by step id. The listener hides the
     * dialog, then toasts the error, toasts when rlt_data is null or empty, or calls reloadPoints,
     * so only a non-empty reply fills the pages.
     */
    private void loadStepAnswers() {

        loadingDialog.show();

        Ask4Stepmodel ask = new Ask4Stepmodel();
        ask.setStep_id(stepInfo.getStep_id());
        AppUtils.sharedStore.request(ask, new INetinfo2Listener() {
            @Override
            public void onAfterNet(String type, Response result, NetErrorBean error, Object o) {
                loadingDialog.hide();
                if (error != null) {
                    AppUtils.showShortToast(error.msg);
                } else {
                    answerModel = (Ans4Stepmodel) result;
                    if (answerModel != null && answerModel.getRlt_data()!=null && answerModel.getRlt_data().size()>0) {
                    	//解析数据
                      reloadPoints();
                    } else {
                        AppUtils.showShortToast("数据不完整");
                    }
                }
            }
        });

    }

    /**
     * A program counts only if it belongs to the page now shown and its intent type is 6, the same
     * value onDestroy passes to audioManager.clear; callbacks for other pages or types are
     * ignored.
     */
    private boolean isCurrentProgram(Program program) {
        if (getCurrentPage() != program.pagePos) {
            return false;
        }
        return program.intent.intentype == 6;
    }
	/**
	 * Stops any running fade, then fades mb out over animDuration and sets it GONE when the fade
	 * ends, so it no longer takes layout space.
	 */
	private void hideMbAnimation(){
		if (passAnimation!=null) {
			passAnimation.stop(true);
		}
		final FadeOutAnimation animation = new FadeOutAnimation();
		passAnimation = YoYo.with(animation).duration(animDuration).onEnd(new YoYo.AnimatorCallback() {
			@Override
			public void call(Animator animator) {
						mb.setVisibility(View.GONE);
			}
		}).playOn(mb);
	}
    public void recordResume() {
        // 1：进入页面
        stepTracker.recordStep(stepInfo, 1);
    }

    public void recordPause() {
        // 2：离开页面
        stepTracker.recordStep(stepInfo, 2);
    }

    /**
     * super runs first, then audio, the tick chain and the sound pool are released in turn. An
     * exception stops the remaining cleanup and is only logged.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (audioManager != null) {
                audioManager.clear(6);
                audioManager.release();
            }
            timerHandler.removeMessages(MSG_TIMER_TICK);
        
            releaseSoundPool();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    protected void releaseSoundPool() {
        if (soundPool != null) {
        	soundPool.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        recordPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            AppUtils.logGxtInfo("PageTrace");
            recordResume();
            audioManager.resume();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Starts the current read page's animation for this program; in test mode the callback has no
     * effect.
     */
    @Override
    public void onProgramPlaying(Program program) {
        if (!isCurrentProgram(program)) {
            return;
        }
       if(mode == 2){
           // The fragment is fetched at the pager's current index, which isCurrentProgram has just
           // matched to program.pagePos.
           pointAdapter.getPageFragment(getCurrentPage()).playAnimation(program);
       }
    }

    @Override
    public void onProgramPaused(Program program) {

    }

    /**
     * Stops the page animation that onProgramPlaying started, under the same page, type and mode
     * checks.
     */
    @Override
    public void onProgramPlaybackCompleted(Program program) {
        if (!isCurrentProgram(program)) {
            return;
        }
        if(mode == 2){
            pointAdapter.getPageFragment(getCurrentPage()).stopAnimation(program);
        }
    }

    @Override
    public void onProgramPreparing(Program program) {
    }

    @Override
    public void onAudioMessage(Message msg) {

    }

    /**
     * Returns the step read from the intent, which may be null.
     */
    @Override
    public Stepinfo getStepInfo2() {
        return stepInfo;
    }

    @Override
    public Activity onGetContext() {
        return this;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    /**
     * Stops only the most recent stream; sounds started earlier keep playing.
     */
    public void stopSound() {
        try {
            if (lastStreamId != null) {
                soundPool.stop(lastStreamId);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public int getCurrentPage() {
        return pager.getCurrentItem();
    }

    /**
     * Uses itemList in either mode. With 5 items, index 4 is last; with no items, the bound is -1
     * and no page matches.
     */
    public boolean isLastPage() {
    	return pager.getCurrentItem() == itemList.size() - 1;
    }

    /**
     * Checks itemList, not pointList.
     */
    public boolean hasPoints() {
        return itemList!=null&&itemList.size()>0;
    }

    /**
     * On the last item this shows the pass screen. Otherwise it starts the bounce and posts
     * message 1 to page forward after 1650 ms. The bounce lasts 800 ms and its end starts an 800
     * ms fade, so the page changes just after both finish (800 + 800 = 1600 < 1650).
     */
    public void advanceAfterAnimation() {
        if(isLastPage()){
            showPassScreen();
        }else {
         playMbAnimation();
         pageHandler.sendEmptyMessageDelayed(1,1650);
        }
    }

    public void goNextPage() {
    	int current = pager.getCurrentItem();
    	pager.setCurrentItem(current+1);
    }
    /**
     * Shows mb, stops any earlier bounce, plays the ball sound and bounces mb on an
     * accelerate-decelerate curve. When it ends, it posts message 11 with no delay, so the fade
     * starts from pageHandler rather than inside the animator callback.
     */
    public void playMbAnimation(){
		final BounceAnimation mbyoyo = new BounceAnimation();
		mb.setVisibility(View.VISIBLE);
		if (mbAnimation!=null) {
			mbAnimation.stop(true);
		}
		playMbSound();
		mbAnimation = YoYo.with(mbyoyo)
					.duration(animDuration)
					.pivot(Float.MAX_VALUE, Float.MAX_VALUE)
					.interpolate(new AccelerateDecelerateInterpolator())
					.onEnd(new YoYo.AnimatorCallback() {
						@Override
						public void call(Animator animator) {
							pageHandler.sendEmptyMessageDelayed(11,0);
						}
					}).playOn(mb);

	}

    /**
     * pass passpage
     */
    private void showPassScreen() {
        // Shows the pass layer with a GIF and the elapsed time, stops the clock, sets up the two
        // buttons and plays the pass sound. The time is read before stopTimer zeroes it; the other
        // order would always show 00:00.
        try {
            lay_pass_bg.setVisibility(View.VISIBLE);
            GifDrawable gifFromResource = new GifDrawable(getResources(), R.drawable.puzzle_ani3);
            // The GIF repeats 65535 times rather than once.
            gifFromResource.setLoopCount(65535);
            img4.setImageDrawable(gifFromResource);
            String elapsedTime = timeFormat.format(new Date(elapsedSeconds * 1000));
            txt_acctime.setText("Time "+elapsedTime);
            stopTimer();
            // Restart clears every item's checked and selected flags so the test starts
            // unanswered, then switches the pager exactly as startTestMode does.
            pass_restart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lay_pass_bg.setVisibility(View.GONE);
                    //刷新数据
                    for(PointItemBean beancopy :itemList){
                       if(beancopy.getItemList()!=null){
                           for (SelfLocatioBean locatioBean :beancopy.getItemList()){
                               locatioBean.setChecked(false);
                               locatioBean.isSelected = false;
                           }
                       }
                    }
                    mode = 1;
                    indicator_lay.setVisibility(View.GONE);
                    pager.setAdapter(itemAdapter);
                    itemAdapter.notifyDataSetChanged();
                    pager.setCurrentItem(1);
                    startTimer();
                }
            });
            pass_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            playPassSound();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Shows itemAdapter from index 1, not 0, and starts the clock. mode is set to 1 first because
     * ticks in any other mode halt the clock; elapsedSeconds is not zeroed here.
     */
    public void startTestMode(){
        mode = 1;
        indicator_lay.setVisibility(View.GONE);
        pager.setAdapter(itemAdapter);
        itemAdapter.notifyDataSetChanged();
        pager.setCurrentItem(1);
        startTimer();
    }
    //重新切换到阅读的模式
    public void startReadMode(){
        // Shows pointAdapter again from index 1, then hides and zeroes the clock, so a later test
        // starts from 00:00.
        mode = 2;
        indicator_lay.setVisibility(View.GONE);
        pager.setAdapter(pointAdapter);
        pointAdapter.notifyDataSetChanged();
        pager.setCurrentItem(1);
        resetTimerView();

    }
    /**
     * Empties both lists, lets pageTimer refill them, resets the clock and shows read mode. Both
     * branches set the same state; an empty itemList only adds a log line.
     */
    private void reloadPoints(){
            try {
                pointList.clear();
                itemList.clear();
                pageTimer.loadPointItems();
                resetTimerView();
                if(hasPoints()){
                    mode = 2;
                    indicator_lay.setVisibility(View.GONE);
                    pager.setAdapter(pointAdapter);
                    pointAdapter.notifyDataSetChanged();
                }else {
                    AppUtils.logGxtInfo("没有");
                    mode = 2;
                    indicator_lay.setVisibility(View.GONE);
                    pager.setAdapter(pointAdapter);
                    pointAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                AppUtils.logException(e);
            }
    }

}
