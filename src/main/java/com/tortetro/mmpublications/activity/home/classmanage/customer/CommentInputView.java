/*
 * Builds a comment bar that inflates layout_comment_reply into itself and switches between a text
 * row and a voice-record row. Keyboard send, a finished recording and a tap on the like icon are
 * each passed to the CommentListener the host sets, and nothing is passed on if no listener is
 * set. The host must call setActivity before the user sends text or switches to recording, because
 * hiding the keyboard and requesting the microphone permission both use that activity. The host
 * uses setLike and clearInput to show results back in the bar.
 */
package com.tortetro.mmpublications.activity.home.classmanage.customer;

import android.Manifest;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.checks.AppUtils;
import app.common.StoragePaths;
import app.permission.PermissionUtil;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.widget.audiorecord.AudioRecordButton;

import java.io.File;
import java.util.List;

import callback.PermissionCallback;

public class CommentInputView extends LinearLayout implements View.OnClickListener, AudioRecordButton.OnRecordFinishListener {
    public LinearLayout textLayout;
    public ImageView cutRecordView;
    public EditText replyEdit;
    public LinearLayout recordLayout;
    public ImageView cutEditView;
    public AudioRecordButton recordButton;
    public ImageView likeView;

    public LinearLayout inputLayout;
    public Context context;
    public FragmentActivity activity;
    public CommentListener listener;


    public CommentInputView(Context context) {
        super(context);
        initView(context);
    }

    public CommentInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CommentInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Each constructor ends here. The layout is added as a child first, then the views are found,
     * and only then are listeners bound, because bindListeners reads the fields that findViews
     * fills.
     */
    public final void initView(Context context) {
        this.context = context;
        inputLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_comment_reply, null);
        // Inflating with a null parent drops the root's layout params, so full-width, wrap-height
        // params are set by hand.
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        inputLayout.setLayoutParams(lp);
        this.addView(inputLayout);

        findViews();
        bindListeners();
    }

    public final void bindListeners() {
        cutRecordView.setOnClickListener(this);
        cutEditView.setOnClickListener(this);
        likeView.setOnClickListener(this);

        recordButton.setAudioFinishRecorderListener(this);
        replyEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 过滤重复回调，防止多次执行逻辑
                if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                    // Only a soft-keyboard action, whose event is null, or a key-down gets here; a
                    // hardware Enter reports down and then up, and only the down is handled.
                    switch (actionId) {
                        case EditorInfo.IME_ACTION_SEND:
                        // IME_NULL is the action id reported for an Enter key press, so a hardware
                        // Enter sends just like the Send action.
                        case EditorInfo.IME_NULL:
                            // 隐藏软键盘
                            InputMethodManager imm = (InputMethodManager) getHostContext(CommentInputView.this)
                                    .getSystemService(Context.INPUT_METHOD_SERVICE);
                            // The keyboard is hidden before the text is checked, so it also closes
                            // when the toast reports empty input.
                            imm.hideSoftInputFromWindow(getActivity(CommentInputView.this)
                                    .getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                            // 获取输入框文本并校验有效性
                            String content = getReplyEdit(CommentInputView.this).getText().toString().trim();
                            if (TextUtils.isEmpty(content)) {
                                AppUtils.showShortToast("请输入评论");
                                // The event is not consumed, so a hardware Enter does not
                                // report a matching key-up callback.
                                return false;
                            }

                            // 清理临时录音文件
                            File audio = new File(StoragePaths.recordTempDir, "cmt2.mp3");
                            // Any leftover cmt2.mp3 in the temp record directory is deleted before
                            // a text comment goes out, so no file stays behind under that name.
                            if (audio.exists()) {
                                audio.delete();
                            }

                            // 回调监听器，提交评论内容
                            if (getListener(CommentInputView.this) != null) {
                                getListener(CommentInputView.this).comment(content);
                            }
                            // The event counts as handled even with no listener. The text is left
                            // in the box; the host clears it with clearInput.
                            return true; // 消费事件，阻止默认处理
                        default:
                            break;
                    }
                    return false;
                } else {
                    // 按键抬起的重复回调，不处理
                    return false;
                }
            }
        });
    }

    public final void findViews() {
        textLayout = (LinearLayout) inputLayout.findViewById(R.id.ll_text);
        cutRecordView = (ImageView) inputLayout.findViewById(R.id.iv_cut_record);
        replyEdit = (EditText) inputLayout.findViewById(R.id.et_reply);
        recordLayout = (LinearLayout) inputLayout.findViewById(R.id.ll_record);
        cutEditView = (ImageView) inputLayout.findViewById(R.id.iv_cut_edit);
        recordButton = (AudioRecordButton) inputLayout.findViewById(R.id.recordButton);
        likeView = (ImageView) inputLayout.findViewById(R.id.iv_like);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The view switches to the record row only after RECORD_AUDIO is granted, and a
            // refusal leaves the text row showing. Switching back to text needs no permission.
            case R.id.iv_cut_record:
                PermissionUtil.requestPermissionsInActivity(activity, new PermissionCallback() {
                    @Override
                    public void onGranted(List<String> acceptedPermissions) {
                        textLayout.setVisibility(GONE);
                        recordLayout.setVisibility(VISIBLE);
                    }

                    @Override
                    public void onDenied(List<String> refusedPermissions) {

                    }
                }, Manifest.permission.RECORD_AUDIO);

                break;
            case R.id.iv_cut_edit:
                recordLayout.setVisibility(GONE);
                textLayout.setVisibility(VISIBLE);
                break;
            case R.id.iv_like:
                if (listener != null) {
                    listener.onLikeClick();
                }
                break;
        }
    }


    /**
     * AudioRecordButton calls this when a recording ends; only the file path is passed on, and the
     * duration is dropped.
     */
    @Override
    public void onRecordFinished(float time, String filePath) {
        if (listener != null) {
            listener.onVoiceSaved(filePath);
        }
    }

    public void clearInput() {
        replyEdit.setText("");
    }

    /**
     * The method only swaps the icon and keeps no like state, so the host must track whether the
     * item is liked and call this after each result.
     */
    public void setLike(boolean isLike) {
        if (isLike) {
            likeView.setImageResource(R.drawable.icon_liked);
        } else {
            likeView.setImageResource(R.drawable.icon_like);
        }
    }


    public void setListener(CommentListener listener) {
        this.listener = listener;
    }

    public interface CommentListener {
        void onLikeClick();

        void comment(String content);

        void onVoiceSaved(String file);
    }

    /**
     * These static accessors return the live fields; the editor-action listener reads the
     * activity, context, edit box and listener through them.
     */
    public static FragmentActivity getActivity(CommentInputView view) {
        return view.activity;
    }

    public static Context getHostContext(CommentInputView view) {
        return view.context;
    }

    public static EditText getReplyEdit(CommentInputView view) {
        return view.replyEdit;
    }

    public static CommentInputView.CommentListener getListener(CommentInputView view) {
        return view.listener;
    }

    public static LinearLayout getTextLayout(CommentInputView view) {
        return view.textLayout;
    }

    public static LinearLayout getRecordLayout(CommentInputView view) {
        return view.recordLayout;
    }


    public void setActivity(FragmentActivity activity) {
        this.activity = activity;
    }
}
