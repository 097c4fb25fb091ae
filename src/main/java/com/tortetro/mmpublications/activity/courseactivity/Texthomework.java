/*
 * Shows one text-homework step of a course and lets the learner write, submit and resubmit an
 * answer. initViews reads the Stepinfo from the launching intent and fetches the step's content
 * blocks. When that succeeds it renders them and calls loadHomework, whose response sets the
 * shared homeworkInfo and myHomeworkStatus that drive the status views, the submit button, the
 * teacher ratings and the flower button. Submitting goes through a confirm dialog to
 * submitHomework, then sendHomeworkRequest, which reloads the homework. Leaving by the back key or
 * the header button runs confirmExit, which may upload unsaved text before closing. Audio review
 * playback binds to RadioPlayback2Service in onResume and unbinds in onPause, with broadcasts and
 * handler messages keeping the selected radio button updated.
 */
package com.tortetro.mmpublications.activity.courseactivity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.AppConfig;
import app.common.AppCache;
import app.common.ImageUtils;
import app.course.homework2.HomeworkHistoryFetcher;
import app.step.complete.CourseStepSource;
import app.step.complete.StepCompletePresenter;
import app.step.complete.TrainingStepSubmitter;

import text.StringUtils;
import app.ui.helpers.UrlBuilder;

import app.checks.AppUtils;

import com.google.gson.JsonObject;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.tortetro.mmpublications.ApplicationController;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.homeworkrecord.MyHomeworkRecordActivity;
import com.tortetro.mmpublications.activity.home.TwolevercmtRadioBtn;
import com.tortetro.mmpublications.adapter.indexapt.HomeworkRatingAdapter;
import com.tortetro.mmpublications.bean.JsonManage;
import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.sendflower.Ask4SendflowerBean;
import com.tortetro.mmpublications.bean.course.Ans4Gethomework;
import com.tortetro.mmpublications.bean.course.Ans4Stepmodel;
import com.tortetro.mmpublications.bean.course.Ans4submithomework;
import com.tortetro.mmpublications.bean.course.Ask4Stepmodel;
import com.tortetro.mmpublications.bean.course.Ask4gethomework;
import com.tortetro.mmpublications.bean.course.Ask4submithomework;
import com.tortetro.mmpublications.bean.course.Stepinfo;
import com.tortetro.mmpublications.bean.course.Stepmodelinfo;
import com.tortetro.mmpublications.bean.course.homework.SteppropertylistBean;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.INetinfoOnlySuccessListener;
import com.tortetro.mmpublications.entity.LoginBackVo;
import com.tortetro.mmpublications.service.IRadioService;
import com.tortetro.mmpublications.service.Program;
import com.tortetro.mmpublications.widget.audiov2.RadioPlayback2Service;
import com.tortetro.mmpublications.util.IGxtConstants;
import com.tortetro.mmpublications.widget.NoScrollListView;
import com.umeng.analytics.MobclickAgent;

import app.ui.DialogHelper.AlertDialogBuilder;
import app.ui.ToastUtil;

import net.telrovo.HomeworkViewBinder;
import net.telrovo.StepParams;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import popup.FlowerPopup;

import app.network.HttpUploader;
import app.network.UploadCallback;

import playback.PlaybackController;

/** 
 * 文本作业
*/
public class Texthomework extends FragmentActivity implements CourseStepSource, HomeworkHistoryFetcher.HistoryCallback, IGxtConstants {

    /**所属的课程ID*/
    public String courseId;

    /** 课程名称 */
    public static String courseName;

    /**所属的环节图片UrL*/
    public String stepPic;

    /**返回*/
    @ViewInject(R.id.header_left)
    public LinearLayout headerLeft;

    /**文本作业标题*/
    @ViewInject(R.id.header_text)
    public TextView headerText;

    /**被评老师的评语列表*/
    @ViewInject(R.id.teacherate)
    public NoScrollListView  teacherRateList;

    /**音频播放按钮*/
    @ViewInject(R.id.radio)
    public TwolevercmtRadioBtn radioBtn;

    /**当前选择的要播放语音的按钮*/
    public TwolevercmtRadioBtn currentRadioBtn;

    /**提交作业按钮*/
    @ViewInject(R.id.right_one_img)
    public RelativeLayout rightOneImgLayout;


    /**进入作业历史记录*/
    @ViewInject(R.id.record_history)
    public TextView recordHistory;

    /**
     * Header button whose click only shows a toast, for trial courses or while the homework status
     * is "3".
     */
    @ViewInject(R.id.right_two_img)
    public ImageView rightTwoImg;

    /**作业批语布局*/
    @ViewInject(R.id.lay_teacher)
    public LinearLayout teacherLayout;

    /**音频播放控制*/
    public IRadioService playbackService;


    /**作业评语老师*/
    @ViewInject(R.id.teachername)
    public TextView teacherName;

    @ViewInject(R.id.img)
    public ImageView picView;

    @ViewInject(R.id.info)
    public TextView infoText;


