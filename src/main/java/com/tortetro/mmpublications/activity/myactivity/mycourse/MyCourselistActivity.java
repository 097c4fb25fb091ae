/*
 * Hosts the "my courses" screen. Three tabs swap one of three course-list fragments into the frame
 * fl, and a filter popup changes the course type shown. initView has to run its steps in order:
 * the layout is set before ButterKnife binds the views, the cached course type is read before its
 * label is drawn, and the fragments are created before the first one is shown. Picking a filter
 * stores it in courseFilter, relabels the filter button and asks every fragment to reload.
 */
package com.tortetro.mmpublications.activity.myactivity.mycourse;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;

import calvanor.SwitchCalvaNor;

import java.util.ArrayList;

import app.common.AppCache;

public class MyCourselistActivity extends BaseActivity {

    @BindView(R.id.header_left)
    public LinearLayout headerLeft;

    @BindView(R.id.avv)
    public View avv;

    @BindView(R.id.tv_now)
    public TextView tvNow;

    @BindView(R.id.v_now)
    public View vNow;

    @BindView(R.id.rl_now)
    public RelativeLayout rlNow;

    @BindView(R.id.delivery_inquiry)
    public TextView delivery_inquiry;

    @BindView(R.id.tv_pre)
    public TextView tvPre;

    @BindView(R.id.v_pre)
    public View vPre;

    @BindView(R.id.rl_pre)
    public RelativeLayout rlPre;

    @BindView(R.id.tv_end)
    public TextView tvEnd;

    @BindView(R.id.v_end)
    public View vEnd;

    @BindView(R.id.rl_end)
    public RelativeLayout rlEnd;

    @BindView(R.id.fl)
    public FrameLayout fl;

    //添加3个fragment的集合
    public ArrayList<Fragment> fragments = new ArrayList<>();
    //课程类型筛选条件
    public String courseFilter = "";
    public ImmersionBar immersionBar;
    @Override
    public void initView() {
        //加载布局
        setContentView(R.layout.mycourse_v2_layout);
        //注入控件
        ButterKnife.bind(this);
        //当前课程类型
        courseFilter = AppCache.getCurCourseType();
        //绑定点击事件
        bindClickListeners();
        // 初始化沉浸式状态栏
        immersionBar = ImmersionBar.with(this);
        // avv is passed as the title bar so the library can fit it under the status bar.
        immersionBar.titleBar(avv)
                .statusBarDarkFont(true, 0.2f)
                .init();
        //更新课程标识显示
        updateFilterText();
        //创建各fm
        addFragments();
        // 显示第一个fm
        showFragment(0);
    }
    @Override
    public void handleMsg(Message msg) {
    }

    /**
     * 创建各fm
     */
    public final void addFragments() {
        //第一个fm
        NowStudyCourseFragment fragment1 = new NowStudyCourseFragment();
        // The list order is the tab index used by onViewClick and showFragment: 0 is the
        // current-study list, and 1 and 2 are the two OtherCourseFragment variants.
        fragments.add(fragment1);
        //第二个fm
        Fragment fragment2 = new OtherCourseFragment();
        Bundle bundle2 = new Bundle();
        // The second and third tabs differ only in course_status, "0" here and "1" for the third.
        // Both pass study_status "0".
        bundle2.putString("study_status", "0");
        bundle2.putString("course_status", "0");
        fragment2.setArguments(bundle2);
        fragments.add(fragment2);
        //第三个fm
        Fragment fragment3 = new OtherCourseFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putString("study_status", "0");
        bundle3.putString("course_status", "1");
        fragment3.setArguments(bundle3);
        fragments.add(fragment3);
    }

    public final void bindClickListeners() {
        // Each view registers the activity itself as its listener, and these are the five ids
        // matched in onViewClick.
        headerLeft.setOnClickListener(this);
        delivery_inquiry.setOnClickListener(this);
        rlNow.setOnClickListener(this);
        rlPre.setOnClickListener(this);
        rlEnd.setOnClickListener(this);
    }

    /**
     * 更新课程标识显示
     */
    public final void updateFilterText() {
        // Any value other than "1" or "2", including the empty default, shows the all-courses
        // label.
        if ("1".equals(courseFilter)) {
            delivery_inquiry.setText("家长课程");
        } else if ("2".equals(courseFilter)) {
            delivery_inquiry.setText("儿童课程");
        } else {
            delivery_inquiry.setText("全部");
        }
    }

