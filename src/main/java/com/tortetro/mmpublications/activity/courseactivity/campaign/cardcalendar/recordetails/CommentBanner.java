/*
 * A comment bar that switches between three panels: the collapsed card bar, a text input and a
 * voice recorder. showCommentBar, showCommentInput and showRecorder each make one panel visible
 * and rebind that panel's click listeners. setup must be called first, because the listeners and
 * the upload result read activity, floorOwner, productDetailId and listener. submitComment uploads
 * the text and, when present, a temporary voice file. The upload callback posts 1 or -1 to
 * handler, which shows a toast, returns to the card bar, clears the input and, on success,
 * notifies the listener. Taps on the card bar's controls, and every submit, first pass LoginGuard.
 */
package com.tortetro.mmpublications.activity.courseactivity.campaign.cardcalendar.recordetails;

import android.app.Activity;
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
import android.widget.Toast;

import text.StringUtils;
import app.ui.helpers.UrlBuilder;

import app.AppConfig;
import app.checks.AppUtils;
import app.common.StoragePaths;
import app.login2.LoginGuard;

import app.network.HttpUploader;
import app.network.UploadCallback;

import com.google.gson.JsonObject;
import com.tortetro.mmpublications.ApplicationController;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.bean.activity.paperdetails.IPaperDetailIni;
import com.tortetro.mmpublications.widget.audiorecord.AudioRecordButton;

import util.Logger;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 评论条
 */
public class CommentBanner extends RelativeLayout implements IPaperDetailIni {

    /**
     * floorOwner appears in the reply label and the input hint; productDetailId is sent as
     * product_detail_id with each comment.
     */
    public String floorOwner, productDetailId;// 楼主

    public RelativeLayout cardLayout, cmtLayout, recordLayout;// 卡底层view
    public TextView replyLabel;
    public EditText cmtInput;
    public ImageView cmtImage;
    public LinearLayout replyLayout, recordBar;
    public ImageView replyIcon;
    public AudioRecordButton recordButton;
    public InputMethodManager inputMethodManager;//软键盘

    public Activity activity;
    public CommentListener listener;// 评论成功回调