    /**
     * 作业状态
     */
    @ViewInject(R.id.homeworkstatus)
    public TextView statusText;


    /**
     * 老師評語描述
     */
    @ViewInject(R.id.teacherdesc)
    public TextView teacherDesc;


    /**
     * 老师评语的时间
     */
    @ViewInject(R.id.teachertime)
    public TextView teacherTime;

    /**
     * 作业图标状态
     */
    @ViewInject(R.id.img_homeworkstatus)
    public ImageView statusImage;
    /**
     * 老师图标
     */

    @ViewInject(R.id.teacherimg)
    public ImageView teacherImg;

    /**
     * Container that renderStepModels empties and refills with the step's text and image blocks.
     */
    @ViewInject(R.id.lay_model)
    public LinearLayout modelLayout;

    /**
     * The learner's answer; its trimmed text is uploaded as homework_desc, and loadHomework fills
     * it from the server when exactly one record exists.
     */
    @ViewInject(R.id.et_work)
    public EditText workEdit;

    /**
     * Binds the status image, status texts and teacher views; loadHomework uses it to show the
     * status line or the teacher's review.
     */
    public HomeworkViewBinder statusHelper;

    /**
     * 步骤模块请求参数
     */
    public Ask4Stepmodel stepModelRequest;

    /**
     * 步骤模块返回结果
     */
    public Ans4Stepmodel stepModelResponse;

    /**等待处理*/
    public boolean submitPending = false;
    /**
     * 点击提交的提交的作业请求实体
     */

    public Ask4submithomework submitRequest;
    /**
     * 点击提交的提交的作业返回实体
     */
    public Ans4submithomework submitResponse;
    /**
     * 登录信息的实体类
     */
    public LoginBackVo loginInfo;
    /**作业状态0 未提交 1打回重做 2 已提交3老师批阅4再次提交重新完成作业*/
    public String myHomeworkStatus;

    /**获取作业返回*/
    public Ans4Gethomework homeworkInfo;

    /**广播接受音频播放服务*/
    public RadioReceiver radioReceiver;

    /**是否试用课程*/
    public  boolean isTrial;


    /**老师评语的适配器*/
    public HomeworkRatingAdapter ratingAdapter;
    /**评语列表数据*/
    public List<SteppropertylistBean> ratingItems
            = new ArrayList<SteppropertylistBean>(5);

    /**是否能够重新提交*/
    public boolean resubmitEnabled=false;

    /**
     * Created in initViews; its answer comes back through onHistoryResult, which shows or hides
     * the history link.
     */
    public HomeworkHistoryFetcher homeworkAnswerLoader;


    /**
     * 绑定服务连接
     */
    public ServiceConnection serviceConnection = new ServiceConnection() {
        // Wraps the binder through the AIDL stub and, if a radio button is already selected, gives
        // it the player right away, so a button chosen before the bind finished can still play.
        public void onServiceConnected(ComponentName arg0, IBinder service) {
            AppUtils.logDebugTag("GXT", "服务建立连接");
            playbackService = IRadioService.Stub.asInterface(service);
            if (currentRadioBtn!=null){
                currentRadioBtn.setPlayer(playbackService);
            }
        }
        // A null service is what handler message 322 and onProgramChanged check before they
        // rebind.
        public void onServiceDisconnected(ComponentName name) {
            AppUtils.logDebugTag("GXT", "服务连接关闭");
            playbackService = null;
        }
    };

    /**上传文本作业*/
    public final void submitHomework(final boolean refresh) {
        // No files are added; the list is passed empty and the text travels in the form fields.
        List<File> files = new ArrayList<File>();
        Map<String, String> params = new HashMap<String, String>();
        // loginInfo must already be loaded (initViews and sendHomeworkRequest read it from
        // AppCache); customer_id is sent only when the login has one.
        if (loginInfo.getCustomer_id() != null) {
            params.put("customer_id", loginInfo.getCustomer_id());
        }
        params.put("course_id", courseId);
        params.put("step_id", stepId);
        // modelId is set only after loadStepModels succeeds, so an upload before that sends it as
        // null.
        params.put("model_id",modelId);
        params.put("homework_desc", workEdit.getText().toString().trim());
        params.put("version", AppConfig.getCachedAppId());
        params.put("os_type", AppConfig.platformCode);
        // Adds the training fields derived from the current stepInfo to the same form map.
        StepParams.putTrainingParams(params, stepInfo);
        HttpUploader.uploadFiles(UrlBuilder.withBaseUrl("/course/dohomework.json"), "file", files, params, new UploadCallback(){
            @Override
            public void success(JsonObject result) {
                AppUtils.logDebugTag("GXT", "上传成功 ");
                // The exit path takes priority: when confirmExit started this upload the screen
                // closes and nothing is reloaded; otherwise the refresh flag decides whether the
                // status is re-queried.
                if (submitPending) {
                    closeWithAnimation();
                }
                else if (refresh){
                    /**更新状态*/
                    sendHomeworkRequest(stepId,courseId);
                }
            }

            @Override
            public void failure(String msg) {
                AppUtils.logDebugTag("GXT", "上传失败 " + msg);
                // Shows the server message only when it is non-empty; on the exit path the screen
                // still closes, so a failed upload never keeps the user on the page.
                if (AppUtils.isNotEmpty(msg)) {
                    AppUtils.showShortToast(msg);
                }
                if (submitPending){
                    closeWithAnimation();
                }
            }
        });
    }

