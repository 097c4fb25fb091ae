/*
 * Shows a paged list of recommendable courses with pull-to-refresh and load-more. onRefresh asks
 * AppUtils.sharedStore for page 1 with a null tag, and onLoadMoreRequested asks for the next page
 * with the tag "loadmore". Both answers come back through onAfterNet, which splits them by tag
 * into handleRefresh and handleLoadMore. Shared state is pageId, the courseItems list backing the
 * adapter, and totoal, the server's item count, which only a successful non-empty refresh sets.
 * initView must build the adapter before its closing onRefresh call, because the answers write
 * into it.
 */
package com.tortetro.mmpublications.activity.courseactivity.recommendedcourse;

import android.graphics.Color;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.checks.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.netaskans.NetErrorBean;
import com.tortetro.mmpublications.bean.course.scholarship.Ans4RmdCourselistBean;
import com.tortetro.mmpublications.bean.course.scholarship.Ask4RmdCourselistBean;
import com.tortetro.mmpublications.bean.course.scholarship.RmdCourseItemBean;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.INetinfo2Listener;

import java.util.ArrayList;
import java.util.List;

public class RmdCourseListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,BaseQuickAdapter.RequestLoadMoreListener, INetinfo2Listener {
    /**
     * The last refresh answer; load-more answers are kept only in locals.
     */
    public Ans4RmdCourselistBean courseListAnswer;
    /**
     * Given to the adapter and later passed to setNewData, so the adapter's addData grows this
     * same list, and its size is what load-more compares with totoal.
     */
    public List<RmdCourseItemBean> courseItems = new ArrayList<>(5);
    /**
     * Page currently requested, starting at 1; each refresh resets it.
     */
    public int pageId = 1;

    public com.gyf.immersionbar.ImmersionBar immersionBar;
    @BindView(R.id.avv)
    public View avv;
    @BindView(R.id.left_img)
    public ImageView leftImg;
    @BindView(R.id.shuoming)
    public TextView shuoming;
    @BindView(R.id.header_left)
    public LinearLayout headerLeft;
    @BindView(R.id.header_text)
    public TextView headerText;
    @BindView(R.id.text_tip_info)
    public TextView text_tip_info;
    @BindView(R.id.desktop_taskbar)
    public RelativeLayout desktopTaskbar;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SwipeRefreshLayout refreshLayout;
    @BindView(R.id.nonelay)
    public LinearLayout nonelay;

    @Override
    public void initView() {
        setContentView(R.layout.activity_scholarshiplist);
        ButterKnife.bind(this);
        text_tip_info.setText("暂无可推荐课程");
        headerText.setText("可推荐课程");
        immersionBar = com.gyf.immersionbar.ImmersionBar.with(this);
        immersionBar.titleBar(avv).statusBarDarkFont(true, 0.2f).init();
        refreshLayout.setColorSchemeColors(Color.RED, Color.BLUE, Color.GREEN);
        refreshLayout.setOnRefreshListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new CmdCourseListAdapter(getThis(), courseItems);
        // With false the scale-in animation plays every time a row appears, not only the first
        // time.
        adapter.isFirstOnly(false);
        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        // The load-more callback fires once the list is within 5 rows of its end.
        adapter.setPreLoadNumber(5);
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, recyclerView);

