/*
 * Wraps a scrolling view between a header and a footer that both start at zero height.
 * onInterceptTouchEvent takes over a vertical drag once the wrapped view is at the matching edge.
 * onTouchEvent then grows the header or footer with the drag, and on release either starts a
 * refresh through setRefreshing or collapses through onRefreshComplete. The refreshing flag is
 * shared state: while it is set no drag is taken, so the listener must end each refresh with
 * onRefreshComplete.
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
 * Vertical container around a scrolling view (the refreshable view). Pulling down while the view
 * is at its top, or up while it is at its end, shows the header or footer; released past the
 * threshold it turns to refreshing and calls {@link OnRefreshListener#onRefresh()}, and
 * isPullFromStart tells which end it was. {@link #onRefreshComplete()} hides it again.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {
	public static final int MODE_PULL_FROM_START = 1;
	public static final int MODE_PULL_FROM_END = 2;
	/** Pull distance is the finger distance divided by this. */
	public static final float FRICTION = 2.0f;

	public interface OnRefreshListener {
		void onRefresh();
	}

	public T refreshableView;
	public PullToRefreshHeader headerLayout;
	public PullToRefreshHeader footerLayout;
	public OnRefreshListener onRefreshListener;
	public boolean refreshing = false;
	public int currentMode = MODE_PULL_FROM_START;
	public int touchSlop;
	public int threshold;
	public float initialMotionY;
	public boolean beingDragged = false;
	/**
	 * Tells which end the drag in progress started from; currentMode changes only when a refresh
	 * starts.
	 */
	public int dragMode = 0;
	/**
	 * Records whether the released state is shown, so the state methods run only when the distance
	 * crosses the threshold.
	 */
	public boolean releaseShown = false;

	public PullToRefreshBase(Context context) {
		this(context, null);
	}

	public PullToRefreshBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		// The threshold is 60 dp in pixels: at density 2.0 it is 120 px, which takes 240 px of
		// finger travel because of FRICTION.
		threshold = (int) (60 * context.getResources().getDisplayMetrics().density);
		headerLayout = new PullToRefreshHeader(context, MODE_PULL_FROM_START, "松开刷新", "下拉刷新", "正在刷新...");
		footerLayout = new PullToRefreshHeader(context, MODE_PULL_FROM_END, "松开加载更多", "上拉加载更多", "正在加载...");
		// Header and footer get zero height and the wrapped view gets weight 1, so the wrapped
		// view fills all the space until a pull gives height to one of them.
		addView(headerLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
		// This abstract call runs inside the superclass constructor, before a subclass's own field
		// initializers, so an implementation must not rely on its fields.
		refreshableView = createRefreshableView(context, attrs);
		addView(refreshableView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f));
		addView(footerLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
	}

	public abstract T createRefreshableView(Context context, AttributeSet attrs);

	/** True when the refreshable view shows its first item at the top (or has none). */
	public abstract boolean isReadyForPullStart();

	/** True when the refreshable view shows its last item at the bottom (or has none). */
	public abstract boolean isReadyForPullEnd();

	public final T getRefreshableView() {
		return refreshableView;
	}

	public void setOnRefreshListener(OnRefreshListener listener) {
		onRefreshListener = listener;
	}

	public final boolean isRefreshing() {
		return refreshing;
	}

	/** Whether the current (or last) refresh was pulled from the start (top). */
	public final boolean isPullFromStart() {
		return currentMode == MODE_PULL_FROM_START;
	}

	public final boolean hasPullFromTop() {
		return isPullFromStart();
	}

	public final boolean isHeaderShown() {
		return isPullFromStart();
	}

	/** Ends the refresh and hides the header and footer. */
	public void onRefreshComplete() {
		// currentMode is left as it is, so isPullFromStart still tells which end the finished
		// refresh came from.
		refreshing = false;
		releaseShown = false;
		setLoadingHeight(headerLayout, 0);
		setLoadingHeight(footerLayout, 0);
		headerLayout.progressBar.setVisibility(GONE);
		footerLayout.progressBar.setVisibility(GONE);
		headerLayout.arrowImage.setVisibility(VISIBLE);
		footerLayout.arrowImage.setVisibility(VISIBLE);
	}

	/** Starts a refresh from the given end as if the user had pulled and released there. */
	public void setRefreshing(boolean fromStart) {
		currentMode = fromStart ? MODE_PULL_FROM_START : MODE_PULL_FROM_END;
		refreshing = true;
		PullToRefreshHeader layout = fromStart ? headerLayout : footerLayout;
		// The layout is held open at the threshold height while refreshing, and the listener is
		// called synchronously afterwards.
		setLoadingHeight(layout, threshold);
		layout.setRefreshingState();
		if (onRefreshListener != null) {
			onRefreshListener.onRefresh();
		}
	}

	public final void setLoadingHeight(View layout, int height) {
		ViewGroup.LayoutParams lp = layout.getLayoutParams();
		// Layout params are reassigned only on a change, so move events at the same distance do
		// not request layout again; the view must already have params from addView.
		if (lp.height != height) {
			lp.height = height;
			layout.setLayoutParams(lp);
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// While refreshing or disabled no touch is taken, so the wrapped view scrolls normally.
		if (refreshing || !isEnabled()) {
			return false;
		}
		switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				initialMotionY = ev.getY();
				beingDragged = false;
				break;
			case MotionEvent.ACTION_MOVE:
				float dy = ev.getY() - initialMotionY;
				// A drag is taken only past the touch slop and toward an edge the view is at. With
				// a 16 px slop, moving down 20 px at the top starts a pull from the start. Once
				// true is returned, later events go to onTouchEvent.
				if (dy > touchSlop && isReadyForPullStart()) {
					dragMode = MODE_PULL_FROM_START;
					beingDragged = true;
				} else if (dy < -touchSlop && isReadyForPullEnd()) {
					dragMode = MODE_PULL_FROM_END;
					beingDragged = true;
				}
				break;
			// Up, cancel and any other action end a drag that was not yet taken.
			default:
				beingDragged = false;
				break;
		}
		return beingDragged;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (refreshing || !beingDragged) {
			return super.onTouchEvent(ev);
		}
		PullToRefreshHeader layout = dragMode == MODE_PULL_FROM_START ? headerLayout : footerLayout;
		// The absolute value gives a positive height in both directions: 250 px of finger travel
		// gives 125 px.
		int distance = (int) (Math.abs(ev.getY() - initialMotionY) / FRICTION);
		switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_MOVE:
				setLoadingHeight(layout, distance);
				// The label switches once per crossing. With a 120 px threshold, 125 px shows the
				// released state, and going back to 110 px restores the pull state.
				if (distance >= threshold && !releaseShown) {
					releaseShown = true;
					layout.setReleasedState();
				} else if (distance < threshold && releaseShown) {
					releaseShown = false;
					layout.setPullState();
				}
				return true;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				beingDragged = false;
				// Only a lift past the threshold refreshes; a cancel always collapses, whatever
				// the distance.
				if (distance >= threshold && ev.getActionMasked() == MotionEvent.ACTION_UP) {
					setRefreshing(dragMode == MODE_PULL_FROM_START);
				} else {
					onRefreshComplete();
				}
				return true;
			default:
				return true;
		}
	}
}
