/*
 * Same wiring as the path list but around SwipeMenuListView. The base class gets the list from
 * createRefreshableView, and asks isReadyForPullStart and isReadyForPullEnd before starting a pull
 * from the top or bottom.
 */
package com.tortetro.mmpublications.widget.pulltorefresh.swipemenulistview;

import android.content.Context;
import android.util.AttributeSet;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.tortetro.mmpublications.widget.PullToRefreshBase;
import com.tortetro.mmpublications.widget.PullToRefreshListView;

/**
 * Pull-to-refresh around a SwipeMenuListView (rows with a swipe menu), as in the message centre.
 */
public class PullToRefreshSwipemenulistView extends PullToRefreshBase<SwipeMenuListView> {

	public PullToRefreshSwipemenulistView(Context context) {
		super(context);
	}

	public PullToRefreshSwipemenulistView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public SwipeMenuListView createRefreshableView(Context context, AttributeSet attrs) {
		SwipeMenuListView listView = new SwipeMenuListView(context, attrs);
		// Shares the id android.R.id.list with the other list wrappers.
		listView.setId(android.R.id.list);
		return listView;
	}

	@Override
	public boolean isReadyForPullStart() {
		// A pull from the top is allowed only when the first item is visible, and a pull from the
		// bottom only when the last one is.
		return PullToRefreshListView.isFirstItemVisible(refreshableView);
	}

	@Override
	public boolean isReadyForPullEnd() {
		return PullToRefreshListView.isLastItemVisible(refreshableView);
	}
}
