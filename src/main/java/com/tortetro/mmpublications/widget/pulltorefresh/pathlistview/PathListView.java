/*
 * Supplies an ExtendedListView as the refreshable view. It decides when a pull may start from
 * whether the first or last item is visible, using the static checks of PullToRefreshListView.
 */
package com.tortetro.mmpublications.widget.pulltorefresh.pathlistview;

import android.content.Context;
import android.util.AttributeSet;

import com.tortetro.mmpublications.widget.PullToRefreshListView;

/**
 * Pull-to-refresh around an {@link ExtendedListView}.
 */
public class PathListView extends PathBase<ExtendedListView> {

	public PathListView(Context context) {
		super(context);
	}

	public PathListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public ExtendedListView createRefreshableView(Context context, AttributeSet attrs) {
		ExtendedListView listView = new ExtendedListView(context, attrs);
		// Gets the standard list id, so a lookup of android.R.id.list finds this list.
		listView.setId(android.R.id.list);
		return listView;
	}

	@Override
	public boolean isReadyForPullStart() {
		return PullToRefreshListView.isFirstItemVisible(refreshableView);
	}

	@Override
	public boolean isReadyForPullEnd() {
		return PullToRefreshListView.isLastItemVisible(refreshableView);
	}
}
