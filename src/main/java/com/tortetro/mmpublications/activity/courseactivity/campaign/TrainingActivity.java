/*
 * Shows a paged list of training camps, either all camps or the user's own, with pull-to-refresh
 * and load-more. The list mode is chosen once from the intent's "type" text. onRefresh clears the
 * shared items list and requests page 1. onLoadMoreRequested requests the next page until items
 * reaches total. Both go through loadList, which sends the request for the chosen mode. The reply
 * callbacks fill items and the adapter, update total and pageId, and clear isRefreshing. While
 * isRefreshing is set, the touch listener blocks list touches. An item click sets resumeRefresh,
 * so the list reloads when this screen resumes.
 */
package com.tortetro.mmpublications.activity.courseactivity.campaign;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.checks.AppUtils;
import app.training.TrainingNavigator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.trainging.Ans4TrainginglistBean;
import com.tortetro.mmpublications.bean.activity.trainging.Ask4TrainginglistBean;
import com.tortetro.mmpublications.bean.activity.trainging.mytrainginglist.Ans4MyTraininglistBean;
import com.tortetro.mmpublications.bean.activity.trainging.mytrainginglist.Ask4MyTraininglistBean;
import com.tortetro.mmpublications.bean.customerbean.AdapterItem;
import com.tortetro.mmpublications.bean.customerbean.IntentBean;
import com.tortetro.mmpublications.bean.global.UIBean;
import com.tortetro.mmpublications.bean.activity.netaskans.NetErrorBean;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.INetinfo2Listener;

import java.util.ArrayList;
import java.util.List;

