/*
 * Shows one learning task: a list header with the task's name, description and mixed text, image
 * and audio content, followed by a paged list of completion entries. onCreate builds the audio
 * manager, message handler and list, then reads classId and taskId from the intent and asks the
 * presenter for the detail. showTaskDetail fills the header, decides whether the go-complete
 * button and completion count show, and always chains into loadTaskList. page and total drive
 * paging: the delete callback, the RefreshTaskDetailList event and pull-to-refresh reset page to
 * 1, load-more increments it, and a failed later page rolls it back. Audio buttons are resolved
 * through MessageHandler so the playback callbacks can animate the one last started.
 */
package com.tortetro.mmpublications.activity.home.classmanage.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.helpers.CountUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.checks.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.common.ui.ImageViewActivity;
import com.tortetro.mmpublications.activity.home.classmanage.adapter.TaskDetailListAdapter;
import com.tortetro.mmpublications.activity.wiki.custom.WikiRadioBtn;
import com.tortetro.mmpublications.bean.classmanage.LearnTaskDetailResultBean;
import com.tortetro.mmpublications.bean.classmanage.LearnTaskDetailResultInfo;
import com.tortetro.mmpublications.bean.classmanage.TaskListResultBean;
import com.tortetro.mmpublications.bean.classmanage.TaskListResultInfo;
import com.tortetro.mmpublications.bean.wiki.CreateQuestionOrReplyUploadBean;
import com.tortetro.mmpublications.bean.wiki.QuestionOrReplyUploadInfo;
import com.tortetro.mmpublications.common.MvpBaseActivity;
import com.tortetro.mmpublications.service.Program;
import com.tortetro.mmpublications.widget.audiov2.AudioManager;

import app.classmanage.StudentTaskPresenter;
import app.classview.LearnTaskView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 任务详情
 */

