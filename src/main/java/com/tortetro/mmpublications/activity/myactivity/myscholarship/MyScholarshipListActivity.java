/*
 * Shows a paged list of scholarship entries, or of principal management fee entries when the
 * intent's sourceType is "1", with pull-to-refresh and load-more. initContentView binds the views,
 * reads sourceType and channelId from the intent in initHeader, sets up the adapter over
 * scholarshipItems and calls onRefresh for the first page. Refresh and load-more both send an
 * Ask4ScholarshipListBean through AppUtils.sharedStore and receive the reply in onAfterNet, which
 * tells them apart by the transfer object: null for refresh, "loadmore" for the next page.
 * pageIndex and totalCount are shared by both paths and decide which page is requested and when
 * loading stops.
 */
package com.tortetro.mmpublications.activity.myactivity.myscholarship;

import android.content.Intent;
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
import com.gyf.immersionbar.ImmersionBar;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.netaskans.NetErrorBean;
import com.tortetro.mmpublications.bean.course.scholarship.Ans4ScholarshipListBean;
import com.tortetro.mmpublications.bean.course.scholarship.Ask4ScholarshipListBean;
import com.tortetro.mmpublications.bean.course.scholarship.ScholarshipItemBean;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.INetinfo2Listener;

import java.util.ArrayList;
import java.util.List;

/**
 * 奖学金列表
 */

