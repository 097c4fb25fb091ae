/*
 * Adds two read-only checks on the pull state that PullToRefreshBase keeps.
 */
package com.tortetro.mmpublications.widget.pulltorefresh.pathlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.tortetro.mmpublications.widget.PullToRefreshBase;

/**
 * Pull-to-refresh base of the path-style list; PathBase.OnRefreshListener is the inherited
 * listener type.
 */
public abstract class PathBase<T extends View> extends PullToRefreshBase<T> {

	public PathBase(Context context) {
		super(context);
	}

	public PathBase(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public final boolean isPullDownRefresh() {
		return isPullFromStart();
	}

	public final boolean isHeaderRefreshing() {
		// True only while a refresh is running and isPullFromStart holds, so a refresh pulled from
		// the end returns false.
		return isRefreshing() && isPullFromStart();
	}
}
