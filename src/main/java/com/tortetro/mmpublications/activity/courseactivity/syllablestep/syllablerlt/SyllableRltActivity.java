/*
 * Shows the result of a syllable practice step as three apple images and three progress bars
 * (right, wrong, overall percent), drawn from counts kept in cache. onInitContent builds the
 * helpers, registers cache keys, flows, the gif and the pass sound, dispatches the flows, then
 * either fetches the step's result list or draws at once. Drawing the apples posts message 1 to
 * handler, which bounces the apples; when the third bounce ends, repeated message 2 ticks fill the
 * bars one after another. The next button asks the server to refresh homework, and on success the
 * local progress record is deleted and SyllableActivity is opened with the stored step info.
 */
package com.tortetro.mmpublications.activity.courseactivity.syllablestep.syllablerlt;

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

import app.dao.CourseProcessDao;

import app.syllable.DataKeys;

import app.cyletec.SyllableRltDataHub;

import app.cyletec.SyllableRltUiBinder;

import app.AppConfig;

import app.checks.AppUtils;

import cn.bingoogolapple.progressbar.BGAProgressBar;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.activity.courseactivity.syllablestep.SyllableActivity;
import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.netaskans.NetErrorBean;
import com.tortetro.mmpublications.bean.activity.syllable.DataBean;
import com.tortetro.mmpublications.bean.activity.cyrovik.CyroVikResultBean;
import com.tortetro.mmpublications.bean.course.Ans4Stepmodel;
import com.tortetro.mmpublications.bean.course.Ask4Stepmodel;
import com.tortetro.mmpublications.bean.course.Stepinfo;
import com.tortetro.mmpublications.bean.course.refreshomework.Ask4RefreshomeworkBean;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.INetinfo2Listener;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.INetinfoOnlySuccessListener;
import com.tortetro.mmpublications.util.IGxtConstants;