public class MyScholarshipListActivity extends BaseActivity implements
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, INetinfo2Listener {
    /**
     * The Content View.
     */
    @Override
    public void initContentView() {
        // The layout must be set before ButterKnife.bind, which looks up every @BindView id in it.
        setContentView(R.layout.activity_scholarshiplist);
        ButterKnife.bind(this);
        immersionBar = ImmersionBar.with(this);
        // 沉浸式状态栏
        immersionBar.titleBar(avv).statusBarDarkFont(true, 0.2f).init();

        // initHeader runs before onRefresh because it fills sourceType and channelId, which the
        // first request reads.
        initHeader();
        // 添加 SwipeRefreshLayout 下拉刷新
        refreshLayout.setColorSchemeColors(Color.RED, Color.BLUE, Color.GREEN);
        refreshLayout.setOnRefreshListener(this);
        // 添加 RecyclerView 内容展示
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new MyScholarshipListAdapter(getThis(), scholarshipItems);
        // With isFirstOnly(false), the scale-in animation plays every time a row appears, not only
        // the first time.
        adapter.isFirstOnly(false);
        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);// 设置动画效果
        adapter.setPreLoadNumber(5); //提前配置5条
        recyclerView.setAdapter(adapter);
        // Registering against recyclerView lets the adapter call onLoadMoreRequested when the list
        // is scrolled near its end.
        adapter.setOnLoadMoreListener(this, recyclerView);
        onRefresh();
    }

    /**
     * 奖学金列表
     */
    public Ans4ScholarshipListBean scholarshipResponse;
    /**
     * sourceType 列表类型，"1" 为校长管理费明细
     */
    public String sourceType;
    public String channelId;
    public ImmersionBar immersionBar;
    /**
     * Holds the total entry count from the last successful non-empty refresh; it is null until
     * then.
     */
    public Integer totalCount;
    public MyScholarshipListAdapter adapter;
    /**
     * The Desktop taskbar.
     */
    @BindView(R.id.desktop_taskbar)
    public RelativeLayout desktopTaskbar;
    /**
     * The Left img.
     */
    @BindView(R.id.left_img)
    public ImageView leftImg;
    /**
     * The Shuoming.
     */
    @BindView(R.id.shuoming)
    public TextView shuoming;
    /**
     * The Header left.
     */
    @BindView(R.id.header_left)
    public LinearLayout headerLeft;
    /**
     * The Header text.
     */
    @BindView(R.id.header_text)
    public TextView headerText;
    /**
     * The Recycler view.
     */
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    /**
     * The Refresh layout.
     */
    @BindView(R.id.refreshLayout)
    public SwipeRefreshLayout refreshLayout;
    /**
     * The Text tip info.
     */
    @BindView(R.id.text_tip_info)
    public TextView textTipInfo;
    /**
     * The Nonelay.
     */
    @BindView(R.id.nonelay)
    public LinearLayout nonelay;
    /**
     * The Avv.
     */
    @BindView(R.id.avv)
    public View avv;


    /**
     * The Scholarship items.
     */
    public List<ScholarshipItemBean> scholarshipItems = new ArrayList<>(5);
    /**
     * 当前页码
     */
    public int pageIndex = 1;

    /**
     * 初始化title
     */
    public void initHeader() {
        // A missing extra leaves sourceType and channelId null, and they are then passed as null
        // to every request bean.
        Intent intent = getIntent();
        if(intent!=null){
            sourceType = intent.getStringExtra("sourceType");
            channelId = intent.getStringExtra("channelId");
        }

        // Calling equals on the literal means a null sourceType does not throw and falls through
        // to the scholarship title.
        if("1".equals(sourceType)){
            headerText.setText("校长管理费明细");
        }else{
            headerText.setText("奖学金明细");
        }

    }

    @Override
    public void onHandleMessage(Message msg) {

    }

    /**
     * On after net.
     *
     * @param tag           the tag
     * @param resultInfo    the result info
     * @param requestBean   the error bean
     * @param transferedObj the transfered obj
     */
    @Override
    public void onAfterNet(String tag, Response resultInfo, NetErrorBean requestBean, Object transferedObj) {
        try {
            // The spinner is hidden first, whatever the outcome of the request.
            setRefreshingState(false);
            // A null transfer object marks a refresh reply. A non-null one must be "loadmore"; any
            // other string is ignored, and a non-String throws ClassCastException, which the catch
            // below logs.
            if (transferedObj != null) {
                if (((String) transferedObj).equals("loadmore")) {
                    //加载更多成功
                    handleLoadMoreResponse(resultInfo, requestBean, transferedObj);
                }
            } else {
                // 下拉刷新
                handleRefreshResponse(resultInfo, requestBean, transferedObj);

            }
        } catch (Exception e) {
            // Any exception during handling, such as a non-numeric total, is logged here rather
            // than rethrown.
            AppUtils.logException(e);
        }
    }

    /**
     * On refresh.
     */
    @Override
    public void onRefresh() {
        // 下拉
        setRefreshingState(true);
        // Resetting to page 1 means the next load-more requests page 2 again.
        pageIndex = 1;
        Ask4ScholarshipListBean ask = new Ask4ScholarshipListBean(sourceType);
        ask.setPage_id(pageIndex);
        ask.setChannel_id(channelId);
        // A null transfer object routes the reply to handleRefreshResponse.
        AppUtils.sharedStore.request(ask, this, null);
    }

    /**
     * 处理加载更多的返回
     *
     * @param resultInfo    the result info
     * @param requestBean   the error bean
     * @param transferedObj the transfered obj
     */
    private void handleLoadMoreResponse(Response resultInfo,
                                        NetErrorBean requestBean,
                                        Object transferedObj) {
        // On failure pageIndex, which was incremented when the request was sent, is stepped back
        // so a retry requests the same page.
        if (requestBean != null) {
            pageIndex--;
            adapter.loadMoreFail();
        } else {
            // An empty or missing list is treated as the end of the data, even if totalCount
            // suggests more rows.
            Ans4ScholarshipListBean ans = (Ans4ScholarshipListBean) resultInfo;
            if (ans == null || ans.getRlt_data() == null || ans.getRlt_data().getScholarshipList() == null || ans.getRlt_data().getScholarshipList().size() == 0) {
                // 数据全部加载完毕
                adapter.loadMoreEnd();
            } else {
                //添加新的数据
                adapter.addData(ans.getRlt_data().getScholarshipList());
                // After a non-empty refresh, the adapter's list is scholarshipItems itself, so
                // addData grows that list and the size check in onLoadMoreRequested sees the new
                // rows.
                adapter.loadMoreComplete();
            }
        }
    }

    /**
     * 处理返回加载刷新数据
     *
     * @param resultInfo    the result info
     * @param errorObj      the error obj
     * @param transferedObj the transfered obj
     */
    private void handleRefreshResponse(Response resultInfo, NetErrorBean errorObj, Object transferedObj) {
        // On error, only a toast with the server message is shown; the current rows are left
        // untouched.
        if (errorObj != null) {
            // 加载失败
            AppUtils.showShortToast(errorObj.msg);
        } else {
            // 成功->解析详情数据
            scholarshipResponse = (Ans4ScholarshipListBean) resultInfo;
            if (scholarshipResponse == null || scholarshipResponse.getRlt_data() == null || scholarshipResponse.getRlt_data().getScholarshipList() == null || scholarshipResponse.getRlt_data().getScholarshipList().size() == 0) {
                // 无数据
                adapter.setNewData(null);
                refreshLayout.setVisibility(View.GONE);
                nonelay.setVisibility(View.VISIBLE);

            } else {
                // Integer.valueOf throws for a non-numeric total; onAfterNet catches it before the
                // list is replaced.
                totalCount = Integer.valueOf(scholarshipResponse.getRlt_data().getTotal());
                // The same scholarshipItems instance is cleared and refilled rather than replaced,
                // so the adapter and the size check keep sharing one list.
                scholarshipItems.clear();
                scholarshipItems.addAll(scholarshipResponse.getRlt_data().getScholarshipList());
                adapter.setNewData(scholarshipItems);
            }
        }
    }

    /**
     * Sets refreshing state.
     *
     * @param showed the showed
     */
    public void setRefreshingState(final boolean showed) {
        // Posting defers the change to the view's message queue, so it is applied on the UI thread
        // after pending layout, including the first call made from initContentView through
        // onRefresh.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(showed);
            }
        });
    }

    /**
     * On load more requested.
     */
    @Override
    public void onLoadMoreRequested() {
        //上拉加载
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 5 ms after the request (the literal 05 is octal 5). Loading stops once the
                // loaded rows reach totalCount: for example, totalCount 12 with 12 rows ends
                // loading, while 10 rows requests the next page. A negative totalCount never ends
                // loading here, so it then stops only on an empty page.
                if (scholarshipItems.size() >= totalCount && totalCount >= 0) {
                    adapter.loadMoreEnd();
                } else {
                    // pageIndex is raised before the request and stepped back in
                    // handleLoadMoreResponse if the request fails.
                    pageIndex++;
                    Ask4ScholarshipListBean ask = new Ask4ScholarshipListBean(sourceType);
                    ask.setPage_id(pageIndex);
                    ask.setChannel_id(channelId);
                    AppUtils.sharedStore.request(ask, MyScholarshipListActivity.this, "loadmore");//加载更多时，传 "loadmore"
                }
            }
        }, 05);
    }
}
