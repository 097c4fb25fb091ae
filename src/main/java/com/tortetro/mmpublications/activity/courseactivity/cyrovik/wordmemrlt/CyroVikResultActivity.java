/*
 * Shows the end-of-round result for a word-memory step: three apple images and a caption chosen by
 * the share of known words, then three progress bars for the known count, the unknown count and
 * the percent, plus a pass sound. The result bean arrives through start. When its total is -1, the
 * total is first fetched over the network and counted from the built pages in loadTotalCount
 * before anything is drawn. updateApples posts to animHandler, which bounces the apples and then
 * fills the bars one after another, using the targets that showResultCounts stored. Tapping next
 * sends a refresh request whose reply, routed by onAfterNet, clears the local progress record and
 * opens the next activity, chosen by step type.
 */
package com.tortetro.mmpublications.activity.courseactivity.cyrovik.wordmemrlt;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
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
import butterknife.OnClick;

import app.AppConfig;
import app.checks.AppUtils;
import app.common.AppCache;

import cn.bingoogolapple.progressbar.BGAProgressBar;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.activity.courseactivity.simplewordmem.SimpleCyroVikActivity;
import com.tortetro.mmpublications.activity.courseactivity.cyrovik.WordMemoryActivity;
import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.netaskans.NetErrorBean;
import com.tortetro.mmpublications.bean.activity.cyrovik.CyroVikPageBean;
import com.tortetro.mmpublications.bean.activity.cyrovik.CyroVikResultBean;
import com.tortetro.mmpublications.bean.course.Ans4Stepmodel;
import com.tortetro.mmpublications.bean.course.Ask4Stepmodel;
import com.tortetro.mmpublications.bean.course.refreshomework.Ask4RefreshomeworkBean;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.INetinfo2Listener;
import com.tortetro.mmpublications.util.IGxtConstants;

import app.dao.CourseProcessDao;

import app.cyrovik.CyroVikPageBuilder;

import java.util.HashMap;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * 单词记忆结算页面
 */
public class CyroVikResultActivity extends BaseActivity implements INetinfo2Listener {
    /**
     * Maps key 1 to the sample id that SoundPool returns for the pass sound; playPassSound reads
     * that key.
     */
    public HashMap<Integer,Integer> soundIds = new HashMap<>();
    public BGAProgressBar progressBar;
    /**
     * Default step type, replaced in initContent by the type in the step info when one is present;
     * openNextActivity compares it with "25".
     */
    public String stepType = "22";

    @BindView(R.id.gifimg)                    public GifImageView gifImg;                //   图片
    @BindView(R.id.gifimg1)                    public ImageView gifimg1;
    @BindView(R.id.apple1)                    public ImageView apple1;
    @BindView(R.id.apple2)                    public ImageView apple2;
    @BindView(R.id.apple3)                    public ImageView apple3;
    @BindView(R.id.closeimg)                    public ImageView closeimg;
    @BindView(R.id.txt1)                    public TextView txt1;
    @BindView(R.id.img1)                    public ImageView img1;                //   文字图片
    @BindView(R.id.img1lay)                    public RelativeLayout img1lay;
    @BindView(R.id.txt2)                    public TextView txt2;
    @BindView(R.id.txtlay)                    public RelativeLayout txtlay;
    @BindView(R.id.yesbar)                    public BGAProgressBar yesbar;                //   认识比例条
    @BindView(R.id.yesbartxt)                    public TextView yesbartxt;                //    认识数量
    @BindView(R.id.lay_yes_process)                    public RelativeLayout layYesProcess;
    @BindView(R.id.lay_yes)                    public RelativeLayout layYes;
    @BindView(R.id.nobar)                    public BGAProgressBar nobar;
    @BindView(R.id.nobartxt)                    public TextView nobartxt;
    @BindView(R.id.lay_no_process)                    public RelativeLayout layNoProcess;
    @BindView(R.id.lay_no)                    public RelativeLayout layNo;
    @BindView(R.id.allbar)                    public BGAProgressBar allbar;
    @BindView(R.id.allbartxt)                    public TextView allbartxt;
    @BindView(R.id.lay_all_process)                    public RelativeLayout layAllProcess;
    @BindView(R.id.lay_all)                    public RelativeLayout layAll;
    @BindView(R.id.next_btn)                    public TextView nextBtn;


