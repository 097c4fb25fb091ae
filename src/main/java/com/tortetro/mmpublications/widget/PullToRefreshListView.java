/*
 * Supplies a ListView to the pull-to-refresh base. It also decides from the visible rows whether
 * the list is at either end, which the base asks before taking a drag.
 */
package com.tortetro.mmpublications.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

/**
 * Pull-to-refresh around a ListView: pull down at the top to refresh, pull up at the end to load
 * more.
 */
public class PullToRefreshListView extends PullToRefreshBase<ListView> {

	public PullToRefreshListView(Context context) {
		super(context);
	}

	public PullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public ListView createRefreshableView(Context context, AttributeSet attrs) {
		// The container's attributes go to the list as well, and the standard list id is set on
		// it.
		ListView listView = new ListView(context, attrs);
		listView.setId(android.R.id.list);
		return listView;
	}

	@Override
	public boolean isReadyForPullStart() {
		return isFirstItemVisible(refreshableView);
	}

	@Override
	public boolean isReadyForPullEnd() {
		return isLastItemVisible(refreshableView);
	}

	public static boolean isFirstItemVisible(ListView list) {
		// An empty list, or one with no rows laid out yet, counts as being at both ends, so either
		// pull is allowed.
		if (list.getCount() == 0 || list.getChildCount() == 0) {
			return true;
		}
		View first = list.getChildAt(0);
		// Position 0 alone is not enough: its top must not be above the top padding. A first row
		// scrolled up by 1 px gives false.
		return list.getFirstVisiblePosition() == 0 && first.getTop() >= list.getPaddingTop();
	}

	public static boolean isLastItemVisible(ListView list) {
		if (list.getCount() == 0 || list.getChildCount() == 0) {
			return true;
		}
		View last = list.getChildAt(list.getChildCount() - 1);
		// The same check at the bottom: the last row's bottom must lie within the height minus the
		// bottom padding.
		return list.getLastVisiblePosition() == list.getCount() - 1
				&& last.getBottom() <= list.getHeight() - list.getPaddingBottom();
	}
}
