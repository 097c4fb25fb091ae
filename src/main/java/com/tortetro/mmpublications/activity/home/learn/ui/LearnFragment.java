/*
 * Runs the home learning tab: a header with the channel name and background, a list of recommended
 * courses, a scan button and an about link. onCreateView inflates the layout, binds the views and
 * wires the about link, the pull-to-refresh view and the course adapter. Each onResume reads the
 * cached login, asks for channel info when a user is signed in, and reloads the course list
 * through the presenter. The presenter answers through showCourseList or hideLoading.
 * updateEmptyView shows the empty layout only when the course list is hidden. The scan button asks
 * for login first, then for runtime permissions before opening the scanner.
 */
package com.tortetro.mmpublications.activity.home.learn.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import text.PermissionChecker;
import text.StringUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.home.learn.adapter.HomeCourseAdapter;
import com.tortetro.mmpublications.activity.home.scan.ScanActivity;
import com.tortetro.mmpublications.activity.myactivity.MySettingAboutActivity;
import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.netaskans.NetErrorBean;
import com.tortetro.mmpublications.bean.course.mycourselist2.Mycourselist2ItemBean;
import com.tortetro.mmpublications.bean.course.mycourselist2.Mycourselist2RltDataBean;
import com.tortetro.mmpublications.bean.newlogin.GetChannelRequestBean;
import com.tortetro.mmpublications.bean.newlogin.GetChannelResultBean;
import com.tortetro.mmpublications.entity.LoginBackVo;
import com.tortetro.mmpublications.widget.NoScrollListView;
import com.tortetro.mmpublications.widget.TryRefreshableView;

import app.ui.ToastUtil;

import java.util.Date;
import java.util.List;

import ui.common.BaseMvpFragment;

import app.mycourse.view.MyCourseView;

import course.lesson.LessonRecommendTask;

import app.common.AppCache;

import app.checks.AppUtils;

import app.permission.PermissionUtil;

import callback.PermissionCallback;

/**
 * Home Page Fragment
 */
public class LearnFragment extends BaseMvpFragment<LessonRecommendTask, MyCourseView> implements MyCourseView, TryRefreshableView.OnHeaderRefreshListener {

    @BindView(R.id.iv_bg)
    public ImageView ivBg;

    @BindView(R.id.tv_institution_name)
    public TextView tvInstitutionName;

    @BindView(R.id.iv_scan)
    public ImageView ivScan;

    @BindView(R.id.lv_course)
    public NoScrollListView lvCourse;

    @BindView(R.id.cl_about)
    public ConstraintLayout clAbout;

    @BindView(R.id.refresh)
    public TryRefreshableView refresh;

    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;

    /**
     * loginUser is refreshed in each onResume and also decides whether the scan button asks for
     * login; viewContext is the context saved at view creation and is used for images, toasts,
     * intents and the adapter.
     */
    public View rootView;
    public Unbinder unbinder;
    public LoginBackVo loginUser;
    public HomeCourseAdapter courseAdapter;
    public Context viewContext;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding must happen before initViews, which uses the bound views and viewContext.
        rootView = inflater.inflate(R.layout.fragment_learn, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        viewContext = getContext();

        initViews();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, which is what lets applyChannelInfo detect that the views
        // are gone.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Read on every resume, so a login or logout made on another screen takes effect when this
        // tab comes back.
        loginUser = AppCache.getLoginInfo();
        if (loginUser == null) {
            tvInstitutionName.setText("Sample Press");
            ivBg.setImageResource(R.drawable.bg_home);
        } else {
            GetChannelRequestBean channelBean = new GetChannelRequestBean();
            // The reply comes back later and writes to the views; one that arrives after
            // onDestroyView (the tab was left) is dropped.
            AppUtils.sharedStore.requestChannelInfo(channelBean, (reqUrl, bean, errCode, obj) ->
                    applyChannelInfo(reqUrl, bean, errCode, obj));
        }

        // The course list loads whether or not a user is signed in.
        loadCourseList();
    }

    private void applyChannelInfo(String reqUrl, Response bean, NetErrorBean errCode, Object obj) {
        // unbind sets the bound views to null, so a null name view means the views were destroyed
        // and the reply must not touch them.
        if (tvInstitutionName == null) {
            return;
        }
        // A reply that is not a GetChannelResultBean, a reply with no data, or a missing name or
        // picture each fall back to the default name and bundled background. For example, a reply
        // with a name but an empty picture shows that name over bg_home.
        if (bean instanceof GetChannelResultBean) {
            GetChannelResultBean xBean = (GetChannelResultBean) bean;
            GetChannelResultBean.ChannelInfo tmpBean = xBean.getRlt_data();
            if (tmpBean != null) {
                if (TextUtils.isEmpty(tmpBean.getChannel_name())) {
                    tvInstitutionName.setText("Sample Press");
                } else {
                    tvInstitutionName.setText(tmpBean.getChannel_name());
                }

                if (TextUtils.isEmpty(tmpBean.getChannel_pic())) {
                    ivBg.setImageResource(R.drawable.bg_home);
                } else {
                    AppUtils.loadImage(viewContext, ivBg, tmpBean.getChannel_pic());
                }
            } else {
                tvInstitutionName.setText("Sample Press");
                ivBg.setImageResource(R.drawable.bg_home);
            }
        } else {
            tvInstitutionName.setText("Sample Press");
            ivBg.setImageResource(R.drawable.bg_home);
        }
    }

