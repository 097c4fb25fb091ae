/*
 * Shows a teacher's class home page: a learning-task list that can be reordered by dragging and a
 * list of class messages, both loaded together by onRefresh. The task section is inflated into
 * learnTaskLayout, while the message list is a RecyclerView built in code and added to
 * classMessageLayout. onResume calls onRefresh, so both lists load on first display and again when
 * returning from the publish screens. Tapping the sort label first turns on sort mode, and the
 * next tap saves the new order; showEmptyList confirms the save and reloads. The add button opens
 * a dialog that launches the course-task or picture-text task publisher.
 */
package com.tortetro.mmpublications.activity.home.classmanage.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapter.LearnTaskAdapter;

import app.binding.TaskPublishDialogBinding;
import app.binding.TeacherClassDetailBinding;
import app.binding.TeacherLearnTaskBinding;
import app.classmanage.TaskListController;
import app.classview.ClassTaskListView;

import com.gyf.immersionbar.ImmersionBar;
import com.tortetro.mmpublications.activity.home.classmanage.adapter.TeacherClassMessageListAdapter;
import com.tortetro.mmpublications.bean.classmanage.ClassMessageListResultBean;
import com.tortetro.mmpublications.bean.classmanage.LearnTaskListResultBean;
import com.tortetro.mmpublications.bean.classmanage.LearnTaskListResultInfo;
import com.tortetro.mmpublications.common.MvpBaseActivity;

import touch.TouchCallback;

/**
 * 班级主页（老师端）：学习任务（可排序、编辑、删除、发布）和班级消息（可编辑、删除）。
 * Extras: leaderId, classId, className.
 */
public class TeacherClassDetailActivity extends MvpBaseActivity<TaskListController, ClassTaskListView>
        implements ClassTaskListView, SwipeRefreshLayout.OnRefreshListener {

    public TeacherClassDetailBinding binding;
    public TeacherLearnTaskBinding taskBinding;
    public RecyclerView messageList;
    public LearnTaskAdapter taskAdapter;
    public TeacherClassMessageListAdapter messageAdapter;
    public String leaderId;
    public String classId;
    public String className;
    /** "1" while the tasks are being sorted. */
    public String mode = "0";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TeacherClassDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ImmersionBar.with(this).statusBarView(binding.dividerView).statusBarDarkFont(true, 0.2f).init();
        leaderId = getIntent().getStringExtra("leaderId");
        classId = getIntent().getStringExtra("classId");
        className = getIntent().getStringExtra("className");

        // Passing true attaches the task layout straight into learnTaskLayout, so it is not added
        // again here.
        taskBinding = TeacherLearnTaskBinding.inflate(getLayoutInflater(), binding.learnTaskLayout, true);
        taskBinding.titleText.setText(className);
        taskBinding.sortText.setText("排序");
        // The same helper is passed to the adapter and attached to the list, which gives
        // drag-reordering to the adapter's own rows.
        ItemTouchHelper touchHelper = new ItemTouchHelper(new TouchCallback());
        taskAdapter = new LearnTaskAdapter(this, touchHelper);
        taskBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        taskBinding.recyclerView.setAdapter(taskAdapter);
        touchHelper.attachToRecyclerView(taskBinding.recyclerView);
        taskBinding.refreshLayout.setOnRefreshListener(this);
        taskBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        taskBinding.sortText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleSort();
            }
        });
        taskBinding.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPublishDialog();
            }
        });

        // The message list has no layout file; it is created here and added as the only view
        // placed into classMessageLayout.
        messageList = new RecyclerView(this);
        messageList.setLayoutManager(new LinearLayoutManager(this));
        messageAdapter = new TeacherClassMessageListAdapter(this);
        messageList.setAdapter(messageAdapter);
        binding.classMessageLayout.addView(messageList);
    }

    @Override
    public TaskListController createPresenter() {
        return new TaskListController();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 从发布、编辑页面返回时刷新
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Tasks are requested without a page, while messages always reload from page 1.
        presenter.requestTasks(leaderId, classId);
        presenter.requestMessages(1, leaderId, classId);
    }

    /** 排序：再次点击时按当前顺序保存 */
    public final void toggleSort() {
        // The order saved is the adapter's current order; for example, tasks 7, 3 and 9 after
        // dragging give the string "7,3,9".
        if ("1".equals(mode)) {
            StringBuilder order = new StringBuilder();
            for (LearnTaskListResultInfo.ListBean task : taskAdapter.getData()) {
                order.append(order.length() == 0 ? "" : ",").append(task.getTask_id());
            }
            presenter.updateTaskPosition(leaderId, classId, order.toString());
            mode = "0";
            taskBinding.sortText.setText("排序");
        } else {
            mode = "1";
            taskBinding.sortText.setText("完成");
        }
        // The adapter is told the new mode in both branches, so its rows switch between normal and
        // sort display.
        taskAdapter.setMode(mode);
    }

    /** 发布任务：课程任务或图文任务 */
    public final void showPublishDialog() {
        final Dialog dialog = new Dialog(this);
        TaskPublishDialogBinding dialogBinding = TaskPublishDialogBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());
        dialogBinding.ivDissmiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialogBinding.llCourseTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Dismissing first keeps the dialog from staying on screen behind the new page.
                openPublish(CourseTaskPublishActivity.class);
            }
        });
        dialogBinding.llPageTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                openPublish(TaskPublishEditActivity.class);
            }
        });
        dialog.show();
    }

    /**
     * Only classId and leaderId are passed; with no isModify extra, the target opens in publish
     * mode, not edit mode.
     */
    public final void openPublish(Class<?> screen) {
        Intent intent = new Intent(this, screen);
        intent.putExtra("classId", classId);
        intent.putExtra("leaderId", leaderId);
        startActivity(intent);
    }

    @Override
    public void showLearnTasks(LearnTaskListResultBean result) {
        // Only the task response stops the spinner; the message response does not change it.
        taskBinding.refreshLayout.setRefreshing(false);
        taskAdapter.setTasks(result.getRlt_data() == null ? null : result.getRlt_data().getList());
    }

    @Override
    public void showClassMessages(ClassMessageListResultBean result) {
        messageAdapter.setNewData(result.getRlt_data() == null ? null : result.getRlt_data().getList());
    }

    @Override
    public void showEmptyList() {
        // 排序已保存
        showToast("排序已保存");
        // Reloads after the save, so the list shows the order as stored on the server.
        onRefresh();
    }

    @Override
    public void showTaskListError(String message) {
        showLoadError(message);
    }

    @Override
    public void showMessageError(String message) {
        showLoadError(message);
    }

    @Override
    public void showLoadError(String message) {
        // Both list errors come here: the spinner stops every time, and a toast appears only when
        // there is a message.
        taskBinding.refreshLayout.setRefreshing(false);
        if (!TextUtils.isEmpty(message)) {
            showToast(message);
        }
    }
}
