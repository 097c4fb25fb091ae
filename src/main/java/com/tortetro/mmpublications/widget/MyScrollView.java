/*
 * Passes each vertical scroll change of the view to the one listener set through
 * setOnScrollListener.
 */
package com.tortetro.mmpublications.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that reports its vertical scroll position to an {@link OnScrollListener}.
 */
public class MyScrollView extends ScrollView {

	public interface OnScrollListener {
		void onScrollChanged(int scrollY);
	}

	/**
	 * Only one listener is held: setting another replaces it, and null turns reporting off.
	 */
	public OnScrollListener onScrollListener;

	public MyScrollView(Context context) {
		super(context);
	}

	public MyScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setOnScrollListener(OnScrollListener listener) {
		onScrollListener = listener;
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		if (onScrollListener != null) {
			// Only the new top offset is passed on; the horizontal and old values are dropped.
			onScrollListener.onScrollChanged(t);
		}
	}
}