    @Override
    public void showCourseList(Mycourselist2RltDataBean bean) {
        if (bean != null) {
            List<Mycourselist2ItemBean> courseList = bean.getList();

            // An empty list is treated like a null one: the list is hidden. The adapter keeps its
            // old rows in that case, but they are not visible.
            if (courseList != null && courseList.size() > 0) {
                lvCourse.setVisibility(View.VISIBLE);
                courseAdapter.setData(courseList);
            } else {
                lvCourse.setVisibility(View.GONE);
            }
        } else {
            lvCourse.setVisibility(View.GONE);
        }

        // Must come after the visibility change, because the empty view is derived from it.
        updateEmptyView();
    }

    @Override
    public void hideLoading() {
        // Hiding the list here makes updateEmptyView show the empty layout.
        lvCourse.setVisibility(View.GONE);
        updateEmptyView();
    }

    /**
     * Show empty view when course list is empty
     */
    public final void updateEmptyView() {
        // Only GONE counts as hidden; a VISIBLE or INVISIBLE list hides the empty layout.
        if (lvCourse.getVisibility() == View.GONE) {
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            llEmpty.setVisibility(View.GONE);
        }
    }

    public final void initViews() {
        clAbout.setOnClickListener(v -> {
            openAboutPage(v);
        });

        // Initialize pull to refresh
        refresh.setOnHeaderRefreshListener(this);
        // The first last-updated label is the current local date and time.
        refresh.setLastUpdated(new Date().toLocaleString());
        refresh.refreshEnabled = false;

        // Initialize course adapter
        courseAdapter = new HomeCourseAdapter(viewContext);
        lvCourse.setAdapter(courseAdapter);
    }

    // Opens the scanner once the needed permissions are granted
    @OnClick(R.id.iv_scan)
    public void onViewClicked() {
        // A user who is not signed in is sent to openLogin and never reaches the permission
        // request.
        if (loginUser == null) {
            openLogin();
        } else {
            // When isTiramisuOrLater holds, the request is CAMERA plus READ_MEDIA_IMAGES;
            // otherwise it is CAMERA plus WRITE_EXTERNAL_STORAGE. Both branches open ScanActivity
            // only once the request is granted, and a denial does nothing.
            if (PermissionChecker.RuntimeFlagsChecker.isTiramisuOrLater()) {
                PermissionUtil.requestPermissionsInFragment(this, new PermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions) {
                        startActivity(new Intent(contextOf(LearnFragment.this), ScanActivity.class));
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                    }
                }, Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
            } else {
                PermissionUtil.requestPermissionsInFragment(this, new PermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions) {
                        startActivity(new Intent(contextOf(LearnFragment.this), ScanActivity.class));
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                    }
                }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }
    }

    /**
     * Used from the anonymous permission callbacks to reach the saved context.
     */
    public static Context contextOf(LearnFragment fragment) {
        return fragment.viewContext;
    }

    private void openAboutPage(View v) {
        startActivity(new Intent(viewContext, MySettingAboutActivity.class));
    }

    @Override
    public LessonRecommendTask createPresenter() {
        return new LessonRecommendTask();
    }

    public final void loadCourseList() {
        // Offline, the presenter is not called, so neither showCourseList nor hideLoading runs;
        // the empty layout is hidden and a toast is shown, while the list keeps whatever it showed
        // before.
        boolean isConnected = StringUtils.isNetworkAvailable(viewContext);
        if (isConnected) {
            presenter.loadLessonRecommend();
        } else {
            llEmpty.setVisibility(View.GONE);
            ToastUtil.showToast(viewContext, getString(R.string.net_error1));
        }
    }

    @Override
    public void onHeaderRefresh(TryRefreshableView view) {
        // The reload is posted on the refresh view and runs 1000 ms after the pull.
        refresh.postDelayed(() -> reloadData(), 1000);
    }

    private void reloadData() {
        // The label is a fixed prefix followed by the current local time, set before the reload
        // starts.
        refresh.showLastUpdated("更新于:" + new Date().toLocaleString());
        loadCourseList();
    }
}
