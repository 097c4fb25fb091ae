/*
 * Shows a paged, pull-to-refresh list of course items filtered by a study status and course status
 * read from the fragment arguments. initViews builds the adapter and fires the first page request.
 * Replies arrive in onAfterNet, which stops the spinner and dispatches by tag: a null tag replaces
 * the list, "loadmore" appends the next page, and any other tag also replaces it. The request and
 * reply paths share pageId, totalCount and courseList, and courseList becomes the adapter's own
 * data list through setNewData. Tapping a row opens that course through the CourseEntryHandler.
 */
package com.tortetro.mmpublications.activity.myactivity.mycourse;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.netaskans.NetErrorBean;
import com.tortetro.mmpublications.bean.course.mycourselist2.Ans4mycourselist2Bean;
import com.tortetro.mmpublications.bean.course.mycourselist2.Ask4mycourselist2Bean;
import com.tortetro.mmpublications.bean.course.mycourselist2.Mycourselist2ItemBean;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.INetinfo2Listener;

import java.util.ArrayList;
import java.util.List;

import app.checks.AppUtils;
import app.course.CourseEntryHandler;
import app.course2.ClickGuard;

public class OtherCourseFragment extends Fragment implements
        INetinfo2Listener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rv)
    public RecyclerView rv;//展示我的课程内容
    @BindView(R.id.refreshLayout)
    public SwipeRefreshLayout refreshLayout;//挂载rv。监听下拉事件。
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;//空数据页

    public MyCourselistActivity activity;
    public CourseEntryHandler dialog;
    public OtherCourselistAdapter adapter;
    public ClickGuard clickGuard;
    public int clickedPosition = 0;

    /**
     * One-based: onRefresh and reloadCourses reset it to 1, and each load-more adds one before
     * sending its request.
     */
    public int pageId;//开始查询的页面位置。
    /**
     * Only passed to setPreLoadNumber and never sent with a request, so the server decides how
     * many items a page holds.
     */
    public int pageSize = 10;//预加载数量。
    public List<Mycourselist2ItemBean> courseList;//用于展示的，课程数据。
    public Ans4mycourselist2Bean lastResponse;//上一次查询到的课程数据。
    /**
     * -1 means no total is known yet; the check in onLoadMoreRequested needs a non-negative total
     * before it can end paging.
     */
    public Integer totalCount = -1;//课程数量
    public Unbinder unbinder;
    /**
     * Bundle.getString returns null for a missing key, so these status fields can become null
     * rather than keep their empty default.
     */
    public String selectedCourseId = "";
    public String studyStatus = "";
    public String courseStatus = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course_other, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The cast throws ClassCastException unless the host is a MyCourselistActivity; its
        // courseFilter is read on every request.
        this.activity = (MyCourselistActivity) getActivity();

        //获得学习完成状态。初始为空
        Bundle arguments = getArguments();
        if (arguments != null) {
            studyStatus = arguments.getString("study_status");
            courseStatus = arguments.getString("course_status");
        }

        // initViews ends by calling onRefresh, so the first request goes out while the view is
        // still being created.
        initViews();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields, so setRefreshing and the result handlers must not run after
        // this point.
        unbinder.unbind();
    }

    @Override
    public void onRefresh() {
        setRefreshing(true);//设置刷新控件状态为开启
        pageId = 1;//查询页数归置为1

        Ask4mycourselist2Bean ask = new Ask4mycourselist2Bean();
        ask.setStudy_status(studyStatus);
        ask.setCourse_status(courseStatus);
        ask.setAccount_type(activity.courseFilter);
        ask.setPage_id(String.valueOf(pageId));

        // No tag is given here, and onAfterNet sends null-tagged replies to onListResult.
        AppUtils.sharedStore.askMyCourseList(ask, this);

    }

    //不显示刷新动画，重新查询第一页
    public void reloadCourses() {
        pageId = 1;
        Ask4mycourselist2Bean ask = new Ask4mycourselist2Bean();
        ask.setStudy_status(studyStatus);
        ask.setCourse_status(courseStatus);
        MyCourselistActivity activity = this.activity;
        // Unlike onRefresh, this checks the host for null, so a reload while detached sends an
        // empty account type instead of throwing.
        ask.setAccount_type(activity == null ? "" : activity.courseFilter);
        ask.setPage_id(String.valueOf(pageId));
        AppUtils.sharedStore.askMyCourseList(ask, this);
    }

    public final void initViews() {
         dialog = new CourseEntryHandler(this.getActivity());
         clickGuard = new ClickGuard();

        refreshLayout.setColorSchemeColors(Color.RED, Color.BLUE, Color.GREEN);//设置颜色。
        //设置下拉刷新监听器
        refreshLayout.setOnRefreshListener(this);

        //以下是对Recyclerview的设置。
        rv.setItemAnimator(new DefaultItemAnimator());
        rv.setLayoutManager(new LinearLayoutManager(getContext()));//默认是垂直列表
        ((DefaultItemAnimator) rv.getItemAnimator()).setSupportsChangeAnimations(false);

        courseList = new ArrayList<>(5);

        adapter = new OtherCourselistAdapter(getActivity(), courseList);
        adapter.isFirstOnly(false);
        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);

        // Load-more fires once the last pageSize (10) rows come into view, before the end of the
        // list is reached.
        adapter.setPreLoadNumber(pageSize);
        rv.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, rv);//设置item加载监听器。
        //给适配器中的每个item设置点击事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            //只要有一个item被点击，针对所有item都有效
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // When tryClick returns false the tap is dropped and no course is opened.
                if (!clickGuard.tryClick()) return;
                Mycourselist2ItemBean bean = (Mycourselist2ItemBean) adapter.getItem(position);
                selectedCourseId = bean.getCourse_id();
                clickedPosition = position;
                //进入课程主界面
                dialog.openCourse(bean.getCourse_id());
            }
        });

        //执行一次刷新操作
        onRefresh();

    }

    @Override
    public void onAfterNet(String key, Response rlt, NetErrorBean error, Object tag) {
        try {
            // The spinner is stopped for every reply, success or error, and before dispatch, so a
            // handler that throws cannot leave it spinning.
            setRefreshing(false);

            switch (key) {
                case "/V3/course/myLessonRecommend.json": {
                    if (tag != null) {
                        // The tag is cast to String, so a tag of any other type throws, and the
                        // catch below logs it.
                        if (((String) tag).equals("loadmore")) {//加载更多的应答
                            onLoadMoreResult(rlt, error, tag);//将下一页课程数据显示到UI
                        } else {
                            onTaggedResult(rlt, error, tag);
                        }
                    } else {
                        onListResult(rlt, error, tag);
                    }
                    break;
                }
            }
        } catch (Exception e) {
            // Any exception from the handlers is only logged, and the list stays as it was when
            // the failure happened.
            AppUtils.logException(e);
        }

    }

    @Override
    public void onLoadMoreRequested() {
        // Runs 5 ms later on the RecyclerView's message queue instead of inside the library's
        // callback.
        rv.postDelayed(new Runnable() {
            @Override
            public void run() {
                // With totalCount 23 and 20 rows, page 3 is requested; at 23 rows loadMoreEnd
                // stops paging. While totalCount is still -1, the second test fails, so a page is
                // always requested.
                if ((courseList.size() >= totalCount) && (totalCount >= 0)) {
                    adapter.loadMoreEnd();
                } else {
                    // pageId is incremented before the reply arrives and is rolled back when
                    // loadMoreFail is called.
                    pageId += 1;//页面数量+1，查询更多课程
                    Ask4mycourselist2Bean bean = new Ask4mycourselist2Bean();

                    bean.setStudy_status(studyStatus);
                    bean.setCourse_status(courseStatus);
                    // Uses the same filters as the first page, so every page comes from one query.
                    bean.setAccount_type(activity.courseFilter);
                    bean.setPage_id(String.valueOf(pageId));

                    // The "loadmore" tag is what makes onAfterNet route the reply to
                    // onLoadMoreResult.
                    AppUtils.sharedStore.askMyCourseListWithTag(bean, OtherCourseFragment.this, "loadmore");
                }
            }
        }, 5L);
    }

    /**
     * Replaces the whole list with page 1. On an error only a toast appears and the current rows
     * stay. On a missing or empty list the adapter is emptied and the empty view takes the list's
     * place.
     */
    public final void onListResult(Response rlt, NetErrorBean error, Object tag) {
        if (error != null) {
            AppUtils.showShortToast(error.msg);
        } else {
            lastResponse = (Ans4mycourselist2Bean) rlt;
            if (lastResponse != null && lastResponse.getRlt_data() != null && lastResponse.getRlt_data().getList() != null && lastResponse.getRlt_data().getList().size() != 0) {
                // The total is refreshed from each first page and bounds the later load-more
                // calls.
                totalCount = Integer.valueOf(lastResponse.getRlt_data().getTotal());
                // Marks the first row as the pinned one, so the adapter shows the pin icon for it
                // and the pin button for every other row.
                lastResponse.getRlt_data().getList().get(0).setTop(true);
                courseList.clear();
                courseList.addAll(lastResponse.getRlt_data().getList());
                // Passing courseList itself makes it the adapter's data list, so later addData
                // calls grow courseList, which the size check in onLoadMoreRequested reads.
                adapter.setNewData(courseList);
                refreshLayout.setVisibility(View.VISIBLE);
                llEmpty.setVisibility(View.GONE);
            } else {
                // setNewData(null) gives the adapter a fresh empty list, and courseList keeps its
                // old rows.
                adapter.setNewData(null);
                refreshLayout.setVisibility(View.GONE);
                llEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Appends one page. On an error, pageId is rolled back and the retry footer is shown. An empty
     * page ends paging. Otherwise the rows are added and the footer is reset for the next request.
     * totalCount is never changed here.
     */
    public final void onLoadMoreResult(Response rlt, NetErrorBean error, Object tag) {
        if (error != null) {
            pageId -= 1;
            adapter.loadMoreFail();
        } else {
            Ans4mycourselist2Bean ans = (Ans4mycourselist2Bean) rlt;
            if (ans != null && ans.getRlt_data() != null && ans.getRlt_data().getList() != null && ans.getRlt_data().getList().size() != 0) {
                adapter.addData(ans.getRlt_data().getList());
                adapter.loadMoreComplete();
            } else {
                adapter.loadMoreEnd();
            }
        }
    }

    /**
     * Handles replies tagged with anything other than "loadmore" the same way onListResult does,
     * but returns early after the error toast.
     */
    public final void onTaggedResult(Response rlt, NetErrorBean error, Object tag) {
        if (error != null) {
            AppUtils.showShortToast(error.msg);
            return;
        }
        //显示课程内容
        Ans4mycourselist2Bean ans = (Ans4mycourselist2Bean) rlt;

        if (ans != null && ans.getRlt_data() != null && ans.getRlt_data().getList() != null && ans.getRlt_data().getList().size() != 0) {
            totalCount = Integer.valueOf(ans.getRlt_data().getTotal());

            ans.getRlt_data().getList().get(0).setTop(true);
            courseList.clear();
            courseList.addAll(ans.getRlt_data().getList());
            adapter.setNewData(courseList);
            refreshLayout.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
        } else {
            adapter.setNewData(null);
            refreshLayout.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Posting defers the change until the layout's queue runs it, which covers the first onRefresh
     * called while the view is still being built.
     */
    public void setRefreshing(final boolean state) {
        final SwipeRefreshLayout layout = refreshLayout; // the field is cleared if the view goes before the post runs
        layout.post(new Runnable() {
            @Override
            public void run() {
                layout.setRefreshing(state);

            }
        });
    }
}
