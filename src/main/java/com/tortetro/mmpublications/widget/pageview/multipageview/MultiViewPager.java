/*
 * Turns off clipping on the pager and on its parent, and keeps several pages alive on each side.
 */
package com.tortetro.mmpublications.widget.pageview.multipageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that also draws the neighbours of the current page: its children are not clipped to
 * it and the pages on either side are kept, so with side padding or a narrow page width the next
 * and previous pages show at the edges.
 */
public class MultiViewPager extends ViewPager {
	public static final int OFFSCREEN_PAGES = 3;

	public MultiViewPager(Context context) {
		super(context);
		init();
	}

	public MultiViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	/**
	 * Declared final so the constructors never call an overridable method.
	 */
	public final void init() {
		setClipChildren(false);
		setClipToPadding(false);
		// Three pages on each side stay created, so the neighbours shown at the edges are already
		// laid out.
		setOffscreenPageLimit(OFFSCREEN_PAGES);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Without this, neighbours drawn beyond the pager's own bounds would be clipped by the
		// parent.
		if (getParent() instanceof android.view.ViewGroup) {
			((android.view.ViewGroup) getParent()).setClipChildren(false);
		}
	}
}