public class TrainingActivity extends BaseActivity implements
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    public com.gyf.immersionbar.ImmersionBar immersionBar;

    public UIBean uiBean;

    public TrainingActivityAdapter adapter;

    public IntentBean intentBean;

    /**
     * Backing list for the adapter. It is cleared on refresh and replaced with the first page in
     * the reply callbacks.
     */
    public List<AdapterItem> items = new ArrayList<>(5);

    /**
     * Total item count reported by the server for page 1. Load-more stops once items.size()
     * reaches it. It starts at 0, so load-more ends at once until a first page arrives.
     */
    public int total = 0;

    public boolean isMyTraining = false;

    /**
     * One-based page number of the last page requested.
     */
    public int pageId = 1;

    /**
     * 启动activity
     *
     * @param context 当前activity
     * @param intentBean 传递bean
     */
    public static void start(Context context, IntentBean intentBean) {
        Intent intent = new Intent(context, TrainingActivity.class);
        if (intentBean != null) {
            intent.putExtra("bean", intentBean);
        }
        context.startActivity(intent);
    }


    @Override
    public void initView() {
        setContentView(R.layout.activity_trainingactivity_layout);
        uiBean = new UIBean(this);
        immersionBar = com.gyf.immersionbar.ImmersionBar.with(this);
        // The numbers passed to uiBean select views from this layout. The same ids (201, 501, 601)
        // are used below for back, refresh and list.
        immersionBar.titleBar(uiBean.get(401)).statusBarDarkFont(true, 0.2f).init();

        intentBean = (IntentBean) getIntent().getSerializableExtra("bean");
        // A "type" of "2" selects the user's own trainings; any other value selects the full list.
        if (intentBean.getTxt("type").equals("2")){
            isMyTraining = true;
        }else{
            isMyTraining = false;
        }

        //返回
        uiBean.get(201).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goBack();
            }
        });
        uiBean.srlay(501).setOnRefreshListener(this);
        uiBean.list(601).init();
        //list init
        adapter = new TrainingActivityAdapter(getThis(), items);
        adapter.uiBean = uiBean;
        uiBean.list(601).getRecyclerView().setAdapter(adapter);
        // Asks for more data when five items remain before the end of the list.
        adapter.setPreLoadNumber(5);
        adapter.setOnLoadMoreListener(this, uiBean.list(601).getRecyclerView());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    // Set before leaving, so that onResume on return reloads page 1 and shows any
                    // change made in the detail screen.
                    resumeRefresh = true;
                    TrainingNavigator.openTrainingDetail(items.get(position), getThis());
                } catch (Exception e) {
                    AppUtils.logException(e);
                }
            }
        });
        onRefresh();
        initTouchListener();
    }

    @Override
    public void handleMessage(Message msg) {

    }

    @Override
    public void onRefresh() {
        try {
            // Clears the old rows right away, before the reply arrives, so stale items cannot be
            // clicked during the reload.
            items.clear();
            adapter.notifyDataSetChanged();
            uiBean.srlay(501).setRefreshing(true);
            loadFirstPage(); //加载第一页
            // Set after the request is issued; the touch listener swallows list touches until a
            // reply clears it.
            isRefreshing = true;
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        // Runs even when the request throws, so the spinner never stays on. It is switched off
        // right after the request is sent, not when the reply arrives.
        uiBean.srlay(501).setRefreshing(false);
    }

    @Override
    public void onLoadMoreRequested() {
        // Defers the check by 5 ms onto the RecyclerView's message queue instead of running it
        // inside the adapter's callback.
        uiBean.list(601).getRecyclerView().postDelayed(new Runnable() {
            @Override
            public void run() {
                // For example, with total 23 and 20 items loaded, page 2 is requested. With 23
                // items loaded, load-more ends.
                if (items.size() >= total && total >= 0) {
                    adapter.loadMoreEnd();
                } else {
                    loadList(false);
                }
            }
        }, 5);
    }

    public final void loadTrainingList(final boolean loadFirstPage) {
        Ask4TrainginglistBean ask = new Ask4TrainginglistBean();
        if (loadFirstPage) {
            pageId = 1;
        } else {
            // pageId advances before the request; a failed reply steps it back.
            pageId++;
        }
        // For example, the first load sends page 1, each load-more sends 2, 3 and so on, and a
        // refresh resets to 1.
        ask.setPage_id(pageId);
        AppUtils.sharedStore.request(ask, 
                new INetinfo2Listener() {
            @Override
            public void onAfterNet(String netype, Response response, NetErrorBean error, Object o) {
                // Failed replies clear isRefreshing and end the pending load.
                if (AppUtils.isResponseSuccess(response)) {
                    if (loadFirstPage) {
                        Ans4TrainginglistBean ans = (Ans4TrainginglistBean) response;
                        List<AdapterItem> pageItems = adapter.convertTrainingList(ans);
                        if (pageItems != null && pageItems.size() > 0) {
                            items.clear();
                            items.addAll(pageItems);
                            adapter.setNewData(items);
                            // total is taken only from a first page that has items. Later pages
                            // leave it as it is.
                            total = ans.getRlt_data().getTotal();
                        } else {
                            // An empty first page shows the placeholder only when items is empty,
                            // which holds after onRefresh's clear.
                            showEmptyView();
                        }
                    } else {
                        Ans4TrainginglistBean ans = (Ans4TrainginglistBean) response;
                        List<AdapterItem> pageItems = adapter.convertTrainingList(ans);
                        if (pageItems != null && pageItems.size() > 0) {
                            adapter.addData(pageItems);
                            adapter.loadMoreComplete();
                        } else {
                            // A later page with no rows ends load-more even if items is still
                            // below total.
                            adapter.loadMoreEnd();
                        }
                    }
                    isRefreshing = false;
                } else {
                    onListFailed(error, loadFirstPage);
                }
            }
        });
    }

    /**
     * Does the same as loadTrainingList, but for the user's own trainings. It also tells the
     * adapter to skip the load animation for the first three rows.
     */
    public final void loadMyTrainingList(final boolean loadFirstPage) {
        Ask4MyTraininglistBean ask = new Ask4MyTraininglistBean();
        if (loadFirstPage) {
            pageId = 1;
        } else {
            pageId++;
        }
        ask.setPage_id(pageId);
        AppUtils.sharedStore.request(ask, 
                new INetinfo2Listener() {
            @Override
            public void onAfterNet(String netype, Response response, NetErrorBean error, Object o) {
                if (AppUtils.isResponseSuccess(response)) {
                    if (loadFirstPage) {
                        Ans4MyTraininglistBean ans = (Ans4MyTraininglistBean) response;
                        List<AdapterItem> pageItems = adapter.convertMyTrainingList(ans);
                        if (pageItems != null && pageItems.size() > 0) {
                            items.clear();
                            items.addAll(pageItems);
                            adapter.setNewData(items);
                            adapter.setNotDoAnimationCount(3);
                            total = ans.getRlt_data().getTotal();
                        } else {
                            showEmptyView();
                        }
                    } else {
                        Ans4MyTraininglistBean ans = (Ans4MyTraininglistBean) response;
                        List<AdapterItem> pageItems = adapter.convertMyTrainingList(ans);
                        if (pageItems != null && pageItems.size() > 0) {
                            adapter.addData(pageItems);
                            adapter.loadMoreComplete();
                        } else {
                            adapter.loadMoreEnd();
                        }
                    }
                    isRefreshing = false;
                } else {
                    onListFailed(error, loadFirstPage);
                }
            }
        });
    }

    /** A failed list reply: the error is shown and touches are let through; a failed later page steps pageId back. */
    private void onListFailed(NetErrorBean error, boolean loadFirstPage) {
        // Hands the error to the shared store for display, whichever page failed.
        AppUtils.sharedStore.handleError(error);
        isRefreshing = false;
        if (loadFirstPage) {
            showEmptyView();
        } else {
            // Undoes the increment made before the request, so a retry asks for the same page
            // again. For example, a failed page 3 leaves pageId at 2, and the next load-more sends
            // 3 again.
            pageId--;
            adapter.loadMoreFail();
        }
    }

    /**
     * Single entry point for both list modes. isMyTraining is fixed in initView, so every request
     * in one screen uses the same endpoint.
     */
    public final void loadList(boolean loadFirstPage) {
        if (isMyTraining){
            loadMyTrainingList(loadFirstPage);
        }else{
            loadTrainingList(loadFirstPage);
        }
    }


    //===loadList======================================================================
    public final void loadFirstPage() {
        loadList(true);
    }


    //其他协助函数等======================================================================
    @Override
    public void onResume() {
        super.onResume();
        try {
            // Cleared before refreshing, so the list reloads only once per return from a detail
            // screen.
            if (resumeRefresh) {
                resumeRefresh = false;
                onRefresh();
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public final void showEmptyView() {
        try {
            if (items.size() <= 0) {
                // Clears the adapter's data before attaching the placeholder, so only the empty
                // view is shown.
                adapter.setNewData(null);
                View emptyView = uiBean.list(601).createEmptyView(getThis(), "暂时还没有活动");
                adapter.setEmptyView(emptyView);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public final void initTouchListener() {
        uiBean.list(601).getRecyclerView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning true consumes the event, so the list can be neither scrolled nor
                // clicked while a reload is pending.
                return isRefreshing;
            }
        });
    }

    /**
     * Set in onRefresh and cleared by every reply, whether it succeeds or fails.
     */
    public boolean isRefreshing = false;
    public boolean resumeRefresh = false;


}
