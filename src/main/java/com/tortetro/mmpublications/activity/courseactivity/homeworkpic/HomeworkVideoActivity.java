/*
 * Screen for a course step whose homework is a recorded video. It loads the step's instructions
 * and the learner's current homework from the server, shows either a status line or the teacher's
 * review, lets the learner record a video in a camera screen, play it back, and upload it within a
 * submission quota. initView wires the views and sends the step-model, homework and history
 * requests. Replies come back through onAfterNet, which stores the homework answer and status that
 * the submit button and the upload paths later read. A Handler runs UI work posted from background
 * threads and from the audio playback service, which is bound in onResume and released in onPause
 * together with a broadcast receiver for playback events.
 */
package com.tortetro.mmpublications.activity.courseactivity.homeworkpic;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.helpers.FileUtil;
import text.PermissionChecker;
import text.StringUtils;

import app.checks.AppUtils;

import app.common.AppCache;
import app.common.FileUtils2;
import app.common.StoragePaths;

import app.AppConfig;
import app.course.homework2.HomeworkHistoryFetcher;
import app.permission.PermissionUtil;
import callback.PermissionCallback;
import app.step.complete.CourseStepSource;
import app.step.complete.StepCompletePresenter;
import app.step.complete.TrainingStepSubmitter;

import util.Logger;

import homework.HomeworkController;
import homework.HomeworkHost;

import net.telrovo.HomeworkViewBinder;

import playback.PlaybackController;

import app.ui.DialogHelper;
import app.ui.ToastUtil;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.activity.courseactivity.homeworkrecord.MyHomeworkRecordActivity;
import com.tortetro.mmpublications.activity.courseactivity.homeworkvideo.CameraActivity;
import com.tortetro.mmpublications.activity.courseactivity.homeworkvideo.VideoPlayActivity;
import com.tortetro.mmpublications.activity.home.TwolevercmtRadioBtn;
import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.netaskans.NetErrorBean;
import com.tortetro.mmpublications.bean.course.Ans4Gethomework;
import com.tortetro.mmpublications.bean.course.Ans4Stepmodel;
import com.tortetro.mmpublications.bean.course.Ask4Stepmodel;
import com.tortetro.mmpublications.bean.course.Ask4gethomework;
import com.tortetro.mmpublications.bean.course.GethomeworkRltData;
import com.tortetro.mmpublications.bean.course.Gethomeworkinfo;
import com.tortetro.mmpublications.bean.course.Stepinfo;
import com.tortetro.mmpublications.bean.course.Stepmodelinfo;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.INetinfo2Listener;
import com.tortetro.mmpublications.entity.LoginBackVo;
import com.tortetro.mmpublications.service.IRadioService;
import com.tortetro.mmpublications.service.Program;
import com.tortetro.mmpublications.widget.audiov2.RadioPlayback2Service;
import com.tortetro.mmpublications.widget.NoScrollListView;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.List;

/**
 * Serves HomeworkController as its host (context, views, loaded homework and step model), receives
 * history availability from HomeworkHistoryFetcher, supplies the current step to the
 * step-completion helpers, and receives network replies as an INetinfo2Listener.
 */
