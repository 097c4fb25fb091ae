/*
 * Lets a teacher publish a course task, or edit one, by picking one of the class's courses and
 * entering a title and description. onCreate requests the class detail to get the course list and,
 * when isModify is "1", the existing task. Those two responses can arrive in either order: each
 * one sets its own part (the courses or courseId) and then calls showSelectedCourse, so the one
 * that arrives second completes the selection. publish checks the input and sends courseId as the
 * task's attribute; hideLoading is the success callback, which shows a toast and closes the
 * screen.
 */
package com.tortetro.mmpublications.activity.home.classmanage.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import app.binding.CourseTaskBinding;
import app.checks.AppUtils;
import app.classmanage.TeacherClassPresenter;
import app.classview.ClassDetailView;

import com.gyf.immersionbar.ImmersionBar;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.home.classmanage.adapter.TaskCourseListAdapter;
import com.tortetro.mmpublications.bean.classmanage.ClassDetailForTeacherResultInfo;
import com.tortetro.mmpublications.bean.classmanage.LearnTaskDetailResultBean;
import com.tortetro.mmpublications.bean.course.Periodlistinfo;
import com.tortetro.mmpublications.common.MvpBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布（或编辑）课程任务：从班级的课程中选一门，填写标题和简介。task_attrobj 为所选课程的 id。
 * Extras: classId, leaderId, taskId, taskName, taskDesc, isModify ("1" = 编辑).
 */
public class CourseTaskPublishActivity extends MvpBaseActivity<TeacherClassPresenter, ClassDetailView>
        implements ClassDetailView, TaskCourseListAdapter.OnCourseSelectListener {

    public CourseTaskBinding binding;
    public TaskCourseListAdapter courseAdapter;
    /**
     * The list is refilled when the class detail arrives, and showSelectedCourse marks the chosen
     * entry in it.
     */
    public List<ClassDetailForTeacherResultInfo.CourseListBean> courses = new ArrayList<>();
    public String classId;
    public String leaderId;
    public String taskId;
    public String isModify;
    /**
     * This stays null until a course is tapped or read from an existing task, and publish refuses
     * to send while it is empty.
     */
    public String courseId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CourseTaskBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ImmersionBar.with(this).statusBarView(binding.divider).statusBarDarkFont(true, 0.2f).init();
        classId = getIntent().getStringExtra("classId");
        leaderId = getIntent().getStringExtra("leaderId");
        taskId = getIntent().getStringExtra("taskId");
        isModify = getIntent().getStringExtra("isModify");
        binding.title.setText("课程任务");
        binding.taskTitle.setText(getIntent().getStringExtra("taskName"));
        binding.taskDescription.setText(getIntent().getStringExtra("taskDesc"));
        // The selected-course card stays hidden until showSelectedCourse finds a course matching
        // courseId; nothing hides it again later.
        binding.courseLayout.setVisibility(View.GONE);

        courseAdapter = new TaskCourseListAdapter(this, courses);
        courseAdapter.setOnItemSelectListener(this);
        binding.gridView.setAdapter(courseAdapter);
        binding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.selectCourseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row opens or closes the course grid and leaves the selection as it
                // is.
                binding.gridView.setVisibility(binding.gridView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
        binding.publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                publish();
            }
        });
        // Both requests run at the same time; neither callback waits for the other.
        presenter.loadClassDetail(classId, leaderId);
        if ("1".equals(isModify)) {
            presenter.loadTaskDetail(classId, taskId);
        }
    }

    @Override
    public TeacherClassPresenter createPresenter() {
        return new TeacherClassPresenter();
    }

    /**
     * The course is checked before the title, so with neither set only the course prompt appears;
     * the fourth argument is always "1" on this screen.
     */
    public final void publish() {
        String title = binding.taskTitle.getText().toString().trim();
        if (TextUtils.isEmpty(courseId)) {
            showToast("请选择课程");
            return;
        }
        if (TextUtils.isEmpty(title)) {
            showToast("请输入任务标题");
            return;
        }
        presenter.publishTask(isModify, taskId, classId, "1", leaderId, title,
                binding.taskDescription.getText().toString().trim(), courseId);
    }

    @Override
    public void onCourseSelected(String id) {
        courseId = id;
        showSelectedCourse();
    }

    /** 显示所选课程 */
    public final void showSelectedCourse() {
        // Exactly the course whose id equals courseId is marked; for example, with courseId "12"
        // only course 12 becomes selected and fills the card. A null courseId matches nothing and
        // clears every mark.
        for (ClassDetailForTeacherResultInfo.CourseListBean course : courses) {
            course.setSelect(course.getCourse_id() != null && course.getCourse_id().equals(courseId));
            if (course.isSelect()) {
                binding.courseLayout.setVisibility(View.VISIBLE);
                binding.name.setText(course.getCourse_name());
                AppUtils.loadImageWithDefaults(this, binding.image, course.getCourse_square_pic(), -1);
            }
        }
        courseAdapter.notifyDataSetChanged();
    }

    @Override
    public void showTeacherClassDetail(ClassDetailForTeacherResultInfo result) {
        // The list is cleared and refilled instead of being reassigned, which keeps the same
        // object that was given to the adapter in onCreate.
        courses.clear();
        if (result != null && result.getCourse_list() != null) {
            courses.addAll(result.getCourse_list());
        }
        showSelectedCourse();
    }

    @Override
    public void showTaskDetail(LearnTaskDetailResultBean result) {
        if (result.getRlt_data() == null || TextUtils.isEmpty(result.getRlt_data().getTask_attrobj())) {
            return;
        }
        // task_attrobj: "courseId" or "courseId,periodId"
        courseId = result.getRlt_data().getTask_attrobj().split(",")[0];
        showSelectedCourse();
    }

    @Override
    public void showPeriods(List<Periodlistinfo> periods) {
        // 课时不在本页选择
    }

    /**
     * The presenter reports a successful publish or edit here, so the screen shows which one
     * happened and closes.
     */
    @Override
    public void hideLoading() {
        // 发布成功
        showToast("1".equals(isModify) ? "修改成功" : "发布成功");
        finish();
    }

    /**
     * The class-detail and task-detail errors also come here, so every failure shows one toast,
     * falling back to the network-error text.
     */
    @Override
    public void showPeriodError(String message) {
        showToast(TextUtils.isEmpty(message) ? getString(R.string.net_error) : message);
    }

    @Override
    public void showClassDetailError(String message) {
        showPeriodError(message);
    }

    @Override
    public void showTaskError(String message) {
        showPeriodError(message);
    }
}