    /**关闭当前界面*/
    public synchronized void closeWithAnimation() {
        // Finishes through the application's activity manager and then sets the slide-out
        // transition; any exception is logged rather than thrown.
        try {
            ((ApplicationController) getApplication()).getActivityManager().finishActivity(Texthomework.this);
            overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Main-thread handler for three message codes, posted by RadioReceiver callbacks, by the
     * button binder (via the handler passed in loadHomework) and by itself.
     */
    public Handler handler = new Handler(){
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                // 切换当前播放按钮
                case 60:
                    // arg1 carries the view id of the newly chosen button; the old one is reset
                    // only when a different button was chosen, so tapping the same button keeps
                    // its state.
                    int resId = msg.arg1;
                    if (currentRadioBtn != null &&currentRadioBtn.getId() != resId) {
                        currentRadioBtn.resetState();
                    }
                    currentRadioBtn = (TwolevercmtRadioBtn)findViewById(resId);
                    break;
                // 播放服务未连接时重新绑定
                case 322:
                    // Binding with flags 0 (no BIND_AUTO_CREATE) does not start the service; the
                    // connection arrives only once the service is running.
                    if (playbackService == null) {
                        Intent intent = new Intent(Texthomework.this, RadioPlayback2Service.class);
                        bindService(intent, serviceConnection, 0);
                    }
                    break;
                // 刷新播放时间进度
                case 323:
                    try {
                        if (currentRadioBtn != null && playbackService != null) {
                            // Self-rescheduling progress loop every 800 ms. An exception from the
                            // service skips the re-post, which stops the loop until
                            // onProgramChanged posts 323 again. onDestroy clears it.
                            long duration = playbackService.getDuration();
                            currentRadioBtn.updateDuration(duration);
                        }
                        handler.sendEmptyMessageDelayed(323, 800);
                    } catch (Exception e) {
                        AppUtils.logErrorTag("GXT", e.getMessage());
                    }
                    break;
            }
        }
    };

    /**
     * 停止当前的播放
     */
    public final void stopPlaybackIfPlaying() {
        if (playbackService != null) {
            try {
                // Playback is stopped only when the service reports current index 5; any other
                // index is left playing.
                int program = playbackService.getCurrentIndex();
                if (program == 5) {
                    PlaybackController.stopPlayback(Texthomework.this);

                }
            } catch (Exception e) {
                AppUtils.logErrorTag("gxt", e.getMessage());
            }
        }
    }

    /**退出提交布局*/
    public final void confirmExit() {
        // Auto-submits on exit only when the box is non-empty and its text differs from the single
        // stored record, or there is not exactly one record. Example: status "0", text "abc", no
        // record → submitHomework(false), and its callback closes the screen. Status "3", an empty
        // status, or unchanged text → the screen closes at once.
        if (!StringUtils.isEmpty(workEdit.getText().toString())) {
            if (homeworkInfo==null||homeworkInfo.getRlt_data()==null||
                    homeworkInfo.getRlt_data().getList()==null||
                    homeworkInfo.getRlt_data().getList().size()!=1||
                    !workEdit.getText().toString().equals(homeworkInfo.getRlt_data().getList().get(0).getHomework_desc())) {
                // Set before the upload so that both upload callbacks close the screen instead of
                // refreshing.
                submitPending = true;
                if (StringUtils.isNotEmpty(myHomeworkStatus)&&!myHomeworkStatus.equals("3")) {
                    submitHomework(false);
                }
                else {
                    closeWithAnimation();
                }
            }
            else {
                closeWithAnimation();
            }
        }
        else {
            closeWithAnimation();
        }

    }
    /**
     * 初始化相关数据
     */

    @Override
    public void onCreate(@Nullable Bundle arg0) {
        // Order matters: the layout must be set before injection binds the annotated fields, and
        // initViews uses those fields.
        super.onCreate(arg0);
        setContentView(R.layout.texthomework_layout);
        ViewUtils.inject(this);
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing all handler messages ends the 323 progress loop, which would otherwise keep
        // re-posting after the activity is gone.
        stopPlaybackIfPlaying();
        handler.removeCallbacksAndMessages(null);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Unregisters the receiver and unbinds the service registered in onResume; the two methods
        // must stay paired or unregisterReceiver would fail.
        MobclickAgent.onPageEnd("PAGE-Found");
        this.unregisterPlaybackReceivers();
        // pagePresenter is created in initViews during onCreate, so it exists by the time onResume
        // and onPause run.
        pagePresenter.markStepFinished();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("PAGE-Found");
        this.registerPlaybackReceivers();
        pagePresenter.markStepUnfinished();
    }

