/*
 * Each touch event, before the pager handles it, sets the parent chain's disallow-intercept flag:
 * on while the gesture lasts, off once it ends.
 */
package com.tortetro.mmpublications.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager placed inside a scrolling parent (a banner in a scroll view or another pager): while
 * it is touched, the parent does not take the gesture away.
 */
public class InsideViewPager extends ViewPager {

	public InsideViewPager(Context context) {
		super(context);
	}

	public InsideViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (getParent() != null) {
			int action = ev.getActionMasked();
			// Set on every event rather than only on ACTION_DOWN, because a parent resets the flag
			// at the start of each gesture; turning it off on UP or CANCEL lets the parents
			// intercept later gestures again.
			getParent().requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
		}
		return super.dispatchTouchEvent(ev);
	}
}
