/*
 * Shows a story step as a pager of StoryPageFragment pages built from the step model. UI elements
 * are registered in TalvoLinUI with business-flow names, and runBusFlows dispatches each name in
 * pageData.busFlows to a binder method. loadStepModel subscribes to the "DA_StepModel" event on
 * StepDataHelper and, on success, fills the pages and posts message 1 to the tracker's handler
 * after 4 s. Audio callbacks for intent type 12 are routed to the fragment of the current page.
 * initViews builds the data store first, then the pager, and only then runs the flows, because the
 * flows bind to the pager and buttons.
 */
package com.tortetro.mmpublications.activity.courseactivity.talvolin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import app.AppConfig;
import app.checks.AppUtils;

import app.talvolin.TalvoLinUI;
import app.talvolin.StepDataHelper;
import app.talvolin.StepDataKeys;
import app.step.complete.CourseStepSource;
import app.step.complete.StepCompletePresenter;
import app.step.complete.TrainingStepSubmitter;
import app.syllable.ResultCallback;
import ui.talvolin.TalvoLinPagerAdapter;
import ui.talvolin.StoryPageFragment;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.activity.courseactivity.solravan.NoScrollViewPager;
import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.syllable.DataBean;
import com.tortetro.mmpublications.bean.course.Ans4Stepmodel;
import com.tortetro.mmpublications.bean.course.Ask4Stepmodel;
import com.tortetro.mmpublications.bean.course.Stepinfo;
import com.tortetro.mmpublications.bean.global.UIBean;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.INetinfoOnlySuccessListener;
import com.tortetro.mmpublications.service.Program;
import com.tortetro.mmpublications.widget.audiov2.AudioManager;

import java.util.ArrayList;
import java.util.List;

public class TalvoLinActivity extends BaseActivity implements StepDataKeys, AudioManager.AudioListener, CourseStepSource {
    public int layoutId = R.layout.activity_talvolin;
    public AudioManager audioManager;
    public DataBean pageData;

    /*
    每个Story Page的数据列表  从服务器获取
     */
    public List<DataBean> pages = new ArrayList<>(5);

    public UIBean previewButtons;
    public TalvoLinPagerAdapter pagerAdapter;
    public NoScrollViewPager pager;
    public StepCompletePresenter flowController;
    public TalvoLinUI tracker;

    public StepDataHelper dataStore;