    /**
     * Counts from the finished round: yesNum is the number of known words and allNum the total,
     * where an allNum of -1 means the total must be fetched first.
     */
    public CyroVikResultBean resultBean;
    public CourseProcessDao processReporter;
    //动画相关
    public int yesPercent = 0;
    /**
     * Target fill values for the three bars, set in showResultCounts: noPercent is 100 minus the
     * known percent, and allPercent equals the known percent.
     */
    public int noPercent = 0;
    public int allPercent = 0;
    public int reserveK = 0;
    public int reserveL = 0;
    public int reserveM = 0;
    /**
     * Which bar animHandler is filling: 0 is the known bar, 1 the unknown bar and 2 the overall
     * bar.
     */
    public int animPhase = 0;


    public SoundPool soundPool;
    public int maxStreams = 1;//最多支持1个音效同时播放

    /**
     * Opens the result screen with the bean as a Serializable extra under "GEC_INTENT_KEY", the
     * key initContent reads back; request code 10 lets the caller receive a result.
     */
    public static void start(Activity from,CyroVikResultBean resultBean){
        Intent intent = new Intent(from,CyroVikResultActivity.class);
        intent.putExtra("GEC_INTENT_KEY",resultBean);
        from.startActivityForResult(intent,10);
    }

    @Override
    public void initContent() {
        // Any exception during setup, including one from GifDrawable or the sound asset, is logged
        // and skips the remaining steps, so a failure before initSounds leaves the page silent.
        try {
            setContentView(R.layout.activity_wordmemresult);
            // Binding must follow setContentView, because the binding looks the views up in the
            // window's decor view.
            ButterKnife.bind(this);
            processReporter = new CourseProcessDao();
            resultBean = (CyroVikResultBean) getIntent().getSerializableExtra("GEC_INTENT_KEY");

            if(resultBean != null && resultBean.m_stepinfo != null && resultBean.m_stepinfo.getStep_type() != null){
                stepType = resultBean.m_stepinfo.getStep_type();
            }

            GifDrawable gifDrawable = new GifDrawable(getResources(), R.drawable.memrlt_gif);
            gifImg.setImageDrawable(gifDrawable);

            // With -1, the apples and counts wait for the stepmodel reply handled in
            // loadTotalCount; otherwise they are drawn at once.
            if(resultBean.allNum == -1){
                //总数未知时先请求步骤信息
                Ask4Stepmodel ask = new Ask4Stepmodel();
                ask.setStep_id(resultBean.m_stepinfo.getStep_id());
                AppUtils.sharedStore.request(ask, this);
            }
            else{
                // updateApples only posts the animation start 10 ms later, so showResultCounts has
                // already set the bar targets and reset the progress before the bars begin
                // filling.
                updateApples();
                showResultCounts();
            }

            initSounds();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }



    @OnClick({R.id.closeimg, R.id.next_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.closeimg: //点击画X关闭结算页面
                // Closing skips reportProcess, so the local progress record is kept.
                finish();
                break;
            case R.id.next_btn: //点击后，请求下一步
                Ask4RefreshomeworkBean ask4RefreshomeworkBean = new Ask4RefreshomeworkBean();
                ask4RefreshomeworkBean.setCourse_id(resultBean.m_stepinfo.getCourse_id());
                ask4RefreshomeworkBean.setStep_id(resultBean.m_stepinfo.getStep_id());
                // The reply arrives in onAfterNet under /course/refreshhomework.json, which leads
                // to openNextActivity.
                AppUtils.sharedStore.request(ask4RefreshomeworkBean,this);

                break;
        }
    }

    @Override
    public void onAfterNet(String netPath, Response response, NetErrorBean error, Object cacheObj) {
        // Routes each reply by its request path; any other path is ignored.
        switch (netPath){
            case "/course/refreshhomework.json":
                openNextActivity(error, response);
                break;
            case "/course/stepmodel.json":
                loadTotalCount(error, response);
                break;
            default:
                break;
        }
    }

    /**
     * 把已完成的标示摘除
     */
    public final void reportProcess() {
        try {
            String userid = AppCache.getCustomerId();
            // Deletes the record keyed by process type, course, step and current customer id;
            // failures are only logged, so navigation in openNextActivity still goes ahead.
            processReporter.deleteByKey(IGxtConstants.UserCourseProcessType.cyrovik_process,resultBean.m_stepinfo.getCourse_id(),resultBean.m_stepinfo.getStep_id(),userid);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }



    //网络请求下一个跳转页面时的回调
    public final void openNextActivity(NetErrorBean error,Response response){
        // On a network error the message is toasted and the user stays on this page, able to tap
        // next again.
        if(error != null){
            AppUtils.showShortToast(error.msg);
            return;
        }

        reportProcess();

        Intent intent = new Intent(getThis(),WordMemoryActivity.class);
        // Step type "25" continues in SimpleCyroVikActivity. Any other type, including the default
        // "22", goes to WordMemoryActivity.
        if(stepType.equals("25")){
            intent = new Intent(getThis(),SimpleCyroVikActivity.class);
        }
        // Both targets get the same step info under "stepinfo"; finishing afterwards removes this
        // page from the back stack.
        intent.putExtra("stepinfo",resultBean.m_stepinfo);
        startActivity(intent);
        finish();
    }

    public final void loadTotalCount(NetErrorBean error,Response response){
        if(error != null){
            AppUtils.showShortToast(error.msg);
            return;
        }

        // Only a non-empty rlt_data changes anything; an empty or missing list leaves allNum at -1
        // and nothing drawn.
        Ans4Stepmodel ansPath2Bean = (Ans4Stepmodel) response;
        if(ansPath2Bean != null && ansPath2Bean.getRlt_data() != null && ansPath2Bean.getRlt_data().size() > 0){
            List<CyroVikPageBean> pages = CyroVikPageBuilder.buildPages(ansPath2Bean.getRlt_data());

            // The total is the sum of item list sizes across pages, and pages without group2Bean
            // add nothing, so pages holding 4 items, none and 5 items give 9.
            int allnum = 0;
            for(int i = 0; i < pages.size(); i++){
                CyroVikPageBean pageBean = pages.get(i);
                if(pageBean.group2Bean != null){
                    allnum += pageBean.group2Bean.itemList.size();
                }
            }

            resultBean.allNum = allnum;
            updateApples();
            showResultCounts();
        }

    }


    /**
     * 显示认识数量和进度条
     */
    public final void showResultCounts(){
        // The known ratio from AppConfig.round2 is scaled to a whole percent by truncation. For 5
        // known out of 10, a ratio of 0.5 gives 50, so the known and overall bars aim at 50 and
        // the unknown bar at 100 - 50 = 50.
        int percent = (int) (AppConfig.round2((double)resultBean.yesNum/resultBean.allNum)*100);
        yesbar.setMax(100);
        nobar.setMax(100);
        allbar.setMax(100);
        yesPercent = percent;
        noPercent = 100 - percent;
        allPercent = percent;
        // Bars start empty so animHandler can fill them step by step.
        yesbar.setProgress(0);
        allbar.setProgress(0);
        nobar.setProgress(0);

        yesbartxt.setText(resultBean.yesNum + "");
        // The unknown text shows a count (total minus known), while the overall text shows the
        // percent.
        nobartxt.setText((resultBean.allNum - resultBean.yesNum) + "");
        allbartxt.setText(percent + "");
    }


    /**
     * Builds a pool that plays one stream at a time with music-stream attributes, loads the pass
     * sound from assets and plays it once loading completes. Errors such as a missing asset
     * propagate to initContent.
     */
    public final void initSounds() throws  Exception{
        SoundPool.Builder poolBuilder = new SoundPool.Builder();
        poolBuilder.setMaxStreams(maxStreams);
        AudioAttributes.Builder attributesBuilder = new AudioAttributes.Builder();
        attributesBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);//设置音效流的合适属性
        poolBuilder.setAudioAttributes(attributesBuilder.build());//加载一个AudioAttributes
        soundPool = poolBuilder.build();

        AssetManager assetManager = getAssets();
        soundIds.put(1, soundPool.load(assetManager.openFd("wmem_pass.mp3"), 1));
        //资源加载完成后执行
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                AppUtils.logGxtInfo("加载完毕");
                // Plays as soon as the sample is ready, without waiting for the apple animation.
                playPassSound();
            }
        });
    }


    public void playPassSound(){
        try {
            // Arguments are full volume on both channels, priority 0, loop 0 (play once) and rate
            // 1 (normal speed); an error, such as a missing key 1, is only logged.
            soundPool.play(soundIds.get(1), 1, 1, 0, 0, 1);
        }
        catch (Exception e){
            AppUtils.logException(e);
        }
    }

    /**
     * Picks how many apples are red and which caption image to show from the known ratio, then
     * starts the animation. Zero known gives one red apple and all known gives three. Otherwise a
     * rounded ratio up to 0.33 gives one, up to 0.66 gives two and anything higher gives three, so
     * 5 of 9 (about 0.56) lights two apples.
     */
    public final void updateApples(){
        if(resultBean.yesNum == 0){
            apple1.setImageResource(R.drawable.memrlt_red1);
            apple2.setImageResource(R.drawable.memrlt_gray2);
            apple3.setImageResource(R.drawable.memrlt_gray3);
            img1.setImageResource(R.drawable.memrlt_1);
        }
        else if(resultBean.yesNum == resultBean.allNum){
            apple1.setImageResource(R.drawable.memrlt_red1);
            apple2.setImageResource(R.drawable.memrlt_red2);
            apple3.setImageResource(R.drawable.memrlt_red3);
            img1.setImageResource(R.drawable.memrlt_3);
        }
        else{
            double rate = AppConfig.round2((double)resultBean.yesNum/resultBean.allNum);
            if(rate <= 0.33){
                apple1.setImageResource(R.drawable.memrlt_red1);
                apple2.setImageResource(R.drawable.memrlt_gray2);
                apple3.setImageResource(R.drawable.memrlt_gray3);
                img1.setImageResource(R.drawable.memrlt_1);
            }
            else if(rate <= 0.66){
                apple1.setImageResource(R.drawable.memrlt_red1);
                apple2.setImageResource(R.drawable.memrlt_red2);
                apple3.setImageResource(R.drawable.memrlt_gray3);
                img1.setImageResource(R.drawable.memrlt_2);
            }
            else{
                apple1.setImageResource(R.drawable.memrlt_red1);
                apple2.setImageResource(R.drawable.memrlt_red2);
                apple3.setImageResource(R.drawable.memrlt_red3);
                img1.setImageResource(R.drawable.memrlt_3);
            }
        }

        // Message 1 starts the bounce in animHandler; the bars begin only after the last bounce
        // ends.
        animHandler.sendEmptyMessageDelayed(1,10);
    }

    /**
     * Declared final with a constant initializer, so it is a compile-time constant that can serve
     * as a case label; its value matches the message sent by updateApples.
     */
    public final int fixedOne = 1;
    /**
     * Bounce length in ms; the next two fields are the delay between bar steps in ms and the
     * progress added per step.
     */
    public int animDuration = 800;
    public int progressInterval = 50;
    public int progressStep = 10;
    /**
     * Created without a Looper argument, so it runs on the thread that builds the activity, which
     * is also the thread that touches the views.
     */
    public Handler animHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            try {
                switch (msg.what){
                    case fixedOne: //苹果弹跳动画，最后一个结束后开始加载进度条
                        // All three bounces start together; only the end callback of apple3 moves
                        // on to the bars.
                        YoYo.with(Techniques.Bounce)
                                .duration(animDuration)
                                .onEnd(new YoYo.AnimatorCallback() {
                                    @Override
                                    public void call(Animator animator) {

                                    }
                                })
                                .playOn(apple1);

                        YoYo.with(Techniques.Bounce)
                                .duration(animDuration)
                                .onEnd(new YoYo.AnimatorCallback() {
                                    @Override
                                    public void call(Animator animator) {

                                    }
                                })
                                .playOn(apple2);

                        YoYo.with(Techniques.Bounce)
                                .duration(animDuration)
                                .onEnd(new YoYo.AnimatorCallback() {
                                    @Override
                                    public void call(Animator animator) {
                                        // Starts bar filling in phase 0.
                                        animHandler.sendEmptyMessageDelayed(2,10);
                                    }
                                })
                                .playOn(apple3);
                        break;
                    case 2: //设置条分别加载
                        //先加载认识的，再加载不认识的，完了加载全部的
                        if(animPhase== 0){
                            if(yesbar.getProgress() >= yesPercent){
                                animPhase = 1;
                                animHandler.sendEmptyMessageDelayed(2,0);
                            }
                            else{
                                yesbar.setProgress(yesbar.getProgress()+progressStep);
                                animHandler.sendEmptyMessageDelayed(2,progressInterval);
                            }
                        }
                        else if(animPhase == 1){
                            if(nobar.getProgress() >= noPercent){
                                animPhase = 2;
                                animHandler.sendEmptyMessageDelayed(2,0);
                            }
                            else{
                                nobar.setProgress(nobar.getProgress()+progressStep);
                                animHandler.sendEmptyMessageDelayed(2,progressInterval);
                            }
                        }
                        else if(animPhase == 2){
                            if(allbar.getProgress() >= allPercent){
                                // Resetting the phase ends the chain, since no further message is
                                // posted.
                                animPhase = 0;
                            }
                            else{
                                allbar.setProgress(allbar.getProgress()+progressStep);
                                animHandler.sendEmptyMessageDelayed(2,progressInterval);
                            }
                        }
                        break;
                }
            }
            catch (Exception e){
                AppUtils.logException(e);
            }
        }
    };


    @Override
    public void handleMessage4(Message msg) {

    }
}
