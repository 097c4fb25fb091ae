/*
 * Shows one class message for a student: the sender's name and photo, the send time and the
 * message text. onCreate starts the detail request at once, using the classId and messageId
 * extras. The result arrives in showMessageDetail, or as a toast through showDetailError.
 * messageText takes the text out of message_info, which may be JSON or plain text; when no text is
 * found, the message name is shown.
 */
package com.tortetro.mmpublications.activity.home.classmanage.ui;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.binding.ClassMessageDetailBinding;
import app.checks.AppUtils;
import app.classmanage.ClassMessageDetailPresenter;
import app.classview.ClassMessageDetailView;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.bean.classmanage.ClassMessageDetailResultBean;
import com.tortetro.mmpublications.bean.classmanage.ClassMessageDetailResultInfo;
import com.tortetro.mmpublications.bean.wiki.CreateQuestionOrReplyUploadBean;
import com.tortetro.mmpublications.bean.wiki.QuestionOrReplyUploadInfo;
import com.tortetro.mmpublications.common.MvpBaseActivity;

/**
 * 班级消息详情（学生端）：老师、发送时间和消息内容
 */
public class ClassMessageDetailActivity extends MvpBaseActivity<ClassMessageDetailPresenter, ClassMessageDetailView>
        implements ClassMessageDetailView {

    public ClassMessageDetailBinding binding;
    public String classId;
    public String messageId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ClassMessageDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ImmersionBar.with(this).statusBarView(binding.view).statusBarDarkFont(true, 0.2f).init();
        classId = getIntent().getStringExtra("classId");
        messageId = getIntent().getStringExtra("messageId");
        // The request runs right away with whatever the extras hold; nothing on the screen is
        // filled in until the presenter calls back.
        presenter.loadMessageDetail(messageId, classId);
    }

    @Override
    public ClassMessageDetailPresenter createPresenter() {
        return new ClassMessageDetailPresenter();
    }

    @Override
    public void showMessageDetail(ClassMessageDetailResultBean result) {
        ClassMessageDetailResultInfo info = result.getRlt_data();
        // A response without rlt_data shows the server's rlt_msg, or the network-error text when
        // that is empty, and leaves the views as laid out.
        if (info == null) {
            showDetailError(result.getRlt_msg());
            return;
        }
        binding.tvName.setText(info.getLeader_name());
        binding.tvTime.setText(info.getSend_date());
        String content = messageText(info.getMessage_info());
        // If messageText returns empty, for example for JSON whose entries have no txt, the
        // message name is shown instead.
        binding.tvContent.setText(TextUtils.isEmpty(content) ? info.getMessage_name() : content);
        // An empty photo URL uses the bundled default drawable instead of starting an image load.
        if (!TextUtils.isEmpty(info.getLeader_photo())) {
            AppUtils.loadImageWithDefaults(this, binding.iv, info.getLeader_photo(), -1);
        } else {
            binding.iv.setImageResource(R.drawable.default_glide_load3);
        }
    }

    /** message_info is the JSON that MessagePublishEditActivity sends (the first text entry); else plain text. */
    public static String messageText(String messageInfo) {
        // Gson returns null for a null or empty string, so those inputs give ""; for JSON like
        // {"data":[{"image":"a"},{"txt":"hi"}]} the loop skips the entry without text and returns
        // "hi".
        try {
            CreateQuestionOrReplyUploadBean bean = new Gson().fromJson(messageInfo, CreateQuestionOrReplyUploadBean.class);
            if (bean != null && bean.getData() != null) {
                for (QuestionOrReplyUploadInfo item : bean.getData()) {
                    if (item != null && !TextUtils.isEmpty(item.getTxt())) {
                        return item.getTxt();
                    }
                }
            }
            // The string parsed but held no text, so the caller falls back to the message name.
            return "";
        } catch (RuntimeException e) {
            // When Gson throws because the string is not JSON of this shape, the raw string is
            // shown as plain text.
            return messageInfo;
        }
    }

    @Override
    public void showDetailError(String message) {
        // Empty server messages are replaced by the app's network-error string, so the toast is
        // never blank.
        showToast(TextUtils.isEmpty(message) ? getString(R.string.net_error) : message);
    }
}
