/*
 * Shows a paged list of newspaper entries, with pull-to-refresh and load-more. A refresh asks the
 * presenter for page 1, and its result comes back through onDataLoaded, which replaces newsList
 * wholesale. Load-more raises presenter.pageId and calls presenter.loadMore, and that result
 * arrives through onLoadResult, which appends to the adapter. presenter.pageId and
 * presenter.totalCount are the paging state both sides share. initViews must run first because it
 * creates the presenter and adapter, and it ends by starting the first refresh. Tapping a row
 * opens the detail screen, and the right header icon opens the classify screen.
 */
package com.tortetro.mmpublications.activity.home.paperlist;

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
import butterknife.OnClick;

import app.checks.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.activity.courseactivity.coursestep2.BaseNetPresenter;
import com.tortetro.mmpublications.activity.home.NewspaperClassifyActivity;
import com.tortetro.mmpublications.activity.home.pagedetails.PaperDetailsActivity;
import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.data.NewspaperListBean;
import com.tortetro.mmpublications.bean.intent.NewspaperClassifyActivityIntentBean;
import com.tortetro.mmpublications.bean.response.NewspaperListResponse;

import java.util.ArrayList;
import java.util.List;

public class NewspaperListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseNetPresenter.BaseStepView, PaperListPresenter.LoadListener {
	@BindView(R.id.left_img)
	public ImageView leftImg;
	@BindView(R.id.shuoming)
	public TextView shuoming;
	@BindView(R.id.header_left)
	public LinearLayout headerLeft;
	@BindView(R.id.header_text)
	public TextView headerText;
	@BindView(R.id.right_one_img)
	public ImageView rightOneImg;
	@BindView(R.id.right_two_img)
	public ImageView rightTwoImg;
	@BindView(R.id.desktop_taskbar)
	public RelativeLayout desktopTaskbar;
	@BindView(R.id.recyclerView)
	public RecyclerView recyclerView;
	@BindView(R.id.refreshLayout)
	public SwipeRefreshLayout refreshLayout;
	@BindView(R.id.text_tip_info)
	public TextView textTipInfo;
	@BindView(R.id.nonelay)
	public LinearLayout nonelay;


	public Paperlist2Adapter adapter;

	public PaperListPresenter presenter;

	/**
	 * Shared with the adapter as its data list; the initial capacity of 5 is only a sizing hint.
	 */
	public List<NewspaperListBean> newsList = new ArrayList<>(5);


	/**
	 * Messages delivered here are ignored.
	 */
	@Override
	public void handleMessage(Message msg) {
	}

	@Override
	public void onRefresh() {
		// Pull-to-refresh always restarts from page 1 so the next load-more asks for page 2;
		// loadNewspaperList is handed the same 1 as its page.
		setRefreshingState(true);
		presenter.pageId = 1;
		// A null paper type is passed when no class was picked, so the request carries no class
		// filter.
		presenter.loadNewspaperList(1, presenter.paperBelong, presenter.paperClass == null ? null : presenter.paperClass.getPaper_type());
	}

	@Override
	public void onDataLoaded(boolean ok, String type, String json) {
		// The spinner is cleared before the early return, so it stops on failure as well as
		// success.
		setRefreshingState(false);
		if (!ok)
			return;
		// The result is read from the presenter's stored data under this key rather than parsed
		// from the json argument.
		NewspaperListResponse data = (NewspaperListResponse) this.presenter.getData("Daa_NewsPaper_list");


		// If any level of the response is null, the list and totalCount keep their previous
		// values. totalCount is set only here, so the load-more end check uses the total from the
		// latest refresh.
		if (data != null && data.getRlt_data() != null && data.getRlt_data().getPaperbean() != null) {
			presenter.totalCount = data.getRlt_data().getTotal();
			// 刷新
			newsList.clear();
			newsList.addAll(data.getRlt_data().getPaperbean());
			// The adapter is handed the same newsList instance it was built with.
			this.adapter.setNewData(newsList);
		}
	}

