/*
 * Runs a reading-and-recording step. Pages are built from the step model, the learner records
 * speech, and each recognized recording is converted to MP3 and uploaded. initView sets the
 * text-similarity threshold, creates the recognizer, recorder, GarbeDorHomework and adapter, and
 * then requests the step model; onAfterNet routes the step-model and homework answers by path.
 * Trial steps build pages directly from the model list, and other steps request homework, whose
 * answer goes to GarbeDorHomework. Recognition results are encoded on a worker thread and come
 * back through a main-looper Handler for upload, while audio callbacks are filtered to intent type
 * 21 on the current page.
 */
package com.tortetro.mmpublications.activity.courseactivity.garbedor;

import android.app.Activity;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import app.ui.helpers.CountUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.checks.AppUtils;

import com.mm.lame.NativeLib;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.solravan.NoScrollViewPager;
import com.tortetro.mmpublications.activity.courseactivity.followread.textcompare.TextCompareFileKt;
import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.garbedor.GarbeDorPageBean;
import com.tortetro.mmpublications.bean.activity.netaskans.NetErrorBean;
import com.tortetro.mmpublications.bean.course.Ans4Gethomework;
import com.tortetro.mmpublications.bean.course.Ans4Stepmodel;
import com.tortetro.mmpublications.bean.course.Ask4Stepmodel;
import com.tortetro.mmpublications.bean.course.Ask4gethomework;
import com.tortetro.mmpublications.bean.course.Stepinfo;
import com.tortetro.mmpublications.bean.course.Stepmodelinfo;
import com.tortetro.mmpublications.common.MvpBaseActivity;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.INetinfo2Listener;
import com.tortetro.mmpublications.service.Program;
import com.tortetro.mmpublications.util.IGxtConstants;
import com.tortetro.mmpublications.widget.audiov2.AudioManager;

import app.telnemex.SpeechRecognizerHelper;
import app.telnemex.StepRecorder;

import app.step.complete.CourseStepSource;
import app.step.complete.StepCompletePresenter;

import app.garbedor.GarbeDorHomework;
import app.garbedor.GarbeDorPagerAdapter;

import app.common.StoragePaths;

