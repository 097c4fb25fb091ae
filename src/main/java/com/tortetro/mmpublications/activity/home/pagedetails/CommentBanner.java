/*
 * Runs the bottom comment bar of the paper-details screen, which switches between a collapsed bar
 * (mode 1), a floor-reply editor with an optional photo (mode 2), and a comment-reply editor with
 * a voice panel (mode 3). bind ties the view to an activity, a product id and a Handler and
 * attaches the bar's listeners. Results such as login required, upload success or failure and like
 * changes go back to the activity as Handler message codes. showReplyBox opens the comment-reply
 * editor for one parent comment, and resetInput and handleBackPress return to the collapsed bar. A
 * picked photo lives in the static imagePath and is sent by uploadComment, while replies go
 * through submitComment with an optional recorded clip.
 */
package com.tortetro.mmpublications.activity.home.pagedetails;

import android.Manifest;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import text.PermissionChecker;
import text.StringUtils;
import app.ui.helpers.UrlBuilder;

import app.checks.AppUtils;

import com.google.gson.JsonObject;
import com.luck.picture.lib.entity.LocalMedia;
import com.tortetro.mmpublications.ApplicationController;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.bean.activity.paperdetails.IPaperDetailIni;
import com.tortetro.mmpublications.bean.newspaper.PaperdetailPartrefreshBean;
import com.tortetro.mmpublications.bean.newspaper.PicselectorBean;
import com.tortetro.mmpublications.entity.LoginBackVo;
import com.tortetro.mmpublications.widget.audiorecord.AudioRecordButton;

import album.AlbumPicker;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

import util.Logger;

import app.common.AvatarPicker;
import app.common.AppCache;
import app.common.FileUtils2;
import app.common.ImageUtils;
import app.common.RequestHelper;
import app.common.StoragePaths;

import app.AppConfig;
import app.http.FileUploadListener;
import app.permission.PermissionUtil;

import callbacks2.ListCancelCallback;

import app.network.HttpUploader;
import app.network.UploadCallback;

import callback.PermissionCallback;

/**
 * Each constructor fills the view fields through initViews, while activity, handler and
 * productDetailId stay null until bind assigns them (or, for activity and handler, showReplyBox).
 */
public class CommentBanner extends RelativeLayout implements AvatarPicker.CommentActionListener, IPaperDetailIni {
    public TextView floorHintText;
    public RelativeLayout layShow;
    public RelativeLayout layShow2;
    public RelativeLayout layRecord;
    public RelativeLayout layCmt;
    public EditText commentInput;
    public EditText commentInputShow;
    public ImageView showImageView;
    public ImageView photoButton;
    public ImageView thumbsButton;
    public ImageView shareButton;
    public ImageView cmtButton;
    public PaperDetailsActivity activity;
    public InputMethodManager inputMethodManager;
    //  mode 1=>bottom 2=>reply floor 3=>reply comment
    public int mode;
    /**
     * likeState counts as liked only when it equals "1", and it decides whether a thumbs tap calls
     * removeAdmire or addAdmire; it must be non-null before that tap because equals is called on
     * it.
     */
    public String likeState,floorName;
    /**
     * Read from the cache when the view is built; uploadComment and submitComment read it again
     * before each request, so a login made after construction is seen there.
     */
    public LoginBackVo loginInfo = AppCache.getLoginInfo();
    public Handler handler;
    public String productDetailId;
    /**
     * Part of showReplyBox's info before the first _>GXT<_ separator; it is sent as
     * parent_comment_id and echoed as subcmtid in the success message.
     */
    public String parentCommentId;
    /**
     * Static, so it outlives this view; bind puts it back into commentInput when a photo is still
     * pending, and resetInput sets it to null.
     */
    public static String draftComment;
    public LinearLayout recordLayout;
    public AudioRecordButton recordButton;
    /**
     * Static and shared by every CommentBanner instance: a non-empty value makes bind reopen the
     * floor editor with that thumbnail, uploadComment sends it, and resetInput or the picker's
     * delete option set it to null.
     */
    public static String imagePath = "";

