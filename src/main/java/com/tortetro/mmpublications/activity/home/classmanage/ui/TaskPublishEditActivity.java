/*
 * Lets a teacher publish a picture-and-text learning task, or edit one, with a title, a
 * description, a can-reply switch and a list of text, image and audio entries. A header view is
 * inserted above the entry list in code, and QuestionReplyAdapter holds the entries, sharing one
 * AudioManager with this screen. publish turns the non-blank entries into a
 * CreateQuestionOrReplyUploadBean, serializes it to JSON and sends it to the presenter while a
 * loading view is shown. When editing, showTaskDetail reads that same JSON back into entries.
 * hideLoading reports success and showPeriodError reports failure; both hide the loading view.
 */
package com.tortetro.mmpublications.activity.home.classmanage.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import adapter.QuestionReplyAdapter;

import app.binding.LayoutTaskPublishHeaderBinding;
import app.binding.TaskPublishBinding;
import app.classmanage.TeacherTaskPresenter;
import app.classview.LearnTaskDetailView;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.bean.classmanage.LearnTaskDetailResultBean;
import com.tortetro.mmpublications.bean.classmanage.LearnTaskDetailResultInfo;
import com.tortetro.mmpublications.bean.wiki.CreateQuestionOrReplyUploadBean;
import com.tortetro.mmpublications.bean.wiki.QuestionOrReplyHandleInfo;
import com.tortetro.mmpublications.bean.wiki.QuestionOrReplyUploadInfo;
import com.tortetro.mmpublications.common.MvpBaseActivity;
import com.tortetro.mmpublications.widget.audiov2.AudioManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布（或编辑）图文学习任务：标题、简介、是否允许同学查看反馈，以及任务内容（文字、图片、语音）。
 * Extras: classId, leaderId, taskId, isModify ("1" = 编辑).
 */
