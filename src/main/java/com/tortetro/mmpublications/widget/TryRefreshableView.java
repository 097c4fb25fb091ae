/*
 * Adds a zero-height pull header at child index 0 in its constructor; views given in the layout
 * come after it, so the content is child 1. onInterceptTouchEvent takes a downward drag once the
 * content cannot scroll up. onTouchEvent sizes the header with the drag, and a release past the
 * threshold sets refreshing and calls the listener. No drag is taken until showLastUpdated or
 * onHeaderRefreshComplete clears refreshing.
 */
package com.tortetro.mmpublications.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.ui.PullToRefreshHeader;

/**
 * Vertical layout that puts a pull header above its content (the views given in the layout).
 * While refreshEnabled is set and the content is scrolled to its top, pulling down shows the
 * header; released past the threshold it calls the {@link OnHeaderRefreshListener}.
 * {@link #showLastUpdated(String)} ends the refresh and shows the new label.
 */
public class TryRefreshableView extends LinearLayout {
	public static final float FRICTION = 2.0f;

	public interface OnHeaderRefreshListener {
		void onHeaderRefresh(TryRefreshableView view);
	}

	public boolean refreshEnabled = true;
	public boolean refreshing = false;
	public PullToRefreshHeader headerView;
	public OnHeaderRefreshListener onHeaderRefreshListener;
	public int touchSlop;
	public int threshold;
	public float initialMotionY;
	public boolean beingDragged = false;
	public boolean releaseShown = false;

	public TryRefreshableView(Context context) {
		this(context, null);
	}

	public TryRefreshableView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		// The threshold is 60 dp in pixels, e.g. 180 px at density 3.0, reached after 360 px of
		// finger travel.
		threshold = (int) (60 * context.getResources().getDisplayMetrics().density);
		headerView = new PullToRefreshHeader(context, 1, "松开刷新", "下拉刷新", "正在刷新...");
		addView(headerView, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
	}

	public void setOnHeaderRefreshListener(OnHeaderRefreshListener listener) {
		onHeaderRefreshListener = listener;
	}

	public void setLastUpdated(String lastUpdated) {
		// This only sets the header label; it does not end a refresh.
		headerView.lastUpdatedText.setText(lastUpdated);
	}

	/** Ends the header refresh and shows the given last-updated label. */
	public void showLastUpdated(String lastUpdated) {
		// The label is set first, then the header collapses and shows its arrow again.
		setLastUpdated(lastUpdated);
		onHeaderRefreshComplete();
	}

	public void onHeaderRefreshComplete() {
		refreshing = false;
		releaseShown = false;
		setHeaderHeight(0);
		headerView.progressBar.setVisibility(GONE);
		headerView.arrowImage.setVisibility(VISIBLE);
	}

	public final void setHeaderHeight(int height) {
		ViewGroup.LayoutParams lp = headerView.getLayoutParams();
		// The params are reassigned only on a change, so equal move distances do not request
		// layout again.
		if (lp.height != height) {
			lp.height = height;
			headerView.setLayoutParams(lp);
		}
	}

	/** The content is at its top when it cannot scroll further up. */
	public boolean isContentAtTop() {
		// Only the first view after the header is checked; with no content view the layout counts
		// as being at the top.
		View content = getChildCount() > 1 ? getChildAt(1) : null;
		// canScrollVertically(-1) is false when the view cannot scroll up any more.
		return content == null || !content.canScrollVertically(-1);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// When disabled or already refreshing, every touch goes to the content.
		if (!refreshEnabled || refreshing) {
			return false;
		}
		switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				initialMotionY = ev.getY();
				beingDragged = false;
				break;
			case MotionEvent.ACTION_MOVE:
				// Only downward movement past the slop counts, so pulling up never starts a drag
				// here.
				if (ev.getY() - initialMotionY > touchSlop && isContentAtTop()) {
					beingDragged = true;
				}
				break;
			default:
				beingDragged = false;
				break;
		}
		return beingDragged;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (!beingDragged || refreshing) {
			return super.onTouchEvent(ev);
		}
		// Movement above the start is clamped to 0: a finger 100 px above the start gives 0, and
		// 300 px below gives 150.
		int distance = (int) (Math.max(0, ev.getY() - initialMotionY) / FRICTION);
		switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_MOVE:
				setHeaderHeight(distance);
				// The state methods run once per crossing; releaseShown records which of them ran
				// last.
				if (distance >= threshold && !releaseShown) {
					releaseShown = true;
					headerView.setReleasedState();
				} else if (distance < threshold && releaseShown) {
					releaseShown = false;
					headerView.setPullState();
				}
				return true;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				beingDragged = false;
				// A cancel, or a lift short of the threshold, collapses the header. A lift past it
				// keeps the header open at the threshold height until the refresh is ended.
				if (distance >= threshold && ev.getActionMasked() == MotionEvent.ACTION_UP) {
					refreshing = true;
					setHeaderHeight(threshold);
					headerView.setRefreshingState();
					if (onHeaderRefreshListener != null) {
						onHeaderRefreshListener.onHeaderRefresh(this);
					}
				} else {
					onHeaderRefreshComplete();
				}
				return true;
			default:
				return true;
		}
	}
}
