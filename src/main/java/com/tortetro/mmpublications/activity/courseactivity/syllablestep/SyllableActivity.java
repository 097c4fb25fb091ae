/*
 * Runs a syllable step as a sequence of pager pages, one DataBean per page, playing each page's
 * audio and moving on until the last page submits a score. initView builds the helpers, then runs
 * initPages, dispatchBusFlows and loadStepModel in that order. The step model loads through a
 * callback that fills the pageBeans list the adapter reads, then jumps to the last saved page.
 * Audio callbacks go to the fragment at the pager's current index, and messageHandler turns the
 * end of playback into a page change. The current index is stored per course, step and customer on
 * destroy, and deleted once the result is submitted.
 */
package com.tortetro.mmpublications.activity.courseactivity.syllablestep;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.checks.AppUtils;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.activity.courseactivity.solravan.NoScrollViewPager;
import com.tortetro.mmpublications.activity.courseactivity.syllablestep.syllablerlt.SyllableRltActivity;
import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.netaskans.NetErrorBean;
import com.tortetro.mmpublications.bean.activity.syllable.DataBean;
import com.tortetro.mmpublications.bean.activity.cyrovik.CyroVikResultBean;
import com.tortetro.mmpublications.bean.course.Ans4Stepmodel;
import com.tortetro.mmpublications.bean.course.Ask4submithomework;
import com.tortetro.mmpublications.bean.course.Stepinfo;
import com.tortetro.mmpublications.bean.dbbean.UserCourseProcessBean;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.INetinfo2Listener;
import com.tortetro.mmpublications.service.Program;
import com.tortetro.mmpublications.util.IGxtConstants;
import com.tortetro.mmpublications.widget.audiov2.AudioManager;

import app.dao.CourseProcessDao;
import app.step.complete.CourseStepSource;
import app.step.complete.StepCompletePresenter;
import app.step.complete.TrainingStepSubmitter;
import app.syllable.DataKeys;
import app.syllable.ResultCallback;
import app.syllable.StudyInfoUploader;
import app.syllable.SyllableDataController;
import app.syllable.SyllableUIBridge;
import syllable.SyllablePagerAdapter;

import java.util.ArrayList;
import java.util.List;

//音节识记控件
public class SyllableActivity extends BaseActivity implements AudioManager.AudioListener, CourseStepSource, DataKeys {

    /**
     * Inflated by initView before any view lookup.
     */
    public int layoutId = R.layout.activity_sylable;

    // View
    public NoScrollViewPager pager;

    /**
     * The same list instance is handed to the adapter in initPages; loadStepModel refills it in
     * place, so the adapter sees the loaded pages after notifyDataSetChanged.
     */
    public List<DataBean> pageBeans = new ArrayList<>(5);

    /**
     * Page shown after loading; stays 0 unless restoreProgress reads a stored index that passes
     * its range check.
     */
    public int savedPosition = 0;

    public StepCompletePresenter busController;

    public SyllableUIBridge buttonBar;

    public CourseProcessDao processStore;

    public SyllablePagerAdapter pageAdapter;

    public SyllableDataController dataStore;

    public DataBean dataBean;

    /**
     * Read in onDestroy; submitResult sets it false so a finished step does not write its position
     * back, and a failed submit sets it true again.
     */
    public boolean shouldSaveProgress;

    public StudyInfoUploader exitGuard;

    public AudioManager audioManager;