    /**
     * Created without a Looper argument, so it handles messages on the looper of the thread that
     * constructs the view. The upload callback sends 1 for success and -1 for failure; both return
     * to the card bar and empty the input.
     */
    public Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    Toast.makeText(activity, "评论成功", Toast.LENGTH_SHORT).show();
                    showCommentBar();// 显示评论条想要的真实效果
                    cmtInput.setText("");
                    listener.onCommentSuccess();
                    break;
                case -1:
                    Toast.makeText(activity, "评论失败", Toast.LENGTH_SHORT).show();
                    showCommentBar();
                    cmtInput.setText("");
                    break;
            }
        }
    };

    /**
     * 设置参数
     */
    public void setup(Activity activity, String floorOwner, String productDetailId, CommentListener listener) {
        // Must be called before any panel is shown or a comment is sent, because handler, the
        // login checks and the listener calls all read these fields.
        this.activity = activity;
        this.floorOwner = floorOwner;
        this.productDetailId = productDetailId;
        this.listener = listener;
    }

    /**
     * Both constructors inflate the banner layout into this view and then bind the child views, so
     * the fields are ready before setup.
     */
    public CommentBanner(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.training_comment_banner, this);
        bindViews();
    }

    public CommentBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.training_comment_banner, this);
        bindViews();
    }

    /**
     * Looks up every child view by id; the input manager comes from the application context, not
     * from the hosting activity.
     */
    public final void bindViews() {
        replyLabel = (TextView) findViewById(R.id.txt1);
        recordLayout =  (RelativeLayout) findViewById(R.id.lay_record);
        cardLayout = (RelativeLayout) findViewById(R.id.lay_trainingcard);
        cmtLayout = (RelativeLayout) findViewById(R.id.lay_cmt);
        cmtInput = (EditText) findViewById(R.id.info_cmt_show);
        replyIcon = (ImageView) findViewById(R.id.img2);
        cmtImage = (ImageView) findViewById(R.id.img_cmt);
        recordBar = (LinearLayout) findViewById(R.id.record);
        replyLayout = (LinearLayout) findViewById(R.id.lay1);
        recordButton = (AudioRecordButton) findViewById(R.id.recordButton);
        inputMethodManager = (InputMethodManager) ApplicationController.getInstance().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * 提交评论
     */
    public void submitComment(String text) {
        try {
            // Without a login, nothing is sent.
            if(!LoginGuard.requireLogin(activity)){
                return;
            }

            Map<String, String> paramsMap = new HashMap<String, String>();
            String customer_id = AppUtils.networkHelper.getStoragePath();
            // customer_id is sent only when getStoragePath returns non-null.
            if( customer_id != null)
                paramsMap.put("customer_id", customer_id);

            paramsMap.put("version", AppConfig.getCachedAppId());
            paramsMap.put("os_type", AppConfig.platformCode);
            paramsMap.put("product_detail_id", productDetailId);

            // A null or empty text, as passed by the recorder path, is sent as an empty comment.
            if (StringUtils.isNotEmpty(text)) {
                paramsMap.put("comment", text);
            } else {
                paramsMap.put("comment", "");
            }

            //音频
            File voiceFile = new File(StoragePaths.recordTempDir,"cmt2.mp3");
            // The voice part is sent only if cmt2.mp3 exists in the temp dir. The text path
            // deletes that file first, so a text comment never carries a leftover recording.
            if (voiceFile.exists()== false) {
                voiceFile = null;//表示不发送该字段
            }

            String requestURL = UrlBuilder.withBaseUrl("/systemutil/trainingrecord/commentadd.json");//评论上传URL

            // Multipart upload with the file under "voice"; results reach the UI only through
            // handler messages.
            HttpUploader.uploadFile(requestURL, "voice",voiceFile, paramsMap, new UploadCallback() {
                @Override
                public void success(JsonObject response) {
                    try {
                        handler.sendEmptyMessage(1);
                    } catch (Exception e) {
                        Logger.logException(e);
                    }
                }

                @Override
                public void failure(String errorMsg) {
                    handler.sendEmptyMessage(-1);
                }
            });
        }catch(
    Exception e)

    {
        Logger.logException(e);
    }
}

    /**
     * 显示评论输入框
     */
    public void showCommentInput() {
        try {
            // Shows only the text panel, and re-registers its listeners on each call.
            cmtLayout.setVisibility(View.VISIBLE);
            recordLayout.setVisibility(View.GONE);
            cardLayout.setVisibility(View.GONE);

            recordBar.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    showRecorder();
                }
            });

            cmtImage.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // After a login check, the comment image returns to the card bar.
                    if(!LoginGuard.requireLogin(activity)){
                        return;
                    }
                    showCommentBar();
                }
            });

            // The hint names floorOwner as the one being replied to.
            cmtInput.setHint("回复 楼主 " + floorOwner + ":");
            cmtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                // ready alternates on each editor action. A call with ready true handles the
                // action and clears it; the next call only sets it back. So of two back-to-back
                // events, only the first can submit.
                boolean ready = true;

                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (ready) {// 防止键盘触发两次提交按钮
                        ready = false;
                        if (actionId == EditorInfo.IME_ACTION_SEND  // 点击发送按钮的动作 || actionId == 0表示按了回车键的动作
                                || actionId == 0) {
                            // 收触发回车之后，让后关闭输入键盘
                            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                            // The text is trimmed, so whitespace alone counts as empty and returns
                            // false with a toast.
                            String text = cmtInput.getText().toString().trim();

                            if (text == null || "".equals(text)) {
                                AppUtils.showShortToast("请输入评论");
                                return false;
                            } else {
                                // Deleted before submitting, so this send has no voice part.
                                File voiceFile = new File(StoragePaths.recordTempDir,"cmt2.mp3");
                                if (voiceFile.exists()) {
                                    voiceFile.delete();
                                }
                                submitComment(text);
                                return true;
                            }
                        }
                    } else {
                        ready = true;
                    }
                    return false;
                }
            });

            cmtInput.setFocusable(true);//获取焦点
            cmtInput.requestFocus();
            // The soft keyboard is shown after a 100 ms delay, giving the input time to take focus
            // first. The call is posted to the input's UI thread.
            cmtInput.postDelayed(new Runnable() {
                @Override
                public void run() {
                    inputMethodManager.showSoftInput(cmtInput, 0);
                }
            }, 100);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * 显示录音控件
     */
    public void showRecorder() {
        try {
            // Shows only the recorder panel and hides the soft keyboard.
            cmtLayout.setVisibility(View.GONE);
            recordLayout.setVisibility(View.VISIBLE);
            cardLayout.setVisibility(View.GONE);
            if (inputMethodManager != null) {
                // 隐藏输入法键盘
                inputMethodManager.hideSoftInputFromWindow(cmtInput.getWindowToken(), 0);
            }
            // img_record returns to the card bar; backcmt opens the text input.
            findViewById(R.id.img_record).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    showCommentBar();
                }
            });

            findViewById(R.id.backcmt).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    showCommentInput();
                }
            });

            // When recording ends, filePath is only logged. submitComment(null) sends an empty
            // comment and picks up cmt2.mp3 from the temp dir if it exists.
            recordButton.setAudioFinishRecorderListener(new AudioRecordButton.OnRecordFinishListener() {
                @Override
                public void onRecordFinished(float time, String filePath) {
                    AppUtils.logDebugTag("GXT", "时间 " + time + "  " + filePath);
                    submitComment(null);
                }
            });


        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * 显示评论条
     */
    public void showCommentBar() {
        // Shows only the card bar. The reply label gets the owner's name and a colon only when
        // floorOwner is non-empty.
        cmtLayout.setVisibility(View.GONE);
        recordLayout.setVisibility(View.GONE);
        cardLayout.setVisibility(View.VISIBLE);

        if (StringUtils.isEmpty(floorOwner)) {
            replyLabel.setText("回复 楼主 ");
        } else {
            replyLabel.setText("回复 楼主 " + floorOwner + ":");
        }

        // Each control here first passes LoginGuard: replyLayout opens the recorder, replyLabel
        // opens the text input, and replyIcon hands off to listener.onRecordClick.
        replyLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!LoginGuard.requireLogin(activity)){
                    return;
                }
                showRecorder();
            }
        });

        replyLabel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!LoginGuard.requireLogin(activity)){
                    return;
                }
                showCommentInput();
            }
        });

        replyIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!LoginGuard.requireLogin(activity)){
                    return;
                }
                listener.onRecordClick();
            }
        });
    }

    /**
     * 通知父Activity评论的回调动作
     */
    public interface CommentListener {
        /**
         * Called from handler after an upload succeeds, once the bar is reset and the input
         * cleared.
         */
        void onCommentSuccess();

        /**
         * Called when a logged-in user taps replyIcon on the card bar.
         */
        void onRecordClick();
    }

}