import flippage.FlipPage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GarbeDorActivity extends MvpBaseActivity implements INetinfo2Listener, CourseStepSource, AudioManager.AudioListener {

    @BindView(R.id.pager)
    public NoScrollViewPager pager;

    //current step info
    public Stepinfo stepinfo;
    /**
     * Last step-model answer, cast in onStepModelResult.
     */
    public Ans4Stepmodel stepmodelAnswer;
    public Ans4Gethomework homeworkAnswer;

    /**
     * Marks the step finished in onPause and unfinished in onResume.
     */
    public StepCompletePresenter pageController;

    /**
     * Backs pageAdapter; for trial steps onStepModelResult fills it with one page per model plus a
     * closing end page.
     */
    public List<GarbeDorPageBean> pages= new ArrayList<>();
    @BindView(R.id.pagenum)
    public TextView pagenum;
    @BindView(R.id.close)
    public ImageView close;
    public GarbeDorHomework flipPresenter;

    @BindView(R.id.header)
    public RelativeLayout header;
    @BindView(R.id.titletxt)
    public TextView titletxt;


    public SoundPool soundPool;

    /**
     * Caps the pool at one simultaneous stream.
     */
    public int maxStreams = 1;
    /**
     * Key in soundIds for the single preloaded asset; playSound looks it up.
     */
    public final int idFlag = 1;

    /**
     * Maps idFlag to the sample id returned by SoundPool.load.
     */
    public HashMap<Integer, Integer> soundIds = new HashMap<>();
    public StepRecorder recordPresenter;
    public GarbeDorPagerAdapter pageAdapter;
    public AudioManager audioManager;

    @Override
    public void initView() {
        // Layout and binding run outside the try, so a failure here propagates instead of being
        // logged.
        setContentView(R.layout.activity_garbedor);
        ButterKnife.bind(this);


        try {

            // Runs first; if the asset cannot be opened, the exception skips all remaining setup.
            initSoundPool();


            pageController = new StepCompletePresenter(this);
            audioManager = new AudioManager(this,this);

            stepinfo = (Stepinfo) getIntent().getSerializableExtra("stepinfo");


            // TextUtils.isEmpty treats null and empty alike, so a step without a percentage gets
            // the 0.6 default, and a present value goes through parseFloatOrZero.
            if(!TextUtils.isEmpty(stepinfo.getWord_similar_percent())){
                TextCompareFileKt.setSimilarity(CountUtils.parseFloatOrZero(stepinfo.getWord_similar_percent()));
            }else{
                TextCompareFileKt.setSimilarity(0.6f);
            }

            recorder = new SpeechRecognizerHelper(this, new SpeechRecognizerHelper.ResultCallback() {
                @Override
                public void onRecognized(Stepmodelinfo model) {
                    // Encoding runs off the main thread. Its result returns through handler with
                    // what 333, the model as obj and the encoder's return value as arg1.
                    new Thread(){
                        @Override
                        public void run() {
                            super.run();
                            // Converts the WAV recording to StoragePaths.recordTempDir + "temp.mp3"
                            // with 16000, 1 and 8 passed as codec arguments; every recording
                            // overwrites the same file.
                            int encodeResult = new NativeLib()
                                    .wavToMp3(model.getCustomModelInfoBean().localRecordPath,
                                            StoragePaths.recordTempDir+"temp.mp3",16000,1,8);

                            Message msg = new Message();
                            msg.what = 333;
                            msg.obj = model;
                            msg.arg1 = encodeResult;
                            getHandler(
                                    GarbeDorActivity.this).sendMessage(msg);
                        }
                    }.start();

                }
            });

            this.recordPresenter = new StepRecorder(this, new StepRecorder.RecordCallback() {
                @Override
                public void onRecordStart(Stepmodelinfo model) {

                }

                @Override
                public void onRecordReady() {
                    // Stops any page playback as the recorder becomes ready.
                    GarbeDorActivity.this.audioManager.stop();
                }

                @Override
                public void onRecordFinish(Stepmodelinfo model) {
                    // Refreshes the page of the recorded model, found by its id.
                    flipPresenter.refreshPage(model.getModel_id());
                }
            });

            // Created before requestStepModel, whose answer handling calls isStartPage and
            // getPageCount on it.
            flipPresenter = new GarbeDorHomework(this);

            pageAdapter = new GarbeDorPagerAdapter(pages, getPageFragmentManager());

            pager.setAdapter(pageAdapter);

            // The answer arrives later through onAfterNet; the adapter is already attached, so
            // notifyDataSetChanged can refresh it.
            requestStepModel();

            pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    audioManager.stop();
                    // With a start page, position 0 is that page and position n counts as n/N;
                    // without one, position n counts as n+1/N, where N is getPageCount(). For N =
                    // 3 with a start page, 0 hides the header, 1–3 show 1/3–3/3 and 4 hides it.
                    // Without one, 0–2 show 1/3–3/3 and 3 hides it.
                    if(flipPresenter.isStartPage()){
                        if(position == 0){
                            if(flipPresenter.isStartPage()){
                                hideHeader();
                                return;
                            }
                        }

                        if(position > flipPresenter.getPageCount()){
                            hideHeader();
                            return;
                        }else{
                            showHeader();
                            pagenum.setText(position+"/"+flipPresenter.getPageCount());
                        }
                    }else{
                        if(position + 1 > flipPresenter.getPageCount()){
                            hideHeader();
                            return;
                        }
                        showHeader();
                        pagenum.setText((position+1)+"/"+flipPresenter.getPageCount());

                    }

                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

        }catch (Exception e){
            AppUtils.logException(e);
        }
    }

    //core handle
    @Override
    public void onProgramPlaying(Program p) {
        if(!isCurrentPage(p)) return;
        FlipPage page = pageAdapter.fragmentsByPosition.get(p.pagePos);
        if(page != null) page.onProgramUpdate(p);
    }

    /**
     * Accepts only intent type 21, the type onDestroy clears, and only when the program's pagePos
     * equals the pager's current item; pagePos 2 while the pager shows 1 returns false.
     */
    public final boolean isCurrentPage(Program p) {
        if(p.intent.intentype != 21) return false;

        int currPageNum = pager.getCurrentItem();
        if(p.pagePos != currPageNum) return false;
        return true;
    }

    @Override
    public void onProgramPlaybackCompleted(Program p) {
        if(!isCurrentPage(p)) return;
        FlipPage page = pageAdapter.fragmentsByPosition.get(p.pagePos);
        // Completion is handed to the page's onProgramError.
        if(page != null) page.onProgramError(p);
    }

    @Override
    public void onProgramPaused(Program p) {
        isCurrentPage(p);
    }

    @Override
    public void onProgramPreparing(Program p) {
        AppUtils.logGxtInfo("播放准备完成");
    }

    @Override
    public Activity onGetContext() {
        return this;
    }

    @Override
    public Stepinfo getStepInfo2() {
        return stepinfo;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Runs outside any try after super.onDestroy. Clears type 21 before releasing, then tears
        // down the recognizer and the recorder.
        audioManager.clear(21);
        audioManager.release();

        recorder.destroyRecognizer();
        recordPresenter.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Marks the step finished whenever the activity leaves the foreground; onResume marks it
        // unfinished again.
        pageController.markStepFinished();

    }

    @Override
    public void onResume() {
        super.onResume();

        try{
            AppUtils.logGxtInfo("PageTrace");
            audioManager.resume();
            pageController.markStepUnfinished();
        }catch (Exception e){
            AppUtils.logException(e);
        }

    }

    @OnClick(R.id.close)
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.close) {
            closePage();
        }
    }


    /**
     * Bound to the main looper, so uploadHomework runs on the UI thread even though message 333
     * comes from the encoding thread. Other what values are ignored.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 333:
                    flipPresenter.uploadHomework((Stepmodelinfo) msg.obj,msg.arg1);
                    break;
            }
        }
    };

    /**
     * Static accessor the encoding thread uses to reach this instance's handler.
     */
    public static Handler getHandler(GarbeDorActivity activity) {
        return activity.handler;
    }

    /**
     * Sent without a tag, so onHomeworkResult answers it by building pages.
     */
    public final void requestHomework() {
        Ask4gethomework ask = new Ask4gethomework();
        ask.setStep_id(stepinfo.getStep_id());
        ask.setCourse_id(stepinfo.getCourse_id());
        AppUtils.sharedStore.request(ask, this);

    }

    /**
     * Sends only the step id; the answer is handled by onStepModelResult.
     */
    public final void requestStepModel() {
        Ask4Stepmodel ask =new Ask4Stepmodel();
        ask.setStep_id(stepinfo.getStep_id());
        AppUtils.sharedStore.request(ask, this);
    }

    public final void onStepModelResult(NetErrorBean e, Response r) {
        try{
            // A network error shows its message and leaves pages unchanged.
            if(e != null){
                AppUtils.showShortToast(e.msg);
                return;
            }

            stepmodelAnswer = ( Ans4Stepmodel)r;


            // Only trial steps build pages from the model list here; other steps fetch homework
            // and leave page building to its answer.
            if(stepinfo.istry()){
                if(stepmodelAnswer != null
                        ){
                    // A null or empty model list keeps the existing pages, though the header and
                    // adapter are still refreshed below.
                    if(stepmodelAnswer.getRlt_data() != null && stepmodelAnswer.getRlt_data().size() > 0){
                        pages.clear();

                        for(int i =0;i<stepmodelAnswer.getRlt_data().size();i++){
                            Stepmodelinfo info = stepmodelAnswer.getRlt_data().get(i);
                            GarbeDorPageBean bean = new GarbeDorPageBean(i);
                            bean.imgurl = info.getModel_pic();
                            bean.txt = info.getModel_text();
                            bean.audiourl = info.getModel_audio();
                            bean.isTry = true;
                            bean.timestamp = info.getModel_timestamp();
                            bean.model_id = info.getModel_id();
                            //the first page is a start page when its validity is "1"
                            if(i== 0 && info.getModel_validity() != null
                                    && info.getModel_validity().equals("1")){
                                bean.type = IGxtConstants.GarbeDorFragmentPageType.start;
                            }else{
                                bean.type = IGxtConstants.GarbeDorFragmentPageType.page;
                            }

                            pages.add(bean);
                        }
                        // The end page takes the index after the last model; 3 models give pages
                        // 0–2 plus end page 3.
                        GarbeDorPageBean endBean = new GarbeDorPageBean(stepmodelAnswer.getRlt_data().size() );
                        endBean.type = IGxtConstants.GarbeDorFragmentPageType.end;
                        pages.add(endBean);

                    }

                }

                // Matches onPageSelected at position 0: the header shows 1/N without a start page
                // and is hidden with one.
                if(!flipPresenter.isStartPage()){
                    pagenum.setText("1"+"/"+flipPresenter.getPageCount());
                }else{
                    hideHeader();
                }

                pageAdapter.notifyDataSetChanged();



            }else{
                requestHomework();
            }
        }catch (Exception e1){
            AppUtils.logException(e1);
        }

    }

    public SpeechRecognizerHelper recorder;

    //record path
    public void onRecordPath(String path){
        flipPresenter.setRecordPath(path);
    }

    //hide header bar
    public void hideHeader() {
        header.setVisibility(View.INVISIBLE);
    }

    public void showHeader() {
        header.setVisibility(View.VISIBLE);
    }

    public final void onHomeworkResult(NetErrorBean e, Response r, Object o) {
        try{
            if (e != null) {
                AppUtils.showShortToast(e.msg);
                return;
            }
            homeworkAnswer = (Ans4Gethomework) r;

            // A "PRD:" tag comes from requestHomeworkWithPrd, and the text between the first and
            // second colon is passed on. "PRD:42" gives "42" and "PRD:a:b" gives "a". An untagged
            // answer rebuilds the pages.
            if(o != null && ((String)o).startsWith("PRD")){
                String prd = ((String) o).split(":")[1];
                flipPresenter.showHomeworkResult(prd);
            }else{
                flipPresenter.buildPages();
            }

        }catch (Exception e1){
            AppUtils.logException(e1);
        }

    }


    @Override
    public void onAfterNet(String url, Response r, NetErrorBean e, Object o) {
        // Dispatches by request path; answers for any other path are ignored.
        switch (url){
            case "/course/gethomework.json":
                onHomeworkResult(e, r, o);
                break;
            case "/course/stepmodel.json":
                onStepModelResult(e, r);
                break;

        }
    }


    public void requestHomeworkWithPrd(String modelId) {
        Ask4gethomework ask = new Ask4gethomework();
        ask.setStep_id(stepinfo.getStep_id());
        ask.setCourse_id(stepinfo.getCourse_id());
        AppUtils.sharedStore.requestWithTag(ask, this,"PRD:"+ modelId);
    }

    /**
     * Throws when the asset cannot be opened, which aborts the rest of initView's setup.
     */
    public final void initSoundPool() throws Exception {
        SoundPool.Builder builder = new SoundPool.Builder();

        builder.setMaxStreams(maxStreams);

        AudioAttributes.Builder attributesBuilder = new AudioAttributes.Builder();

        // Legacy STREAM_MUSIC attributes play the effect on the media volume.
        attributesBuilder.setLegacyStreamType(android.media.AudioManager.STREAM_MUSIC);

        builder.setAudioAttributes(attributesBuilder.build());

        soundPool = builder.build();

        // Loading is asynchronous with priority 1; the sample id is stored before loading
        // completes.
        soundIds.put(idFlag, soundPool.load(getAssets().openFd("wmem_pass.mp3"), 1));

        // Set after load was already called, and it only logs.
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                AppUtils.logGxtInfo("加载完毕");
            }
        });

    }


    public void playSound(){
        try{
            // Plays at full left and right volume, with priority 0, no loop and normal rate. A
            // missing id or a failure is logged.
            soundPool.play(soundIds.get(idFlag), 1 ,1,0,0,1);
        }catch (Exception e){
            AppUtils.logException(e);
        }

    }
}
