/*
 * Lets a user compose a task completion from typed text plus at most one attachment (an image, a
 * recorded audio clip or a video) and submit it. Picking, recording or filming media leads to
 * uploadFile. It posts the file with customer and class parameters and, on success, stores the
 * returned URL in uploadInfo and reveals the matching preview row. publish then wraps the text and
 * that uploadInfo in a CreateQuestionOrReplyUploadBean, serialises it with Gson and passes it with
 * taskId to the presenter. Audio previews play through the shared AudioManager, whose state is
 * mirrored onto the radio button that the handler last recorded.
 */
package com.tortetro.mmpublications.activity.home.classmanage.ui;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.AppConfig;
import app.checks.AppUtils;
import app.common.AppCache;
import app.classmanage.TaskCompletePresenter;
import app.classview.LoadingView2;
import app.permission.PermissionUtil;

import album.AlbumPicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import callback.PermissionCallback;

import callbacks2.ListCancelCallback;

import top.zibin.luban.OnCompressListener;
import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.entity.LocalMedia;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.common.ui.ImageViewActivity;
import com.tortetro.mmpublications.activity.courseactivity.homeworkvideo.CameraActivity;
import com.tortetro.mmpublications.activity.courseactivity.homeworkvideo.VideoPlayActivity;
import com.tortetro.mmpublications.widget.audiorecord.AudioRecordButton;
import com.tortetro.mmpublications.activity.wiki.custom.WikiRadioBtn;
import com.tortetro.mmpublications.bean.JsonManage;
import com.tortetro.mmpublications.bean.wiki.CreateQuestionOrReplyUploadBean;
import com.tortetro.mmpublications.bean.wiki.QuestionOrReplyUploadInfo;
import com.tortetro.mmpublications.bean.wiki.UploadFileResultBean;
import com.tortetro.mmpublications.common.MvpBaseActivity;
import com.tortetro.mmpublications.customer.RoundImageView;
import com.tortetro.mmpublications.service.Program;
import com.tortetro.mmpublications.widget.audiov2.AudioManager;

import org.greenrobot.eventbus.EventBus;

import app.common.AvatarPicker;
import app.common.StoragePaths;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import text.PermissionChecker;
import app.ui.helpers.UrlBuilder;

import app.ui.ToastUtil;

import app.network.HttpUploader;
import app.network.UploadCallback;

/**
 * Implements LoadingView2 so the presenter can report back through showLoading and showToast,
 * AudioListener for playback events, and CommentActionListener for the choice made in the media
 * picker.
 */
public class TaskCompleteEditActivity extends MvpBaseActivity<TaskCompletePresenter, LoadingView2> implements LoadingView2, AudioManager.AudioListener, AvatarPicker.CommentActionListener {

    public ImmersionBar immersionBar;
    public AudioManager audioManager;
    /**
     * The single attachment to publish, or null. Each successful upload replaces it with a fresh
     * object holding only an image, audio or video URL, and both delete buttons set it back to
     * null.
     */
    public QuestionOrReplyUploadInfo uploadInfo;
    public static final int MSG_SHOW_LOADING = 1;
    public static final int MSG_IMAGE_PROCESSED = 2;
    public static final int MSG_TYPE_IMAGE = 2;
    public static final int MSG_TYPE_AUDIO = 3;
    /**
     * Button whose play state follows playback; set only by UiHandler when a
     * WikiRadioBtn.MSG_BTN_STARTED message carries its view id in arg1.
     */
    public WikiRadioBtn selectedRadioBtn;
    public String videoPath;
    public String classId;
    public String taskId;
    /**
     * Created in onCreate, handed to radioBtn.bind after an audio upload, and emptied of pending
     * messages in onDestroy.
     */
    public UiHandler handler;

    @BindView(R.id.view)
    public View view;