public class HomeworkVideoActivity extends BaseActivity implements HomeworkHost,
        HomeworkHistoryFetcher.HistoryCallback, CourseStepSource , INetinfo2Listener{

    @ViewInject(R.id.header_left)
    public LinearLayout headerLeft;

    @ViewInject(R.id.header_text)
    public TextView headerText;
    //底部布局按钮
    @ViewInject(R.id.right_one_img)
    public RelativeLayout rightOneLayout;

    /**
     * onAfterNet and onSubmitClick switch its background and label to show whether another
     * submission is allowed or a redo is offered.
     */
    @ViewInject(R.id.subhomeworklay)
    public TextView subHomeworkBtn;

    @ViewInject(R.id.right_two_img)
    public ImageView rightTwoImg;

    @ViewInject(R.id.homeworkstatus)
    public TextView homeworkStatusText;

    @ViewInject(R.id.tv_hint)
    public TextView hintText;

    @ViewInject(R.id.record_history)
    public TextView recordHistory;
    /**
     * Besides opening the camera, this image shows the video's thumbnail once one has been
     * extracted or grabbed.
     */
    @ViewInject(R.id.iv_shooting)
    public ImageView shootingImg;//拍摄按钮
    @ViewInject(R.id.iv_play)
    public ImageView playButton;
    /**
     * Set from the server's first homework entry, from a "videoPath" extra in onNewIntent, and
     * cleared when the player returns result 101; when empty, play is hidden and submitting only
     * shows a prompt.
     */
    public String videoPath;//视频路径
    /**
     * Static, so the last loaded answer outlives this instance and is shared with any other
     * instance; it stays null until the first gethomework reply arrives.
     */
    public static Ans4Gethomework homeworkAns;
    /**
     * Static and overwritten by initData on each launch; requestStepModel reads it as the step to
     * ask for.
     */
    public static String stepId;
    public Stepinfo stepInfo;
    public LoginBackVo loginInfo;
    public Ans4Stepmodel stepModelAns;

    @Override
    public Stepinfo getStepInfo() {
        return stepInfo;
    }

    @Override
    public Stepinfo getStepInfo2() {
        return stepInfo;
    }

    public String courseId;
    /**
     * Server status code; onSubmitClick may change "4" to "2" locally to enter redo mode without
     * asking the server.
     */
    public String homeworkStatus;
    public HomeworkViewBinder tipController;
    public HomeworkController controller;
    public HomeworkHistoryFetcher stepController;
    public StepCompletePresenter stepSubmitter;

    /**
     * The order matters: the controller must exist before initData calls hideTeacherViews,
     * injection must finish before the view binder receives the views, and initData must fill
     * stepId and courseId before the two requests read them.
     */
    @Override
    public void initView() {
        controller = new HomeworkController(this);
        View view = getLayoutInflater().inflate(R.layout.activity_homework_video, null);
        setContentView(view);
        ViewUtils.inject(this);
        tipController = new HomeworkViewBinder(this, teacherLayout, radioBtn);
        tipController.setImages(homeworkStatusImg, teacherImg);
        tipController.setTextViews(homeworkStatusText, teacherDesc, teacherName, teacherTime);
        // The review binder fills this list with the teacher's ratings when a reviewed homework is
        // bound.
        tipController.ratingList = teacherList;//这局初始化评价列表
        // Created here because registerReceivers hands this same instance to registerReceiver and
        // unregisterReceivers must remove the same one.
        radioReceiver = new RadioReceiver();
        initData();
        requestStepModel();
        requestHomework(stepId, courseId);
        rightTwoImg.setOnClickListener(this::onRightTwoClick);
        rightOneLayout.setOnClickListener(this::onSubmitClick);
        headerLeft.setOnClickListener(this::onBackClick);
        // Stays hidden until onHistoryResult reports that the history can be requested.
        recordHistory.setVisibility(View.INVISIBLE);
        recordHistory.setOnClickListener(this::openHistory);
        stepController = new HomeworkHistoryFetcher(this);
        stepController.requestHistory(getStepInfo().getCourse_id(), getStepInfo().getStep_id());
        shootingImg.setOnClickListener(this::openCamera);
        playButton.setOnClickListener(this::playVideo);
    }

    private void onBackClick(View v) {
        uploadAndFinish();
    }

    //分享作业
    private void onRightTwoClick(View v) {
        controller.shareHomework();
    }

    /**
     * The customer id is sent only when the cached login has both a phone and an id, so a user
     * without both asks anonymously; the reply arrives in onAfterNet under the stepmodel path.
     */
    public final void requestStepModel() {
        loginInfo = AppCache.getLoginInfo();
        Ask4Stepmodel model = new Ask4Stepmodel();
        model.setStep_id(stepId);//步骤id
        model.setOs_type(AppConfig.platformCode);//手机操作系统类型
        model.setVersion(AppConfig.getCachedAppId());//版本号

        if (loginInfo != null) {
            if (StringUtils.isNotEmpty(loginInfo.getCustomer_phone()) && StringUtils.isNotEmpty(loginInfo.getCustomer_id())) {
                model.setCustomer_id(loginInfo.getCustomer_id());
            }

        }
        AppUtils.sharedStore.request(model, this);
    }

    /**
     * Built the same way as the step-model request, but it also carries the course; the reply is
     * handled in onAfterNet under the gethomework path and drives the status, buttons and video
     * path.
     */
    public final void requestHomework(String stepId, String couseId) {
        loginInfo = AppCache.getLoginInfo();
        Ask4gethomework day = new Ask4gethomework();

        day.setOs_type(AppConfig.platformCode);
        day.setVersion(AppConfig.getCachedAppId());
        if (loginInfo != null) {
            if (StringUtils.isNotEmpty(loginInfo.getCustomer_phone()) && StringUtils.isNotEmpty(loginInfo.getCustomer_id()))
                day.setCustomer_id(loginInfo.getCustomer_id());
        }
        day.setCourse_id(couseId);
        day.setStep_id(stepId);
        AppUtils.sharedStore.request(day, HomeworkVideoActivity.this);
    }

    /**
     * Dispatches on the request path; a reply whose type does not match the expected answer class,
     * and any other path, is ignored.
     */
    @Override
    public void onAfterNet(String path, Response response, NetErrorBean errorBean, Object tag) {
        switch (path) {
            case "/course/gethomework.json":
                if (response instanceof Ans4Gethomework) {

                    homeworkAns = (Ans4Gethomework) response;
                    GethomeworkRltData gethomeworkRltData = homeworkAns.getRlt_data();
                    // Only the first entry of the list is used as the learner's current video.
                    if (gethomeworkRltData != null && gethomeworkRltData.getList() != null && gethomeworkRltData.getList().size() > 0) {
                        Gethomeworkinfo gethomeworkinfo = gethomeworkRltData.getList().get(0);
                        if (gethomeworkinfo != null) {
                            videoPath = gethomeworkinfo.getPath();
                            if (!TextUtils.isEmpty(videoPath)) {
                                // Frame extraction runs off the UI thread; the bitmap is left in
                                // the thumbnail field and the handler is signalled with
                                // thumbMsgWhat to put it into shootingImg on the UI thread.
                                new Thread() {
                                    @Override
                                    public void run() {
                                        super.run();
                                        thumbnail = FileUtil.extractVideoFrame(videoPath, 160, 160);
                                        handler.sendEmptyMessage(thumbMsgWhat);
                                    }

                                }.start();
                            }
                            updatePlayButton();
                        }
                    }
                    if (homeworkAns != null) {
                        if (homeworkAns.getRlt_data() != null) {
                            homeworkStatus = homeworkAns.getRlt_data().getStatus();
                            // An empty status shows a toast and returns, so the button styling and
                            // the view hiding below are skipped for this reply.
                            if (AppUtils.isEmpty(homeworkStatus)) {
                                AppUtils.showShortToast("获取作业状态失败");
                                return;
                            }
                            // Codes "1" and "2" show the same text; code "4" replaces the text
                            // with the teacher's review; any other code changes nothing.
                            switch (homeworkStatus) {
                                case "0":
                                    tipController.showStatus("赶紧去提交作业哦");
                                    break;
                                case "1":
                                    tipController.showStatus("你的作业已经提交给老师");
                                    break;
                                case "2": // 已提交给老师
                                    tipController.showStatus("你的作业已经提交给老师");
                                    break;
                                case "3": // 老师正在阅卷
                                    tipController.showStatus("老师正在批阅哦");
                                    break;
                                case "4": //已批改完成
                                    tipController.bindTeacher(getThis(), homeworkAns, handler, radioService);
                                    break;
                                default:
                                    break;
                            }
                            // Both counts must parse as integers or Integer.valueOf throws
                            // NumberFormatException. Example: status "2" with 1 of 3 used gives
                            // the selectable style; status "3", or any status with 3 of 3 used,
                            // gives the unselectable style.
                            if (!homeworkStatus.equals("4") && !homeworkStatus.equals("3")
                                    && (Integer.valueOf(homeworkAns.getRlt_data().getSubmit_times()) < Integer.valueOf(homeworkAns.getRlt_data().getMax_times())))
                                subHomeworkBtn.setBackgroundResource(R.drawable.homeworkpic_submit_select_styleshape);
                            else
                                subHomeworkBtn.setBackgroundResource(R.drawable.dalmetec_homework_unsub_style_shape);
                            // Overrides the line above for a reviewed homework with quota left:
                            // with status "4" and 2 of 3 used, the button becomes selectable and
                            // reads as redo; with 3 of 3 used it stays unselectable.
                            if ((homeworkStatus.equals("4") && (Integer.valueOf(homeworkAns.getRlt_data().getSubmit_times()) < Integer.valueOf(homeworkAns.getRlt_data().getMax_times())))) {
                                subHomeworkBtn.setBackgroundResource(R.drawable.homeworkpic_submit_select_styleshape);
                                subHomeworkBtn.setText("重做");
                            }
                            // When the controller allows submitting, the review block, status
                            // image, status text and divider are hidden.
                            if (controller.canSubmitHomework()) {
                                teacherLayout.setVisibility(View.GONE);
                                homeworkStatusImg.setVisibility(View.GONE);
                                homeworkStatusText.setVisibility(View.GONE);
                                layLine.setVisibility(View.GONE);
                            }
                        }
                    }
                }
                break;
            case "/course/stepmodel.json":
                // Only the first step-model entry is used; its text becomes the hint shown above
                // the recording area.
                if (response instanceof Ans4Stepmodel) {
                    stepModelAns = (Ans4Stepmodel) response;
                    List<Stepmodelinfo> stepmodelinfos = stepModelAns.getRlt_data();
                    if (stepmodelinfos != null && stepmodelinfos.size() > 0) {
                        Stepmodelinfo stepmodelinfo = stepmodelinfos.get(0);
                        if (stepmodelinfo != null) {
                            String text = stepmodelinfo.getModel_text();
                            hintText.setText(text);
                        }
                    }
                }
                break;
        }
    }


    public boolean isTrial;
    @ViewInject(R.id.teachername)
    public TextView teacherName;
    public boolean needReload = false;
    @ViewInject(R.id.radio)
    public TwolevercmtRadioBtn radioBtn;
    @ViewInject(R.id.teachertime)
    public TextView teacherTime;
    @ViewInject(R.id.teacherimg)
    public ImageView teacherImg;
    @ViewInject(R.id.teacherdesc)
    public TextView teacherDesc;
    @ViewInject(R.id.teacherate)
    public NoScrollListView teacherList;
    @ViewInject(R.id.lay_teacher)
    public LinearLayout teacherLayout;
    @ViewInject(R.id.lay_line)
    public View layLine;
    @ViewInject(R.id.img_homeworkstatus)
    public ImageView homeworkStatusImg;

    public ProgressDialog progressDialog;

    /**
     * ProgressDialog.show creates and shows the dialog only on the first call; later calls reuse
     * it and change only the message, and the dialog is returned so the caller can show it again.
     */
    public final ProgressDialog showProgressDialog(String message) {
        if (null == progressDialog) {
            progressDialog = ProgressDialog.show(HomeworkVideoActivity.this, "", message);
        }
        progressDialog.setMessage(message);
        return progressDialog;
    }

    /**
     * Does nothing when the dialog was never created or is already hidden; handler message 110
     * calls this.
     */
    public final void hideProgressDialog() {
        if (null != progressDialog && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    public final void showUploadDialog() {
        showProgressDialog("正在上传视频,请稍后...").show();
    }

    /**
     * Checks run in a fixed order: trial course, teacher still reviewing, homework not yet loaded,
     * redo mode, quota used up, no recorded path, file missing, and only then a confirmation
     * dialog.
     */
    private void onSubmitClick(View v) {
        //试用用户提示
        if (isTrial) {
            ToastUtil.showToast(HomeworkVideoActivity.this, "当前为试用课程，此功能暂未开放，请您购买正式课程");
            return;
        }
        if (controller.isTeacherReviewing()) {
            return;
        }
        // The first tap on the redo button submits nothing. It resets the screen for a new
        // recording and sets the status to "2", so the next tap goes down the normal submit path.
        // Nothing happens until homeworkStatus and homeworkAns have arrived from the network.
        if (homeworkStatus == null || homeworkAns == null || homeworkAns.getRlt_data() == null) {
            return;
        }
        if (homeworkStatus.equals("4") && (Integer.valueOf(homeworkAns.getRlt_data().getSubmit_times()) < Integer.valueOf(homeworkAns.getRlt_data().getMax_times()))) {
            tipController.showStatus("赶紧去提交作业哦");
            playButton.setVisibility(View.GONE);//设置播放按钮隐藏
            shootingImg.setImageResource(R.drawable.icon_pai_video);//设置拍摄按钮
            subHomeworkBtn.setBackgroundResource(R.drawable.homeworkpic_submit_select_styleshape);
            subHomeworkBtn.setText("提交作业");
            homeworkStatus = "2";
            return;
        }
        // Example: with 3 of 3 used, only the quota hint is shown and nothing is uploaded.
        if (Integer.valueOf(homeworkAns.getRlt_data().getSubmit_times()) >= Integer.valueOf(homeworkAns.getRlt_data().getMax_times())) {
            ToastUtil.showToast(HomeworkVideoActivity.this, getString(R.string.homework_submit_hint));
            return;
        }
        if (TextUtils.isEmpty(videoPath)) {
            ToastUtil.showToast(HomeworkVideoActivity.this, "请先拍摄再上传哦~");
            return;
        }

        // A videoPath that names no existing file on the device ends in the same prompt as an
        // empty one.
        File file = new File(videoPath);
        boolean isFileExist = file.exists();
        if (isFileExist) {
            int max = Integer.valueOf(homeworkAns.getRlt_data().getMax_times());
            int submit = Integer.valueOf(homeworkAns.getRlt_data().getSubmit_times());
            // Remaining chances shown in the dialog; for example max 3 and submitted 1 gives 2.
            int value = max - submit;
            DialogHelper.AlertDialogBuilder builder = new DialogHelper.AlertDialogBuilder(HomeworkVideoActivity.this);
            builder.setTitle(R.string.prompt);//设置提示
            String message = "当前还剩" + value + "次提交机会\n你可以在下方的历史作业记录中查看你所有的作业记录";
            String msg = message.replace("\\n", "\n");
            builder.setMessage(message);
            // Confirming starts the upload in the visible mode (the flag true passed by
            // uploadFile), while cancelling only closes the dialog.
            builder.setPositiveButton(R.string.confirm, (dialog, which) -> confirmUpload(file, dialog, which));
            builder.setNegativeButton(R.string.cancel, (dialog, which) -> dismissDialog(dialog, which));
            builder.setCancelable(true);
            builder.create().show();
        } else {
            ToastUtil.showToast(HomeworkVideoActivity.this, "请先拍摄再上传哦~");
        }
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * The upload runs on a new thread so the network transfer does not block the UI thread; the
     * dialog is dismissed right after the thread starts.
     */
    private void confirmUpload(File file, DialogInterface dialog, int which) {

        new Thread(() -> uploadFile(file)).start();
        dialog.dismiss();
    }

    /**
     * The history screen receives the course id, the step id and an isVideo flag of true.
     */
    private void openHistory(View v) {
        Intent intent = new Intent(HomeworkVideoActivity.this, MyHomeworkRecordActivity.class);
        intent.putExtra("courseid", getStepInfo().getCourse_id());
        intent.putExtra("stepid", getStepInfo().getStep_id());
        intent.putExtra("isVideo", true);
        startActivity(intent);
    }

    /**
     * On Android 13 and later the request asks for READ_MEDIA_VIDEO, on earlier versions for
     * WRITE_EXTERNAL_STORAGE, each together with camera and microphone; only a grant opens
     * CameraActivity with source "001", and a denial does nothing.
     */
    private void openCamera(View v) {
        if (PermissionChecker.RuntimeFlagsChecker.isTiramisuOrLater()) {
            PermissionUtil.requestPermissionsInActivity(this, new PermissionCallback() {
                @Override
                public void onGranted(List<String> granted) {
                    Intent intent = new Intent(HomeworkVideoActivity.this, CameraActivity.class);
                    intent.putExtra("CAMERA_SOURCE", "001");
                    startActivity(intent);
                }

                @Override
                public void onDenied(List<String> denied) {
                }
            }, android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO,
                    android.Manifest.permission.READ_MEDIA_VIDEO);
        } else {
            PermissionUtil.requestPermissionsInActivity(this, new PermissionCallback() {
                @Override
                public void onGranted(List<String> granted) {
                    Intent intent = new Intent(HomeworkVideoActivity.this, CameraActivity.class);
                    intent.putExtra("CAMERA_SOURCE", "001");
                    startActivity(intent);
                }

                @Override
                public void onDenied(List<String> denied) {
                }
            }, android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * Request code 100 is matched in onActivityResult, where result 101 discards the current
     * video.
     */
    private void playVideo(View v) {
        Intent intent = new Intent(HomeworkVideoActivity.this, VideoPlayActivity.class);
        intent.putExtra("videoPath", videoPath);
        startActivityForResult(intent, 100);
    }

    /**
     * Message code for "thumbnail ready"; it is the only code the handler passes on to
     * super.handleMessage.
     */
    public final int thumbMsgWhat = 0x66;
    public Bitmap thumbnail;

    /**
     * Created with the no-argument constructor, so it runs on the looper of the thread that builds
     * the activity. Code 323 polls the playing duration every 800 ms, 10 shows the String in obj
     * as a toast, 60 switches the active voice button to the view id in arg1, 110 hides the
     * progress dialog, and 322 binds the playback service.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 323:
                    try {
                        if (currentRadioBtn != null && radioService != null) {
                            long len = radioService.getDuration();
                            currentRadioBtn.updateDuration(len);
                        }
                        // The poll is posted again even when no button or service exists, so the
                        // loop only ends through removeMessages(323) in onProgramChanged or
                        // onDestroy.
                        handler.sendEmptyMessageDelayed(323, 800);
                    } catch (Exception e) {
                        AppUtils.logException(e);
                    }
                    return;
                case 10:
                    String msgStr = (String) msg.obj;
                    ToastUtil.showToast(getApplicationContext(), msgStr, 500);
                    return;
                case 60:
                    int btnId = msg.arg1;

                    // Resetting the previous button when the id changes leaves at most one button
                    // showing a playing state.
                    if (currentRadioBtn != null && currentRadioBtn.getId() != btnId) {
                        currentRadioBtn.resetState();
                    }
                    currentRadioBtn = (TwolevercmtRadioBtn) findViewById(btnId);
                    return;
                case thumbMsgWhat:
                    if (!TextUtils.isEmpty(videoPath) && getThumbnail() != null) {
                        shootingImg.setImageBitmap(getThumbnail());
                    }
                    break;
                case 110:
                    hideProgressDialog();
                    return;
                case 322://绑定服务
                    // Flag 0 means the bind connects only to a service that is already running and
                    // does not create it.
                    if (radioService == null) {
                        Intent intent = new Intent(HomeworkVideoActivity.this, RadioPlayback2Service.class);
                        bindService(intent, serviceConnection, 0);
                    }
                    return;
            }
            super.handleMessage(msg);
        }
    };

    public Bitmap getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(Bitmap thumbnail) {
        this.thumbnail = thumbnail;
    }


    /**
     * The "stepinfo" extra is required: its fields are read right away, so launching without it
     * throws NullPointerException. Each launch also overwrites the static stepId.
     */
    public final void initData() {
        stepInfo = (Stepinfo) getIntent().getSerializableExtra("stepinfo");
        new TrainingStepSubmitter(getThis(), stepInfo).submitTraining();
        stepId = stepInfo.getStep_id();
        courseId = stepInfo.getCourse_id();
        isTrial = stepInfo.istry();
        String stepName = stepInfo.getStep_name();
        if (StringUtils.isNotEmpty(stepName)) {
            headerText.setText(stepName);
        }
        controller.hideTeacherViews();
        stepSubmitter = new StepCompletePresenter(this);
        // When the controller allows submitting, the step-complete presenter is initialised and
        // the submit layout is hidden.
        if (controller.canSubmitHomework()) {
            stepSubmitter.init();
            rightOneLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Static bridge that lets the inner receiver forward program events to this activity.
     */
    private static void onProgramEvent(HomeworkVideoActivity homeworkVideoActivity, Program intentProgram) {
        homeworkVideoActivity.onProgramChanged(intentProgram);
    }


    /**
     * A null program is ignored. The service is bound first if it is missing; for intentype 5 any
     * queued duration poll is removed before a new one is posted 500 ms later, so only one polling
     * loop runs at a time.
     */
    public final void onProgramChanged(final Program program) {
        if (program == null) {
            return;
        }

        try {
            if (radioService == null) {
                handler.sendEmptyMessage(322);
            }

            if (program.intent.intentype == 5) {
                handler.removeMessages(323);
                handler.sendEmptyMessageDelayed(323, 500);
            }


        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Program-changed and playing-status broadcasts go through onProgramChanged; a completion
     * broadcast is handed to PlaybackController and, for intentype 5, makes the active voice
     * button reload its duration.
     */
    public class RadioReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context ctx, Intent intent) {
            AppUtils.logInfoTag("GXT", "接收到音乐广播信息: %s" + intent.getAction());
            Program program = (Program) intent.getSerializableExtra("program");

            if (intent.getAction().equals("com.tortetro.mmpublications.intent.action.PROGRAM_CHANGED")
                    || intent.getAction().equals("com.tortetro.mmpublications.intent.action.PLAYING_STATUS_CHANGED")) {
                onProgramEvent(HomeworkVideoActivity.this, program);
            }

            if (intent.getAction().equals("com.tortetro.mmpublications.intent.action.COMPLETE")) {
                PlaybackController.handleComplete(HomeworkVideoActivity.this);
                if (program.intent.intentype == 5) {
                    if (currentRadioBtn != null)
                        currentRadioBtn.loadDurationAsync();
                }

            }

        }
    }


    //备课语音按钮
    public TwolevercmtRadioBtn currentRadioBtn;
    public RadioReceiver radioReceiver = null;
    public IRadioService radioService;
    /**
     * Wraps the binder as an IRadioService proxy and gives it to the active voice button; on
     * disconnect the field is cleared, so callers check radioService for null before use.
     */
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            AppUtils.logDebugTag("GXT", "服务建立连接");
            radioService = IRadioService.Stub.asInterface(service);
            if (currentRadioBtn != null) {
                currentRadioBtn.setPlayer(radioService);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            AppUtils.logDebugTag("GXT", "服务连接关闭");
            radioService = null;
        }

    };

    /**
     * Called from onResume and paired with unregisterReceivers in onPause, so every register and
     * bind is matched by exactly one unregister and unbind.
     */
    public final void registerReceivers() {
        Intent intent = new Intent(HomeworkVideoActivity.this, RadioPlayback2Service.class);
        bindService(intent, serviceConnection, 0);

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.tortetro.mmpublications.intent.action.PROGRAM_CHANGED");
        filter.addAction("com.tortetro.mmpublications.intent.action.PLAYING_STATUS_CHANGED");
        filter.addAction("com.tortetro.mmpublications.intent.action.COMPLETE");
        filter.addAction("com.tortetro.mmpublications.intent.HOMEWORKPIC_TYPE_COMPRESSIMG");
        registerReceiver(radioReceiver, filter);
    }

    public final void unregisterReceivers() {
        unregisterReceiver(radioReceiver);
        unbindService(serviceConnection);
    }

    /**
     * Marks the data for reload and fetches the homework again; the reply goes through the same
     * onAfterNet path as the first load.
     */
    @Override
    public void onRefreshData() {
        needReload = true;
        requestHomework(stepInfo.getStep_id(), stepInfo.getCourse_id());
    }

    /**
     * Passes true to uploadHomework; uploadFileSilently passes false and is the variant used when
     * leaving the screen.
     */
    private void uploadFile(File fileToUpload) {

        controller.uploadHomework(fileToUpload, true);
    }

    private void uploadFileSilently(File fileToUpload) {

        controller.uploadHomework(fileToUpload, false);
    }

    /**
     * The upload runs on its own thread and is not awaited, so finish() happens right away while
     * the transfer continues.
     */
    public void uploadAndFinish() {
        uploadVideoIfExists();
        finish();
    }

    /**
     * Result 101 from the player (request 100) discards the video: the path is cleared, the camera
     * icon returns and the play button is hidden.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (resultCode == 101) {
                videoPath = null;
                shootingImg.setImageResource(R.drawable.icon_pai_video);
                updatePlayButton();
            }
        }

    }

    @Override
    public void onHistoryResult(boolean canRequest) {
        if (canRequest) {
            recordHistory.setVisibility(View.VISIBLE);
        } else {
            recordHistory.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public Ans4Gethomework getHomeworkDetail() {
        return homeworkAns;
    }

    @Override
    public Ans4Stepmodel getStepModel() {
        return stepModelAns;
    }

    @Override
    public Activity onGetContext() {
        return this;
    }

    @Override
    public View onFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onFinish() {
        finish();
    }

    /**
     * Returning true consumes every key, not only back, so no key reaches the default handling;
     * back uploads any pending video and closes the screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            uploadAndFinish();
        }
        return true;
    }

    @Override
    public void onStepChanged() {
        finish();
    }

    /**
     * The "videoPath" extra replaces the current video, and a frame is grabbed on the UI thread
     * for the thumbnail; MediaMetadataRetriever.setDataSource throws IllegalArgumentException when
     * the path is null.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            videoPath = intent.getStringExtra("videoPath");
            MediaMetadataRetriever media = new MediaMetadataRetriever();
            media.setDataSource(videoPath);
            shootingImg.setImageBitmap(media.getFrameAtTime());
            updatePlayButton();
        }
    }

    /**
     * Uploads silently only when the controller allows submitting, a path is set and the file
     * exists; otherwise leaving the screen uploads nothing.
     */
    public final void uploadVideoIfExists() {
        if (!controller.canSubmitHomework()) {
            return;
        }
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        File file = new File(videoPath);
        if (file.exists()) {
            new Thread(() -> uploadFileSilently(file)).start();
        }
    }

    /**
     * Shared by every place that changes videoPath so the play button always matches whether a
     * path is set.
     */
    public final void updatePlayButton() {
        if (TextUtils.isEmpty(videoPath)) {
            playButton.setVisibility(View.GONE);
        } else {
            playButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stops the duration polling, deletes the temporary thumbnail folder and stops playback that
     * this screen started.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeMessages(323);
        FileUtils2.deletePath(StoragePaths.videoThumbTempDir);
        stopRadioIfPlaying();
    }

    /**
     * Play mode 5 is the case in which playback is stopped; remote calls on the service can throw,
     * so errors are logged instead of rethrown.
     */
    public final void stopRadioIfPlaying() {
        if (radioService == null) {
            return;
        }
        try {
            if (radioService.getPlayMode() == 5) {
                PlaybackController.stopPlayback(this);
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Page tracking starts here and ends in onPause under the same page name, and the receivers
     * are registered on each resume to match the unregister on each pause.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("PAGE-Found");
        registerReceivers();
        controller.trackViewClick();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("PAGE-Found");
        unregisterReceivers();
        controller.trackSubmitClick();
    }
}