	public void setRefreshingState(final boolean state) {
		// Posting to the layout's queue makes setRefreshing run on the UI thread after pending
		// layout, so callers on any thread may use this.
		refreshLayout.post(new Runnable() {
			@Override
			public void run() {
				refreshLayout.setRefreshing(state);
			}
		});
	}

	@Override
	public void initViews() {
		this.setContentView(R.layout.paperlist_v2_layout);
		ButterKnife.bind(this);
		// Default title, replaced below by the class name when a class was passed in.
		headerText.setText("本周精选");
		refreshLayout.setColorSchemeColors(Color.RED, Color.BLUE, Color.GREEN);
		refreshLayout.setOnRefreshListener(this);
		// Change animations are switched off right after this, so rows updated in place don't
		// flash.
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

		// The activity serves both as the presenter's view and as its load-more listener.
		presenter = new PaperListPresenter(getThis(), this);
		presenter.listener = this;

		// Must run before onRefresh, since the refresh request reads paperBelong and paperClass
		// set here.
		presenter.parseIntent(this.getIntent());
		if (presenter.paperClass != null) {
			headerText.setText(presenter.paperClass.getPaper_type_name());
		}

		// The adapter is given newsList itself, which onDataLoaded clears and refills in place.
		adapter = new Paperlist2Adapter(getThis(), this.newsList);
		adapter.isFirstOnly(false);
		adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
		// The library asks for more when the user scrolls within 6 rows of the end, before the
		// last row is reached.
		adapter.setPreLoadNumber(6);
		recyclerView.setAdapter(adapter);
		adapter.setOnLoadMoreListener(this, recyclerView);

		adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// The clicked row's paper_id goes to the detail screen under the "paperid" extra.
				String paperid = ((NewspaperListBean) adapter.getItem(position)).getPaper_id();
				Intent intent = new Intent(NewspaperListActivity.this, PaperDetailsActivity.class);
				intent.putExtra("paperid", paperid);
				startActivity(intent);
			}
		});

		// Starts the first page load as soon as the views are ready.
		this.onRefresh();
	}

	@Override
	public void onLoadMoreRequested() {
		// The short delay defers the check and request until after the adapter's current callback
		// finishes.
		recyclerView.postDelayed(new Runnable() {
			@Override
			public void run() {
				// 判断是否全部加载完毕
				if (newsList.size() >= presenter.totalCount && presenter.totalCount >= 0) {
					adapter.loadMoreEnd();
				} else {
					// The page number is bumped before the request and is rolled back in
					// onLoadResult when the load fails.
					presenter.pageId += 1;
					presenter.loadMore();
				}
			}
		}, 5);
	}

	@Override
	public void onLoadResult(boolean ok, Response rsp) {
		setRefreshingState(false);
		if (!ok) {
			// Rolling back means the retry the adapter offers asks for the same page again.
			presenter.pageId -= 1;
			adapter.loadMoreFail();
		} else {
			if (rsp == null) {
				// A successful call with no response is treated as the end of the list.
				adapter.loadMoreEnd();
			} else {
				NewspaperListResponse nl = (NewspaperListResponse) rsp;
				// An empty or missing page also ends loading rather than adding nothing.
				if (nl.getRlt_data() == null || !text.StringUtils.isListNotEmpty(nl.getRlt_data().getPaperbean())) {
					adapter.loadMoreEnd();
				} else {
					adapter.addData(nl.getRlt_data().getPaperbean());
					adapter.loadMoreComplete();
				}
			}
		}
	}

	@OnClick({R.id.left_img, R.id.right_one_img})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.left_img:
				goBack();
				break;
			case R.id.right_one_img:
				Intent intent = new Intent(this, NewspaperClassifyActivity.class);
				// The classify screen gets paperBelong only when it is non-empty; otherwise it
				// opens without the extra.
				if (AppUtils.isNotEmpty(presenter.paperBelong)) {
					NewspaperClassifyActivityIntentBean ic = new NewspaperClassifyActivityIntentBean();
					ic.paper_belong = presenter.paperBelong;
					intent.putExtra("GEC_INTENT_KEY", ic);
				}
				startActivity(intent);
				break;
		}
	}

}
