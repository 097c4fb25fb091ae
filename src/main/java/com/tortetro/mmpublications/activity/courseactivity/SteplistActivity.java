/*
 * Shows the steps of one course period as pages and drives the completion and share flow for plain
 * courses and trainings. onCreate reads the launch intent into ids and builds the adapter over the
 * shared stepInfos list. loadSteplist then posts a request and, on success, stamps each step with
 * course and period context, refills the list and updates the "n/total" header.
 * updateCompletionState followed by updateActionButtons decides whether to show the share button,
 * a completion panel or a certificate, coordinating through stepState, completeState and keyState.
 * StepPagerHelper calls back through PagerHost, and its onExit reloads the list so the statuses
 * refresh.
 */
package com.tortetro.mmpublications.activity.courseactivity;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import text.StringUtils;
import app.ui.helpers.UrlBuilder;

import com.daimajia.androidanimations.library.YoYo;
import com.google.gson.JsonObject;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.tortetro.mmpublications.ApplicationController;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.activity.courseactivity.flashcard.FlashcardActivity;
import com.tortetro.mmpublications.bean.JsonManage;
import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.intentbean.Intent2SteplistBean;
import com.tortetro.mmpublications.bean.activity.stepcomplete.TrainingStepCompleteRltDataBean;
import com.tortetro.mmpublications.bean.activity.trainging.updatesharetimes.Ask4TrainingSharetimeBean;
import com.tortetro.mmpublications.bean.course.Ans4Steplist;
import com.tortetro.mmpublications.bean.course.Ask4Steplist;
import com.tortetro.mmpublications.bean.course.Stepinfo;
import com.tortetro.mmpublications.bean.global.UI;
import com.tortetro.mmpublications.bean.global.UIBean;
import com.tortetro.mmpublications.entity.LoginBackVo;
import com.tortetro.mmpublications.util.IGxtConstants;
import com.tortetro.mmpublications.widget.pageview.multipageview.MultiViewPager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import adapters.LessonData;

import app.AppConfig;
import app.checks.AppUtils;
import app.common.AppCache;
import app.common.StoragePaths;
import app.common.LoadingDialog;
import app.course2.StepPagerHelper;

import app.network.HttpUploader;
import app.network.UploadCallback;

import view.animation.SpinAnimator;

public class SteplistActivity extends BaseActivity implements IGxtConstants, StepPagerHelper.PagerHost, UI {
    /**
     * Filled by ViewUtils.inject in onCreate, which must run after setContentView so the annotated
     * ids can be found.
     */
    @ViewInject(R.id.header_left)
    public LinearLayout headerLeft;

    @ViewInject(R.id.header_text)
    public TextView headerText;

    public LoadingDialog loadingHelper;

    public MultiViewPager viewPager;

    // 课程步骤页适配器
    public LessonData pagerAdapter;

    //请求步骤参数
    public Ask4Steplist stepListRequest;

    //步骤
    public Ans4Steplist stepListAnswer = null;

    //每一步骤的信息
    public List<Stepinfo> stepInfos = new ArrayList<Stepinfo>(5);

    //控制器
    public StepPagerHelper playbackController;

    //是否为试学课程
    public boolean isTry = false;

    /**
     * Static, like courseName, so the value is shared by every instance and stays from the last
     * screen that read its intent.
     */
    public static String periodName;
    //课程名字
    public static String courseName;
    public String courseId;
    public String lessonId;
    public String periodId;
    public String trainingId; //训练ID

    public String periodPic;//课程小节图片

    public Intent2SteplistBean intentBean;

    /**
     * Static flag set true whenever the training completion panel or the certificate is shown; it
     * keeps its value across instances.
     */
    public static boolean certificateShown;

    /**
     * -1 means no page to restore. It is set from the "closeitem" extra, applied after the first
     * successful load, then reset so later reloads keep the current page.
     */
    public int closeItem = -1;

    public UIBean uiBean;//所有UI的包装