    @BindView(R.id.loadingView)
    public LinearLayout loadingView;

    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_publish)
    public TextView tvPublish;
    @BindView(R.id.et)
    public EditText et;

    @BindView(R.id.ll_audio)
    public LinearLayout llAudio;
    @BindView(R.id.iv_delete)
    public ImageView ivDelete;
    @BindView(R.id.radio_btn)
    public WikiRadioBtn radioBtn;

    @BindView(R.id.rl_image)
    public RelativeLayout rlImage;
    @BindView(R.id.iv)
    public RoundImageView iv;
    @BindView(R.id.iv_video)
    public ImageView ivVideo;
    @BindView(R.id.iv_delete_image)
    public ImageView ivDeleteImage;

    @BindView(R.id.ll_record)
    public LinearLayout llRecord;
    @BindView(R.id.iv_record)
    public ImageView ivRecord;
    @BindView(R.id.iv_hide)
    public ImageView ivHide;
    @BindView(R.id.btn_record)
    public AudioRecordButton btnRecord;

    @BindView(R.id.iv_select_image)
    public ImageView ivSelectImage;

    public String textContent = "";
    public String extraContent = "";

    /**
     * Built with the no-argument Handler constructor on the main thread in onCreate, so it uses
     * the main Looper and its branches may touch views directly.
     */
    public class UiHandler extends Handler {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            int what = message.what;
            if (what == TaskCompleteEditActivity.MSG_SHOW_LOADING) {
                TaskCompleteEditActivity.this.loadingView.setVisibility(View.VISIBLE);
            } else if (what == TaskCompleteEditActivity.MSG_IMAGE_PROCESSED) {
                // obj carries a file path; a null or empty path produces a failure toast instead
                // of an upload, otherwise the file is uploaded as type "0" (image).
                String imagePath = (String) message.obj;
                if (TextUtils.isEmpty(imagePath)) {
                    ToastUtil.showToast(TaskCompleteEditActivity.this, "图片处理失败，请重试");
                } else {
                    TaskCompleteEditActivity.this.uploadFile(new File(imagePath), "0");
                }
            } else if (what == WikiRadioBtn.MSG_BTN_STARTED) {
                // arg1 holds the id of the button that started playing; resolving it here lets
                // onProgramPlaying update that exact button.
                int viewId = message.arg1;
                TaskCompleteEditActivity.this.selectedRadioBtn = (WikiRadioBtn) TaskCompleteEditActivity.this.findViewById(viewId);
            }
        }
    }

    /**
     * Index 0 opens the camera for a photo, 1 the gallery, 2 the video recorder; any other index
     * does nothing.
     */
    @Override
    public void onCommentActionClicked(int index) {
        if (index == 0) {
            // When isTiramisuOrLater() holds, the needed camera and media-read permissions are
            // requested first, and a denial silently leaves the action undone. Otherwise the
            // permissions were already requested in onViewClicked before the picker opened, so the
            // action runs at once.
            if (PermissionChecker.RuntimeFlagsChecker.isTiramisuOrLater()) {
                PermissionUtil.requestPermissionsInActivity(this, new PermissionCallback() {
                    @Override
                    public void onGranted(List<String> list) {
                        AlbumPicker.openCamera(TaskCompleteEditActivity.this, new MediaCallback());
                    }

                    @Override
                    public void onDenied(List<String> list) {
                    }
                }, "android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES");
            } else {
                AlbumPicker.openCamera(this, new MediaCallback());
            }
        } else if (index == 1) {
            if (PermissionChecker.RuntimeFlagsChecker.isTiramisuOrLater()) {
                PermissionUtil.requestPermissionsInActivity(this, new PermissionCallback() {
                    @Override
                    public void onGranted(List<String> list) {
                        AlbumPicker.openGallery(TaskCompleteEditActivity.this, new MediaCallback());
                    }

                    @Override
                    public void onDenied(List<String> list) {
                    }
                }, "android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES");
            } else {
                AlbumPicker.openGallery(this, new MediaCallback());
            }
        } else if (index == 2) {
            // Video capture additionally needs RECORD_AUDIO and READ_MEDIA_VIDEO, not
            // READ_MEDIA_IMAGES.
            if (PermissionChecker.RuntimeFlagsChecker.isTiramisuOrLater()) {
                PermissionUtil.requestPermissionsInActivity(this, new PermissionCallback() {
                    @Override
                    public void onGranted(List<String> list) {
                        openVideoCamera();
                    }

                    @Override
                    public void onDenied(List<String> list) {
                    }
                }, "android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.READ_MEDIA_VIDEO");
            } else {
                openVideoCamera();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_task_complete_edit);
        ButterKnife.bind(this);
        this.audioManager = new AudioManager(this, this);
        this.handler = new UiHandler();
        initImmersionBar();
        readIntentExtras();
        initRecordButton();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping every pending message keeps queued handler work from touching views after the
        // activity is gone.
        this.handler.removeCallbacksAndMessages(null);
        this.audioManager.release(4);
        hideSoftInput();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent is expected to carry a local videoPath. A representative frame from that
        // file becomes the thumbnail, because the type "2" upload success path loads no image of
        // its own.
        if (intent != null) {
            videoPath = intent.getStringExtra("videoPath");
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            mediaMetadataRetriever.setDataSource(videoPath);
            iv.setImageBitmap(mediaMetadataRetriever.getFrameAtTime());
            // The loading view stays visible until uploadFile's success or failure callback hides
            // it.
            loadingView.setVisibility(View.VISIBLE);
            uploadFile(new File(videoPath), "2");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback is paused and resumed in step with the activity's visibility.
        this.audioManager.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.audioManager.resume();
    }

    @Override
    public void onProgramPaused(Program program) {
    }

    @Override
    public void onProgramPreparing(Program program) {
    }

    @Override
    public void onProgramPlaybackCompleted(Program program) {
    }

    @Override
    public void onProgramPlaying(Program program) {
        // Relies on selectedRadioBtn having been set by UiHandler's MSG_BTN_STARTED branch before
        // playback reports that it is playing.
        this.selectedRadioBtn.setPlayState(this.audioManager.getState());
    }

    public final void readIntentExtras() {
        if (getIntent() != null) {
            classId = getIntent().getStringExtra("classId");
            taskId = getIntent().getStringExtra("taskId");
        }
    }

    public final void initRecordButton() {
        this.btnRecord.setAudioFinishRecorderListener(new AudioRecordButton.OnRecordFinishListener() {
            @Override
            public void onRecordFinished(float seconds, String filePath) {
                // The finished recording is uploaded as type "1" (audio) from the file cmt2.mp3
                // under StoragePaths.recordTempDir; the seconds and filePath arguments are not
                // used.
                uploadFile(new File(StoragePaths.recordTempDir, "cmt2.mp3"), "1");
            }
        });
    }

    public final void initImmersionBar() {
        ImmersionBar bar = ImmersionBar.with(this);
        this.immersionBar = bar;
        // titleBar pads the top view so the layout sits below the status bar, and dark status-bar
        // icons suit a light background.
        bar.titleBar(this.view).statusBarDarkFont(true, 0.2f).init();
    }

    @OnClick({R.id.iv_back, R.id.tv_publish, R.id.iv_delete, R.id.iv_select_image, R.id.iv_delete_image, R.id.iv_video, R.id.iv_record, R.id.iv_hide, R.id.iv, 2131231775})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                return;
            case R.id.tv_publish:
                // Publishing happens only after the user confirms; the cancel button has no
                // listener, so it only closes the dialog.
                showConfirmDialog("", "确认发布？", "取消", null, "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        publish();
                    }
                });
                return;
            case R.id.iv_delete:
                this.llAudio.setVisibility(View.GONE);
                this.uploadInfo = null;
                return;
            case R.id.iv:
                // Tapping the preview opens the full-size viewer only when the attachment is an
                // image; for audio or video, or with no attachment, nothing happens.
                if (this.uploadInfo != null && !TextUtils.isEmpty(this.uploadInfo.getImage())) {
                    Intent intent = new Intent(this, ImageViewActivity.class);
                    intent.putExtra("IMAGE_URL", this.uploadInfo.getImage());
                    startActivity(intent);
                    return;
                }
                return;
            case R.id.iv_delete_image:
                // When the attachment was a video, its play icon is hidden too, so that a later
                // image preview does not show it.
                if (this.uploadInfo != null && !TextUtils.isEmpty(this.uploadInfo.getVideo())) {
                    this.ivVideo.setVisibility(View.GONE);
                }
                this.rlImage.setVisibility(View.GONE);
                this.uploadInfo = null;
                return;
            case R.id.iv_video:
                if (this.uploadInfo != null && !TextUtils.isEmpty(this.uploadInfo.getVideo())) {
                    Intent videoIntent = new Intent(this, VideoPlayActivity.class);
                    videoIntent.putExtra("videoPath", this.uploadInfo.getVideo());
                    videoIntent.putExtra("onlyPlay", true);
                    startActivity(videoIntent);
                    return;
                }
                return;
            // When usesMediaPermissions() is true, the picker opens at once and onCommentActionClicked
            // asks for the permission each action needs. Otherwise camera, audio and storage
            // permissions are all requested before the picker is shown.
            case R.id.iv_select_image:
                if (PermissionChecker.RuntimeFlagsChecker.isTiramisuOrLater()) {
                    showMediaPicker();
                    return;
                } else {
                    PermissionUtil.requestPermissionsInActivity(this, new PermissionCallback() {
                        @Override
                        public void onGranted(List<String> list) {
                            showMediaPicker();
                        }

                        @Override
                        public void onDenied(List<String> list) {
                        }
                    }, "android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE");
                    return;
                }
            case R.id.iv_hide:
                this.llRecord.setVisibility(View.GONE);
                return;
            case R.id.iv_record:
                // Recording needs only RECORD_AUDIO, and it is requested on every API level.
                PermissionUtil.requestPermissionsInActivity(this, new PermissionCallback() {
                    @Override
                    public void onGranted(List<String> list) {
                        showRecordPanel();
                    }

                    @Override
                    public void onDenied(List<String> list) {
                    }
                }, "android.permission.RECORD_AUDIO");
                return;
            default:
                return;
        }
    }

    @Override
    public TaskCompletePresenter createPresenter() {
        return new TaskCompletePresenter();
    }

    @Override
    public void showLoading() {
        // Invoked as the success signal after completeTask. It asks listeners to refresh the task
        // detail list, confirms the publish to the user and closes the editor.
        EventBus.getDefault().post("RefreshTaskDetailList");
        showMessage("发布成功");
        finish();
    }

    @Override
    public void showToast(String message) {
        // A null or empty message falls back to the generic network-error string.
        if (TextUtils.isEmpty(message)) {
            showMessage(getString(R.string.net_error));
        } else {
            showMessage(message);
        }
    }

    public final void showMediaPicker() {
        // Both preview rows being hidden is how the screen knows no attachment exists yet. For
        // example, with an uploaded image, rlImage is VISIBLE, so the toast explains that only one
        // of image and voice is allowed.
        if (this.llAudio.getVisibility() == View.GONE && this.rlImage.getVisibility() == View.GONE) {
            hideSoftInput();
            this.llRecord.setVisibility(View.GONE);
            AvatarPicker.show(this, this);
            return;
        }
        ToastUtil.showToast(this, "图片和语音只能上传其中一项哦~");
    }

    public final void showRecordPanel() {
        if (this.llAudio.getVisibility() == View.GONE && this.rlImage.getVisibility() == View.GONE) {
            hideSoftInput();
            this.llRecord.setVisibility(View.VISIBLE);
            return;
        }
        ToastUtil.showToast(this, "图片和语音只能上传其中一项哦~");
    }

    /**
     * The picker has no result callback here; the captured video path comes back through
     * onNewIntent.
     */
    public final void openVideoCamera() {
        Intent intent = new Intent(this, CameraActivity.class);
        intent.putExtra("CAMERA_SOURCE", "002");

        startActivity(intent);
    }

    public class MediaCallback implements ListCancelCallback<LocalMedia> {
        public MediaCallback() {
        }

        @Override
        public void onResult(List<LocalMedia> list) {
            LocalMedia localMedia;
            // Only the first selected item is used; a null or empty list is ignored.
            if (list != null && list.size() != 0 && (localMedia = list.get(0)) != null) {
                // Chooses the most processed file: cropped but not compressed gives the crop path,
                // any compressed item gives the compress path, and otherwise the original path is
                // used. For example, isCut true and isCompressed false yields getCutPath().
                String path = localMedia.isCut() && !localMedia.isCompressed() ? localMedia.getCutPath() : (localMedia.isCompressed() || (localMedia.isCut() && localMedia.isCompressed())) ? localMedia.getCompressPath() : localMedia.getPath();
                File file = new File(path);
                compressImage(file);
            }
        }

        @Override
        public void onCancel() {
        }
    }

    public final void compressImage(File file) {
        // Luban skips compressing files below 100 KB. The filter allows compression for any
        // non-empty path, and whatever file Luban returns is uploaded as an image.
        Luban.with(this).load(file).ignoreBy(100).filter(new CompressionPredicate() {
            @Override
            public boolean apply(String path) {
                return !TextUtils.isEmpty(path);
            }
        }).setCompressListener(new OnCompressListener() {
            @Override
            public void onError(Throwable throwable) {
                // Compression failure clears the spinner, so the user can try again.
                if (TaskCompleteEditActivity.this.loadingView.getVisibility() == View.VISIBLE) {
                    TaskCompleteEditActivity.this.loadingView.setVisibility(View.GONE);
                }
                ToastUtil.showToast(TaskCompleteEditActivity.this, "图片处理失败，请重试");
            }

            @Override
            public void onSuccess(File compressedFile) {
                uploadFile(compressedFile, "0");
            }

            @Override
            public void onStart() {
                // The spinner shown here stays up through the upload that onSuccess starts and is
                // cleared by that upload's callbacks.
                TaskCompleteEditActivity.this.loadingView.setVisibility(View.VISIBLE);
            }
        }).launch();
    }

    public final void publish() {
        String text = this.et.getText().toString();
        // Rejects a submission only when there is neither text nor an attachment. Text alone, or
        // an attachment with empty text, is accepted.
        if (TextUtils.isEmpty(text) && this.uploadInfo == null) {
            showMessage("发布内容不能为空");
            return;
        }
        CreateQuestionOrReplyUploadBean createQuestionOrReplyUploadBean = new CreateQuestionOrReplyUploadBean();
        List<QuestionOrReplyUploadInfo> entries = new ArrayList<>();
        QuestionOrReplyUploadInfo questionOrReplyUploadInfo = new QuestionOrReplyUploadInfo();
        // The text entry is always first in the list, even when empty. For example, "done" with an
        // image gives [{txt:"done"}, {image:url}].
        questionOrReplyUploadInfo.setTxt(text);
        entries.add(questionOrReplyUploadInfo);
        QuestionOrReplyUploadInfo attachment = this.uploadInfo;
        if (attachment != null) {
            entries.add(attachment);
        }
        createQuestionOrReplyUploadBean.setData(entries);
        presenter.completeTask(taskId, new Gson().toJson(createQuestionOrReplyUploadBean));
    }

    // type: "0" image, "1" audio, "2" video
    public final void uploadFile(File file, final String type) {
        // Identifies the user, app build, platform and class with every upload. classId comes from
        // the launching intent, and type only decides how the result is shown.
        Map<String, String> params = new HashMap<>();
        params.put("customer_id", AppCache.getCustomerId());
        params.put("version", AppConfig.getCachedAppId());
        params.put("os_type", AppConfig.platformCode);
        params.put("class_id", classId);
        HttpUploader.uploadFile(UrlBuilder.withBaseUrl("/org/user/uploadfile.json"), "uploadfile", file, params, new UploadCallback() {
            @Override
            public void success(JsonObject jsonObject) {
                UploadFileResultBean uploadFileResultBean = JsonManage.getGson().fromJson(jsonObject, UploadFileResultBean.class);
                // A missing body or a null rlt_data counts as failure. rlt_data is the URL that
                // becomes the attachment.
                if (uploadFileResultBean == null || uploadFileResultBean.getRlt_data() == null) {
                    TaskCompleteEditActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            TaskCompleteEditActivity.this.loadingView.setVisibility(View.GONE);
                            ToastUtil.showToast(TaskCompleteEditActivity.this, "上传失败");
                        }
                    });
                    return;
                }
                final String rlt_data = uploadFileResultBean.getRlt_data();
                TaskCompleteEditActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // UI changes run through runOnUiThread because views may only be touched
                        // on the main thread.
                        if (TaskCompleteEditActivity.this.loadingView.getVisibility() == View.VISIBLE) {
                            TaskCompleteEditActivity.this.loadingView.setVisibility(View.GONE);
                        }
                        // Any successful upload closes the record panel, since an attachment now
                        // exists.
                        TaskCompleteEditActivity.this.llRecord.setVisibility(View.GONE);
                        // A type other than "0", "1" or "2" still hides the loading view and
                        // panel, but it records no attachment.
                        if ("0".equals(type)) {
                            TaskCompleteEditActivity.this.rlImage.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(rlt_data)) {
                                AppUtils.loadImageWithDefaults(TaskCompleteEditActivity.this, TaskCompleteEditActivity.this.iv, rlt_data, -1);
                            } else {
                                // An empty URL still counts as an image attachment, shown with the
                                // default placeholder.
                                TaskCompleteEditActivity.this.iv.setImageResource(R.drawable.default_glide_load3);
                            }
                            TaskCompleteEditActivity.this.uploadInfo = new QuestionOrReplyUploadInfo();
                            TaskCompleteEditActivity.this.uploadInfo.setImage(rlt_data);
                        } else if ("1".equals(type)) {
                            TaskCompleteEditActivity.this.llAudio.setVisibility(View.VISIBLE);
                            // Binding gives the radio button the audio URL plus the handler and
                            // AudioManager it uses to report and control playback.
                            TaskCompleteEditActivity.this.radioBtn.bind(rlt_data, TaskCompleteEditActivity.this.handler, TaskCompleteEditActivity.this.audioManager);
                            TaskCompleteEditActivity.this.uploadInfo = new QuestionOrReplyUploadInfo();
                            TaskCompleteEditActivity.this.uploadInfo.setAudio(rlt_data);
                        } else if ("2".equals(type)) {
                            // A video reuses the image row, with the play icon added; its
                            // thumbnail was already set in onNewIntent.
                            TaskCompleteEditActivity.this.rlImage.setVisibility(View.VISIBLE);
                            TaskCompleteEditActivity.this.ivVideo.setVisibility(View.VISIBLE);
                            TaskCompleteEditActivity.this.uploadInfo = new QuestionOrReplyUploadInfo();
                            TaskCompleteEditActivity.this.uploadInfo.setVideo(rlt_data);
                        }
                    }
                });
            }

            @Override
            public void failure(String message) {
                // Failures hide the loading view and show a toast on the UI thread.
                TaskCompleteEditActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        TaskCompleteEditActivity.this.loadingView.setVisibility(View.GONE);
                        // The uploader's own failure message is shown as given.
                        ToastUtil.showToast(TaskCompleteEditActivity.this, message);
                    }
                });
            }
        });
    }
}
