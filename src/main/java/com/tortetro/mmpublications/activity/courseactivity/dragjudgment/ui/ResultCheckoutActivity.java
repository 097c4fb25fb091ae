/*
 * Shows the score screen after a course exercise and moves the learner on to the next exercise.
 * The launching Intent carries the right and total answer counts, the step info and a resource
 * code. When the total is the -1 sentinel, it is first fetched from the network. The counts then
 * choose how many apples light up and set the targets for three percentage bars. A Handler
 * animates the view: the apples bounce, then the right, wrong and overall bars fill one after
 * another. A GIF and a pass sound play at the same time. The next button refreshes the homework on
 * the server and then opens the activity that matches the resource code.
 */
package com.tortetro.mmpublications.activity.courseactivity.dragjudgment.ui;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.AppConfig;
import app.checks.AppUtils;

import app.syllable.DataKeys;

import cn.bingoogolapple.progressbar.BGAProgressBar;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.activity.courseactivity.fillinblank.ui.FillInTheBlankActivity;
import com.tortetro.mmpublications.activity.courseactivity.multiplechoice.ui.MultipleChoiceActivity;
import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.netaskans.NetErrorBean;
import com.tortetro.mmpublications.bean.activity.cyrovik.CyroVikResultBean;
import com.tortetro.mmpublications.bean.course.Ans4Stepmodel;
import com.tortetro.mmpublications.bean.course.Ask4Stepmodel;
import com.tortetro.mmpublications.bean.course.Stepinfo;
import com.tortetro.mmpublications.bean.course.Stepmodelinfo;
import com.tortetro.mmpublications.bean.course.refreshomework.Ask4RefreshomeworkBean;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.INetinfo2Listener;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.INetinfoOnlySuccessListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * 成绩显示
 */
public class ResultCheckoutActivity extends BaseActivity implements DataKeys {

    @BindView(R.id.apple1)
    public ImageView apple1;
    @BindView(R.id.lay1)
    public RelativeLayout lay1;
    @BindView(R.id.img1)
    public ImageView img1;
    @BindView(R.id.apple2)
    public ImageView apple2;
    @BindView(R.id.apple3)
    public ImageView apple3;

    @BindView(R.id.gifimg)
    public GifImageView gifImg;
    @BindView(R.id.yesbar)
    public BGAProgressBar yesbar;
    @BindView(R.id.yesbartxt)
    public TextView yesbartxt;
    @BindView(R.id.lay_yes_process)
    public RelativeLayout layYesProcess;
    @BindView(R.id.lay_yes)
    public RelativeLayout layYes;
    @BindView(R.id.nobar)
    public BGAProgressBar nobar;
    @BindView(R.id.nobartxt)
    public TextView nobartxt;
    @BindView(R.id.lay_no_process)
    public RelativeLayout layNoProcess;
    @BindView(R.id.lay_no)
    public RelativeLayout layNo;
    @BindView(R.id.allbar)
    public BGAProgressBar allbar;
    @BindView(R.id.allbartxt)
    public TextView allbartxt;
    @BindView(R.id.lay_all_process)
    public RelativeLayout layAllProcess;
    @BindView(R.id.lay_all)
    public RelativeLayout layAll;


    /**
     * Step type code from the Intent; "30", "31" and "32" select the next activity and how the
     * total is counted.
     */
    public String resource;
    public Stepinfo stepinfo;
    /**
     * Total number of questions; -1 means it must be fetched by loadStepModels before anything is
     * drawn.
     */
    public int totalCount;
    public int yesCount;//答对数
    public String stepId;
    public String courseId;

    @BindView(R.id.next_btn)
    public TextView nextBtn;

    public int layoutId = R.layout.activity_syllablerlt;

    public SoundPool soundPool;                           //声音池
    /**
     * Key in soundIds under which the pass sound's SoundPool sample id is stored.
     */
    public final int initialState = 1;            //通关音效的键
    public int maxStreams = 1;
    /**
     * Maps local keys to the sample ids returned by SoundPool.load; playPassSound looks the id up
     * here.
     */
    public HashMap<Integer, Integer> soundIds = new HashMap<Integer, Integer>();