public class TaskDetailActivity extends MvpBaseActivity<StudentTaskPresenter, LearnTaskView> implements LearnTaskView, SwipeRefreshLayout.OnRefreshListener,
    BaseQuickAdapter.RequestLoadMoreListener, AudioManager.AudioListener {
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_go_complete)
    public TextView tvGoComplete;
    public ImmersionBar immersionBar;

    @BindView(R.id.view)
    public View view;
    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.refreshLayout)
    public SwipeRefreshLayout refreshLayout;

    /**
     * Header views, looked up in initListView from the separately inflated header rather than
     * bound by ButterKnife.
     */
    public TextView tvName;

    public TextView tvDesc;

    public TextView tvCompleteCount;

    public LinearLayout llCount;
    public String taskName;// 任务名称
    /**
     * Read from the intent in readExtras; they stay null when the extra is absent and are passed
     * as they are to the presenter.
     */
    public String taskId;
    public String classId;
    public String leaderId;
    /**
     * One-based page of the completion list being requested; a value above 1 makes a result append
     * to the list instead of replacing it.
     */
    public int page = 1;
    public TaskDetailListAdapter adapter;
    /**
     * Completion total from the last list response; the count text and the end-of-list check in
     * onLoadMoreRequested both read it.
     */
    public int total;
    public String canReply;// 0-不可查看同学们反馈
    /**
     * Only the value "1" is checked: with it, a task whose feedback is closed is sent to
     * presenter.completeTask in showTaskDetail.
     */
    public String source;

    public LinearLayout llContent;
    public Gson gson;

    /**
     * Audio button most recently resolved by MessageHandler; null until then, and both playback
     * callbacks return early while it is null.
     */
    public WikiRadioBtn radioBtn;

    public AudioManager audioManager;
    public MessageHandler handler;
    /**
     * Created without a looper argument in onCreate, so it runs on the main thread; a
     * MSG_BTN_STARTED message has the view id in arg1, which is resolved into radioBtn, and other
     * messages are ignored.
     */
    public class MessageHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            if (what == WikiRadioBtn.MSG_BTN_STARTED) {
                int id = msg.arg1;
                // findViewById searches the whole window, covering both list rows and the header;
                // if several views share the id, the first one found is used, and an id not on
                // screen gives null.
                radioBtn = (WikiRadioBtn) findViewById(id);
            }
        }
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_detail);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // The audio manager and handler must exist before initListView, which passes both to the
        // adapter.
        audioManager = new AudioManager(this, this);
        handler = new MessageHandler();
        gson = new Gson();
        // initListView runs before readExtras so the header views and adapter exist before the
        // first detail load, whose result writes into them.
        initListView();

        readExtras();
    }

    public final void readExtras() {
        // With no intent the ids stay null and the detail request is still sent.
        if (getIntent() != null) {
            classId = getIntent().getStringExtra("classId");
            taskId = getIntent().getStringExtra("taskId");
            taskName = getIntent().getStringExtra("taskName");
            source = getIntent().getStringExtra("source");
        }
        tvTitle.setText("学习任务");
        loadTaskDetail();
    }

    public final void initListView() {
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarView(view).statusBarDarkFont(true, 0.2f).init();

        // Inflated without a parent and added to the adapter as a header below, so the task
        // content scrolls with the completion entries.
        View headerView = View.inflate(this, R.layout.layout_task_detail_header, null);
        tvName = headerView.findViewById(R.id.tv_name);
        tvDesc = headerView.findViewById(R.id.tv_desc);
        tvCompleteCount = headerView.findViewById(R.id.tv_complete_count);
        llCount = headerView.findViewById(R.id.ll_count);
        llContent = headerView.findViewById(R.id.ll);

        refreshLayout.setColorSchemeColors(Color.RED, Color.BLUE, Color.GREEN);
        refreshLayout.setOnRefreshListener(this);
        // The cast on the next line expects the default animator type; turning off change
        // animations lets rows updated in place redraw without a cross-fade.
        rv.setLayoutManager(new LinearLayoutManager(this));
        ((SimpleItemAnimator) rv.getItemAnimator()).setSupportsChangeAnimations(false);
        // Given the shared audio manager here and, on the next line, the same handler that
        // resolves MSG_BTN_STARTED.
        adapter = new TaskDetailListAdapter(this, audioManager);

        adapter.handler = handler;
        adapter.isFirstOnly(false);
        adapter. openLoadAnimation(BaseQuickAdapter.SCALEIN);
        // Load-more fires once the list is within ten items of its end and calls
        // onLoadMoreRequested.
        adapter. setPreLoadNumber(10);
        adapter. setOnLoadMoreListener(this, rv);

        adapter.addHeaderView(headerView);
        rv.setAdapter(adapter);
        // After a row is deleted the count drops by one at once, e.g. total 5 shows 4. Page is
        // then reset and the detail reloaded, which chains into loadTaskList and replaces the text
        // with the server's total. Other screens are told through RefreshClassList.
        adapter.setDeleteListener(new TaskDetailListAdapter.DeleteListener() {
            @Override
            public void onDeleted() {
                tvCompleteCount.setText("已有" + (total - 1) + "人完成");
                page = 1;
                presenter.loadTaskDetail(classId, taskId);
                EventBus.getDefault().post("RefreshClassList");
            }
        });
    }

    /**
     * Receives every String event on the main thread but acts only on RefreshTaskDetailList, so
     * the RefreshClassList this activity posts itself is ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(String event) {
        if ("RefreshTaskDetailList".equals(event)) {
            page = 1;
            loadTaskDetail();
            EventBus.getDefault().post("RefreshClassList");

        }
    }
    @OnClick({R.id.iv_back, R.id.tv_go_complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Only taskId and classId are handed to the edit screen.
            case R.id.tv_go_complete:
                Intent intent = new Intent(this, TaskCompleteEditActivity.class);
                intent.putExtra("taskId", taskId);
                intent.putExtra("classId", classId);
                startActivity(intent);
                break;
        }
    }

    public final void loadTaskDetail() {
        presenter.loadTaskDetail(classId, taskId);
    }
    /**
     * canReply is null until a detail has loaded, and null is not "0", so the list is still
     * requested; only an explicit "0" skips the request and just stops the spinner.
     */
    public final void loadTaskList() {
        if (!"0".equals(canReply)) {
            presenter.loadTaskList(page, taskId);
        } else {
            showRefresh(false);
        }
    }

    @Override
    public void showTaskDetail(LearnTaskDetailResultBean bean) {
        showRefresh(false);

        LearnTaskDetailResultInfo info = bean.getRlt_data();
        if (info != null) {
            tvName.setText(info.getTask_name());
            tvDesc.setText(info.getTask_desc());
            leaderId = info.getLeader_id();
            canReply = info.getCan_reply();
            // For example, feedback_id "0" with can_reply "0" hides both the button and the count,
            // and also completes the task when source is "1"; feedback_id "0" with any other
            // can_reply shows the button; any other feedback_id hides it.
            if ("0".equals(info.getFeedback_id())) {
                if ("0".equals(canReply)) {
                    tvGoComplete.setVisibility(View.GONE);
                    llCount.setVisibility(View.GONE);
                    if ("1".equals(source)) {
                        presenter.completeTask(taskId, "");
                    }
                } else {
                    tvGoComplete.setVisibility(View.VISIBLE);
                }
            } else {
                tvGoComplete.setVisibility(View.GONE);
            }
            try {
                CreateQuestionOrReplyUploadBean createQuestionOrReplyUploadBean = gson.fromJson(info.getTask_info(), CreateQuestionOrReplyUploadBean.class);
                if (createQuestionOrReplyUploadBean != null) {
                    List<QuestionOrReplyUploadInfo> infoList = createQuestionOrReplyUploadBean.getData();
                    // Content is built only into an empty container, so reloading the detail adds
                    // no duplicate items; any exception while parsing or building is caught and
                    // the header keeps whatever it already shows.
                    if (llContent.getChildCount() == 0) {
                        showUploadItems(infoList);
                    }
                }
            } catch (Exception e) {

            }
        }
        // The count check is repeated outside the null branch, so the count is also hidden when
        // feedback_id is not "0" but canReply is "0", or when canReply is still "0" from an
        // earlier load.
        if ("0".equals(canReply)) {
            llCount.setVisibility(View.GONE);
        }
        // The list load follows every detail result, even when rlt_data is null.
        loadTaskList();
    }

    @Override
    public void showTaskError(String message) {
        // Falls back to the net_error string when no message is given.
        if (TextUtils.isEmpty(message)) {
            showMessage(getString(R.string.net_error));
        } else {
            showMessage(message);
        }
    }

    @Override
    public void showTaskList(TaskListResultBean bean) {
        showRefresh(false);

        TaskListResultInfo info = bean.getRlt_data();
        if (info != null) {
            total = CountUtils.parseIntOrZero(info.getTotal());
            tvCompleteCount.setText("已有" + total + "人完成");
            List<TaskListResultInfo.ListBean> list = info.getList();
            if (list != null) {
                // Page 1 replaces the rows; a later page is appended and the load-more footer is
                // closed.
                if (page <= 1) {
                    adapter.setNewData(list);
                } else {
                    adapter.addData(list);
                    adapter.loadMoreComplete();
                }
            } else {
                // A missing list on the first page clears the rows.
                if (page <= 1) {
                    adapter.setNewData(null);
                }
            }
        } else {
            if (page <= 1) {
                adapter.setNewData(null);
            }
        }

    }

    @Override
    public void showTaskListError(String message) {
        showRefresh(false);

        if (page <= 1) {
            adapter.setNewData(null);
        } else {
            // A failed later page is rolled back, e.g. page 3 becomes 2, so the next load-more
            // increments it and requests page 3 again.
            page--;
            adapter.loadMoreFail();
        }
        if (TextUtils.isEmpty(message)) {
            showMessage(getString(R.string.net_error));
        } else {
            showMessage(message);
        }
    }
    @Override
    public void showLoading() {

    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public StudentTaskPresenter createPresenter() {
        return new StudentTaskPresenter();
    }

    @Override
    public void onResume() {
        super.onResume();
        audioManager.resume();
    }
    @Override
    public void onPause() {
        super.onPause();
        audioManager.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping EventBus delivery and removing queued handler messages keeps any event or
        // MSG_BTN_STARTED from reaching this activity after it is destroyed.
        EventBus.getDefault().unregister(this);
        audioManager.release(4);
        handler.removeCallbacksAndMessages(null);
    }
    @Override
    public void onRefresh() {
        showRefresh(true);
        page = 1;
        loadTaskList();
    }

    /**
     * 设置刷新状态
     */
    public void showRefresh(final boolean refreshing) {
        // Posting runs setRefreshing on the UI thread after pending work; the null check is
        // repeated inside because the binding's unbind can clear refreshLayout before the runnable
        // runs.
        if (refreshLayout == null) {
            return;
        }

        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(refreshing);
                }
            }
        });
    }
    @Override
    public void onLoadMoreRequested() {
        View recyclerView = rv;
        if (recyclerView == null) {
            return;
        }
        rv.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The adapter's data holds only entries, not the header, so e.g. total 20 with 20
                // rows ends load-more, while 20 rows of 45 moves on to the next page.
                if(adapter.getData().size() >= total && total >= 0) {
                    adapter.loadMoreEnd(true);
                } else {
                    page ++;
                    loadTaskList();
                }
            }
        }, 5);

    }

    public final void showUploadItems(List<QuestionOrReplyUploadInfo> uploadInfoList) {
        llContent.removeAllViews();
        // Each item adds at most one view, chosen in the order text, image, audio; null items and
        // items with all three empty add nothing.
        for (int i = 0; i < uploadInfoList.size(); i ++) {
            QuestionOrReplyUploadInfo item = uploadInfoList.get(i);
            if (item == null) {
                continue;
            }
            View childView = null;
            if (!TextUtils.isEmpty(item.getTxt())) {
                childView = createTextItemView(item.getTxt());
                llContent.addView(childView);
            } else if (!TextUtils.isEmpty(item.getImage())) {
                childView = createImageItemView(item.getImage());
                llContent.addView(childView);
            } else if (!TextUtils.isEmpty(item.getAudio())) {
                childView = createAudioItemView(item.getAudio());
                llContent.addView(childView);
            }

        }
    }

    public final View createAudioItemView(String url) {
        // Inflated without a parent; the delete icon is hidden, leaving only playback on the
        // button.
        View child = LayoutInflater.from(this).inflate(R.layout.layout_edit_audio, null);
        WikiRadioBtn radioBtn = child.findViewById(R.id.radio_btn);
        ImageView delete = child.findViewById(R.id.iv_delete);
        radioBtn.setAudio(url, handler, audioManager);
        delete.setVisibility(View.GONE);
        return child;
    }
    public final View createTextItemView(String content) {
        View child = LayoutInflater.from(this).inflate(R.layout.item_text, null);
        TextView tv = child.findViewById(R.id.tv);
        tv.setText(content);
        return child;
    }

    public final View createImageItemView(String url) {
        View child = LayoutInflater.from(this).inflate(R.layout.layout_task_image, null);
        ImageView iv = child.findViewById(R.id.iv);
        // An empty url shows the bundled default image; a tap opens ImageViewActivity with the url
        // under IMAGE_URL.
        if (!TextUtils.isEmpty(url)) {
            AppUtils.loadImageWithDefaults(this, iv, url, -1);
        } else {
            iv.setImageResource(R.drawable.default_glide_load3);
        }
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TaskDetailActivity.this, ImageViewActivity.class);
                intent. putExtra("IMAGE_URL", url);
                startActivity(intent);
            }
        });
        return child;
    }

    @Override
    public void onProgramPlaying(Program program) {
        // radioBtn is whichever button MessageHandler resolved last; its duration is read from the
        // audio manager when playback starts.
        if (radioBtn == null) {
            return;
        }
        radioBtn.setDuration(audioManager.getDuration());
        radioBtn.startAnimation();
    }

    @Override
    public void onProgramPaused(Program program) {

    }

    @Override
    public void onProgramPreparing(Program program) {

    }

    @Override
    public void onProgramPlaybackCompleted(Program program) {
        // Completion stops the same button's animation; pausing does not, since onProgramPaused
        // does nothing.
        if (radioBtn == null) {
            return;
        }
        radioBtn.stopAnimation();
    }
}
