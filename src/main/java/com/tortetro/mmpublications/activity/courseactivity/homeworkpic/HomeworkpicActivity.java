/*
 * Runs a course homework step where the student picks images and submits them alongside images
 * already stored on the server. onCreate builds the views and reads the step from the intent, then
 * asks the presenter for the step model, the homework and the submission history; the presenter
 * answers through showStepModel, showHomework and onHistoryResult. showHomework rebuilds mediaList
 * and homeworkIds from the server list, the picker callback replaces pickedMediaList, and
 * removeMedia trims all three. The submit button and the back flow both end in uploadHomework, and
 * refreshView then picks its next step from submitType. A bound playback service, a broadcast
 * receiver and a message handler track playback of the teacher's audio, binding in onResume and
 * unbinding in onPause.
 */
package com.tortetro.mmpublications.activity.courseactivity.homeworkpic;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import text.PermissionChecker;
import text.StringUtils;

import app.checks.AppUtils;

import com.luck.picture.lib.entity.LocalMedia;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.homeworkrecord.MyHomeworkRecordActivity;
import com.tortetro.mmpublications.activity.home.TwolevercmtRadioBtn;
import com.tortetro.mmpublications.bean.course.Ans4Gethomework;
import com.tortetro.mmpublications.bean.course.Ans4Stepmodel;
import com.tortetro.mmpublications.bean.course.GethomeworkRltData;
import com.tortetro.mmpublications.bean.course.Gethomeworkinfo;
import com.tortetro.mmpublications.bean.course.Stepinfo;
import com.tortetro.mmpublications.common.MvpBaseActivity;
import com.tortetro.mmpublications.service.IRadioService;
import com.tortetro.mmpublications.service.Program;
import com.tortetro.mmpublications.widget.audiov2.RadioPlayback2Service;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.binding.HomeworkPicBinding;

import homework.HomeworkController;
import homework.HomeworkHost;

import app.common.FileUtils2;
import app.common.StoragePaths;

import app.course.homework.HomeworkPresenter;
import app.homework.HomeworkView;
import app.course.homework2.HomeworkHistoryFetcher;
import app.step.complete.CourseStepSource;
import app.step.complete.StepCompletePresenter;
import app.step.complete.TrainingStepSubmitter;
import net.telrovo.HomeworkViewBinder;
import adapter.PicAdapter;
import style.GlideEngine;
import style.PickerStyles;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import app.melterex.GridSpacingItemDecoration;
import app.ui.ToastUtil;
import app.permission.PermissionUtil;
import callback.PermissionCallback;
import playback.PlaybackController;
import util.Logger;
import callbacks2.ListCancelCallback;

/**
 * 作业：上传图片
 */
