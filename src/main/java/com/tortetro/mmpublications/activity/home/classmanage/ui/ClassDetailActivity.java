/*
 * Shows a student's class home page, with the class name and description above one list that
 * switches between learning tasks and class messages. Selecting a tab goes through showTab, which
 * swaps the RecyclerView's adapter and calls onRefresh; onRefresh asks the presenter for page 1 of
 * the list that currentTab names. The presenter reports back through the ClassMessageListView
 * callbacks, which stop the pull-to-refresh spinner and fill the matching adapter. The top-right
 * button asks for confirmation, then calls exitClass; onClassLoadDone then shows a toast and
 * closes the screen.
 */
package com.tortetro.mmpublications.activity.home.classmanage.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.ClassDetailBinding;
import app.classmanage.ClassOperationPresenter;
import app.classview.ClassMessageListView;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.tortetro.mmpublications.activity.home.classmanage.adapter.ClassBroadcastListAdapter;
import com.tortetro.mmpublications.activity.home.classmanage.adapter.LearnTaskListAdapter;
import com.tortetro.mmpublications.bean.classmanage.ClassMessageListResultBean;
import com.tortetro.mmpublications.bean.classmanage.LearnTaskListResultBean;
import com.tortetro.mmpublications.common.MvpBaseActivity;

/**
 * 班级主页（学生端）：班级介绍，学习任务和班级消息两个标签，右上角退出班级。
 * Extras: classId, className, classDesc, source.
 */
public class ClassDetailActivity extends MvpBaseActivity<ClassOperationPresenter, ClassMessageListView>
        implements ClassMessageListView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Position 0 is the learning-task tab because it is added first; every other position is
     * treated as the message tab.
     */
    public static final int TAB_TASK = 0;

    public ClassDetailBinding binding;
    public String classId;
    public String className;
    public String classDesc;
    public String source;
    /**
     * Only showTab writes this, and onRefresh reads it to choose which list to load.
     */
    public int currentTab = TAB_TASK;
    public LearnTaskListAdapter taskAdapter;
    public ClassBroadcastListAdapter messageAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ClassDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ImmersionBar.with(this).statusBarView(binding.dividerView).statusBarDarkFont(true, 0.2f).init();
        classId = getIntent().getStringExtra("classId");
        className = getIntent().getStringExtra("className");
        classDesc = getIntent().getStringExtra("classDesc");
        source = getIntent().getStringExtra("source");
        binding.tvTitle.setText("班级主页");
        binding.tvName.setText(className);
        binding.tvContent.setText(classDesc);

        // Both adapters are built once and kept, so switching tabs swaps which one the single
        // RecyclerView shows instead of rebuilding it.
        taskAdapter = new LearnTaskListAdapter(this, "0");
        messageAdapter = new ClassBroadcastListAdapter(this, "0");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.refreshLayout.setOnRefreshListener(this);
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("学习任务"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("班级消息"));
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.ivOperate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the confirm button triggers exitClass; the cancel button has no listener
                // and does nothing more.
                showDialog("提示", "确定退出该班级吗？", true, "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.exitClass(classId);
                    }
                }, "取消", null);
            }
        });
        // The tab listener is attached after the tabs are added, so TabLayout's automatic
        // selection of the first tab never reaches it; this call performs the first load.
        showTab(TAB_TASK);
    }

    @Override
    public ClassOperationPresenter createPresenter() {
        return new ClassOperationPresenter();
    }

    /**
     * For example, tapping 班级消息 gives position 1, so messageAdapter is shown and onRefresh
     * requests page 1 of the messages.
     */
    public final void showTab(int tab) {
        currentTab = tab;
        binding.recyclerView.setAdapter(tab == TAB_TASK ? taskAdapter : messageAdapter);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        if (currentTab == TAB_TASK) {
            presenter.loadTaskPage(1, classId);
        } else {
            presenter.loadMessagePage(1, classId);
        }
    }

    /**
     * Reloads page 1 of whichever tab is current, using the same path as a pull-to-refresh.
     */
    @Override
    public void showLoading() {
        // 任务完成后刷新列表
        onRefresh();
    }

    @Override
    public void showClassMessages(ClassMessageListResultBean result) {
        binding.refreshLayout.setRefreshing(false);
        // When a response has no rlt_data, the adapter receives null and getList() is never
        // called.
        messageAdapter.setNewData(result.getRlt_data() == null ? null : result.getRlt_data().getList());
    }

    @Override
    public void showLearnTasks(LearnTaskListResultBean result) {
        binding.refreshLayout.setRefreshing(false);
        taskAdapter.setNewData(result.getRlt_data() == null ? null : result.getRlt_data().getList());
    }

    @Override
    public void showMessageError(String message) {
        showToast(message);
    }

    /**
     * Failures stop the spinner too, so it does not keep spinning; an empty message stops it
     * without showing a toast.
     */
    @Override
    public void showLoadError(String message) {
        binding.refreshLayout.setRefreshing(false);
        if (!TextUtils.isEmpty(message)) {
            showToast(message);
        }
    }

    @Override
    public void showEmptyMessage(String message) {
        showLoadError(message);
        // Only the task list is emptied here, whichever tab is showing.
        taskAdapter.setNewData(null);
    }

    @Override
    public void onClassLoadDone() {
        // 已退出班级
        showToast("已退出班级");
        finish();
    }
}
