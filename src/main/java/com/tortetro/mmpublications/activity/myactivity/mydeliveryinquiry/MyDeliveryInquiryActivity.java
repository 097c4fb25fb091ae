/*
 * Shows a paged list of the signed-in user's delivery records with pull-to-refresh and load-more.
 * start() opens the screen only when AppCache holds login info, and otherwise sends the user to
 * login. setupContent builds the presenter and UI helper, wires the listeners in initViews, then
 * runs the first refresh. onRefresh and onLoadMoreRequested both ask the presenter for a page and
 * hand the response to the adapter's parseItems. They share dataList, which is also the adapter's
 * row list, and total, which decides when paging stops.
 */
package com.tortetro.mmpublications.activity.myactivity.mydeliveryinquiry;

import app.checks.AppUtils;
import app.common.AppCache;
import app.login2.LoginGuard;
import app.delivery.inquiry.MyDeliveryInquiryPresenter;
import app.delivery.inquiry.MyDeliveryInquiryUi;
import app.syllable.ResultCallback;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.bean.activity.syllable.DataBean;
import com.tortetro.mmpublications.bean.customerbean.AdapterItem;
import com.tortetro.mmpublications.bean.home.mydeliveryinquiry.Ans4MydeliveryInquiry;

import java.util.ArrayList;
import java.util.List;

public class MyDeliveryInquiryActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener
{

	/**
	 * Record count from the last non-empty refresh, 0 until then. With 0, the first load-more
	 * check (0 >= 0) ends paging at once.
	 */
	public int total;

	public ImmersionBar immersionBar;
	public DataBean dataBean;
	public MyDeliveryInquiryPresenter request;
	public List<AdapterItem> dataList;
	public MyDeliveryInquiryAdapter adapter;
	public MyDeliveryInquiryUi ui;
	public int layoutId = R.layout.activity_mydeliveryinquiry;
	public View topView;

	public MyDeliveryInquiryActivity()
	{
		// The initial capacity of 5 is only a sizing hint. The adapter is built on this same list
		// object, so clear and addAll in onRefresh must act on it rather than replace it.
		dataList = new ArrayList<>(5);
	}

	public static void start(Context context)
	{
		// Without login info, no Intent is sent and the login redirect runs instead.
		if (AppCache.getLoginInfo() == null)
		{
			LoginGuard.redirectToLogin(context);
			return;
		}
		Intent intent = new Intent(context, MyDeliveryInquiryActivity.class);
		context.startActivity(intent);
	}

	public final void initViews()
	{
		ui.srlay(501).setOnRefreshListener(this);
		ui.list(601).init();
		adapter = new MyDeliveryInquiryAdapter(getThis(), dataList);
		ui.list(601).getRecyclerView().setAdapter(adapter);
		// Load-more is bound to the list's RecyclerView, which calls onLoadMoreRequested when the
		// user scrolls near the end.
		adapter.setOnLoadMoreListener(this, ui.list(601).getRecyclerView());
		findViewById(R.id.header_left).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				goBack();
			}
		});
	}

	@Override
	public void setupContent()
	{

		setContentView(layoutId);
		immersionBar = ImmersionBar.with(this);
		topView = findViewById(R.id.topview);
		topView.setVisibility(View.VISIBLE);
		dataBean = new DataBean();
		request = new MyDeliveryInquiryPresenter(this);
		ui = new MyDeliveryInquiryUi(this);
		immersionBar.titleBar(ui.get(401))
				.statusBarDarkFont(true, 0.2f)
				.init();
		initViews();
		// Runs only after initViews, because onRefresh uses the adapter and UI helper created
		// there.
		loadInitialData();
	}

	@Override
	public void onRefresh()
	{
		try
		{
			// Clearing before the request means an unsuccessful response leaves the list empty
			// and the adapter showing no rows until the next setNewData.
			dataList.clear();
			adapter.notifyDataSetChanged();
			ui.srlay(501).setRefreshing(true);
			request.requestData("DA_MDI", new ResultCallback()
			{
				@Override
				public void onResult(boolean succ, Object resultResponse)
				{
					if (succ)
					{
						Ans4MydeliveryInquiry ans = (Ans4MydeliveryInquiry) resultResponse;
						List<AdapterItem> list = adapter.parseItems(ans);
						// A successful but empty page falls through to showEmptyState, which sees
						// the just-cleared list and shows the empty view.
						if (list != null && list.size() > 0)
						{
							topView.setVisibility(View.VISIBLE);
							dataList.addAll(list);
							adapter.setNewData(dataList);
							// total is updated only here, so an empty or failed refresh keeps the
							// previous count.
							total = ans.getRlt_data().getTotal();
						}
						else
						{
							showEmptyState();
						}
					}
				}
			});

		}
		catch (Exception ex)
		{
			AppUtils.logException(ex);
		}
		ui.srlay(501).setRefreshing(false);
	}

	public final void showEmptyState()
	{
		try
		{
			if (dataList.size() <= 0)
			{
				// Passing null empties the adapter so that the empty view set next is what
				// appears, and the top bar is hidden with it.
				adapter.setNewData(null);
				View emptyView = ui.list(601).createEmptyView(getThis(), "暂时还没有订单");
				adapter.setEmptyView(emptyView);
				topView.setVisibility(View.GONE);
			}
			else
			{
				topView.setVisibility(View.VISIBLE);
			}
		}
		catch (Exception ex)
		{
			AppUtils.logException(ex);
		}
	}

	@Override
	public void handleMessage(Message msg)
	{

	}

	@Override
	public void onLoadMoreRequested()
	{
		// The check runs 5 ms later on the RecyclerView's message queue, not inside the scroll
		// callback.
		ui.list(601).getRecyclerView().postDelayed(new Runnable()
		{
			@Override
			public void run()
			{
				// Example: 10 rows loaded with total 25 requests another page; 25 rows loaded with
				// total 25 calls loadMoreEnd.
				if (dataList.size() >= total && total >= 0)
				{
					topView.setVisibility(View.VISIBLE);
					adapter.loadMoreEnd();
				}
				else
				{
					request.requestData("DA_MDI_More", new ResultCallback()
					{
						@Override
						public void onResult(boolean succ, Object resultResponse)
						{
							if (succ)
							{
								Ans4MydeliveryInquiry ans = (Ans4MydeliveryInquiry) resultResponse;
								List<AdapterItem> list = adapter.parseItems(ans);
								if (list != null && list.size() > 0)
								{
									topView.setVisibility(View.VISIBLE);
									// An appended page keeps load-more enabled through
									// loadMoreComplete; an empty page ends it, and a failed
									// request marks it as failed.
									adapter.addData(list);
									adapter.loadMoreComplete();
								}
								else
								{
									topView.setVisibility(View.VISIBLE);
									adapter.loadMoreEnd();
								}
							}
							else
							{
								adapter.loadMoreFail();
							}
						}
					});
				}
			}
		}, 5);
	}

	/**
	 * The first load is the same path as a manual pull-to-refresh.
	 */
	public final void loadInitialData()
	{
		onRefresh();
	}
}