public class HomeworkpicActivity extends MvpBaseActivity<HomeworkPresenter, HomeworkView> implements HomeworkHost,
        HomeworkHistoryFetcher.HistoryCallback, CourseStepSource, HomeworkView, PicAdapter.PicAdapterListener {

    /**
     * Created in onCreate with this activity; answers whether the teacher is reviewing or homework
     * can be submitted, and refreshes or reloads the page.
     */
    public HomeworkController actionHelper;
    /**
     * What codes 11, 12 and 14 do is set by PlaybackMessageHandler: refreshView, hideLoading, and
     * showMessage with the message's obj as a String.
     */
    public static final int MSG_UPDATE_UI = 11;
    public static final int MSG_SHOW_CONTENT = 12;
    public static final int MSG_SHOW_ERROR = 14;
    /**
     * stepId, courseId and isTrial are copied from the "stepinfo" intent extra in initStepData;
     * onCreate passes stepId and courseId to the presenter and the history fetcher.
     */
    public String stepId;
    public String courseId;
    public boolean isTrial;
    /**
     * Set by showStepModel; uploadHomework reads the model id from the first entry of its result
     * data, so a submit needs this response to have arrived.
     */
    public Ans4Stepmodel stepModel;
    public HomeworkPicBinding binding;
    public HomeworkViewBinder picLayoutHelper;
    /**
     * Static, so it outlives this activity and is shared by every instance of it; onSubmitClick
     * does nothing until a homework response has arrived, and handleBack reads its list and will
     * throw if none has arrived yet.
     */
    public static Ans4Gethomework homeworkData;
    public PicAdapter picAdapter;
    /**
     * Images already stored on the server, rebuilt by showHomework; each item's file name holds
     * its homework id, which removeMedia then uses as the delete key.
     */
    public final List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * Images picked in this session and not yet uploaded; replaced by each picker result and
     * trimmed when an image is deleted.
     */
    public final List<LocalMedia> pickedMediaList = new ArrayList<>();
    public Stepinfo stepInfo;
    /**
     * "0" when the submit button started the upload and "1" when the back flow did; refreshView
     * reads it once the presenter reports success.
     */
    public String submitType;
    /**
     * Set when the service connects and cleared on disconnect; handler code 322 rebinds only while
     * this is null.
     */
    public IRadioService radioService;
    /**
     * The playback button now being followed; message 60 replaces it and code 323 pushes the
     * service's duration to it.
     */
    public TwolevercmtRadioBtn cmtRadioButton;

    /**
     * Set by onRefreshData; once true, handleBack finishes at once without checking for unsent
     * images.
     */
    public boolean isStepFinished = false;
    public final PlaybackMessageHandler messageHandler = new PlaybackMessageHandler();
    /**
     * Connecting also hands the service to the button being followed, so a button chosen before
     * the connection still gets a player.
     */
    public final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            AppUtils.logDebugTag("GXT", "服务建立连接");
            radioService = IRadioService.Stub.asInterface(service);
            if (cmtRadioButton != null) {
                cmtRadioButton.setPlayer(radioService);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            AppUtils.logDebugTag("GXT", "服务连接关闭");
            radioService = null;
        }
    };
    /**
     * Homework ids of the server images still kept; uploadHomework joins them with commas so the
     * server keeps exactly those.
     */
    public final List<String> homeworkIds = new ArrayList<>();
    /**
     * Created in onCreate, registered in bindRadioService and unregistered in unbindRadioService,
     * so it only listens between onResume and onPause.
     */
    public RadioReceiver receiver;

    /**
     * Made with the no-argument Handler constructor, so it runs messages on the looper of the
     * thread that builds the activity.
     */
    public class PlaybackMessageHandler extends Handler {
        @Override
        public void handleMessage(@NonNull Message message) {
            super.handleMessage(message);
            switch (message.what) {
                case MSG_UPDATE_UI: {
                    refreshView();
                    break;
                }
                case MSG_SHOW_CONTENT: {
                    hideLoading();
                    break;
                }
                case MSG_SHOW_ERROR: {
                    showMessage((String) message.obj);
                    break;
                }
                // arg1 is a view id. If a different button was being followed it is reset first.
                // Example: following A, a message for B resets A and then follows B; a message for
                // A again resets nothing.
                case 60:
                    int id = message.arg1;
                    if (cmtRadioButton != null) {
                        if (cmtRadioButton.getId() != id) {
                            cmtRadioButton.resetState();
                        }
                    }
                    cmtRadioButton = findViewById(id);

                    break;
                // Binding with flags 0 leaves out BIND_AUTO_CREATE, so the bind only connects once
                // the service is running.
                case 322:
                    //重新绑定service
                    if (radioService == null) {
                        Intent service = new Intent(HomeworkpicActivity.this, RadioPlayback2Service.class);
                        bindService(service, serviceConnection, 0);
                    }
                    break;
                // Re-posts itself every 800 ms even while no button or service is present, so it
                // runs until removeMessages(323) in handleProgramChange or onDestroy. An exception
                // skips the re-post and ends the loop.
                case 323:
                    //定时刷新播放时长
                    try {
                        if (cmtRadioButton != null && radioService != null) {
                            long duration = 0;
                            duration = radioService.getDuration();
                            cmtRadioButton.updateDuration(duration);
                        }
                        messageHandler.sendEmptyMessageDelayed(323, 800);
                    } catch (Exception e) {
                        AppUtils.logException(e);
                    }
                    break;
                default:
                    super.handleMessage(message);
            }
        }
    }

    /**
     * The guards run in order: trial courses get a toast, teacher review and a missing homework
     * response end silently, and a screen with no images at all asks for one.
     */
    private void onSubmitClick(View v) {
        if (isTrial) {
            ToastUtil.showToast(HomeworkpicActivity.this, "当前为试用课程，此功能暂未开放，请您购买正式课程");
            return;
        }
        if (actionHelper.isTeacherReviewing()) return;
        if (homeworkData == null) return;
        if (mediaList.size() < 1 && pickedMediaList.size() < 1) {
            ToastUtil.showToast(HomeworkpicActivity.this, "请至少上传一张图片");
            return;
        }
        // Nothing has changed when every server image is still shown and none was picked; the page
        // is then refreshed, not uploaded. Example: 3 server images, mediaList 3, picked 0
        // refreshes; after deleting one, mediaList 2 uploads the two remaining ids.
        if ((mediaList.size() == 0 && homeworkData.getRlt_data().getList().size() == 0 && pickedMediaList.size() <= 0)
                || (mediaList.size() > 0 && mediaList.size() == homeworkData.getRlt_data().getList().size() && pickedMediaList.size() <= 0)) {
            actionHelper.refreshPage();
        } else {
            submitType = "0";
            uploadHomework();
        }
    }

    /**
     * Previews the adapter's current items from the tapped position; an empty adapter opens
     * nothing.
     */
    private void openPreview(View v, int position) {
        List<LocalMedia> medias = picAdapter.getData();
        if (medias.size() > 0) {
            com.luck.picture.lib.PictureSelector.create(HomeworkpicActivity.this).themeStyle(R.style.picture_default_style)
                    .setPictureStyle(PickerStyles.getStyle()).openExternalPreview(position, medias);
        }
    }

    /**
     * The key is a file name, which for server images is the homework id. The shown items, the
     * picked images and the server images each lose every item with that name, and homeworkIds
     * loses its first match. Example: ids [a, b], delete b, and the next upload sends "a".
     */
    private void removeMedia(String key) {
        List<LocalMedia> shown = new ArrayList<>();
        for (LocalMedia item : picAdapter.getData()) {
            if (!key.equals(item.getFileName())) {
                shown.add(item);
            }
        }
        List<LocalMedia> picked = new ArrayList<>();
        for (LocalMedia item : pickedMediaList) {
            if (!key.equals(item.getFileName())) {
                picked.add(item);
            }
        }
        pickedMediaList.clear();
        pickedMediaList.addAll(picked);
        List<LocalMedia> medias = new ArrayList<>();
        for (LocalMedia item : mediaList) {
            if (!item.getFileName().equals(key)) {
                medias.add(item);
            }
        }
        mediaList.clear();
        mediaList.addAll(medias);
        homeworkIds.remove(key);
        picAdapter.setData(shown);
    }


    /**
     * Adding is blocked for trial courses, for a homework with status "3", and while the
     * controller reports teacher review; a denied permission opens nothing.
     */
    @Override
    public void onAddPhotoClick() {
        if (isTrial) {
            ToastUtil.showToast(HomeworkpicActivity.this, "当前是试用课程");
            return;
        }
        if (homeworkData != null && homeworkData.getRlt_data() != null && homeworkData.getRlt_data().getStatus() != null) {
            if (homeworkData.getRlt_data().getStatus().equals("3")) {
                AppUtils.showShortToast("老师正在批阅中哦，等老师批完再来修改吧");
                return;
            }
        }
        if (actionHelper.isTeacherReviewing()) return;
        // On the newer platform branch the image permission is READ_MEDIA_IMAGES; on older ones it
        // is WRITE_EXTERNAL_STORAGE, always together with CAMERA.
        if (PermissionChecker.RuntimeFlagsChecker.isTiramisuOrLater()) {
            PermissionUtil.requestPermissionsInActivity(this, new PermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions) {
                            openPicker(HomeworkpicActivity.this);
                        }

                        @Override
                        public void onDenied(List<String> permissions) {
                        }
                    }, Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            PermissionUtil.requestPermissionsInActivity(this, new PermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions) {
                            openPicker(HomeworkpicActivity.this);
                        }

                        @Override
                        public void onDenied(List<String> permissions) {
                        }
                    }, Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * These static helpers forward to instance members; the permission callbacks open the picker
     * through openPicker, and MediaResultCallback reaches pickedMediaList through
     * getPickedMediaList.
     */
    public static void openPicker(HomeworkpicActivity homeworkpicActivity) {
        homeworkpicActivity.openPictureSelector();
    }

    public static List<LocalMedia> getPickedMediaList(HomeworkpicActivity homeworkpicActivity) {
        return homeworkpicActivity.pickedMediaList;
    }

    public static ServiceConnection getServiceConnection(HomeworkpicActivity homeworkpicActivity) {
        return homeworkpicActivity.serviceConnection;
    }

    public static PlaybackMessageHandler getMessageHandler(HomeworkpicActivity homeworkpicActivity) {
        return homeworkpicActivity.messageHandler;
    }

    public static void dispatchProgramChange(HomeworkpicActivity homeworkpicActivity, Program program) {
        homeworkpicActivity.handleProgramChange(program);
    }

    /**
     * Always stores the model, but builds the model views only when it carries result data.
     */
    @Override
    public void showStepModel(Ans4Stepmodel stepmodel) {
        stepModel = stepmodel;
        if (stepmodel.getRlt_data() != null)
            actionHelper.buildStepModelViews(binding.layModel, stepmodel);
    }

    /**
     * An empty or null message falls back to the network error string.
     */
    @Override
    public void showMessage(String message) {
        if (TextUtils.isEmpty(message)) {
            showToast(getString(R.string.net_error));
            return;
        }
        showToast(message);
    }

    /**
     * Called after a successful upload. A submit-button upload ("0") refreshes the page; a
     * back-flow upload ("1") finishes if homework can still be submitted and reloads if not.
     */
    @Override
    public void refreshView() {
        if ("0".equals(submitType)) {
            actionHelper.refreshPage();
        } else {
            if (actionHelper.canSubmitHomework() == true) {
                finish();
            } else {
                actionHelper.reloadData();
            }
        }
    }

    public class MediaResultCallback implements ListCancelCallback<LocalMedia>, com.luck.picture.lib.listener.OnResultCallbackListener<LocalMedia> {
        public final WeakReference<PicAdapter> adapterRef;

        public MediaResultCallback(PicAdapter adapter) {
            this.adapterRef = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            // pickedMediaList is replaced by this result, and the adapter is given the same result. A
            // weak reference keeps the picker callback from holding the adapter alive.
            getPickedMediaList(HomeworkpicActivity.this).clear();
            getPickedMediaList(HomeworkpicActivity.this).addAll(result);
            if (adapterRef.get() != null) {
                adapterRef.get().setData(result);
            }
        }

        @Override
        public void onCancel() {
        }
    }

    /**
     * Stores the response before any check, so the guards in onSubmitClick and onAddPhotoClick see
     * it even when its result data is missing. Status "0" prompts for a submission, "1" and "2"
     * say it was sent, "3" says review is under way, and "4" binds the teacher's feedback; other
     * values leave the status text unchanged.
     */
    @Override
    public void showHomework(Ans4Gethomework data) {
        homeworkData = data;
        GethomeworkRltData rltData = data.getRlt_data();
        if (rltData == null) {
            return;
        }
        String status = rltData.getStatus();
        if (AppUtils.isEmpty(status)) {
            AppUtils.showShortToast("不能成功获取作业状态");
            return;
        }
        switch (status) {
            case "0"://未提交
                picLayoutHelper.showStatus("赶紧去提交作业哦");
                break;
            case "1":
            case "2"://已提交
                picLayoutHelper.showStatus("你的作业已经提交给老师");
                break;
            case "3":
                picLayoutHelper.showStatus("老师正在批阅哦");
                break;
            case "4":
                picLayoutHelper.bindTeacher(getThis(), homeworkData, messageHandler, radioService);
                break;
        }
        // The submit area gets the unavailable style when the homework is under review or
        // reviewed, or when the submit count has reached the maximum. Example: submit_times "2"
        // and max_times "2" gives the unavailable style.
        if (status.equals("4") || status.equals("3") ||
                Integer.parseInt(rltData.getSubmit_times()) >= Integer.parseInt(rltData.getMax_times())) {
            findViewById(R.id.subhomeworklay).setBackgroundResource(R.drawable.dalmetec_homework_unsub_style_shape);
        } else {
            findViewById(R.id.subhomeworklay).setBackgroundResource(R.drawable.homeworkpic_submit_select_styleshape);
        }
        if (Integer.parseInt(rltData.getSubmit_times()) >= Integer.parseInt(rltData.getMax_times())) {
            findViewById(R.id.subhomeworklay).setBackgroundResource(R.drawable.dalmetec_homework_unsub_style_shape);
        }
        // Entries with an empty path are skipped, so their ids never reach homeworkIds and the
        // next upload leaves them out.
        mediaList.clear();
        homeworkIds.clear();
        for (Gethomeworkinfo info : rltData.getList()) {
            if (StringUtils.isNotEmpty(info.getPath())) {
                LocalMedia firMedia = new LocalMedia();
                firMedia.setPath(info.getPath());
                firMedia.setFileName(info.getHomework_id());
                homeworkIds.add(info.getHomework_id());
                mediaList.add(firMedia);
            }
        }
        picAdapter.setData(mediaList);
        // While homework can still be submitted, the teacher feedback and status views are hidden.
        if (actionHelper.canSubmitHomework() == true) {
            binding.layTeacher.setVisibility(View.GONE);
            binding.imgHomeworkstatus.setVisibility(View.GONE);
            binding.homeworkstatus.setVisibility(View.GONE);
            binding.layLine.setVisibility(View.GONE);
        }
    }

    /**
     * Marks the step finished and asks for the homework again with the ids held in stepInfo.
     */
    @Override
    public void onRefreshData() {
        isStepFinished = true;
        presenter.requestHomework(stepInfo.getStep_id(), stepInfo.getCourse_id());
    }

    private void onBackButtonClick(View v) {
        handleBack();
    }

    /**
     * Images only, 1 to 15 per pick, camera allowed, GIFs off, compressed at quality 80 above a
     * minimum size of 100. The picker starts with the adapter's current items selected, which can
     * include server images from mediaList.
     */
    public final void openPictureSelector() {
        com.luck.picture.lib.PictureSelector.create(HomeworkpicActivity.this).openGallery(PictureMimeType.ofImage()).imageEngine(GlideEngine.createGlideEngine()).setPictureStyle(PickerStyles.getStyle())
                .maxSelectNum(15).minSelectNum(1).selectionMode(PictureConfig.MULTIPLE)
                .isPreviewImage(true).isCamera(true).isZoomAnim(true).isCompress(true).compressQuality(80).isGif(false)
                .selectionData(picAdapter.getData()).isPreviewEggs(true).cutOutQuality(90).minimumCompressSize(100)
                .forResult(new MediaResultCallback(picAdapter));
    }

    /**
     * Stops playback only when the service's current index is 5; remote errors are logged and
     * ignored.
     */
    public final void stopPlaybackIfPlaying() {
        if (radioService != null) {
            try {
                if (radioService.getCurrentIndex() == 5) {
                    PlaybackController.stopPlayback(this);
                }
            } catch (Exception e) {
                Logger.logException(e);
            }
        }
    }

    /**
     * Steps that are finished and trial steps close at once. Otherwise the same no-change test as
     * onSubmitClick decides: with no change, the page closes if homework can be submitted and
     * reloads if not.
     */
    public void handleBack() {
        if (isStepFinished) {
            finish();
        } else if (stepInfo.istry()) {
            finish();
        } else {
            if ((mediaList.size() == 0 && homeworkData.getRlt_data().getList().size() == 0 && pickedMediaList.size() <= 0)
                    || (mediaList.size() > 0 && mediaList.size() == homeworkData.getRlt_data().getList().size() && pickedMediaList.size() <= 0)) {
                if (actionHelper.canSubmitHomework() == true) {
                    finish();
                } else {
                    actionHelper.reloadData();
                }
            } else if (homeworkIds.size() == 0 && pickedMediaList.size() <= 0) {
                if (actionHelper.canSubmitHomework() == true) {
                    finish();
                } else {
                    ToastUtil.showToast(HomeworkpicActivity.this, "请至少上传一张图片");
                }
            } else {
                // Any other change is uploaded with submitType "1", so refreshView closes or
                // reloads after success.
                submitType = "1";
                uploadHomework();
            }
        }
    }

    /**
     * Needs the "stepinfo" extra before anything else here, since every later line reads stepInfo;
     * the step-complete presenter starts only while homework can be submitted.
     */
    public final void initStepData() {
        stepInfo = (Stepinfo) getIntent().getSerializableExtra("stepinfo");
        new TrainingStepSubmitter(this, stepInfo).submitTraining();
        stepId = stepInfo.getStep_id();
        courseId = stepInfo.getCourse_id();
        isTrial = stepInfo.istry();
        String stepName = stepInfo.getStep_name();
        if (StringUtils.isNotEmpty(stepName)) {
            binding.headerText.setText(stepName);
        }
        actionHelper.hideTeacherViews();
        StepCompletePresenter stepCompletePresenter = new StepCompletePresenter(this);
        if (actionHelper.canSubmitHomework()) {
            stepCompletePresenter.init();
        }
    }

    /**
     * Builds a three-column grid and creates picAdapter; the history button stays hidden until
     * onHistoryResult reports history.
     */
    public final void initRecycler() {
        binding.recordHistory.setVisibility(View.INVISIBLE);
        RecyclerView recyclerView = findViewById(R.id.recycler);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration.Builder(this)
                .setSpacingRes(R.dimen.public_space_10px)
                .setDividerSizeRes(R.dimen.public_space_18px)
                .setColorRes(R.color.transparent2)
                .includeEdge(true)
                .build());

        recyclerView.setLayoutManager(layoutManager);
        picAdapter = new PicAdapter(this, this);
        recyclerView.setAdapter(picAdapter);
    }

    @Override
    public void onHistoryResult(boolean hasHistory) {
        if (hasHistory) {
            binding.recordHistory.setVisibility(View.VISIBLE);
        } else {
            binding.recordHistory.setVisibility(View.INVISIBLE);
        }
    }

    private void openHomeworkRecord(View v) {
        Intent intent = new Intent(HomeworkpicActivity.this, MyHomeworkRecordActivity.class);
        intent.putExtra("courseid", getStepInfo().getCourse_id());
        intent.putExtra("stepid", getStepInfo().getStep_id());
        startActivity(intent);
    }

    /**
     * picAdapter has to exist already; deletes from the adapter go through removeMedia so all
     * lists stay in step.
     */
    public final void bindListeners() {
        binding.headerLeft.setOnClickListener(v -> onBackButtonClick(v));
        binding.recordHistory.setOnClickListener(v -> openHomeworkRecord(v));
        binding.rightOneImg.setOnClickListener(v -> onSubmitClick(v));
        picAdapter.setOnItemClickListener((v, position) -> openPreview(v, position));
        picAdapter.setOnDeleteListener(key -> removeMedia(key));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        actionHelper = new HomeworkController(this);
        binding = HomeworkPicBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        picLayoutHelper = new HomeworkViewBinder(this, binding.layTeacher, binding.radio);
        picLayoutHelper.setImages(binding.imgHomeworkstatus, binding.teacherimg);
        picLayoutHelper.setTextViews(binding.homeworkstatus, binding.teacherdesc, binding.teachername, binding.teachertime);
        picLayoutHelper.ratingList = binding.teacherate;
        // Created here so that onResume, which runs after onCreate, always has a receiver to
        // register.
        receiver = new RadioReceiver();
        initRecycler();
        // initRecycler has to run before initStepData and bindListeners, because both use picAdapter.
        initStepData();
        bindListeners();
        // All three requests answer through callbacks, so their views fill in whatever order the
        // responses arrive.
        presenter.requestStepModel(stepId, "");
        presenter.requestHomework(stepId, courseId);
        new HomeworkHistoryFetcher(this).requestHistory(courseId, stepId);
    }

    /**
     * Deletes the temporary photo directory, stops this page's playback, and ends the duration
     * loop of code 323 so the handler stops rescheduling.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        FileUtils2.clearDirectory(StoragePaths.photoTempDir);
        stopPlaybackIfPlaying();
        messageHandler.removeMessages(323);
    }

    /**
     * Unbinding here pairs with the bind in onResume, so each resume/pause cycle registers and
     * unregisters the receiver exactly once.
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("PAGE-Found");
        unbindRadioService();
        actionHelper.trackSubmitClick();
    }

    /**
     * On the first resume homeworkData can still be null or hold an earlier response, because the
     * field is static and the new request may not have answered yet.
     */
    @Override
    public void onResume() {
        super.onResume();
        bindRadioService();
        actionHelper.trackViewClick();
        TextView subInfo = findViewById(R.id.subhomeworklay);
        actionHelper.updateSubmitButton(subInfo, homeworkData);
    }

    /**
     * Flags 0 only connect if the service is already running; the receiver listens for four
     * actions.
     */
    public final void bindRadioService() {
        Intent service = new Intent(HomeworkpicActivity.this, RadioPlayback2Service.class);
        bindService(service, serviceConnection, 0);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.tortetro.mmpublications.intent.action.PROGRAM_CHANGED");
        filter.addAction("com.tortetro.mmpublications.intent.action.PLAYING_STATUS_CHANGED");
        filter.addAction("com.tortetro.mmpublications.intent.action.COMPLETE");
        filter.addAction("com.tortetro.mmpublications.intent.HOMEWORKPIC_TYPE_COMPRESSIMG");
        registerReceiver(receiver, filter);
    }

    /**
     * A null program is ignored. With no service bound, code 322 asks for a rebind; when the
     * program's intent type is 5, any pending duration poll is removed before a new one is posted
     * 500 ms later, so only one loop runs.
     */
    public final void handleProgramChange(Program program) {
        if (program == null) return;
        try {
            if (radioService == null) {
                messageHandler.sendEmptyMessage(322);
            }
            if (program.intent.intentype == 5) {
                messageHandler.removeMessages(323);
                messageHandler.sendEmptyMessageDelayed(323, 500);
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Undoes both steps of bindRadioService; calling it without a prior bind is not guarded.
     */
    public final void unbindRadioService() {
        unregisterReceiver(receiver);
        unbindService(serviceConnection);
    }

    /**
     * Joins the kept ids with commas, e.g. [a, b, c] gives "a,b,c", and no ids gives an empty
     * string.
     */
    public final void uploadHomework() {
        StringBuilder homeworkString = new StringBuilder();
        for (int i = 0; i < homeworkIds.size(); ++i) {
            if (i == homeworkIds.size() - 1) {
                homeworkString.append(homeworkIds.get(i));
            } else {
                homeworkString.append(homeworkIds.get(i)).append(",");
            }
        }
        List<File> fileList = new ArrayList<>();

        // Picked items with an http path already sit on the server and are skipped; local files
        // that no longer exist are dropped silently.
        for (LocalMedia selection : pickedMediaList) {
            // 网络图片不需要重新上传
            if (!TextUtils.isEmpty(selection.getPath()) && selection.getPath().startsWith("http")) {
                continue;
            }
            // From Android Q on, the picker's Android Q copy path is used, not the original path.
            String path = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? selection.getAndroidQToPath() : selection.getPath();
            File file = new File(path);
            if (file.exists()) {
                fileList.add(file);
            }
        }

        presenter.submitHomework(this.stepInfo, stepModel.getRlt_data().get(0).getModel_id(), homeworkString.toString(), fileList);
    }

    @Override
    public HomeworkPresenter createPresenter() {
        return new HomeworkPresenter();
    }

    /**
     * These callbacks let the controller and step classes reach this activity's views, context,
     * step model, step info and homework response.
     */
    @Override
    public View onFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onFinish() {
        finish();
    }

    @Override
    public Activity onGetContext() {
        return this;
    }

    @Override
    public Ans4Stepmodel getStepModel() {
        return stepModel;
    }

    @Override
    public void onStepChanged() {
        finish();
    }

    @Override
    public Stepinfo getStepInfo() {
        return stepInfo;
    }

    @Override
    public Ans4Gethomework getHomeworkDetail() {
        return homeworkData;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key, so back navigation goes only through handleBack; other keys get
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returns the same stepInfo as getStepInfo.
     */
    @Override
    public Stepinfo getStepInfo2() {
        return stepInfo;
    }

    /**
     * Program-change and playing-status broadcasts go to handleProgramChange. Completion
     * broadcasts go to PlaybackController and, for intent type 5, reload the followed button's
     * duration.
     */
    public class RadioReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Program program = (Program) intent.getSerializableExtra("program");
            if (intent.getAction().equals("com.tortetro.mmpublications.intent.action.PROGRAM_CHANGED")
                    || intent.getAction().equals("com.tortetro.mmpublications.intent.action.PLAYING_STATUS_CHANGED")) {
                handleProgramChange(program);
            }
            if (intent.getAction().equals("com.tortetro.mmpublications.intent.action.COMPLETE")) {
                PlaybackController.handleComplete(HomeworkpicActivity.this);
                if (program.intent.intentype == 5) {
                    if (cmtRadioButton != null) {
                        cmtRadioButton.loadDurationAsync();
                    }
                }
            }
        }
    }
}