    //训练相关内容
    public TrainingStepCompleteRltDataBean completeData;
    /**
     * The value is fixed from 0 to 1 or 2 only on the first load that has a training id. Later
     * reloads therefore compare against the state at entry, and 3 marks a panel already shown so
     * it is not shown again.
     */
    public int stepState = 0;//0初始化 //1首次加载时已全部完成 //2首次加载时未完成 //3已弹出分享按钮
    public int completeState = 0;//0初始化 //1已完成 //2未完成
    /**
     * Read by onKeyDown: only 2 and 3 make the back key close the panel instead of leaving the
     * screen.
     */
    public int keyState = 0;//0初始化 //2训练分享按钮 //3证书 //4课程分享按钮

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.steplist_layout);
        ViewUtils.inject(this);
        initTaskbar(R.id.desktop_taskbar);

        loadingHelper = new LoadingDialog(this, null);

        // Sets a global flag, so it affects the whole app and not just this screen.
        AppConfig.isSharingEnabled = true;//允许分享

        playbackController = new StepPagerHelper(this);

        uiBean = new UIBean(this);
        // Reset here so each new screen starts the completion tracking from its initial state.
        stepState = 0;
        completeState = 0;
        headerLeft.setOnClickListener(v -> onHeaderBackClick(v));
        //提取intent内容
        readIntentExtras();

        viewPager = (MultiViewPager) findViewById(R.id.pager);

        // The adapter starts over an empty list; pages appear only once loadSteplist fills
        // stepInfos.
        pagerAdapter = new LessonData(stepInfos, getPagerFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        playbackController.setupPageCounter(viewPager);
        loadSteplist();
    }

    private void onHeaderBackClick(final View view) {
        goBack();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        System.gc();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //提示面板显示时，拦截回退键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            try {
                // A back press while the training share panel (2) or the certificate (3) is open
                // hides both panels and consumes the event. The course share panel (4) falls
                // through to normal back handling.
                if (keyState == 2 || keyState == 3) {
                    hideHintPanels(null);
                    keyState = 0;
                    return true;
                }
            } catch (Exception e) {
                AppUtils.logException(e);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        AppUtils.logGxtInfo("onResume");

        try {
            // When the flashcard hand-off starts another activity and finishes this one,
            // handleExit is skipped.
            final boolean isFlashcardReturn = handleFlashcardReturn();
            if (isFlashcardReturn) {
                return;
            }
            //正常关闭按钮进入steplist之后，做的这个行为
            playbackController.handleExit();
        } catch (final Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Runs only while AppConfig.isPaying is true and clears it first, so the hand-off happens at
     * most once. It relaunches FlashcardActivity with a close flag, the current page index and a
     * fresh bean copying this screen's context, then finishes this activity.
     */
    public final boolean handleFlashcardReturn() {
        if (!AppConfig.isPaying) {
            return false;
        }
        AppConfig.isPaying = false;
        final Intent intent = new Intent(this, FlashcardActivity.class);
        intent.putExtra("close", true);
        intent.putExtra("closeitem", viewPager.getCurrentItem());
        Intent2SteplistBean b1 = new Intent2SteplistBean();
        b1.courseid = courseId;
        b1.lessonid = lessonId;
        b1.coursename = courseName;
        b1.periodid = periodId;
        b1.periodname = periodName;
        b1.training_id = trainingId;

        b1.period_pic = periodPic;
        // Relies on intentBean having been set by readIntentExtras; if it is null, the exception
        // reaches the catch in onResume.
        b1.training_name = intentBean.training_name;

        Intent ii = getIntent();
        if (ii.hasExtra("LESSION_PIC")) {
            b1.lessonpic = ii.getStringExtra("LESSION_PIC");
        }
        if (ii.hasExtra("PERIODLIST4SHARE")) {
            // Only the presence of this extra matters, so the key name itself is stored as the
            // marker value.
            b1.periodlistshare = "PERIODLIST4SHARE";
        }
        if (ii.hasExtra("istry")) {
            b1.istry = ii.getStringExtra("istry");
        }

        // A trial screen always passes the trial marker, even if the intent carried a different
        // istry value.
        if (isTry) {
            b1.istry = "COURSE_ISTRY_INTENT";
        }
        intent.putExtra("GEC_INTENT_KEY", b1);
        startActivity(intent);
        finish();
        return true;
    }

    /**
     * 请求步骤列表
     */
    public final void loadSteplist() {
        try {
            stepListRequest = new Ask4Steplist();
            stepListRequest.setCourse_id(courseId);
            stepListRequest.setLesson_id(lessonId);
            stepListRequest.setPeriod_id(periodId);
            //加密
            stepListRequest.setIs_encrypt("1");
            stepListRequest.setOs_type(AppConfig.platformCode);
            stepListRequest.setVersion(AppConfig.getCachedAppId());
            // The customer id is sent only when non-empty, otherwise the field is left unset in
            // the request.
            String customer_id = AppUtils.networkHelper.getStoragePath();
            if (AppUtils.isNotEmpty(customer_id)) {
                stepListRequest.setCustomer_id(customer_id);
            }
            loadingHelper.show();

            final String postData = JsonManage.getRequestJson(stepListRequest);
            String url;
            // Trial courses use a separate endpoint; both take the same request body.
            if (isTry) {
                url = UrlBuilder.withBaseUrl("/course/trialsteplist.json");
            } else {
                url = UrlBuilder.withBaseUrl("/course/steplist.json");
            }
            //请求课程步骤
            HttpUploader.postEncryptedJson(url, postData, new UploadCallback() {
                @Override
                public void success(final JsonObject jobj) {
                    loadingHelper.hide();
                    //处理请求回调信息
                    stepListAnswer = JsonManage.getGson().fromJson(jobj, Ans4Steplist.class);

                    // Missing or empty data leaves the previous pages, header and completion state
                    // untouched.
                    if (stepListAnswer != null && stepListAnswer.getRlt_data() != null && stepListAnswer.getRlt_data().size() != 0) {
                        for (Stepinfo info : stepListAnswer.getRlt_data()) {
                            if (AppUtils.isNotEmpty(trainingId)) {//训练携带下去
                                info.training_id = trainingId;
                            }
                            //课程与课时 id 和 名字 传给每一页
                            info.setCourse_id(courseId);
                            info.setLesson_id(lessonId);
                            info.setPeriod_id(periodId);
                            info.setPeriod_name(periodName);
                            info.setCourse_name(courseName);
                            info.setIstry(isTry);

                            //判断是否下载 视频
                            if (intentBean.downLoadType != null && (intentBean.downLoadType.equals("1") || intentBean.downLoadType.equals("2"))) {
                                info.isDownloadVideo = true;
                            } else if (intentBean.downLoadType != null && intentBean.downLoadType.equals("0")) {
                                info.isDownloadVideo = false;
                            } else {
                                info.isDownloadVideo = false;
                            }
                        }
                        stepInfos.clear();
                        stepInfos.addAll(stepListAnswer.getRlt_data());
                        pagerAdapter.notifyDataSetChanged();

                        // The page saved by the flashcard hand-off is restored once, after the
                        // pages exist, since setting the item on an empty adapter would have no
                        // effect.
                        if (closeItem != -1) {
                            viewPager.setCurrentItem(closeItem);
                            closeItem = -1;
                        }

                        // Shows the 1-based page over the total, e.g. current item 2 of 5 steps
                        // shows "3/5".
                        headerText.setText((viewPager.getCurrentItem() + 1) + "/" + stepListAnswer.getRlt_data().size());
                        // Order matters: updateActionButtons reads completeState and stepState,
                        // which this call sets first.
                        updateCompletionState();
                        updateActionButtons();
                    }
                }

                @Override
                public void failure(final String message) {
                    // On failure only the loading indicator is hidden; the pages and header stay
                    // as they were.
                    loadingHelper.hide();
                }
            }, 1000L);
        } catch (final Exception e) {
            loadingHelper.hide();
            AppUtils.logException(e);
        }
    }

    /**
     * Applies only to trainings; with no trainingId it returns without changing state. It counts
     * steps whose training status is "1", e.g. 5 of 5 gives completeState 1 and 4 of 5 gives 2.
     * stepState is assigned only while it is still 0.
     */
    public final void updateCompletionState() {
        if (stepListAnswer != null && stepListAnswer.getRlt_data() != null && stepListAnswer.getRlt_data().size() != 0) {
            if (AppUtils.isEmpty(trainingId)) {
                return;
            }
            int completedCount = 0;
            for (Stepinfo stepinfo : stepListAnswer.getRlt_data()) {
                if (AppUtils.isNotEmpty(stepinfo.getTraining_step_status()) && stepinfo.getTraining_step_status().equals("1")) {
                    completedCount++;
                }
            }
            if (completedCount == stepListAnswer.getRlt_data().size()) {
                //已完成
                if (AppUtils.isNotEmpty(trainingId) && stepState == 0) {
                    stepState = 1;
                }
                completeState = 1;
            } else {
                //未完成
                if (AppUtils.isNotEmpty(trainingId) && stepState == 0) {
                    stepState = 2;
                }
                completeState = 2;
            }
        }
    }

    /**
     * For a plain course, the completion panel appears only when every step is lit and
     * StepPagerHelper has flagged an exit. The flag is cleared so the panel shows once. Share
     * button 106 is visible exactly while all steps are lit.
     */
    public final void updateActionButtons() {
        try {
            if (stepListAnswer == null || stepListAnswer.getRlt_data() == null || stepListAnswer.getRlt_data().size() == 0) {
                return;
            }
            if (AppUtils.isEmpty(trainingId)) {
                //设置标记
                if (isAllStepsCompleted()) {
                    if (playbackController.exitRequested) {
                        playbackController.exitRequested = false;
                        showCompletionButtons(false);
                    }
                }

                if (isAllStepsCompleted()) {//分享按钮
                    uiBean.get(106).setVisibility(View.VISIBLE);
                    uiBean.get(106).setOnClickListener(v -> onProgressShareClick(v));
                } else {
                    uiBean.get(106).setVisibility(View.GONE);
                }
            } else {//训练的分享按钮
                if (completeState == 1) {//只显示分享按钮
                    uiBean.get(106).setVisibility(View.VISIBLE);
                    uiBean.get(106).setOnClickListener(v -> onTrainingShareClick(v));
                } else {
                    uiBean.get(106).setVisibility(View.GONE);
                }
                // For a training that was incomplete at first load (stepState 2) and is complete
                // now, the certificate is shown if completion data arrived, otherwise the share
                // panel. Both set stepState to 3, so this fires at most once.
                if (completeData != null && completeState == 1 && stepState == 2) {//有证书显示证书
                    showCertificate();
                } else if (completeState == 1 && stepState == 2) {//弹出分享按钮
                    showCompletionButtons(true);
                }
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    private void onProgressShareClick(final View view) {
        shareCourseProgress();
    }

    private void onTrainingShareClick(final View view) {
        //打卡更新接口
        submitTrainingShare();
    }

    public final void shareCourseProgress() {
        String periodTitle = periodName;
        final String shareTitle = "完美，我在Starleaf Books学完了[" + (AppUtils.isEmpty(periodTitle) ? "新课程" : periodTitle) + "]";
        final String imageUrl = periodPic;
        final String navUrl = AppConfig.mobileUrl + "/mobile/course/periodlearning.do?qcode=" + AppUtils.networkHelper.buildEncodedParams(AppUtils.networkHelper.getStoragePath(), courseId, periodId) + "&share=";
        AppUtils.networkHelper.shareToWeChat(this, shareTitle, "我不做幻想家，要做就做行动派", navUrl, imageUrl);
    }

    /**
     * Uses the general step status, not the training status. An empty or missing list returns
     * false, and for example 3 of 3 steps with "1" returns true.
     */
    public final boolean isAllStepsCompleted() {
        //判断所有小节是否点亮
        if (stepListAnswer != null && stepListAnswer.getRlt_data() != null && stepListAnswer.getRlt_data().size() > 0) {
            int litCount = 0;
            for (Stepinfo stepinfo : stepListAnswer.getRlt_data()) {
                if (StringUtils.hasText(stepinfo.getStep_status()) && stepinfo.getStep_status().equals("1")) {
                    litCount++;
                }
            }
            if (litCount == stepListAnswer.getRlt_data().size()) {
                return true;
            }
            return false;
        } else {
            return false;
        }
    }

    public final void showCompletionButtons(boolean isTrainingMode) {
        try {
            if (isTrainingMode) {
                // The mode picks keyState 2 or 4, which decides whether the back key closes this
                // panel or leaves the screen.
                keyState = 2;
            } else {
                keyState = 4;
            }
            stepState = 3;
            // Hides the certificate panel and shows the share panel, so at most one of the two is
            // visible.
            uiBean.get(204).setVisibility(View.GONE);
            uiBean.get(203).setVisibility(View.VISIBLE);
            uiBean.get(203).setOnClickListener(v -> onHintTapped(v));
            uiBean.get(8).setOnClickListener(v -> hideHintPanels(v));
            // The share action follows the mode: a training share also reports a share count,
            // while a course share only opens the share sheet.
            uiBean.get(207).setOnClickListener(v -> onShareClick(isTrainingMode, v));
            if (isTrainingMode) {
                markCertificateShown();
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    private void hideHintPanels(View v) {
        uiBean.get(204).setVisibility(View.GONE);
        uiBean.get(203).setVisibility(View.GONE);
    }

    public final void markCertificateShown() {
        try {
            certificateShown = true;
        } catch (final Exception e) {
            AppUtils.logException(e);
        }
    }

    public final void showCertificate() {
        try {
            // keyState 3 lets the back key close the certificate; stepState 3 stops
            // updateActionButtons from showing it again.
            keyState = 3;
            stepState = 3;
            uiBean.get(204).setVisibility(View.VISIBLE);
            uiBean.get(203).setVisibility(View.GONE);
            uiBean.get(204).setOnClickListener(v -> onHintTappedAgain(v));
            uiBean.get(6).setOnClickListener(v -> hideHintPanelsAction(v));
            uiBean.get(7).setOnClickListener(v -> onCertificateClick(v));
            uiBean.get(3).setOnClickListener(v -> saveCertificateScreenshot(v));
            LoginBackVo loginBackVo = AppCache.getLoginInfo();
            String nickname;
            // The certificate shows the customer name, falling back to the phone number when the
            // name has no text.
            if (StringUtils.hasText(loginBackVo.getCustomer_name())) {
                nickname = loginBackVo.getCustomer_name();
            } else {
                nickname = loginBackVo.getCustomer_phone();
            }
            uiBean.txt(103).setText(nickname);
            //格式化时间
            String format = "yyyy-MM-dd";
            String formattedDate = StringUtils.formatDate(new Date(), format);
            uiBean.txt(104).setText(formattedDate);
            ImageView img_certificate_pic = uiBean.img(5).getImageView();
            // Needs completeData to be non-null; updateActionButtons checks this before calling.
            AppUtils.loadImageWithDefaults(this, img_certificate_pic, completeData.getCertificate_pic());
            ImageView img = uiBean.img(4).getImageView();
            // Posted to the view's queue, so the spin starts on a later pass of the UI thread
            // rather than inside this call.
            img.post(() -> {
                startSpinAnimation(img);
            });
            markCertificateShown();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    private void hideHintPanelsAction(View v) {
        uiBean.get(204).setVisibility(View.GONE);
        uiBean.get(203).setVisibility(View.GONE);
    }

    //保存证书的截图
    private void saveCertificateScreenshot(View v) {
        String host = StoragePaths.publicationsDir;
        // The file name is the current time in milliseconds plus ".png", so each save writes a new
        // file under the publications directory.
        String imagePath = host + System.currentTimeMillis() + ".png";
        RelativeLayout share = (RelativeLayout) uiBean.get(205);
        AppUtils.saveViewAsImage(share, this, imagePath);
    }

    private void onCertificateClick(View v) {
        resetCertificateView();
    }

    public final void resetCertificateView() {
    }

    private void onShareClick(boolean isTrainingMode, View v) {
        if (isTrainingMode) {//训练分享
            submitTrainingShare();
        } else {
            shareCourseProgress();
        }
    }

    public final void submitTrainingShare() {
        final Ask4TrainingSharetimeBean ask4TrainingSharetimeBean = new Ask4TrainingSharetimeBean();
        ask4TrainingSharetimeBean.setTraining_id(trainingId);
        // The share-count update is sent and the share sheet is opened right away, without waiting
        // for the update's response.
        AppUtils.sharedStore.updateShareTimes(ask4TrainingSharetimeBean, (response, aObj) -> onShareTimeResponse(response, aObj));
        //打开分享
        shareTrainingPunch();
    }

    //训练分享
    public final void shareTrainingPunch() {
        // Falls back to a fixed app name when the training has no name.
        final String shareTitle = "打卡，我在［" + (AppUtils.isEmpty(intentBean.training_name) ? "Starleaf Books" : intentBean.training_name) + "］每天进步一点点";
        final String imageUrl = periodPic;
        // The training link encodes the storage path with trainingId and periodId, while the
        // course link in shareCourseProgress uses courseId instead of trainingId.
        final String navUrl = AppConfig.mobileUrl + "/mobile/training/showpunching.do?qcode="+AppUtils.networkHelper.buildEncodedParams(AppUtils.networkHelper.getStoragePath(),trainingId,periodId)+"&share=";
        AppUtils.networkHelper.shareToWeChat(this, shareTitle, "想知道为啥我总在进步？一般人我不告诉他", navUrl, imageUrl);
    }

    public static void onShareTimeResponse(Response response, Object aObj) {
    }

    public static void onHintTapped(View v) {
        AppUtils.logGxtInfo("点击");
    }

    public static void onHintTappedAgain(View v) {
        AppUtils.logGxtInfo("点击之");
    }

    // 从Intent中提取传递的参数
    public final void readIntentExtras() {
        try {
            final Intent intent = getIntent();
            // The intent must carry the bean under "GEC_INTENT_KEY". If it is missing, the
            // resulting exception is caught and logged, leaving every id null.
            intentBean = (Intent2SteplistBean) intent.getSerializableExtra("GEC_INTENT_KEY");

            courseId = intentBean.courseid;
            lessonId = intentBean.lessonid;
            periodId = intentBean.periodid;
            courseName = intentBean.coursename;
            periodName = intentBean.periodname;
            periodPic = intentBean.period_pic;//当前节的图片

            // trainingId stays null unless the bean has text here, and that null is what selects
            // the plain-course flow everywhere else.
            if (StringUtils.hasText(intentBean.training_id)) {
                trainingId = intentBean.training_id;
            }
            if (intent.hasExtra("closeitem")) {
                // Defaults to page 0 if the extra is not an int; consumed by loadSteplist after
                // the first successful load.
                closeItem = intent.getIntExtra("closeitem", 0);
            }
            // Any non-empty istry value marks the course as a trial, which switches the endpoint
            // and the per-step flag.
            if (StringUtils.hasText(intentBean.istry)) {//试学课程
                isTry = true;
            }
        } catch (final Exception e) {
            AppUtils.logException(e);
        }
    }

    //证书页面
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        AppUtils.logGxtInfo("onActivityResult");
        // Only request 10 with result 11 carries the completion data that updateActionButtons
        // needs in order to show the certificate.
        if (requestCode == 10 && resultCode == 11) {
            if (intent.hasExtra("trainingcard")) {
                completeData = (TrainingStepCompleteRltDataBean) intent.getSerializableExtra("trainingcard");
            }
        }
    }

    /**
     * 转动图标
     */
    public static void startSpinAnimation(final ImageView loadingIcon) {
        // Each spin lasts 10000 ms and restarts 10000 times with linear timing, so it effectively
        // keeps turning while the certificate is open.
        SpinAnimator animator = new SpinAnimator();
        YoYo.with(animator)
                .repeatMode(ValueAnimator.RESTART)
                .pivot(Float.MAX_VALUE, Float.MAX_VALUE)
                .interpolate(new LinearInterpolator())
                .duration(10000)
                .repeat(10000)
                .playOn(loadingIcon);
    }

    @Override
    public synchronized void goBack() {
        ((ApplicationController) getApplication()).getActivityManager().finishActivity(SteplistActivity.this);
        overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
    }

    @Override
    public TextView getPageIndicator() {
        return headerText;
    }

    @Override
    public String getTotalPages() {
        // Returns an empty string when no steps are loaded, otherwise the step count as text.
        if (stepListAnswer != null && stepListAnswer.getRlt_data() != null && stepListAnswer.getRlt_data().size() != 0) {
            return String.valueOf(stepListAnswer.getRlt_data().size());
        }
        return "";
    }

    @Override
    public void onExit() {
        // Reloading refreshes the step statuses and reruns the completion logic after a step is
        // closed.
        loadSteplist();
    }
}