    @Override
    public void onViewClick(int viewId) {
        // Each tab case highlights its own tab, clears the other two and shows the fragment at the
        // same index. Ids not listed here do nothing.
        switch (viewId) {
            case R.id.header_left: // 返回
                goBack();
                break;
            case R.id.rl_now: // 正在学习
                setTabSelected(tvNow, vNow);
                setTabUnselected(tvPre, vPre);
                setTabUnselected(tvEnd, vEnd);
                showFragment(0);
                break;
            case R.id.rl_pre:
                setTabSelected(tvPre, vPre);
                setTabUnselected(tvNow, vNow);
                setTabUnselected(tvEnd, vEnd);
                showFragment(1);
                break;
            case R.id.rl_end: // 已结束
                setTabSelected(tvEnd, vEnd);
                setTabUnselected(tvNow, vNow);
                setTabUnselected(tvPre, vPre);
                showFragment(2);
                break;
            case R.id.delivery_inquiry: // 课程筛选
                showFilterPopup();
                break;
        }
    }

    /**
     * 显示切换课程弹窗
     */
    public void showFilterPopup() {
        // 计算弹窗宽度和位置
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // The popup is created one third of the screen wide, but its position is worked out from
        // the measured content width.
        int width = wm.getDefaultDisplay().getWidth();
        SwitchCalvaNor popup = new SwitchCalvaNor(this, width / 3, WindowManager.LayoutParams.WRAP_CONTENT);
        popup.getContentView().measure(0, 0);
        int minwidth = popup.getContentView().getMeasuredWidth();
        // Right-aligns the popup with the filter button, then shifts it by the x32 dimension. For
        // a 200px button, 300px content and an x32 of 32px, the offset is -300+200+32 = -68.
        int xOffset = -minwidth + delivery_inquiry.getWidth() + (int) this.getResources().getDimension(R.dimen.x32);
        popup.showAsDropDown(delivery_inquiry, xOffset, 0);
        // 设置切换课程的监听器
        popup.setOnSwitchListener(new SwitchCalvaNor.OnSwitchListener() {
            @Override
            public void onSwitched(String filterType) {
                // Uses the same label mapping as updateFilterText, applied after the new filter is
                // stored.
                courseFilter = filterType;
                // 更新文本
                if ("1".equals(filterType)) {
                    delivery_inquiry.setText("家长课程");
                } else if ("2".equals(filterType)) {
                    delivery_inquiry.setText("儿童课程");
                } else {
                    delivery_inquiry.setText("全部");
                }
                // 刷新列表
                refreshFragments();
            }
        });
    }

    /**
     * 刷新所有Fragment数据
     */
    public final void refreshFragments() {
        // Reload is requested on all three fragments, not only the one on screen. The filter value
        // is not passed in these calls.
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof NowStudyCourseFragment) {
                NowStudyCourseFragment nowStudyFragment = (NowStudyCourseFragment) fragment;
                nowStudyFragment.loadCourses();
            } else if (fragment instanceof OtherCourseFragment) {
                OtherCourseFragment otherCourseFragment = (OtherCourseFragment) fragment;
                otherCourseFragment.reloadCourses();
            }
        }
    }

    /**
     * 设置选中状态的Tab
     */
    public final void setTabSelected(TextView textView, View view) {
        textView.setTextColor(getResources().getColor(R.color.yhq_green));
        view.setVisibility(View.VISIBLE);
    }

    /**
     * 设置未选中状态的Tab
     */
    public final void setTabUnselected(TextView textView, View view) {
        textView.setTextColor(getResources().getColor(R.color.pub_color_2c2c2c));
        // INVISIBLE rather than GONE keeps the underline's space, so the tabs do not shift when
        // switching.
        view.setVisibility(View.INVISIBLE);
    }

    /**
     * 显示指定索引的Fragment
     */
    public final void showFragment(int index) {
        // replace removes whatever fragment was in fl before adding the chosen one. index must be
        // 0 to 2, since the list holds three fragments.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl, fragments.get(index));
        transaction.commit();
    }
}