    /**
     * Receives camera or gallery results; only the first item is used, and a null or empty list
     * leaves the current photo unchanged.
     */
    public class MediaSelectCallback implements ListCancelCallback<LocalMedia> {
        @Override
        public void onResult(List<LocalMedia> result) {
            if (result == null || result.size() == 0) {
                return;
            }
            LocalMedia media = result.get(0);
            if (media != null) {
                String path = "";
                // Branch order matters: the second test is true whenever isCompressed() is false, so the last
                // branch runs only when isCompressed() is true.
                if (media.isCut() && !media.isCompressed()) {
                    path = media.getCutPath();
                } else if (!media.isCompressed() &&
                        (!media.isCut() || !media.isCompressed())){
                    path = media.getPath();
                } else {
                    path = media.getCompressPath();
                }
                // The path is stored before display so a later bind or send uses the same file;
                // for example a cropped, uncompressed image yields getCutPath.
                imagePath = path;
                showImage(imagePath);
            }
        }

        @Override
        public void onCancel() { }
    }

    /**
     * Both constructors inflate comment_banner into this view and look up its children, so the
     * fields are set before bind runs.
     */
    public CommentBanner(Context context) {
        super(context);
        LayoutInflater mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.comment_banner, this);
        initViews();
    }

    public CommentBanner(Context context, AttributeSet attrs) {
        super(context,attrs);
        LayoutInflater mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.comment_banner, this);
        initViews();
    }

    private void onCloseClick(View v) {
        resetInput();
    }

    /**
     * Asks for the camera plus the image permission that fits the platform level:
     * READ_MEDIA_IMAGES on Android 13 and later, WRITE_EXTERNAL_STORAGE before that; a denial does
     * nothing.
     */
    private void onPhotoClick(View v) {
        if (PermissionChecker.RuntimeFlagsChecker.isTiramisuOrLater()) {
            PermissionUtil.requestPermissionsInActivity(activity, new PermissionCallback() {
                @Override
                public void onGranted(List<String> grantedPermissions) {
                    // With no photo yet, show the plain picker. Once a photo is set, show the
                    // variant with delete, which reaches onCommentActionClicked(3).
                    if (!StringUtils.isNotEmpty(imagePath)) {
                        AvatarPicker.showPhotoDialog(activity, CommentBanner.this);
                    } else {
                        AvatarPicker.showPhotoDialogWithDelete(activity, CommentBanner.this);
                    }
                }
                @Override
                public void onDenied(List<String> deniedPermissions) {
                }
            }, Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            PermissionUtil.requestPermissionsInActivity(activity, new PermissionCallback() {
                @Override
                public void onGranted(List<String> grantedPermissions) {
                    if (!StringUtils.isNotEmpty(imagePath)) {
                        AvatarPicker.showPhotoDialog(activity, CommentBanner.this);
                    } else {
                        AvatarPicker.showPhotoDialogWithDelete(activity, CommentBanner.this);
                    }
                }
                @Override
                public void onDenied(List<String> deniedPermissions) {
                }
            }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * A logged-out user gets message 25 and no request is sent; otherwise the current likeState
     * picks the direction of the toggle.
     */
    private void onLikeClick(Handler h, View v) {
        if (AppCache.getLoginInfo() == null) {
            h.sendEmptyMessage(25);
            return;
        }
        if (likeState.equals("1")) {
            removeAdmire();
        } else {
            addAdmire();
        }
    }

    /**
     * The share button only posts message 23 to the activity's Handler.
     */
    private void onCommentsClick(View v) {
        handler.sendEmptyMessage(23);
    }

    private void onRecordCloseClick(View v) {
        resetInput();
    }

    /**
     * Leaving the voice panel reopens the text reply for the same info and Handler, which rebinds
     * that editor's listeners.
     */
    private void onBackCmtClick(final String info, final Handler handler, View v) {
        showReplyBox(activity, info, handler);
    }

    /**
     * The duration and path reported by the recorder are not used; submitComment(null) looks for
     * cmt2.mp3 in StoragePaths.recordTempDir itself and sends an empty comment text with it.
     */
    private void onRecordFinished(float rec, String filepath) {
        submitComment(null);
    }

    /**
     * Runs each time the voice panel opens and replaces earlier listeners; an exception part way
     * through is logged, and the listeners set before it stay in place.
     */
    public void bindRecordListeners(final String info, final Handler handler) {
        try {
            findViewById(R.id.img_record).setOnClickListener(v -> CommentBanner.this.onRecordCloseClick(v));
            findViewById(R.id.backcmt).setOnClickListener(v -> CommentBanner.this.onBackCmtClick(info, handler, v));
            recordButton.setAudioFinishRecorderListener(this::onRecordFinished);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * A pending static imagePath reopens the floor editor in mode 2 with its thumbnail and any
     * draft text; otherwise the collapsed bar shows in mode 1. After that the reply hint and click
     * listeners are set, and the thumbs listener keeps the handler passed here.
     */
    public void bind(PaperDetailsActivity a, String productDetailId, Handler handler) {
        this.activity = a;
        this.productDetailId = productDetailId;
        this.handler = handler;
        inputMethodManager = (InputMethodManager) a.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (StringUtils.isEmpty(imagePath)) {
            layShow.setVisibility(VISIBLE);
            layShow2.setVisibility(GONE);
            layCmt.setVisibility(GONE);
            mode = 1;
        } else {
            layShow.setVisibility(GONE);
            layShow2.setVisibility(VISIBLE);
            mode = 2;
            commentInput.setFocusable(true);
            if (StringUtils.isNotEmpty(draftComment)) {
                commentInput.setText(draftComment);
            }
            showImage(imagePath);
        }
        if (StringUtils.isEmpty(floorName)) {
            commentInput.setHint("回复 楼主 ");
        } else {
            commentInput.setHint("回复 楼主 " + floorName + ":");
        }
        this.thumbsButton.setOnClickListener(v -> onLikeClick(handler, v));
        this.showImageView.setOnClickListener(v -> onCloseClick(v));
        this.shareButton.setOnClickListener(v -> onCommentsClick(v));
        this.photoButton.setOnClickListener(v -> onPhotoClick(v));

        commentInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean pending = true;
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only every other callback is handled: the first sets pending to false and goes
                // on, and the next returns false and sets it back, so two calls in a row send at
                // most once.
                if (pending) {
                    pending = false;
                } else {
                    pending = true;
                    return false;
                }
                // IME_ACTION_UNSPECIFIED has the value 0, the same as IME_NULL, so the enter key
                // of a hardware keyboard also sends.
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    InputMethodManager imm = (InputMethodManager)
                            activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard of the field that fired the action is hidden.
                    imm.hideSoftInputFromWindow(v.getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    // Trimming means a reply of only spaces counts as empty and gets a toast
                    // instead of a request.
                    String ri = commentInput.getText().toString().trim();
                    if (ri == null || "".equals(ri)) {
                        activity.showToast("请输入评论");
                        return false;
                    }

                    uploadComment(imagePath, ri);
                    return true;
                }
                return false;
            }
        });
        commentInput.clearFocus();

        // Tapping the hint needs a cached login (otherwise message 25), then opens and focuses the
        // floor editor in mode 2.
        floorHintText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppCache.getLoginInfo() == null) {
                    CommentBanner.this.handler.sendEmptyMessage(25);
                    return;
                }
                layShow.setVisibility(GONE);
                layShow2.setVisibility(VISIBLE);
                mode = 2;
                commentInput.setFocusable(true);
                commentInput.requestFocus();
                // The keyboard is requested 100 ms later from a Timer thread, after requestFocus
                // has already run.
                Timer timer=new Timer();
                timer.schedule(new TimerTask(){
                    public void run(){
                        inputMethodManager.showSoftInput(commentInput, 0);
                    }
                },100);
                // A photo picked earlier is shown again on the photo button.
                if (StringUtils.isNotEmpty(imagePath)) {
                    showImage(imagePath);
                }
            }
        });
    }

    /**
     * 显示评论框模块
     */
    public void showReplyBox(PaperDetailsActivity a, String info, Handler handler) {
        // info must hold the parent comment id and a display name joined by _>GXT<_, and index 1
        // is read for the hint, so info without the separator throws; for example "42_>GXT<_X"
        // gives parentCommentId "42" and X in the hint.
        activity = a;
        // The input manager here comes from the application context, while bind takes it from the
        // activity.
        inputMethodManager = (InputMethodManager) ApplicationController.getInstance().getApplicationContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        parentCommentId = info.split("_>GXT<_")[0];
        this.handler = handler;
        layShow.setVisibility(GONE);
        layShow2.setVisibility(GONE);
        layCmt.setVisibility(VISIBLE);
        layRecord.setVisibility(GONE);
        mode = 3;
        // Tapping the record area swaps the text reply for the voice panel, hides the reply
        // field's keyboard and binds the panel's buttons.
        recordLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                layShow.setVisibility(GONE);
                layShow2.setVisibility(GONE);
                layCmt.setVisibility(GONE);
                layRecord.setVisibility(VISIBLE);
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(commentInputShow.getWindowToken(), 0);
                }
                bindRecordListeners(info, handler);
            }
        });
        // The close button throws the reply away and goes back to mode 1.
        cmtButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                resetInput();
            }
        });
        commentInputShow.setHint("回复 楼主 " + info.split("_>GXT<_")[1] + ":");
        commentInputShow.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean pending = true;
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (pending) {
                    pending = false;
                } else {
                    pending = true;
                    return false;
                }
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    InputMethodManager imm = (InputMethodManager)
                            activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    String ri = commentInputShow.getText().toString().trim();
                    if (ri == null || "".equals(ri)) {
                        activity.showToast("请输入评论");
                        return false;
                    }
                    // clear drafts
                    File file = new File(StoragePaths.recordTempDir, "cmt2.mp3");
                    // A text reply must not carry a leftover recording, because submitComment
                    // attaches cmt2.mp3 whenever the file exists.
                    if (file.exists()) {
                        file.delete();
                    }
                    submitComment(ri);
                    return true;
                }
                return false;
            }
        });
        commentInputShow.setFocusable(true);
        commentInputShow.requestFocus();
        //打开软键盘
        Timer timer=new Timer();
        // Same delayed keyboard request as in bind, here for commentInputShow.
        timer.schedule(new TimerTask(){
            public void run(){
                inputMethodManager.showSoftInput(commentInputShow, 0);
            }
        },100);
    }

    /**
     * Goes back to the collapsed bar from any mode and clears the typed text, the pending photo
     * and the draft; the keyboard is hidden using commentInputShow's token, which belongs to this
     * view's window like every child here.
     */
    public void resetInput() {
        layShow.setVisibility(VISIBLE);
        layShow2.setVisibility(GONE);
        layCmt.setVisibility(GONE);
        layRecord.setVisibility(GONE);
        mode = 1;
        commentInput.setText("");
        if (StringUtils.isEmpty(floorName)) {
            commentInput.setHint("回复 楼主 ");
        } else {
            commentInput.setHint("回复 楼主 " + floorName + ":");
        }
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(commentInputShow.getWindowToken(), 0);
        }
        imagePath = null;
        photoButton.setImageResource(R.drawable.pdtl_photo);
        draftComment = null;
    }

    public final void uploadComment(final String path, final String ri) {
        // An empty path gives a null file, so the request goes out with text only and no photo
        // part.
        File file = StringUtils.isEmpty(path) ? null : new File(path);
        loginInfo = AppCache.getLoginInfo();
        // A logged-out user gets message 15, the same code as an upload failure, and nothing is
        // sent.
        if (loginInfo == null) {
            handler.sendEmptyMessage(15);
            return;
        }
        Map<String, String> param = new HashMap<String, String>();
        param.put("customer_id", loginInfo.getCustomer_id());
        param.put("comment", ri);
        param.put("customer_phone", loginInfo.getCustomer_phone());
        param.put("version", AppConfig.getCachedAppId());
        param.put("os_type", AppConfig.platformCode);
        param.put("product_detail_id", productDetailId);
        // The loading indicator shown here is hidden in both the failure and success callbacks.
        activity.showLoading();
        HttpUploader.uploadFile(UrlBuilder.withBaseUrl("/systemutil/readingpaper/commentadd.json"), "photo", file, param, new UploadCallback() {
            @Override
            public void failure(String err) {
                handler.sendEmptyMessage(15);
                activity.hideLoading();
            }
            @Override
            public void success(JsonObject result) {
                // On success the activity gets message 14 and the crop and source temp files named
                // in PicselectorBean are deleted; imagePath is not changed here.
                handler.sendEmptyMessage(14);
                // clear drafts
                FileUtils2.deleteFile(PicselectorBean.crop4net_filepath);
                FileUtils2.deleteFile(PicselectorBean.cropfilepath);
                FileUtils2.deleteFile(PicselectorBean.photosrcuri_filepath);
                activity.hideLoading();
            }
        });
    }

    public final void addAdmire() {
        try {
            // The customer fields are added only when logged in; the request is sent either way.
            JSONObject jo = new JSONObject();
            LoginBackVo loginBackVo = AppCache.getLoginInfo();
            if (loginBackVo != null) {
                jo.put("customer_phone",loginBackVo.getCustomer_phone());
                jo.put("customer_id",loginBackVo.getCustomer_id());
            }
            jo.put("is_encrypt","1");
            jo.put("version",AppConfig.getCachedAppId());
            jo.put("os_type",AppConfig.platformCode);
            jo.put("product_detail_id", productDetailId);
            // The replace chain turns a quoted, escaped object value back into a raw nested object
            // and removes every backslash from the serialized text; the values put here are plain
            // strings.
            RequestHelper.postRequest("/systemutil/readingpaper/admire.json", jo.toString().replace("\"{", "{").replace("}\"", "}").replace("\\", "").replace("}\"", "}"), new FileUploadListener<Object>() {
                @Override
                public void postFileResult(Object response, String allRequestParam, String allRequestHeader) {
                    try {
                        // When checkResponse rejects the response, likeState and the icon stay
                        // unchanged.
                        if (!RequestHelper.checkResponse(activity, response)) {
                            return;
                        }
                        // Success posts 16, then 52 with obj true, and shows the liked icon;
                        // onFailure posts 17.
                        likeState = "1";
                        handler.sendEmptyMessage(16);
                        Message ms = new Message();
                        ms.what = 52;
                        ms.obj = true;
                        handler.sendMessage(ms);
                        thumbsButton.setImageResource(R.drawable.pdtl_thumbsed);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(String err) {
                    handler.sendEmptyMessage(17);
                }
            }, null,10000);
        } catch (Exception e) {

        }
    }

    /**
     * Mirror of addAdmire against admiredel.json: on success likeState becomes "0", message 52
     * carries false and the plain thumbs icon comes back.
     */
    public final void removeAdmire() {
        try {
            JSONObject jo = new JSONObject();
            LoginBackVo loginBackVo = AppCache.getLoginInfo();
            if (loginBackVo != null) {
                jo.put("customer_phone", loginBackVo.getCustomer_phone());
                jo.put("customer_id", loginBackVo.getCustomer_id());
            }
            jo.put("version",AppConfig.getCachedAppId());
            jo.put("os_type",AppConfig.platformCode);
            jo.put("product_detail_id", productDetailId);
            jo.put("is_encrypt", "1");
            RequestHelper.postRequest("/systemutil/readingpaper/admiredel.json", jo.toString().replace("\"{", "{").replace("}\"", "}").replace("\\", "").replace("}\"", "}"), new FileUploadListener<Object>() {
                @Override
                public void postFileResult(Object response, String allRequestParam, String allRequestHeader) {
                    try {
                        if (!RequestHelper.checkResponse(activity, response)) {
                            return;
                        }
                        likeState = "0";
                        handler.sendEmptyMessage(16);
                        Message ms = new Message();
                        ms.what = 52;
                        ms.obj = false;
                        handler.sendMessage(ms);
                        thumbsButton.setImageResource(R.drawable.pdtl_thumbs);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(String err) {
                    handler.sendEmptyMessage(17);
                }
            }, null, 10000);
        } catch (Exception e) {

        }
    }

    /**
     * Picker menu indices: 0 opens the camera, 1 the gallery, and 3 drops the photo and restores
     * the default icon; any other value, including 2, does nothing.
     */
    @Override
    public void onCommentActionClicked(int which) {
        if (which == 0) {
            AlbumPicker.openCamera(activity, new MediaSelectCallback());
        } else if (which == 1) {
            AlbumPicker.openGallery(activity, new MediaSelectCallback());
        } else if (which == 3) {
            imagePath = null;
            photoButton.setImageResource(R.drawable.pdtl_photo);
        }
    }

    /**
     * Lets the activity consume a back press: in mode 2 or 3 the editor collapses and true is
     * returned, while in mode 1 false leaves the press to the activity.
     */
    public boolean handleBackPress() {
        if (mode == 2 || mode == 3) {
            resetInput();
            return true;
        }
        return false;
    }

    /**
     * Only "1" shows the liked icon, and any other value shows the plain one; the hint is rebuilt
     * from the new floor name.
     */
    public void bindFloorState(String likeState, String floorName) {
        this.likeState = likeState;
        this.floorName = floorName;
        if (likeState.equals("1")) {
            thumbsButton.setImageResource(R.drawable.pdtl_thumbsed);
        } else {
            thumbsButton.setImageResource(R.drawable.pdtl_thumbs);
        }
        if (StringUtils.isEmpty(this.floorName)) {
            commentInput.setHint("回复 楼主 ");
        } else {
            commentInput.setHint("回复 楼主 " + this.floorName + ":");
        }
        commentInput.clearFocus();
    }

    /**
     * floorName is always stored, but the hint text changes only while that view is visible.
     */
    public void setFloorHint(String floorName) {
        this.floorName = floorName;
        if (floorHintText.getVisibility() == VISIBLE) {
            floorHintText.setText("回复 楼主 " + this.floorName + ":");
        }
    }

    /**
     * Loads the local file at url into the photo button, so the button also serves as the
     * thumbnail.
     */
    public void showImage(String url) {
        ImageUtils.displayFile(photoButton, url);
    }

    /**
     * Sends a reply to parentCommentId with text, a voice clip, or both: a null or empty comment
     * goes out as "", and cmt2.mp3 is attached as the voice part only if it exists. With no cached
     * login the call on loginInfo throws, and that exception is only logged.
     */
    public void submitComment(String comment) {
        try {
            Map<String, String> param = new HashMap<String, String>();
            loginInfo = AppCache.getLoginInfo();
            if (loginInfo.getCustomer_id() != null) {
                param.put("customer_id", loginInfo.getCustomer_id());
                param.put("customer_phone", loginInfo.getCustomer_phone());
            }
            param.put("version", AppConfig.getCachedAppId());
            param.put("os_type", AppConfig.platformCode);
            param.put("parent_comment_id", parentCommentId);
            param.put("product_detail_id", productDetailId);
            if (StringUtils.isNotEmpty(comment)) {
                param.put("comment", comment);
            } else {
                param.put("comment", "");
            }
            File file = new File(StoragePaths.recordTempDir, "cmt2.mp3");
            if (!file.exists()) {
                file = null;
            }
            HttpUploader.uploadFile(UrlBuilder.withBaseUrl("/systemutil/readingpaper/subcommentaddv2.json"), "voice", file, param, new UploadCallback() {
                @Override
                public void failure(String err) {
                    // On failure only message 21 is posted, and the view is left as it is.
                    handler.sendEmptyMessage(21);
                }

                @Override
                public void success(JsonObject result) {
                    try{
                        // Message 20 carries a PaperdetailPartrefreshBean of type submit_add with
                        // the product id, the parent comment id and the text (null for a
                        // voice-only reply).
                        PaperdetailPartrefreshBean bean = new PaperdetailPartrefreshBean();
                        bean.type = "submit_add";
                        bean.cmtid = productDetailId;
                        bean.subcmtid = parentCommentId;
                        bean.context = comment;
                        Message ms = new Message();
                        ms.what = 20;
                        ms.obj = bean;
                        handler.sendMessage(ms);
                    } catch (Exception e) {
                        Logger.logException(e);
                    }
                }
            });
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Runs in both constructors right after inflation, so every lookup finds a view of
     * comment_banner.
     */
    public final void initViews() {
        floorHintText = (TextView) findViewById(R.id.info_ans);
        layShow = (RelativeLayout) findViewById(R.id.lay_show);
        layShow2 = (RelativeLayout) findViewById(R.id.lay_show2);
        layRecord = (RelativeLayout) findViewById(R.id.lay_record);
        layCmt = (RelativeLayout) findViewById(R.id.lay_cmt);
        commentInput = (EditText) findViewById(R.id.info_cmt);
        commentInputShow = (EditText) findViewById(R.id.info_cmt_show);
        showImageView = (ImageView) findViewById(R.id.img_show2);
        photoButton = (ImageView) findViewById(R.id.img_photo);
        thumbsButton = (ImageView) findViewById(R.id.img_thumbs);
        shareButton = (ImageView) findViewById(R.id.img_share);
        cmtButton = (ImageView) findViewById(R.id.img_cmt);
        recordLayout = (LinearLayout) findViewById(R.id.record);
        recordButton = (AudioRecordButton)findViewById(R.id.recordButton);
    }
}