    /**
     * Bar targets are percentages set by setupProgressBars; animPhase selects which bar message 2
     * is filling (0 right, 1 wrong, 2 overall).
     */
    public int yesTarget = 0, noTarget = 0, allTarget = 0, bounceDuration = 800,stepDelay = 50,stepSize = 10, animPhase = 0;
    public Handler animHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    case 1:
                        // Message 1 starts all three bounces at once; only apple3's end callback
                        // moves on to the bar animation.
                        YoYo.with(Techniques.Bounce).duration(bounceDuration).onEnd(new YoYo.AnimatorCallback() {
                            @Override
                            public void call(Animator animator) {
                            }
                        }).playOn(apple1);
                        YoYo.with(Techniques.Bounce).duration(bounceDuration).onEnd(new YoYo.AnimatorCallback() {
                            @Override
                            public void call(Animator animator) {
                            }
                        }).playOn(apple2);
                        YoYo.with(Techniques.Bounce).duration(bounceDuration).onEnd(new YoYo.AnimatorCallback() {
                            @Override
                            public void call(Animator animator) {
                                // Starts the bar sequence with message 2 once the last apple has
                                // finished bouncing.
                                animHandler.sendEmptyMessageDelayed(2, 10);
                            }
                        }).playOn(apple3);

                        break;
                    case 2:
                        // Each message 2 adds stepSize to one bar and posts itself again after
                        // stepDelay, so a bar advances 10 points every 50 ms; a target of 75 stops
                        // at 80, after eight steps, because the check only runs before each step.
                        switch (animPhase) {
                            case 0:
                                if (yesbar.getProgress() >= yesTarget) {
                                    animPhase = 1;
                                    // Posts with no delay so the next bar starts at once instead
                                    // of waiting another step.
                                    animHandler.sendEmptyMessageDelayed(2, 0);
                                } else {
                                    yesbar.setProgress(yesbar.getProgress() + stepSize);
                                    animHandler.sendEmptyMessageDelayed(2, stepDelay);
                                }
                                break;
                            case 1:
                                if (nobar.getProgress() >= noTarget) {
                                    animPhase = 2;
                                    animHandler.sendEmptyMessageDelayed(2, 0);
                                } else {
                                    nobar.setProgress(nobar.getProgress() + stepSize);
                                    animHandler.sendEmptyMessageDelayed(2, stepDelay);
                                }
                                break;
                            case 2:
                                if (allbar.getProgress() >= allTarget) {
                                    // Resets to phase 0 and posts nothing more, which ends the
                                    // animation until message 1 is sent again.
                                    animPhase = 0;
                                } else {
                                    allbar.setProgress(allbar.getProgress() + stepSize);
                                    animHandler.sendEmptyMessageDelayed(2, stepDelay);
                                }
                                break;
                            default:
                                break;
                        }
                        break;
                }
            } catch (Exception ex) {
                AppUtils.logException(ex);
            }
        }
    };

    /**
     * The bean is optional and is left out of the Intent when null; the resource code is always
     * put in.
     */
    public static void start(Context context, CyroVikResultBean bean, String resource) {
        Intent intent = new Intent(context, ResultCheckoutActivity.class);
        if (bean != null) {
            intent.putExtra("bean", bean);
        }
        intent.putExtra("resource", resource);
        context.startActivity(intent);
    }

    /**
     * Called when the homework refresh returns; an error shows its message and keeps this screen
     * open.
     */
    public final void navigateNext(NetErrorBean errorBean) {
        if (errorBean != null){
            AppUtils.showShortToast(errorBean.msg);
            return;
        }

        // A code other than the three cases opens nothing, but the screen still finishes below.
        switch (resource) {
            case "30":
                Intent dragIt = new Intent(getThis(), DragJudgmentActivity.class);
                dragIt.putExtra("stepinfo", stepinfo);
                startActivity(dragIt);
                break;
            case "31":  // 填空
                Intent fillIt = new Intent(getThis(), FillInTheBlankActivity.class);
                fillIt.putExtra("stepinfo", stepinfo);
                startActivity(fillIt);
                break;
            case "32": // 选择
                Intent choiceIt = new Intent(getThis(), MultipleChoiceActivity.class);
                choiceIt.putExtra("stepinfo", stepinfo);
                startActivity(choiceIt);
                break;
        }

        this.finish();
    }

    /**
     * Asks the server for the step's models and derives totalCount from them, then draws the
     * result; a null response, null data or an empty list leaves the screen undrawn.
     */
    public final void loadStepModels() {
        final List answerGroups = new ArrayList();
        Ask4Stepmodel talk = new Ask4Stepmodel();
        talk.setStep_id(stepId);
        talk.setStep_type(resource);
        AppUtils.sharedStore.requestStepModels(talk, new INetinfoOnlySuccessListener() {
            @Override
            public void onAfterNet(Response response, Object object) {
                Ans4Stepmodel stepmodel = (Ans4Stepmodel)response;
                if (stepmodel == null || (stepmodel!= null && stepmodel.getRlt_data() == null) )return;

                if (stepmodel.getRlt_data().size() > 0) {
                    for (int i = 0; i < stepmodel.getRlt_data().size(); i++) {
                        Stepmodelinfo stepmodelinfo = stepmodel.getRlt_data().get(i);
                        if (stepmodelinfo != null) {
                            // Collects each distinct model group once, for the "32" count.
                            if (!answerGroups.contains(stepmodelinfo.getModel_group())) {
                                answerGroups.add(stepmodelinfo.getModel_group());
                            }
                        }
                    }
                    if ("31".equals(resource)) {
                        // For "31" two records make one question, so 10 records give a total of 5.
                        totalCount =  stepmodel.getRlt_data().size() / 2;
                    } else if ("32".equals(resource)) {
                        // For "32" the total is the number of distinct groups, so six records
                        // spread over three groups give 3.
                        totalCount = answerGroups.size();
                    } else {
                        totalCount = stepmodel.getRlt_data().size();
                    }

                    showApples();
                    setupProgressBars();
                }
            }
        });
    }

    public final void initResult() {

        // -1 is the sentinel for an unknown total; any other value, including the defaults left
        // when no bean was passed, is drawn directly.
        if (totalCount == -1) {// 没有总题目默认从网络获取
            loadStepModels();
        } else {
            showApples();
            setupProgressBars();
        }
    }

    /**
     * Lights one to three apples and picks a matching picture from the ratio of right answers,
     * then queues the bounce animation.
     */
    public final void showApples() {
        if (yesCount == 0) { //一个没答对
            apple1.setImageResource(R.drawable.memrlt_red1);
            apple2.setImageResource(R.drawable.memrlt_gray2);
            apple3.setImageResource(R.drawable.memrlt_gray3);
            img1.setImageResource(R.drawable.memrlt_1);
        } else if (yesCount == totalCount) { // 全对
            apple1.setImageResource(R.drawable.memrlt_red1);
            apple2.setImageResource(R.drawable.memrlt_red2);
            apple3.setImageResource(R.drawable.memrlt_red3);
            img1.setImageResource(R.drawable.memrlt_3);
        } else {
            // ratio = yesCount/totalCount
            double ratio = AppConfig.round2((double) yesCount / (double) totalCount);
            // For example, 1 right out of 4 gives 0.25 and lights one apple, while 3 out of 4
            // gives 0.75, above the rounded two-thirds, and lights all three.
            if (ratio <= 0.33) {    //1/3<=0.33
                apple1.setImageResource(R.drawable.memrlt_red1);
                apple2.setImageResource(R.drawable.memrlt_gray2);
                apple3.setImageResource(R.drawable.memrlt_gray3);
                img1.setImageResource(R.drawable.memrlt_1);
            } else if (ratio <= AppConfig.round2(2.0 / 3.0)) {   //2/3<=0.67
                apple1.setImageResource(R.drawable.memrlt_red1);
                apple2.setImageResource(R.drawable.memrlt_red2);
                apple3.setImageResource(R.drawable.memrlt_gray3);
                img1.setImageResource(R.drawable.memrlt_2);
            } else {
                apple1.setImageResource(R.drawable.memrlt_red1);
                apple2.setImageResource(R.drawable.memrlt_red2);
                apple3.setImageResource(R.drawable.memrlt_red3);
                img1.setImageResource(R.drawable.memrlt_3);
            }
        }

        // The message is queued rather than handled at once, so setupProgressBars, which callers
        // run right after this, sets the bar targets before the handler reads them.
        animHandler.sendEmptyMessageDelayed(1, 10);
    }

    public final void bindListeners() {
        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Ask4RefreshomeworkBean bean = new Ask4RefreshomeworkBean();
                bean.setCourse_id(courseId);
                bean.setStep_id(stepId);
                // The server refresh must finish before moving on, because navigateNext receives
                // its error result.
                AppUtils.sharedStore.refreshHomework(bean, new INetinfo2Listener() {
                    @Override
                    public void onAfterNet(String action, Response response, NetErrorBean errorBean, Object object) {
                        navigateNext(errorBean);
                    }
                });

            }
        });

        lay1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });
    }

    /**
     * Converts the counts to a whole percentage and sets it as the fill targets, starting each bar
     * at 0 so that the handler animates it up.
     */
    public final void setupProgressBars() {

        // For example, 3 right out of 4 gives 0.75 × 100 = 75, so the right and overall bars aim
        // for 75 and the wrong bar for 25.
        int percent = (int) (AppConfig.round2(((double) yesCount) / totalCount) * 100);
        yesbar.setMax(100);
        nobar.setMax(100);
        allbar.setMax(100);

        yesTarget = percent;
        noTarget = 100 - percent;
        allTarget = percent;

        yesbar.setProgress(0);
        allbar.setProgress(0);
        nobar.setProgress(0);

        yesbartxt.setText(yesCount + "");
        nobartxt.setText((totalCount - yesCount) + "");
        allbartxt.setText(percent + "");

    }

    /**
     * Builds a SoundPool with a single stream on the music stream type, loads the pass sound from
     * assets, and plays it once loading completes; a missing asset throws out to initGif.
     */
    public final void initSound() throws Exception {
        final SoundPool.Builder builder = new SoundPool.Builder();//新建一个声音池对象
        builder.setMaxStreams(maxStreams);//设置同时播放的音频数目
        final AudioAttributes.Builder audioAtter = new AudioAttributes.Builder();//新建音频属性
        audioAtter.setLegacyStreamType(AudioManager.STREAM_MUSIC);//音频类型
        builder.setAudioAttributes(audioAtter.build());//设置类型

        this.soundPool =builder.build();//初始化声音池
        this.soundIds.put(initialState, this.soundPool.load(getAssets().openFd("wmem_pass.mp3"), 1));
        this.soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete (SoundPool pool,int sampleId, int status) {
                playPassSound();
            }
        });
    }

    public final void initGif() {
        try {
            GifDrawable gifDrawable = new GifDrawable(getResources(), R.drawable.qa_rlt_gg);
            gifImg.setImageDrawable(gifDrawable);
            // It runs inside the same try block as the GIF, so a failure in creating the GIF skips
            // the sound setup as well.
            initSound();
        }catch (Exception ex) {
            AppUtils.logException(ex);
        }
    }

    public void playPassSound(){
        try {
            // Plays at full volume on both channels, with priority 0, no loop and normal rate; any
            // failure is logged, not thrown.
            this.soundPool.play(this.soundIds.get(initialState),1,1,0, 0,1);
        } catch (Exception ex) {
            AppUtils.logException(ex);
        }
    }


    @Override
    public void initView() {
        // ButterKnife.bind must run after setContentView and before any bound view is used by the
        // calls below.
        setContentView(layoutId);
        ButterKnife.bind(this);

        CyroVikResultBean bean = (CyroVikResultBean) getIntent().getSerializableExtra("bean");
        resource = getIntent().getStringExtra("resource");
        if (bean != null) {
            totalCount = bean.allNum;
            yesCount = bean.yesNum;

            stepinfo = bean.m_stepinfo;

            // Step and course ids are taken from the step info and later sent with the homework
            // refresh and the model request.
            stepId = stepinfo.getStep_id();
            courseId = stepinfo.getCourse_id();

        }

        // Listeners and media are set up before initResult, which may wait on the network before
        // anything is drawn.
        bindListeners();
        initGif();
        initResult();
    }

    @Override
    public void handleMsg(Message msg) {

    }
}