    /**
     * Created without an explicit looper, so it uses the looper of the thread that builds the
     * activity. Message 100 advances one page, and scheduleAutoTurn sends it after 750 ms.
     */
    public Handler pageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    case 100:
                        nextPageFor(TalvoLinActivity.this);
                        break;
                }
            } catch (Exception e) {
                AppUtils.logException(e);
            }
        }
    };

    public static void start(Context context, Stepinfo stepinfo) {
        Intent intent=new Intent(context,TalvoLinActivity.class);
        // The step is optional. When it is null, no "stepinfo" extra is added.
        if (stepinfo!=null){
            intent.putExtra("stepinfo",stepinfo);
        }
        context.startActivity(intent);
    }
    /**
     * 业务流: 请求StepModel
     * 注意 异步，需要等待StepModelData回来
     */
    public final void requestStepModel() {

        // Sends an Ask4Stepmodel for the step id stored under "DA_Stepid". Its listener does
        // nothing with the response.
        Ask4Stepmodel stepmodelinfo = new Ask4Stepmodel();
        stepmodelinfo.setStep_id((String) dataStore.getData("DA_Stepid"));
        AppUtils.sharedStore.askStepModel(stepmodelinfo, new INetinfoOnlySuccessListener() {
            @Override
            public void onAfterNet(Response result, Object error) {

            }
        });
    }

    public final void runBusFlows() {
        // Each flow has its own try block, so one failing flow is logged and the rest still run.
        for(String busFlowName:pageData.busFlows)
            try {
                dispatchBusFlow(busFlowName);
            }catch (Exception e){
                AppUtils.logException(e);
            }
    }

    public void showFirstPage() {
        pager.setCurrentItem(0);
        LinearLayout header = findViewById(R.id.header);
        if (header.getVisibility() != View.VISIBLE)
            tracker.showHeader();
    }

    /**
     * 结果页的分享：分享本课时的学习页
     */
    public void share() {
        Stepinfo stepinfo = getStepInfo2();
        if (stepinfo == null) return;
        // Builds the share link from encoded parameters (storage path, course id, period id). The
        // link ends with an empty "share=" value. The period name goes into the share title, and
        // the step picture is attached.
        String navUrl = AppConfig.mobileUrl + "/mobile/course/periodlearning.do?qcode=" + AppUtils.networkHelper.buildEncodedParams(AppUtils.networkHelper.getStoragePath(), stepinfo.getCourse_id(), stepinfo.getPeriod_id()) + "&share=";
        AppUtils.networkHelper.shareToWeChat(this, "完美，我在Starleaf Books学完了[" + stepinfo.getPeriod_name() + "]", "我不做幻想家，要做就做行动派", navUrl, stepinfo.getStep_pic());
    }

    public final void setupPager() {
        // 101：页数标记，1：关闭按钮，2：翻页切换按钮
        tracker = new TalvoLinUI(this);
        // Element 101 binds "DA_pagemark", which listenPageChanges keeps updated. Element 2 binds
        // "DA_isAutoPageTurn".
        tracker.getElement(101)
                .addBusFlow("Bus_ChangePage").bindValue("DA_pagemark").setDescription("页数标记");
        tracker.getElement(1).addBusFlow("Bus_closepage").setDescription("关闭按钮");
        tracker.getElement(2).addBusFlow("Bus_pageTurning").bindValue("DA_isAutoPageTurn")
                .setDescription("按钮：自动切换或者手动切换");

        pager = findViewById(R.id.pager);
        pagerAdapter = new TalvoLinPagerAdapter(pages, getPagerFragmentManager());
        pager.setAdapter(pagerAdapter);
        // Keeps up to eight pages on each side of the current page alive in the pager.
        pager.setOffscreenPageLimit(8);
    }

    public boolean isLastPage() {
        // Compares against size − 2. With 5 pages, this is true at index 3, not at index 4.
        return pager.getCurrentItem() == pages.size() - 2;
    }
    public final void nextPage() {
        // Does nothing on the last index. With 5 pages, a call at index 4 stays on 4.
        int current = pager.getCurrentItem();
        if (current < pages.size() - 1)
            pager.setCurrentItem(current + 1);
    }



    @Override
    public void onProgramPlaybackCompleted(Program program) {
        // Ignores programs that are not type 12 or that belong to another page. It redraws the
        // finished page only if its fragment is cached.
        if(!isCurrentPage(program)) return;

        int page = program.pagePos;
        StoryPageFragment frag = pagerAdapter.fragmentCache.get(page);
        if (frag != null) {

            AppUtils.logGxtInfo("下一页: llFinishPlay");
            frag.initPageUi(program);
        }
    }


    @Override
    public void initViews() {
        setContentView(layoutId);
        ButterKnife.bind(this);

        pageData = new DataBean();
        audioManager = new AudioManager(this, this);

        previewButtons = new UIBean(this);
        dataStore = new StepDataHelper(this);
        flowController = new StepCompletePresenter(this);
        flowController.init();

        // 提交步骤
        Stepinfo stepinfo = (Stepinfo) dataStore.getData("DA_stepinfo");
        if (stepinfo != null) {
            TrainingStepSubmitter submitter = new TrainingStepSubmitter(getThis(), stepinfo);
            submitter.submitTraining();
        }

        // setupPager must come before runBusFlows, because listenPageChanges adds a listener to
        // the pager.
        setupPager();
        runBusFlows();
        loadStepModel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the type-12 program before releasing the manager.
        audioManager.stopIfPlaying(12);
        audioManager.release();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // A registration failure is logged, so onResume still completes.
            audioManager.registerService();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void onProgramPreparing(Program program) {
        if(!isCurrentPage(program)) return;

        StoryPageFragment frag = pagerAdapter.fragmentCache.get(pager.getCurrentItem());
        frag.onProgramReady(program);
    }

    public final boolean isCurrentPage(Program program) {
        // Matches only type-12 programs whose pagePos equals the pager's current item.
        if(program.intent.intentype != 12)
            return false;

        int page = program.pagePos;
        return page == pager.getCurrentItem();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public final void dispatchBusFlow(String name) {
        switch (name) {
            case "Bus_getStepModel":
                requestStepModel();
                break;
            case "Bus_closepage":
                bindCloseButton();
                break;
            case "Bus_ChangePage":
                listenPageChanges();
                break;
            case "Bus_pageTurning":
                bindAutoTurnButton();
                break;
            default:
                Log.e("BusFlow","出现未处理的业务流 "+name);
        }
    }

    @Override
    public Activity onGetContext() {
        return this;
    }

    @Override
    public Stepinfo getStepInfo2() {
        return (Stepinfo) dataStore.getData("DA_stepinfo");
    }
    /////////////////////////业务流///////////////////////////

    /**
     * 业务流：翻页时更新页数标记（页标记变化了，不代表是自动的）
     */
    public final void listenPageChanges() {
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Writes a one-based mark over the size of "DA_PageList". For example, position 2
                // of 5 pages gives "3/5".
                List<DataBean> pageList = (List<DataBean>) dataStore.getData("DA_PageList");
                dataStore.putData("DA_pagemark", (position + 1) + "/" + pageList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 翻页
     */
    public static void nextPageFor(TalvoLinActivity acvt) {
        acvt.nextPage();
    }

    public final void loadStepModel() {
        // Does nothing on failure. On success, the stored page list is copied into the existing
        // pages list in place, because the pager adapter was built on that same list object.
        // Message 1 then goes to the tracker's handler after 4000 ms.
        dataStore.onEvent("DA_StepModel", new ResultCallback() {
            @Override
            public void onResult(boolean succ, Object ans4Stepmodel) {
                if (succ) {
                    // 将ans4Stepmodel数据存入 DA_PageList
                    dataStore.handleStepModelResult((Ans4Stepmodel) ans4Stepmodel);
                    List<DataBean> pages = (List<DataBean>) dataStore.getData("DA_PageList");
                    TalvoLinActivity.this.pages.clear();
                    TalvoLinActivity.this.pages.addAll(pages);
                    pagerAdapter.notifyDataSetChanged();
                    TalvoLinActivity.this.tracker.handler.sendEmptyMessageDelayed(1, 4000);
                }
            }
        });
    }

    public final void bindCloseButton() {
        // The close button is looked up by the same id 1 that setupPager registered for
        // "Bus_closepage".
        previewButtons.get(1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePage();
            }
        });
    }

    /**
     * 操作自动翻页按钮
     */
    public final void bindAutoTurnButton() {
        // Each tap flips the auto page-turn setting held in the data store.
        previewButtons.get(2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dataStore.toggleAutoPageTurn();
            }
        });
    }


    public void scheduleAutoTurn(){
        this.pageHandler.sendEmptyMessageDelayed(100, 750);
    }

    @Override
    public void handleUiMessage(Message message) {
    }

    @Override
    public void onProgramPaused(Program program) {

    }
    @Override
    public void onProgramPlaying(Program program) {
        // 什么也不做
    }
}