public class TaskPublishEditActivity extends MvpBaseActivity<TeacherTaskPresenter, LearnTaskDetailView>
        implements LearnTaskDetailView {

    public TaskPublishBinding binding;
    public LayoutTaskPublishHeaderBinding header;
    public QuestionReplyAdapter adapter;
    public AudioManager audioManager;
    public String classId;
    public String leaderId;
    public String taskId;
    public String isModify;
    /** "1" 允许查看同学们的反馈, "0" 不允许 */
    public String canReply = "1";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TaskPublishBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ImmersionBar.with(this).statusBarView(binding.view).statusBarDarkFont(true, 0.2f).init();
        classId = getIntent().getStringExtra("classId");
        leaderId = getIntent().getStringExtra("leaderId");
        taskId = getIntent().getStringExtra("taskId");
        isModify = getIntent().getStringExtra("isModify");
        binding.tvTitle.setText("1".equals(isModify) ? "编辑任务" : "发布任务");
        binding.loadingView.setVisibility(View.GONE);

        // The root is passed only for layout parameters; the header is added by hand at index 0 on
        // the next lines.
        header = LayoutTaskPublishHeaderBinding.inflate(getLayoutInflater(), binding.getRoot(), false);
        // An inflated view may have no id, and a BELOW rule needs one, so a fresh id is generated.
        header.getRoot().setId(View.generateViewId());
        binding.getRoot().addView(header.getRoot(), 0);
        // The cast only works while the root is a RelativeLayout. The parameters are changed in
        // place, so the list is placed under the header at the next layout pass.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.rv.getLayoutParams();
        params.addRule(RelativeLayout.BELOW, header.getRoot().getId());
        showCanReply();
        header.llCanreply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every tap flips the value between "1" and "0", and the checkbox image is updated
                // to match.
                canReply = "1".equals(canReply) ? "0" : "1";
                showCanReply();
            }
        });

        // No listener is passed; the same manager is given to the adapter and released in
        // onDestroy.
        audioManager = new AudioManager(this, (AudioManager.ProgramListener) null);
        adapter = new QuestionReplyAdapter(this, audioManager);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(adapter);
        // A new task starts with one empty text entry, so there is always a field to type in.
        adapter.addItem(0, textItem(""));

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                publish();
            }
        });
        if ("1".equals(isModify)) {
            presenter.loadTaskDetail(classId, taskId);
        }
    }

    @Override
    public TeacherTaskPresenter createPresenter() {
        return new TeacherTaskPresenter();
    }

    /**
     * Type "0" marks a text entry; publish maps "1" to an image and any other type to audio.
     */
    public static QuestionOrReplyHandleInfo textItem(String text) {
        QuestionOrReplyHandleInfo info = new QuestionOrReplyHandleInfo();
        info.setType("0");
        info.setContent(text);
        return info;
    }

    public final void showCanReply() {
        header.ivSelect.setImageResource("1".equals(canReply) ? R.drawable.ic_checkbox_pressed : R.drawable.ic_checkbox_normal);
    }

    public final void publish() {
        String title = header.tvTaskTitle.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            showToast("请输入任务标题");
            return;
        }
        // 任务内容：每个条目一项，文字 / 图片 / 语音
        List<QuestionOrReplyUploadInfo> data = new ArrayList<>();
        for (QuestionOrReplyHandleInfo item : adapter.getData()) {
            // Entries that are empty or only spaces are left out, so they never become empty
            // upload items.
            if (item == null || TextUtils.isEmpty(item.getContent()) || TextUtils.isEmpty(item.getContent().trim())) {
                continue;
            }
            QuestionOrReplyUploadInfo info = new QuestionOrReplyUploadInfo();
            // For example, the entries [text "hi", text "  ", image path] become two upload items:
            // txt "hi" and the image path.
            if ("0".equals(item.getType())) {
                info.setTxt(item.getContent());
            } else if ("1".equals(item.getType())) {
                info.setImage(item.getContent());
            } else {
                info.setAudio(item.getContent());
            }
            data.add(info);
        }
        CreateQuestionOrReplyUploadBean taskInfo = new CreateQuestionOrReplyUploadBean();
        taskInfo.setData(data);
        // The loading view stays up until hideLoading or showPeriodError hides it.
        binding.loadingView.setVisibility(View.VISIBLE);
        // The entries go up as one JSON string, which is the same format that showTaskDetail reads
        // back when the task is edited.
        presenter.publishTask(isModify, taskId, classId, canReply, leaderId, title,
                header.tvTaskDesc.getText().toString().trim(), new Gson().toJson(taskInfo));
    }

    @Override
    public void showTaskDetail(LearnTaskDetailResultBean result) {
        LearnTaskDetailResultInfo info = result.getRlt_data();
        if (info == null) {
            return;
        }
        header.tvTaskTitle.setText(info.getTask_name());
        header.tvTaskDesc.setText(info.getTask_desc());
        // Only an explicit "0" turns replies off; null or any other value counts as "1".
        canReply = "0".equals(info.getCan_reply()) ? "0" : "1";
        showCanReply();
        try {
            // If Gson returns null, for a null or empty task_info, the current entries, such as
            // the starting empty one, are left untouched.
            CreateQuestionOrReplyUploadBean bean = new Gson().fromJson(info.getTask_info(), CreateQuestionOrReplyUploadBean.class);
            if (bean != null && bean.getData() != null) {
                adapter.items.clear();
                for (QuestionOrReplyUploadInfo item : bean.getData()) {
                    // Each item starts as a text entry; a non-empty image takes priority over
                    // audio, so an item that has both becomes an image entry.
                    QuestionOrReplyHandleInfo handle = textItem(item.getTxt());
                    if (!TextUtils.isEmpty(item.getImage())) {
                        handle.setType("1");
                        handle.setContent(item.getImage());
                    } else if (!TextUtils.isEmpty(item.getAudio())) {
                        handle.setType("2");
                        handle.setContent(item.getAudio());
                    }
                    adapter.items.add(handle);
                }
                // An empty data array still leaves one blank text entry to edit.
                if (adapter.items.isEmpty()) {
                    adapter.items.add(textItem(""));
                }
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            // task_info 不是 JSON：按一段文字显示
            adapter.items.clear();
            // The whole string becomes one text entry, so content that is not JSON can still be
            // edited and published again.
            adapter.items.add(textItem(info.getTask_info()));
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showDetailError(String message) {
        showToast(TextUtils.isEmpty(message) ? getString(R.string.net_error) : message);
    }

    @Override
    public void hideLoading() {
        // 发布成功
        binding.loadingView.setVisibility(View.GONE);
        showToast("1".equals(isModify) ? "修改成功" : "发布成功");
        finish();
    }

    @Override
    public void showPeriodError(String message) {
        binding.loadingView.setVisibility(View.GONE);
        showToast(TextUtils.isEmpty(message) ? getString(R.string.net_error) : message);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the audio shared with the entry list when the screen closes.
        audioManager.release(4);
    }
}