    //辅助代码
    public Handler messageHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            try {

                // What 1 is posted by playCurrentPage 500 ms after playback starts; what 2 is the
                // delayed follow-up. Both paths end in goToNextPage.
                switch (msg.what) {

                    case 1: {
                        boolean playing = audioManager.isPlaying();
                        if (playing) {

                            // Only a playing program whose paperid is Enum_IsPlaying4NextPage
                            // makes the page wait for the remaining time, treated as milliseconds:
                            // duration 4000 and position 1500 give a 2500 ms delay. Any other
                            // playing program moves on at once.
                            if (audioManager.getCurrentProgram() != null && AppUtils.isNotEmpty(audioManager.getCurrentProgram().intent.paperid) && audioManager.getCurrentProgram().intent.paperid.equals("Enum_IsPlaying4NextPage")) {
                                //正在播放音频 延迟修改状态

                                sendEmptyMessageDelayed(2, (audioManager.getDuration() - audioManager.getPosition()));
                                break;
                            }

                            //播放音频后 下一页
                            goToNextPage();

                        } else {

                            goToNextPage();
                        }
                        break;
                    }

                    case 2: {
                        goToNextPage();
                        break;
                    }

                }

            } catch (Exception e) {

                // Any failure here is only logged, and the pager stays on its page.
                AppUtils.logException(e);
            }


        }
    };

    //执行播放音频
    public void playCurrentPage() {

        int index = pager.getCurrentItem();

        // Playback goes through the fragment the adapter keeps for the current index; the 500 ms
        // delay lets the handler see whether audio is playing by then.
        pageAdapter.fragmentsByPosition.get(index).playCurrentSong();


        messageHandler.sendEmptyMessageDelayed(1, 500);
    }


    @Override
    public void initView() {

        setContentView(layoutId);

        audioManager = new AudioManager(this, this);

        pager = findViewById(R.id.pager);

        busController = new StepCompletePresenter(this);

        dataBean = new DataBean();

        processStore = new CourseProcessDao();

        // 10 * 24 * 60 * 60 is 864000, the number of seconds in ten days; older records of this
        // process type are removed before this step reads or writes its own.
        processStore.deleteOlderThan(IGxtConstants.UserCourseProcessType.syllable_process, 10 * 24 * 60 * 60L);

        shouldSaveProgress = true;

        // dataStore and buttonBar must exist before the steps below, which all use them; initPages
        // must also run before dispatchBusFlows, because bindCloseButton looks up control 1 that
        // initPages sets up.
        dataStore = new SyllableDataController(this);

        buttonBar = new SyllableUIBridge(this);

        exitGuard = new StudyInfoUploader();


        // 1. 更新练习进度
        Stepinfo stepinfo = (Stepinfo) dataStore.getData("DA_StepInfo");

        // Without step info no training submission is made, but the page still builds.
        if (stepinfo != null) {
            TrainingStepSubmitter submitter = new TrainingStepSubmitter(getThis(), stepinfo);
            submitter.submitTraining();
        }


        // 2. 初始化页面
        initPages();


        // 3. 业务绑定
        dispatchBusFlows();

        // 4. 加载数据
        loadStepModel();

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // The back key uploads study info and then falls through to the default handling,
            // which closes the page.
            case KeyEvent.KEYCODE_BACK:
                //1. 完成情况统计
                exitGuard.upload();
                //2. 退出页面
                break;
            default:
                break;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            audioManager.resume();
        } catch (Exception e) {

            AppUtils.logException(e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Drops pending what 1 or 2 messages so a delayed goToNextPage cannot run against a
        // destroyed page.
        messageHandler.removeCallbacksAndMessages(null);

        audioManager.clear(24);

        audioManager.release();

        // Skipped after submitResult has turned saving off.
        if (shouldSaveProgress)
            saveProgress();
    }

    public final void handleBusFlow(String flow) {

        try {

            // The flow is recorded before it is dispatched; names without a case are logged, not
            // thrown.
            dataBean.resBusFlow(flow);

            switch (flow) {

                case "Bus_ChangePage": {
                    bindPageListener();
                    break;
                }
                case "Bus_ClosePage": {
                    bindCloseButton();
                    break;
                }

                default: {
                    AppUtils.logErrorMessage("存在未实现的业务流 ： " + flow);
                    break;
                }

            }

        } catch (Exception e) {

            AppUtils.logException(e);
        }

    }

    //逻辑控制
    public final void dispatchBusFlows() {

        // 页面监听
        dataBean.resBusFlow("Bus_ChangePage");


        // 处理业务流
        for (String flow : dataBean.busFlows) {
            // Bus_ChangePage is registered first; each entry in busFlows goes through
            // handleBusFlow, where only Bus_ChangePage and Bus_ClosePage bind listeners.
            handleBusFlow(flow);
        }
    }

    public final void saveProgress() {

        try {

            Stepinfo stepBean = (Stepinfo) dataStore.getData("DA_StepInfo");

            // The record is keyed by process type, course id, step id and customer id; if
            // DA_StepInfo is absent the resulting exception is caught below and nothing is saved.
            UserCourseProcessBean beanCourseProcess = processStore.findByKey(IGxtConstants.UserCourseProcessType.syllable_process, stepBean.getCourse_id(), stepBean.getStep_id(), AppUtils.networkHelper.getCustomerId());

            if (beanCourseProcess != null) {

                // An existing record only gets value1 updated, holding the pager index as text,
                // such as "2" for the third page.
                beanCourseProcess.value1 = String.valueOf(pager.getCurrentItem());

            } else {

                beanCourseProcess = new UserCourseProcessBean();
                beanCourseProcess.customerid = AppUtils.networkHelper.getCustomerId();
                beanCourseProcess.value1 = String.valueOf(pager.getCurrentItem());
                beanCourseProcess.stepid = stepBean.getStep_id();
                beanCourseProcess.steptype = stepBean.getStep_type();
                // A new record gets the same millisecond time as both its creation time and last
                // ask time.
                beanCourseProcess.createtime = System.currentTimeMillis();
                beanCourseProcess.lastasktime = System.currentTimeMillis();
                beanCourseProcess.lessonid = stepBean.getLesson_id();
                beanCourseProcess.courseid = stepBean.getCourse_id();
                beanCourseProcess.periodid = stepBean.getPeriod_id();
                beanCourseProcess.type = IGxtConstants.UserCourseProcessType.syllable_process.name();

            }

            processStore.save(beanCourseProcess);

        } catch (Exception e) {

            AppUtils.logException(e);
        }

    }

    public final void clearProgress() {

        try {
            Stepinfo stepInfo = (Stepinfo) dataStore.getData("DA_StepInfo");

            processStore.deleteByKey(IGxtConstants.UserCourseProcessType.syllable_process, stepInfo.getCourse_id(), stepInfo.getStep_id(), AppUtils.networkHelper.getCustomerId());

        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }

    //恢复进度
    public final void restoreProgress() {

        try {

            Stepinfo stepInfo = (Stepinfo) dataStore.getData("DA_StepInfo");

            UserCourseProcessBean beanCourseProcess = processStore.findByKey(IGxtConstants.UserCourseProcessType.syllable_process, stepInfo.getCourse_id(), stepInfo.getStep_id(), AppUtils.networkHelper.getCustomerId());

            if (beanCourseProcess != null) {

                // A non-numeric value1 throws here; the catch logs it and savedPosition keeps its
                // value. Stored "3" with five loaded pages gives savedPosition 3.
                int position = Integer.valueOf(beanCourseProcess.value1);

                if (position >= 0 && position <= pageBeans.size())
                    savedPosition = position;

            }

        } catch (Exception e) {

            AppUtils.logException(e);
        }

    }

    //处理歌曲完成事件
    public final void handleFinishSong(String flow, Program program) {

        dataBean.resBusFlow(flow);

        int position = pager.getCurrentItem();

        // The finished program is passed to the fragment shown at the current index.
        pageAdapter.fragmentsByPosition.get(position).onSongFinished(program);

    }

    public final void goToNextPage() {

        int index = pager.getCurrentItem();

        // With five pages, index 3 moves to 4, while index 4 submits. With no pages, size minus
        // one is -1, so index 0 goes straight to submitResult.
        if (index < pageBeans.size() - 1) {

            pager.setCurrentItem(index + 1);

        } else {

            // 结果页面
            submitResult();
        }
    }

    public final void submitResult() {

        AppUtils.logGxtInfo("移动到结果页");

        exitGuard.upload();

        // 计算正确数量
        int RltCount = 0;

        for (int i = 0; i < pageBeans.size(); i++) {
            DataBean dataBean = pageBeans.get(i);

            // Pages with no DA_Homework_Rlt entry or any other value are not counted; five pages
            // with three Enum_Rlt_OK give 3.
            if (dataBean.objMap.containsKey("DA_Homework_Rlt") && ((String) dataBean.objMap.get("DA_Homework_Rlt")).equals("Enum_Rlt_OK")) {
                RltCount++;
            }

        }

        // A final copy so the anonymous listener below can read the count.
        final int yesCount = RltCount;

        // 移动结果页
        shouldSaveProgress = false;

        // Stored progress is deleted and saving is off before the request, so destroying the page
        // after success does not bring the position back.
        clearProgress();

        busController.init();

        Stepinfo stepinfo = (Stepinfo) dataStore.getData("DA_StepInfo");

        Ask4submithomework request = new Ask4submithomework();

        request.setCourse_id(stepinfo.getCourse_id());

        request.setStep_id(stepinfo.getStep_id());

        // The score string is the step properties, a colon and the correct count, such as "P:3"
        // for properties "P" and three correct pages.
        request.setStep_properties_scores(stepinfo.getStep_properties() + ":" + yesCount);

        AppUtils.sharedStore.submitHomework(request, new INetinfo2Listener() {

            @Override
            public void onAfterNet(String id, Response response, NetErrorBean err, Object data) {
                // On a network error only a toast is shown and the page stays open. The stored
                // progress has already been cleared by then, so saving on destroy is turned back on.
                if (err != null) {
                    shouldSaveProgress = true;
                    AppUtils.showShortToast(err.msg);
                    return;
                }

                // On success the result page gets the total page count and the correct count, and
                // this page finishes.
                CyroVikResultBean resultBean = new CyroVikResultBean();
                resultBean.allNum = pageBeans.size();
                resultBean.yesNum = yesCount;
                resultBean.m_stepinfo = (Stepinfo) dataStore.getData("DA_StepInfo");

                SyllableRltActivity.launch(SyllableActivity.this, resultBean);

                finish();
            }
        });


    }

    public final void handleStartSong(String flow, Program program) {

        dataBean.resBusFlow(flow);

        int index = pager.getCurrentItem();

        pageAdapter.fragmentsByPosition.get(index).onStartPlaySong(program);
    }

    public final void initPages() {

        // 1.初始化适配器
        pageAdapter = new SyllablePagerAdapter(pageBeans, obtainFragmentManager());

        pager.setAdapter(pageAdapter);

        // ViewPager keeps up to eight pages on each side of the current one alive, so nearby
        // fragments are not destroyed while paging.
        pager.setOffscreenPageLimit(8);

        pager.setNoScroll(true);


        // 2.关闭按钮及页数标记
        buttonBar.getUIBuilder(1).addBusFlow("Bus_ClosePage").setDes("关闭页面");
        // Control 101 shows the DA_pagemark value that bindPageListener writes; control 1 carries
        // the Bus_ClosePage flow and gets its click listener in bindCloseButton.
        buttonBar.getUIBuilder(101).bindData("DA_pagemark").setDes("页数标记");
    }

    //页面滑动监听
    public final void bindPageListener() {

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int index) {

                // Audio from the previous page stops first; the mark is then one-based, so index 2
                // of five pages reads "3/5". The count comes from DA_PageList, not from the field.
                audioManager.stop();
                List<DataBean> pageBeans = (List<DataBean>) dataStore.getData("DA_PageList");
                dataStore.putData("DA_pagemark", (index + 1) + "/" + pageBeans.size());
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });

    }

    //控制返回
    public final void bindCloseButton() {

        // Control 1 is the close control configured in initPages.
        View button = buttonBar.get(1);

        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                //1. 完成情况统计
                exitGuard.upload();
                //2. 退出页面
                closePage();
            }
        });

    }


    public final void loadStepModel() {

        dataStore.dispatchKey("DA_StepModel", new ResultCallback() {

            @Override
            public void onResult(boolean success, Object data) {

                if (success) {

                    Ans4Stepmodel stepModel = (Ans4Stepmodel) data;

                    // fillPages builds DA_PageList, which is copied into pageBeans;
                    // restoreProgress must run after the copy because its range check uses
                    // pageBeans.size(), and notifyDataSetChanged must come before setCurrentItem
                    // so the pager knows the new count. On failure nothing happens and the pager
                    // stays empty.
                    dataStore.fillPages(stepModel);

                    List<DataBean> pages = (List<DataBean>) dataStore.getData("DA_PageList");

                    pageBeans.clear();
                    pageBeans.addAll(pages);

                    restoreProgress();

                    pageAdapter.notifyDataSetChanged();

                    // 回到上次练习到的页
                    pager.setCurrentItem(savedPosition);

                }

            }
        });
    }


    public static void launch(Context context, Stepinfo stepinfo) {
        Intent intent = new Intent(context, SyllableActivity.class);
        // The extra is only added when step info is given.
        if (stepinfo != null)
            intent.putExtra("stepinfo", stepinfo);
        context.startActivity(intent);
    }

    @Override
    public void onProgramPreparing(Program program) {

    }

    @Override
    public void onAudioMessage(Message msg) {

    }

    @Override
    public void onProgramPlaybackCompleted(Program program) {
        // Completed playback is routed to the current page through handleFinishSong.
        handleFinishSong("Bus_FinishPlaySong", program);
    }

    @Override
    public void onProgramPaused(Program program) {

    }

    @Override
    public Activity onGetContext() {
        return this;
    }

    @Override
    public void onProgramPlaying(Program program) {
        // Started playback is routed to the current page through handleStartSong.
        handleStartSong("Bus_StartPlaySong", program);
    }

    @Override
    public Stepinfo getStepInfo2() {
        // Returns the same DA_StepInfo entry that saving, clearing and submitting read.
        return (Stepinfo) dataStore.getData("DA_StepInfo");
    }
}