import java.util.HashMap;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class SyllableRltActivity extends BaseActivity implements DataKeys {

    /**
     * Only used by uploadStepProgress, to delete the stored progress record.
     */
    public CourseProcessDao progressUploader;

    public SyllableRltUiBinder navBar;

    public DataBean dataBean;

    /**
     * Key-value store read with "DA_..." keys; every read here is cast (Integer, String or
     * Stepinfo), so a value stored under another type fails at the cast.
     */
    public SyllableRltDataHub cache;


    public int layoutRes = R.layout.activity_syllablerlt;

    public SoundPool soundPool;//声音池

    /**
     * With one stream, a new sound started while another plays takes its place.
     */
    public int maxStreams = 1;//允许同时播放的声音流数量

    /**
     * Matches the what value 1 posted by updateAppleImages; the bar-filling tick uses the literal
     * 2.
     */
    public final int startState = 0x1;

    /**
     * Maps the local key 1 to the sample id SoundPool returns from load.
     */
    public HashMap<Integer, Integer> soundIds = new HashMap();


    @BindView(R.id.apple1)
    public ImageView apple1;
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

    @BindView(R.id.next_btn)
    public TextView nextBtn;


    /**
     * Targets in 0..100 set by updateProgressBars; handler stops filling a bar once its progress
     * reaches its target.
     */
    public int yesPercent = 0;
    public int noPercent = 0;
    public int allPercent = 0;

    public int counterP = 0;
    public int counterQ = 0;
    public int counterT = 0;

    /**
     * Length of each apple bounce in ms; the bars only start after the third bounce has ended.
     */
    public int animationDuration = 800;


    /**
     * Each tick adds progressStep to the current bar every progressIntervalMs, so a 70 target
     * takes 7 ticks, about 350 ms. Because the stop test is >=, a target of 67 stops the bar at
     * 70.
     */
    public int progressIntervalMs = 50;
    public int progressStep = 10;

    /**
     * 0 yes 进度条   1 no 进度条  2 all 进度条
     */
    public int progressPhase = 0;



    /**
     * Starts this activity, adding the bean under the "bean" extra only when it is not null.
     */
    public static void launch(Context context, CyroVikResultBean bean) {
        Intent i = new Intent(context, SyllableRltActivity.class);
        if (bean != null) {
            i.putExtra("bean", bean);
        }
        context.startActivity(i);
    }

    @Override
    public void onHandleMessage(Message msg) {

    }

    /**
     * Drives both animations by messages: 1 bounces the apples, 2 is one progress tick. The
     * no-argument Handler uses the looper of the thread that creates the activity.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            try {
                switch (msg.what) {
                    // 苹果弹跳动画，最后一个结束后开始进度条动画
                    case startState:
                        // All three bounces start together; only apple3's end callback moves the
                        // sequence on.
                        YoYo.with(Techniques.Bounce).duration(animationDuration).onEnd(new YoYo.AnimatorCallback() {
                            @Override
                            public void call(Animator animator) {

                            }
                        }).playOn(apple1);
                        YoYo.with(Techniques.Bounce).duration(animationDuration).onEnd(new YoYo.AnimatorCallback() {
                            @Override
                            public void call(Animator animator) {

                            }
                        }).playOn(apple2);

                        YoYo.with(Techniques.Bounce).duration(animationDuration).onEnd(new YoYo.AnimatorCallback() {
                            @Override
                            public void call(Animator animator) {
                                // Starts the bar chain 10 ms after the last bounce finishes.
                                handler.sendEmptyMessageDelayed(2, 10L);
                            }


                        }).playOn(apple3);

                        break;

                    case 2:

                        // Bars fill in order yes, no, all; each phase re-posts message 2 until its
                        // bar reaches the target, then switches phase and posts again at once.
                        switch (progressPhase) {
                            case 0:

                                if (yesbar.getProgress() >= yesPercent) {
                                    progressPhase = 1;
                                    handler.sendEmptyMessageDelayed(2, 0);
                                    } else {
                                    yesbar.setProgress(yesbar.getProgress() + progressStep);
                                    handler.sendEmptyMessageDelayed(2, progressIntervalMs);
                                }

                                break;

                            case 1:

                                if (nobar.getProgress() >= noPercent) {
                                    progressPhase = 2;
                                    handler.sendEmptyMessageDelayed(2, 0);
                                } else {
                                    nobar.setProgress(nobar.getProgress() + progressStep);
                                    handler.sendEmptyMessageDelayed(2, progressIntervalMs);
                                }


                                break;

                            case 2:
                                if (allbar.getProgress() >= allPercent) {
                                    // Back to phase 0 with nothing posted, which ends the chain;
                                    // the next run starts again at the yes bar.
                                    progressPhase = 0;
                                } else {
                                    allbar.setProgress(allbar.getProgress() + progressStep);
                                    handler.sendEmptyMessageDelayed(2, progressIntervalMs);
                                }
                                break;
                            default:
                                break;
                        }

                        break;

                    default:
                        break;
                }
            } catch (Exception e) {
                // A throw in any step is logged, and since no further message is posted the chain
                // stops there.
                AppUtils.logException(e);
            }

        }
    };



    @Override
    public void onInitContent() {

        // The layout must be set before ButterKnife.bind, or the bound view fields cannot be
        // found.
        this.setContentView(layoutRes);
        ButterKnife.bind(this);
        // 流程的初始化方法，对各个主要对象进行本地声明， 包括UI和数据的声明，
        progressUploader = new CourseProcessDao();
        dataBean = new DataBean();
        navBar = new SyllableRltUiBinder(this);
        cache = new SyllableRltDataHub(this);


        // Keys, flows and button 201 are registered first, then flows are dispatched, then results
        // drawn.
        initPageState();
        runBusFlows();
        refreshResultView();

    }

    public final void refreshResultView() {
        // A stored total of -1 means the count still has to be fetched; otherwise the cached
        // counts are drawn straight away.
        if ((Integer) cache.loadData("DA_Rlt_AllNum") == -1) {
            loadRltData();
        } else {
            updateAppleImages();
            updateProgressBars();
        }
    }


    public final void loadRltData() {
        // Asks for the step model of type "24" for the cached step id; on success the size of
        // rlt_data becomes the total. A null answer or an empty list draws nothing.
        Ask4Stepmodel ask0 = new Ask4Stepmodel();
        ask0.setStep_id((String) cache.loadData("DA_StepId"));
        ask0.setStep_type("24");

        AppUtils.sharedStore.askStepModel(ask0, new INetinfoOnlySuccessListener() {
            @Override
            public void onAfterNet(Response resOne, Object hint) {
                // 请求成功后的回调方法

                Ans4Stepmodel step = (Ans4Stepmodel) resOne;

                if (step != null) {
                    if (step.getRlt_data() != null && step.getRlt_data().size() > 0) {
                        // Only the total is written here; the right count is whatever the cache
                        // already holds.
                        cache.setData("DA_Rlt_AllNum", step.getRlt_data().size());
                        updateAppleImages();
                        updateProgressBars();
                    }
                }

            }
        });

    }

    /**
     * 运行业务流程
     */
    public final void runBusFlows() {
        for (String flow : dataBean.busFlows) {
            this.handleBusFlow(flow);
        }
    }

    public final void initPageState() {

        try {
            cache.initKey("DA_Rlt_OKNum");
            cache.initKey("DA_Rlt_AllNum");
            cache.initKey("DA_CourseId");

            // 添加业务流
            cache.addBusFlow("Bus_RefreshHomework");



            // Ties button 201 to the Bus_ClosePage flow, which bindCloseButton later looks up by
            // the same id.
            navBar.btn(201).setBusFlow("Bus_ClosePage").setDesc("关闭页面");

            // GifDrawable can throw on loading the resource; that is caught below with the other
            // setup failures, and later setup steps are then skipped.
            GifDrawable gifDrawable = new GifDrawable(getResources(), R.drawable.qa_rlt_gg);
            gifImg.setImageDrawable(gifDrawable);

            // The pass sound plays as soon as it has loaded, so it sounds when the page opens.
            initSoundPool();

        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }

    // 新建一个用于加载音频文件的方法
    /* 参数1：配置当前SoundPool中可以容纳的流数量，即最大可以支持多少个音效的同时播放在此处设置，
        若超出就会挤走先前播放的值，因此需留意此数值不能小于正在播放中的值  */
    public final void initSoundPool() throws Exception {

        SoundPool.Builder soundPoolBuilder = new SoundPool.Builder();
        soundPoolBuilder.setMaxStreams(maxStreams);// 设置播放时的最大流数量
        AudioAttributes.Builder audioAttributesBuilder = new AudioAttributes.Builder();
        audioAttributesBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
        soundPoolBuilder.setAudioAttributes(audioAttributesBuilder.build());
        soundPool = soundPoolBuilder.build();
        // Loads from assets with priority 1 and keeps the returned sample id under key 1.
        soundIds.put(1, soundPool.load(getAssets().openFd("wmem_pass.mp3"), 1));


        // 必须设置监听函数，因为异步加载完成时的回调方法是通过设置监听函数响应的
        // 在回调函数中调用play()播放音效
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {

                AppUtils.logGxtInfo("加载完毕");
                playPassSound();

            }
        });
    }


    /**
     * Plays sample key 1 at full volume on both channels, once, at normal speed; any failure is
     * only logged, so the page keeps running without sound.
     */
    public void playPassSound() {

        try {


            /* 播放pool中的声音
             * soundPool.play(int soundID, float leftVolume, float rightVolume,
             *  int priority, int loop, float rate);
             * int soundID 指定要播放的音频ID, 即在load()方法中返回的资源ID
             * float leftVolume, float rightVolume 左右声道的音量，范围为[0.0, 1.0],1为最大值
             * int priority 指定播放声音的优先级，数值越大，优先级越高
             * int loop 指定是否循环，-1表示无限循环，而一个数(大于0)则表示要播放该数+1遍，
             *   例如，指定3，表示播放4遍，0表示不循环
             * float rate 指定播放的比率，数值可从0.5到2，1表示1倍速
             */
            soundPool.play(soundIds.get(1), 1, 1, 0, 0, 1);
        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }


    /**
     * dataBean.resBusFlow runs before dispatch; unknown names are logged as errors, and a null
     * name throws in the string switch and is logged.
     */
    public final void handleBusFlow(String flowName) {
        try {

            dataBean.resBusFlow(flowName);

            switch (flowName) {
                case "Bus_ClosePage":
                    bindCloseButton();
                    break;
                case "Bus_RefreshHomework":
                    bindNextButton();
                    break;
                default:
                    AppUtils.logErrorMessage("存在未实现的业务流 ： " + flowName);
                    break;
            }

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }




    /**
     * Right count 0 shows one red apple, all right shows three; otherwise the ratio after round2
     * picks the band: up to 0.33 one red, up to 0.66 two, above that three. For example 2 of 5
     * gives 0.4, two red apples, and 3 of 4 gives 0.75, three.
     */
    public final void updateAppleImages() {


        int rightNum = (Integer) cache.loadData("DA_Rlt_OKNum");
        int num = (Integer) cache.loadData("DA_Rlt_AllNum");
        if (rightNum == 0) {

            apple1.setImageResource(R.drawable.memrlt_red1);
            apple2.setImageResource(R.drawable.memrlt_gray2);
            apple3.setImageResource(R.drawable.memrlt_gray3);

            // Image 1 of navBar shows the 1, 2 or 3 variant matching the number of red apples.
            navBar.img(1).getImageView().setImageResource(R.drawable.memrlt_1);

        } else if (rightNum == num) {

            apple1.setImageResource(R.drawable.memrlt_red1);
            apple2.setImageResource(R.drawable.memrlt_red2);
            apple3.setImageResource(R.drawable.memrlt_red3);

            navBar.img(1).getImageView().setImageResource(R.drawable.memrlt_3);
        } else {
            double correctRate = AppConfig.round2((double) rightNum / num);

            if (correctRate <= 0.33) {

                apple1.setImageResource(R.drawable.memrlt_red1);
                apple2.setImageResource(R.drawable.memrlt_gray2);
                apple3.setImageResource(R.drawable.memrlt_gray3);

                navBar.img(1).getImageView().setImageResource(R.drawable.memrlt_1);
            } else if (correctRate <= 0.66) {

                apple1.setImageResource(R.drawable.memrlt_red1);
                apple2.setImageResource(R.drawable.memrlt_red2);
                apple3.setImageResource(R.drawable.memrlt_gray3);

                navBar.img(1).getImageView().setImageResource(R.drawable.memrlt_2);
            } else {

                apple1.setImageResource(R.drawable.memrlt_red1);
                apple2.setImageResource(R.drawable.memrlt_red2);
                apple3.setImageResource(R.drawable.memrlt_red3);

                navBar.img(1).getImageView().setImageResource(R.drawable.memrlt_3);
            }

        }

        // Starts the bounce, which later chains into the bar fill; updateProgressBars runs right
        // after on the same thread, so the targets are set long before the 800 ms bounce ends.
        handler.sendEmptyMessageDelayed(1, 10);
    }

    public final void updateProgressBars() {


        int rightNum = (Integer) cache.loadData("DA_Rlt_OKNum");
        int num = (Integer) cache.loadData("DA_Rlt_AllNum");
        // For 3 right of 4: ratio 0.75, percent 75, so noPercent is 25 and allPercent 75.
        int percent = (int) (AppConfig.round2((double) rightNum / num) * 100);

        yesbar.setMax(100);
        nobar.setMax(100);
        allbar.setMax(100);


        yesPercent = percent;
        noPercent = 100 - percent;
        allPercent =  percent;

        // Bars restart from empty so the tick animation fills them from 0.
        yesbar.setProgress(0);
        allbar.setProgress(0);
        nobar.setProgress(0);
        // The yes and no labels show counts; only the overall label shows the percent.
        yesbartxt.setText("" + rightNum);
        nobartxt.setText("" + (num - rightNum));
        allbartxt.setText("" + percent);
    }

    public final void handleStepSubmitResult(NetErrorBean netError, Response response) {

        // A null error means success.
        if (netError != null) {
            AppUtils.showShortToast(netError.msg);
        } else {
            uploadStepProgress();


            Intent i = new Intent(getThis(), SyllableActivity.class);
            i.putExtra("stepinfo", (Stepinfo) cache.loadData("DA_StepInfo"));
            startActivity(i);
            // Finishing removes this page, so back from SyllableActivity doesn't return here.
            this.finish();


        }

    }


    /**
     * 按课程和步骤处理当前流程的进度记录
     */
    public final void uploadStepProgress() {

        try {

            // A missing step info throws here; the exception is logged and nothing is deleted.
            Stepinfo step = (Stepinfo) cache.loadData("DA_StepInfo");
            progressUploader.deleteByKey(IGxtConstants.UserCourseProcessType.syllable_process,
                    step.getCourse_id(), step.getStep_id(), AppUtils.networkHelper.getUserId());

        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }

    /**
     * 绑定关闭按钮
     */
    public final void bindCloseButton() {
        navBar.get(201).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePage();

            }
        });
    }

    /**
     * Each click sends a new refresh request with the course and step ids read from cache at click
     * time.
     */
    public final void bindNextButton() {

        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Ask4RefreshomeworkBean ask0 = new Ask4RefreshomeworkBean();
                ask0.setCourse_id((String) cache.loadData("DA_CourseId"));
                ask0.setStep_id((String) cache.loadData("DA_StepId"));

                AppUtils.sharedStore.refreshHomework(ask0, new INetinfo2Listener() {
                    @Override
                    public void onAfterNet(String request, Response responseOne, NetErrorBean netError, Object hint) {
                        // 请求完成后的回调方法
                        handleStepSubmitResult(netError, responseOne);

                    }
                });

            }
        });
    }


}