        onRefresh();
    }
    public CmdCourseListAdapter adapter;

    @Override
    public void onAfterNet(String id, Response response, NetErrorBean errorNet, Object tag) {
        try {
            // Runs for every answer, including errors, so the refresh spinner always stops.
            setRefreshState(false);

            // A "loadmore" tag marks the answer to a next-page request; no tag means a refresh
            if (tag != null) {
                // A non-null tag other than "loadmore" is ignored.
                if (((String) tag).equals("loadmore")) {
                    handleLoadMore(response, errorNet, tag);
                }
            } else {
                handleRefresh(response, errorNet, tag);
            }
        }catch (Exception e){
            AppUtils.logException(e);
        }
    }

    @Override
    public void handleMessage(Message message) {

    }

    @Override
    public void onRefresh() {
        setRefreshState(true);
        pageId=1;
        Ask4RmdCourselistBean ask4RmdCourselistBean = new Ask4RmdCourselistBean();
        ask4RmdCourselistBean.setPage_id(pageId);
        AppUtils.sharedStore.request(ask4RmdCourselistBean, this,null);
    }

    public final void handleLoadMore(Response response, NetErrorBean errorNet, Object tag) {
        BaseQuickAdapter adapter = this.adapter;
        if (errorNet != null) {
            // Lets the adapter show its retry footer; pageId is stepped back, so a retry
            // asks for the same page.
            pageId--;
            // Shows the adapter's failure footer, so the user can retry the same page.
            adapter.loadMoreFail();
        } else {
            Ans4RmdCourselistBean courseListAnswer = ((Ans4RmdCourselistBean) response);
            // Null or empty data means no more pages, so the footer switches to its end state.
            if (courseListAnswer == null || courseListAnswer.getRlt_data()==null
                    ||courseListAnswer.getRlt_data().getCourseList()==null ||  courseListAnswer.getRlt_data().getCourseList().size()==0) {
                adapter.loadMoreEnd();
            } else {
                adapter.addData(courseListAnswer.getRlt_data().getCourseList());
                adapter.loadMoreComplete();
            }
        }
    }

    public final void handleRefresh(Response response, NetErrorBean errorNet, Object tag) {
        if (errorNet != null) {
            // On a refresh error the list already shown is kept, and only a toast appears.
            AppUtils.showShortToast( errorNet.msg);
        } else {
            this.courseListAnswer = ((Ans4RmdCourselistBean) response);
            if(this.courseListAnswer == null ||  courseListAnswer.getRlt_data()==null ||
                    courseListAnswer.getRlt_data().getCourseList()==null ||
                    courseListAnswer.getRlt_data().getCourseList().size()==0){
                // An empty first page clears the list and swaps the refresh layout for the nonelay
                // placeholder.
                adapter.setNewData(null);
                refreshLayout.setVisibility(View.GONE);
                nonelay.setVisibility(View.VISIBLE);
            }else{
                // Parsing a non-numeric total throws, and onAfterNet's catch logs it. For example,
                // total "12" with 5 items loaded lets load-more fetch page 2.
                totoal=Integer.valueOf(courseListAnswer.getRlt_data().getTotal());
                // Cleared and refilled in place, rather than replaced, so the adapter and this
                // activity keep sharing one list.
                courseItems.clear();
                courseItems.addAll(courseListAnswer.getRlt_data().getCourseList());
                adapter.setNewData(courseItems);
            }
        }
    }

    @Override
    public void onLoadMoreRequested() {

        // Runs 5 ms later on the UI thread, after the adapter's current layout pass.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // For example, totoal 12 with 12 items ends paging, while 10 items with pageId 2
                // requests page 3.
                if (courseItems.size()>=totoal && totoal>=0) {
                    adapter.loadMoreEnd();
                } else {
                    // Advanced before the request; a failed request steps it back for a retry.
                    pageId++;
                    Ask4RmdCourselistBean ask4RmdCourselistBean = new Ask4RmdCourselistBean();
                    ask4RmdCourselistBean.setPage_id(pageId);
                    AppUtils.sharedStore.request(ask4RmdCourselistBean,  RmdCourseListActivity.this,"loadmore");
                }

            }
        }, 5);
    }

    /**
     * Total item count from the last successful non-empty refresh; it stays null until then.
     */
    public Integer totoal;

    /**
     * Posting to the view queues the change on the UI thread, so network callbacks can call this
     * from any thread.
     */
    public void setRefreshState(final boolean state) {
        this.refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                RmdCourseListActivity.this.refreshLayout.setRefreshing(state);
            }
        });

    }
}