    /**老师评语列表*/
    public final void refreshTeacherRates() {

        // Hides the list when there is no response or no steppropertylist; otherwise rebuilds the
        // adapter each call.
        if (teacherRateList!=null) {
            if (homeworkInfo==null||homeworkInfo.getRlt_data()==null||
                    !StringUtils.hasItems(homeworkInfo.getRlt_data().getSteppropertylist())) {
                teacherRateList.setVisibility(View.GONE);
            }
            else {
                teacherRateList.setVisibility(View.VISIBLE);
                ratingAdapter = new HomeworkRatingAdapter(this,R.layout.item_homework_rating_layout,
                        ratingItems);
                // ratingItems is cleared and refilled in place after the adapter is built over it,
                // then the adapter is notified.
                ratingItems.clear();
                ratingItems.addAll(homeworkInfo.getRlt_data().getSteppropertylist());
                teacherRateList.setAdapter(ratingAdapter);
                ratingAdapter.notifyDataSetChanged();
            }
        }
    }

    /**刷新送花状态*/
    public final void refreshFlower() {
        // Captures the current response so the click listener below reads and updates the response
        // shown now, even if homeworkInfo is replaced later.
        final Ans4Gethomework thisResponse = homeworkInfo;

        // Layouts without a flower section skip this step entirely.
        if (findViewById(R.id.flowerlay)==null) {
            return;
        }
        final RelativeLayout flowerlay=(RelativeLayout)findViewById(R.id.flowerlay);
        final ImageView flowerimg2 = (ImageView)findViewById(R.id.flowerimg2);
        if (thisResponse==null||thisResponse.getRlt_data()==null||
                !AppUtils.isNotEmpty(thisResponse.getRlt_data().getStatus())) {
            flowerlay.setVisibility(View.GONE);
            findViewById(R.id.line4).setVisibility(View.VISIBLE);
            return;
        }
        String homework_status = thisResponse.getRlt_data().getStatus();
        String flower_status = thisResponse.getRlt_data().getFlower_status();
        // The flower row appears only when the homework status is "4" and a flower status exists;
        // the line4 divider is shown whenever the row is hidden and hidden whenever it is shown.
        if (!homework_status.equals("4")||!AppUtils.isNotEmpty(flower_status)) {
            flowerlay.setVisibility(View.GONE);
            findViewById(R.id.line4).setVisibility(View.VISIBLE);
            return;
        }
        flowerlay.setVisibility(View.VISIBLE);
        findViewById(R.id.line4).setVisibility(View.GONE);
        // Flower status "0" shows the send image; any other value shows the already-sent image.
        flowerimg2.setImageResource(flower_status.equals("0") ? R.drawable.homework_songhua : R.drawable.homework_yisong);
        flowerimg2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On a successful send, shows the popup, swaps the image and sets the status to
                // "1" locally, so a second tap only shows the already-sent toast.
                if (thisResponse.getRlt_data().getFlower_status().equals("0")) {
                    Ask4SendflowerBean ask4SendflowerBean = new Ask4SendflowerBean();
                    ask4SendflowerBean.setHc_id(thisResponse.getRlt_data().getHc_id());
                    AppUtils.sharedStore.request(ask4SendflowerBean, new INetinfoOnlySuccessListener() {
                        @Override
                        public void onAfterNet(Response baseResponse, Object response) {
                            FlowerPopup flowerPopup = new FlowerPopup(Texthomework.this);
                            flowerPopup.showAtLocation(flowerimg2, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);
                            flowerimg2.setImageResource(R.drawable.homework_yisong);
                            thisResponse.getRlt_data().setFlower_status("1");
                        }
                    });
                }
                else {
                    AppUtils.showShortToast("已送过花了哦");
                }
            }
        });
    }
    /**
     * 发送请求作业实体
     */
    public final void sendHomeworkRequest(final String stepId,String courseId) {

        // Reloads the login each time, and customer_id is included only when both the phone and
        // the id are non-empty.
        loginInfo = AppCache.getLoginInfo();
        submitRequest = new Ask4submithomework();
        submitRequest.setStep_id(stepId);
        submitRequest.setOs_type(AppConfig.platformCode);
        submitRequest.setVersion(AppConfig.getCachedAppId());
        submitRequest.setCourse_id(courseId);
        if (loginInfo != null && StringUtils.isNotEmpty(loginInfo.getCustomer_phone())
                && StringUtils.isNotEmpty(loginInfo.getCustomer_id())) {
            submitRequest.setCustomer_id(loginInfo.getCustomer_id());
        }
        final String content = JsonManage.getRequestJson(submitRequest);
        HttpUploader.postEncryptedJson(UrlBuilder.withBaseUrl("/course/submithomework.json"), content, new UploadCallback() {
            @Override
            public void success(JsonObject response) {
                // A null parse ends here silently; otherwise the presenter is initialised and the
                // status line is set to submitted before loadHomework re-reads the real status.
                submitResponse = JsonManage.getGson().fromJson(response,
                        Ans4submithomework.class);
                /**作业提交初始化完成*/
                if (submitResponse == null) {
                    return;
                }
                pagePresenter.init();
                statusImage.setImageResource(R.drawable.rpt_done_homework);
                statusText.setTextColor(getResources().getColor(R.color.homework_submit));
                statusText.setText("你的作业已经提交给老师");
                // Refreshes the status, button style and text from the server after submitting;
                // loadHomework's statusHelper call then replaces the text set above.
                loadHomework(stepId, courseId);
                AlertDialogBuilder builder = new AlertDialogBuilder(Texthomework.this);
                builder.setTitle(R.string.prompt);
                builder.setMessage("您已成功提交作业，请等待老师批阅");
                builder.setPositiveButton(R.string.confirm, new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setNegativeButton(null, new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }

            @Override
            public void failure(String msg) {
            }
        }, 1000);
    }

    public void initViews() {
        /**初始化作业提交状态控件*/
        statusHelper=new HomeworkViewBinder(this,teacherLayout,radioBtn);
        statusHelper.setImages(statusImage,teacherImg);
        statusHelper.setTextViews(statusText,teacherDesc,teacherName,teacherTime);

        // Created here because onResume, which runs after onCreate, registers this instance.
        radioReceiver = new RadioReceiver();
        loginInfo = AppCache.getLoginInfo();
        // The stepinfo extra is required: the step id, course id, trial flag, title and picture
        // all come from it.
        stepInfo = (Stepinfo) getIntent().getSerializableExtra("stepinfo");
        TrainingStepSubmitter submitter = new TrainingStepSubmitter(this,
                stepInfo);
        // Starts the training submission for this step as soon as the screen opens.
        submitter.submitTraining();
        stepId = stepInfo.getStep_id();
        courseId = stepInfo.getCourse_id();
        isTrial =stepInfo.istry();
        headerText.setText(stepInfo.getStep_name());
        // Optional starting status; loadHomework overwrites it once the server answers.
        if (getIntent().hasExtra("myhomeworkstatus")) {
            myHomeworkStatus = getIntent().getStringExtra("myhomeworkstatus");
        }
        courseName = stepInfo.getCourse_name();
        stepPic = stepInfo.getStep_pic();
        // Built before loadStepModels so the network callbacks and onResume can use it.
        pagePresenter = new StepCompletePresenter(this);
        // Starts the chain: step models, then loadHomework on success.
        loadStepModels(stepId);
        // Stays invisible until onHistoryResult reports that history exists.
        recordHistory.setVisibility(View.INVISIBLE);
        recordHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Texthomework.this, MyHomeworkRecordActivity.class);
                intent.putExtra("courseid", courseId);
                intent.putExtra("stepid", stepId);
                startActivity(intent);
            }
        });
        homeworkAnswerLoader = new HomeworkHistoryFetcher(this);
        homeworkAnswerLoader.requestHistory(courseId, stepId);
        headerLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                confirmExit();
            }
        });
        /**如果是进入提交作业，重新提交布局，查询作业详情成功后，设置状态*/
        workEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // resubmitEnabled is set only after loadHomework sees status "4" and has already
                // filled the text, so that fill does not trigger this. The learner's first edit
                // then sets the status to "1" locally and highlights the submit button, which
                // moves the submit click past the redo toast to the submit-limit check.
                if (resubmitEnabled) {
                    myHomeworkStatus=homeworkInfo.getRlt_data().getStatus();

                    if (StringUtils.isNotEmpty(myHomeworkStatus) && myHomeworkStatus.equals("4")) {
                        /**输入改变后把状态设置成1可提交*/
                        homeworkInfo.getRlt_data().setStatus("1");
                        ((TextView) findViewById(R.id.subhomeworklay)).setBackgroundResource(R.drawable.homeworkpic_submit_select_styleshape);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        rightTwoImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trial courses are blocked first; for others, only status "3" gives feedback.
                if (isTrial) {
                    ToastUtil.showToast(Texthomework.this, "当前为试用课程，此功能暂未开放，请您购买正式课程");
                }
                else if (homeworkInfo != null && StringUtils.isNotEmpty(homeworkInfo.getRlt_data().getStatus())&& homeworkInfo.getRlt_data().getStatus().equals("3")) {
                    ToastUtil.showToast(Texthomework.this, "老师还没有批改完成哟，稍后再来!");
                }
            }
        });

        // Submit button. It checks, in order: trial course, empty text, then that homework data is
        // loaded; with no data loaded a click does nothing.
        rightOneImgLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (isTrial) {
                    ToastUtil.showToast(Texthomework.this, "当前为试用课程，此功能暂未开放，请您购买正式课程");
                }
                else if (StringUtils.isEmpty(workEdit.getText().toString())) {
                    ToastUtil.showToast(Texthomework.this, "亲，请先输入评语~");
                }
                else if (homeworkInfo != null && homeworkInfo.getRlt_data() != null) {
                    // Runs only after loadHomework has stored a response with data. The checks
                    // run in order: redo (status "4"), marking
                    // (status "3"), then the submit limit.
                    myHomeworkStatus=homeworkInfo.getRlt_data().getStatus();
                    if (StringUtils.isNotEmpty(myHomeworkStatus) && myHomeworkStatus.equals("4")) {
                        Toast.makeText(Texthomework.this, "再次提交重新完成作业哦!", Toast.LENGTH_SHORT).show();
                    }
                    else if (homeworkInfo != null && StringUtils.isNotEmpty(homeworkInfo.getRlt_data().getStatus())&& homeworkInfo.getRlt_data().getStatus().equals("3")) {
                        ToastUtil.showToast(Texthomework.this, "老师正在批阅中哦，等老师批完再来修改吧");
                    }
                    else if (Integer.valueOf(homeworkInfo.getRlt_data().getSubmit_times()).intValue()>=Integer.valueOf(homeworkInfo.getRlt_data().getMax_times()).intValue()) {
                        ToastUtil.showToast(Texthomework.this, "亲,提交次数超过最大次数，不再允许提交~");
                    }
                    else {
                        // Remaining attempts shown in the dialog. Example: max "3", submitted "1"
                        // → 2.
                        int shengyu=Integer.valueOf(homeworkInfo.getRlt_data().getMax_times()).intValue()-Integer.valueOf(homeworkInfo.getRlt_data().getSubmit_times()).intValue();
                        AlertDialogBuilder builder = new AlertDialogBuilder(Texthomework.this);
                        builder.setTitle(R.string.prompt);
                        builder.setMessage("当前还剩" + shengyu + "次提交机会提交后将覆盖现在的作业记录和老师评语");
                        builder.setPositiveButton(R.string.confirm, new android.content.DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Passing true makes a successful upload call sendHomeworkRequest,
                                // which refreshes the status.
                                submitHomework(true);
                                dialog.dismiss();
                            }
                        });
                        builder.setNegativeButton(R.string.cancel, new android.content.DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.create().show();
                    }
                }
            }
        });
        // When the step's submit_homework value is "0" the submit controls and teacher section are
        // hidden and the presenter is initialised without waiting for any submission.
        if (isHomeworkDisabled()) {
            rightOneImgLayout.setVisibility(View.GONE);
            findViewById(R.id.lay_teacher).setVisibility(View.GONE);
            findViewById(R.id.img_homeworkstatus).setVisibility(View.GONE);
            findViewById(R.id.homeworkstatus).setVisibility(View.GONE);
            findViewById(R.id.txt_teacher).setVisibility(View.GONE);
            findViewById(R.id.line_teacher).setVisibility(View.GONE);
            pagePresenter.init();
        }
    }

    /**
     * Taken from the first step model returned by loadStepModels and sent with every upload.
     */
    public String modelId;

    /**
     * 步骤模块的响应服务参数
     */
    public final void loadStepModels(String stepId) {
        // Customer id is attached under the same rule as the other requests: login with non-empty
        // phone and id.
        stepModelRequest = new Ask4Stepmodel();
        stepModelRequest.setStep_id(stepId);
        stepModelRequest.setOs_type(AppConfig.platformCode);
        stepModelRequest.setVersion(AppConfig.getCachedAppId());
        if (loginInfo != null && StringUtils.isNotEmpty(loginInfo.getCustomer_phone())
                && StringUtils.isNotEmpty(loginInfo.getCustomer_id())) {
            stepModelRequest.setCustomer_id(loginInfo.getCustomer_id());
        }
        final String content = JsonManage.getRequestJson(stepModelRequest);
        HttpUploader.postEncryptedJson(UrlBuilder.withBaseUrl("/course/stepmodel.json"), content, new UploadCallback() {
            @Override
            public void success(JsonObject response) {
                stepModelResponse = JsonManage.getGson().fromJson(response,
                        Ans4Stepmodel.class);
                /**第一次渲染*/
                if (stepModelResponse == null || stepModelResponse.getRlt_data() == null
                        || stepModelResponse.getRlt_data().size() == 0) {
                    // An empty or missing model list stops here, so loadHomework never runs and
                    // homeworkInfo stays null; the submit click then does nothing past its first
                    // checks.
                    return;
                }
                // Only the first model's id is kept, but every model in the list is rendered.
                Stepmodelinfo stepModelInfo = stepModelResponse.getRlt_data().get(0);
                modelId = stepModelInfo.getModel_id();
                renderStepModels(stepModelResponse.getRlt_data());
                loadHomework(stepId, courseId);
            }

            @Override
            public void failure(String msg) {
            }
        }, 1000);
    }

    /**渲染步骤模块*/
    public final void renderStepModels(List<Stepmodelinfo> infoList) {
        // Rebuilds the container from scratch: type "2" becomes a text block and type "3" an
        // image. Other types add nothing.
        modelLayout.removeAllViews();
        for (Stepmodelinfo modelInfo: infoList ) {
            if (modelInfo.getModel_type().equals("2")) {
                final TextView tvtype=new TextView(this);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                // 24 dp margin on the left, right and bottom of each block.
                params.setMargins(dpToPx(24),0,dpToPx(24), dpToPx(24));
                tvtype.setLayoutParams(params);
                tvtype.setTextColor(getResources().getColor(R.color.paper_details_text));
                tvtype.setText(modelInfo.getModel_text());
                // 设置间距
                tvtype.setLineSpacing(9,1);
                modelLayout.addView(tvtype);
            }
            if (modelInfo.getModel_type().equals("3")) {
                final ImageView tvtype=new ImageView(this);
                tvtype.setScaleType(ImageView.ScaleType.CENTER_CROP);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                tvtype.getLayoutParams();
                params.setMargins(dpToPx(24),0,dpToPx(24), dpToPx(24));
                tvtype.setLayoutParams(params);
                WindowManager wm = (WindowManager)getSystemService(this.WINDOW_SERVICE);
                AppCache.getGxtDevice();
                // Image target width is the display width minus both 24 dp margins. Example: 1080
                // px at density 2 → 1080 − 2·48 = 984 px.
                int width = wm.getDefaultDisplay().getWidth()- dpToPx(24)*2;
                int originalWidth = 20;
                ImageUtils.displayAvatarScaled(tvtype, modelInfo.getModel_pic(), originalWidth, width);
                modelLayout.addView(tvtype);
            }
        }
    }

    /**
     * Fetches this step's homework record and applies it: status views, editability, submit-button
     * style, stored text, ratings, flowers and the resubmit flag. Called after the step models
     * load and after each successful submit.
     */
    public final void loadHomework(final String stepId,String courseId) {
        Ask4gethomework gethomeworkRequest = new Ask4gethomework();
        gethomeworkRequest.setOs_type(AppConfig.platformCode);
        gethomeworkRequest.setVersion(AppConfig.getCachedAppId());
        if (loginInfo != null && StringUtils.isNotEmpty(loginInfo.getCustomer_phone())
                && StringUtils.isNotEmpty(loginInfo.getCustomer_id())) {
            gethomeworkRequest.setCustomer_id(loginInfo.getCustomer_id());
        }
        gethomeworkRequest.setCourse_id(courseId);
        gethomeworkRequest.setStep_id(stepId);
        final String content = JsonManage.getRequestJson(gethomeworkRequest);
        HttpUploader.postEncryptedJson(UrlBuilder.withBaseUrl("/course/gethomework.json"), content, new UploadCallback() {
            @Override
            public void success(JsonObject response) {
                homeworkInfo=JsonManage.getGson().fromJson(response,
                        Ans4Gethomework.class);
                /**第二次渲染*/

                if (homeworkInfo == null || homeworkInfo.getRlt_data()==null) {
                    // No response or no rlt_data leaves homeworkInfo set but the views unchanged;
                    // an empty status shows a toast and stops before any view update.
                    return;
                }
                myHomeworkStatus=homeworkInfo.getRlt_data().getStatus();
                if(AppUtils.isEmpty(myHomeworkStatus)){
                    AppUtils.showShortToast("不能成功获取作业状态");
                    return;
                }
                // Status codes follow the myHomeworkStatus field comment. Only "3" disables
                // editing, "4" shows the teacher's review with the shared handler and current
                // playback service, and unknown codes change nothing in this switch.
                switch (myHomeworkStatus) {
                    case "0"://未提交
                        statusHelper.showStatus("赶紧去提交作业哦");
                        workEdit.setEnabled(true);
                        break;
                    case "2"://已提交
                    case "1":
                        statusHelper.showStatus("你的作业已经提交给老师");
                        workEdit.setEnabled(true);
                        break;
                    case "3"://老师批阅
                        statusHelper.showStatus("老师正在批阅哦");
                        workEdit.setEnabled(false);
                        break;
                    case "4"://再次提交
                        statusHelper.bindTeacher(Texthomework.this,homeworkInfo,handler,playbackService);
                        workEdit.setEnabled(true);
                        break;

                }

                // The submit button is drawn inactive for status "4" or "3", or when the submit
                // count has reached the maximum. Example: status "2", submit 1 of 3 → active
                // style.
                if(myHomeworkStatus.equals("4")
                        ||myHomeworkStatus.equals("3")
                        ||Integer.valueOf(homeworkInfo.getRlt_data()
                        .getSubmit_times()).intValue()>=Integer.valueOf(homeworkInfo.getRlt_data()
                        .getMax_times()).intValue()){
                    ((TextView) findViewById(R.id.subhomeworklay)).setBackgroundResource(R.drawable.dalmetec_homework_unsub_style_shape);
                }else {//显示选择样式
                    ((TextView) findViewById(R.id.subhomeworklay)).setBackgroundResource(R.drawable.homeworkpic_submit_select_styleshape);
                }
                // Fills the box only when exactly one record exists; confirmExit compares against
                // this same single record to spot unchanged text.
                if (homeworkInfo.getRlt_data().getList().size()==1) {
                    workEdit.setText(homeworkInfo.getRlt_data().getList().get(0).getHomework_desc());
                }
                refreshTeacherRates();
                refreshFlower();
                // Set after setText above so the programmatic fill does not flip the status in the
                // TextWatcher.
                if(myHomeworkStatus.equals("4")){
                    resubmitEnabled=true;
                }
            }

            @Override
            public void failure(String msg) {
                AppUtils.logErrorTag("GXT", "网络获取作业失败");
            }
        }, 1000);
    }

    /**
     * 注册广播交互
     */
    public final void registerPlaybackReceivers() {
        // Binds without auto-create and listens for program changes, play-state changes and
        // completion; unregisterPlaybackReceivers undoes both.
        Intent playService = new Intent(this, RadioPlayback2Service.class);
        bindService(playService, serviceConnection, 0);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.tortetro.mmpublications.intent.action.PROGRAM_CHANGED");
        filter.addAction("com.tortetro.mmpublications.intent.action.PLAYING_STATUS_CHANGED");
        filter.addAction("com.tortetro.mmpublications.intent.action.COMPLETE");
        registerReceiver(radioReceiver, filter);
    }

    /**
     * 处理播放状态的变化
     */
    public final void onProgramChanged(Program currentProgram) {
        // Broadcasts without a program are ignored.
        if (currentProgram == null) {
            return;
        }
        try {
            if (playbackService == null) {
                /** 当选择音频播放时，播放器未启动，需要重新启动*/
                handler.sendEmptyMessage(322);
            }
            if (currentProgram.intent.intentype == 5) {
                // Removing any pending 323 first keeps a single progress loop running; it restarts
                // after 500 ms.
                handler.removeMessages(323);
                handler.sendEmptyMessageDelayed(323, 500);
            }
        } catch(Exception e) {
            AppUtils.logErrorTag("GXT", e.getMessage());
        }
    }


    /**
     * 解绑所有的播放器接口
     */
    public final void unregisterPlaybackReceivers() {
        // Must run only after registerPlaybackReceivers; onPause and onResume keep the two
        // balanced.
        unregisterReceiver(radioReceiver);
        unbindService(serviceConnection);
    }

    /**
     * 接收音频播放状态的广播
     */
    public class RadioReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            AppUtils.logInfoTag("GXT", "接收到音乐广播信息: %s" + intent.getAction());
            // Program changes and play-state changes share onProgramChanged; completion notifies
            // the playback controller and, for intent type 5, reloads the selected button's
            // duration.
            Program currentProgram = (Program) intent.getSerializableExtra("program");
            if (intent.getAction().equals("com.tortetro.mmpublications.intent.action.PROGRAM_CHANGED") || intent.getAction().equals("com.tortetro.mmpublications.intent.action.PLAYING_STATUS_CHANGED")) {
                onProgramChanged(currentProgram);
            }
            if (intent.getAction().equals("com.tortetro.mmpublications.intent.action.COMPLETE")) {
                PlaybackController.onPlayComplete(Texthomework.this);
                if (currentProgram.intent.intentype == 5) {
                    if (currentRadioBtn != null) {
                        currentRadioBtn.loadDurationAsync();
                    }
                }
            }
        }
    }

    /**
     *该方法是dp单位转px单位
     * @param value
     */
    public final int dpToPx(final int value) {
        final float scale = getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel. Example: 24 dp at density 1.5 → 36 + 0.5 → 36 px.
        return (int) (value * scale + 0.5f);
    }


    @Override
    public void onHistoryResult(boolean found) {
        // INVISIBLE rather than GONE, so the layout keeps the link's space either way.
        recordHistory.setVisibility(found ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public Activity onGetContext() {
        // Gives the history fetcher and step helpers this activity as their context.
        return this;
    }

    /**
     * Created in initViews; onResume, onPause, initViews and the submit callback all use it.
     */
    public StepCompletePresenter pagePresenter;
    public String stepId;
    /**
     * Read from the launching intent in initViews; must be non-null for isHomeworkDisabled and the
     * field setup there.
     */
    public Stepinfo stepInfo;
    /**
     * Consumes only the back key, which runs the exit flow instead of the default finish. Other
     * keys get the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
        // 这里重写返回键
        if(keyCode == KeyEvent.KEYCODE_BACK){
            // Same exit path as the header back button, so the back key may also upload unsaved
            // text.
            confirmExit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 该方法是判断是否显示作业模块
     */
    public boolean isHomeworkDisabled() {
        // True only when the step's submit_homework is "0"; any other value keeps the submission
        // UI.
        if(!stepInfo.getSubmit_homework().equals("0"))
            return false;
        else
            return true;
    }

    @Override
    public Stepinfo getStepInfo2() {
        // Exposes the intent's Stepinfo to callers that use this activity as a CourseStepSource.
        return stepInfo;
    }


}
