/*
 * Shows the user's course list as a paged, pull-to-refresh RecyclerView and lets them leave with
 * the header back button. Page requests go to the LockCourseListController presenter through
 * loadCourseList. Each result comes back through onCourseListResult and showCourseList, which
 * either replace the list on page 1 or append to it. The shared page and total fields drive the
 * flow: a refresh resets page to 1, each load-more advances it, a failed load-more steps it back,
 * and total decides when load-more stops.
 */
package com.tortetro.mmpublications.activity.myactivity.courselock;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.helpers.CountUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.courselock.LockCourseListBean;
import com.tortetro.mmpublications.bean.activity.courselock.LockCourseListResultBean;
import com.tortetro.mmpublications.common.MvpBaseActivity;

import app.course.lock.LockCourseListController;
import contract.CourseListView;

import java.util.List;

public class CourseLockActivity extends MvpBaseActivity<LockCourseListController,CourseListView>
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, CourseListView {

    @BindView(R.id.header_left)
    public LinearLayout headerLeft;
    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.refreshLayout)
    public SwipeRefreshLayout refreshLayout;

    /**
     * Created in initListViews, so onCreate must call that method before loadCourseList or any
     * result callback uses the adapter.
     */
    public CourseLockListAdapter adapter;
    /**
     * Number of the page last requested; starts at 1, is reset to 1 by onRefresh, raised before
     * each load-more request and lowered again when that request fails, so the next load-more
     * retries the same page.
     */
    public int page=1;
    /**
     * Item count reported by the server, compared with the adapter's size to decide whether more
     * pages exist.
     */
    public int total;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_lock);
        ButterKnife.bind(this);
        initListViews();
        loadCourseList();
    }

    public final void initListViews() {
        refreshLayout.setColorSchemeColors(Color.RED, Color.BLUE, Color.GREEN);//刷新的颜色
        refreshLayout.setOnRefreshListener(this);//刷新事件监听
        //列表
        rv.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration itemDecoration=new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        rv.addItemDecoration(itemDecoration);
        ((SimpleItemAnimator) rv.getItemAnimator()).setSupportsChangeAnimations(false);//去除更新动画
        adapter=new CourseLockListAdapter(this);
        adapter.isFirstOnly(false);//是否只执行一次加载动画
        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);//设置加载动画模式
        adapter.setPreLoadNumber(10);//滑到倒数第几项加载下一页
        rv.setAdapter(adapter);
        // Binding to rv lets the adapter call onLoadMoreRequested once the user scrolls within the
        // preload distance of the last item.
        adapter.setOnLoadMoreListener(this, rv);
    }

    @Override
    public void onRefresh() {
        setRefreshing(true);
        // The page must be reset before the request, because showCourseList chooses between
        // replace and append by checking page <= 1.
        page=1;
        loadCourseList();
    }

    public final void loadCourseList() {
       presenter.requestPage(page);
    }

    @Override
    public LockCourseListController createPresenter() {
        return new LockCourseListController();
    }

    @Override
    public void onCourseListResult(Response myMessage) {
        setRefreshing(false);
        // Any response that is not a LockCourseListResultBean, including null, counts as a failed
        // request.
        if(myMessage!=null && myMessage instanceof LockCourseListResultBean){
            LockCourseListResultBean blistResultBean = (LockCourseListResultBean) myMessage;
            showCourseList(blistResultBean.getRlt_data());
        }else {
            if (page <= 1) {
                adapter.setNewData(null);
            } else {
                // Undoes the increment from nextPage, so with page 3 failing the next load-more
                // asks for page 3 again rather than page 4.
                page--;
                adapter.loadMoreFail();
            }
        }
    }

    public final void showCourseList(LockCourseListBean listDetailBean) {
        if(listDetailBean!=null){
            // A total that cannot be parsed becomes 0, and onLoadMoreRequested then ends paging at
            // once because every list size is >= 0.
            total = CountUtils.parseIntOrZero(listDetailBean.getTotal());
            List<LockCourseListBean.ListBean> courseList=listDetailBean.getList();
            if(courseList!=null){
                if(page<=1){
                    // The first page replaces whatever the list held, so a pull-to-refresh clears
                    // the old pages.
                    adapter.setNewData(courseList);
                }else {
                    adapter.addData(courseList);
                    adapter.loadMoreComplete();//隐藏进度条
                }
            }else {
                if(page<=1){
                    adapter.setNewData(courseList);//只有一页清除数据
                } else {
                    page--;
                    adapter.loadMoreFail();
                }
            }
        }else {
            if(page<=1){
                adapter.setNewData(null);//只有一页清除数据
            } else {
                page--;
                adapter.loadMoreFail();
            }
        }
    }

    public void setRefreshing(final boolean refreshing) {
        // The change is posted to the layout's message queue instead of being applied directly, so
        // it runs on the UI thread after any pending layout pass.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(refreshing);
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        rv.postDelayed(new Runnable() {//延迟5毫秒加载数据
            @Override
            public void run() {
                // Example: with total 25 and 20 items shown, 20 < 25, so page 2 is requested; once
                // 25 items are shown, 25 >= 25 ends paging and hides the progress row.
                if (getListAdapter(CourseLockActivity.this).getData().size() >= getTotal(CourseLockActivity.this)
                        && getTotal(CourseLockActivity.this) >= 0 ) {
                    getListAdapter(CourseLockActivity.this).loadMoreEnd(true);//数据完全加载完了，隐藏加载进度条
                } else {
                    // nextPage post-increments page and returns the old value, which is ignored;
                    // only the updated field matters to loadCourseList.
                    nextPage(CourseLockActivity.this);//加载下一页
                    reloadCourseList(CourseLockActivity.this);
                }
            }
        }, 5);
    }

    /**
     * The static accessors give the anonymous Runnable in onLoadMoreRequested access to the
     * activity's adapter, total and page.
     */
    public static  CourseLockListAdapter getListAdapter(CourseLockActivity courseLockActivity) {
        return  courseLockActivity.adapter;
    }

    public static  int getTotal(CourseLockActivity courseLockActivity) {
        return courseLockActivity.total;
    }

    public static  int nextPage(CourseLockActivity courseLockActivity) {
        return courseLockActivity.page++;
    }

    public static  void reloadCourseList(CourseLockActivity courseLockActivity) {
        courseLockActivity.loadCourseList();
    }

    @OnClick(R.id.header_left)
    public void onViewClicked() {
        finish();
    }
}
