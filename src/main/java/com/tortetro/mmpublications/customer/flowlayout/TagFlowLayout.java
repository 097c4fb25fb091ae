/*
 * setAdapter links the adapter back to this layout and builds the views. changeAdapter removes
 * every child and asks the adapter for a fresh view per item, adding each one in order so
 * FlowLayout wraps them. It gives each view a click listener that reports its index. Any data
 * change runs changeAdapter again, so views are rebuilt rather than reused.
 */
package com.tortetro.mmpublications.customer.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * FlowLayout showing the views of a {@link TagAdapter}; a tap on a tag is passed to the adapter's
 * onSelected. maxSelectCount is how many tags may be selected at once (-1: any number).
 */
public class TagFlowLayout extends FlowLayout {
	public TagAdapter tagAdapter;
	public int maxSelectCount = -1;

	public TagFlowLayout(Context context) {
		super(context);
	}

	public TagFlowLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setAdapter(TagAdapter adapter) {
		tagAdapter = adapter;
		// The back link lets the adapter's notifyDataChanged call changeAdapter on this layout.
		tagAdapter.flowLayout = this;
		changeAdapter();
	}

	public TagAdapter getAdapter() {
		return tagAdapter;
	}

	public void setMaxSelectCount(int count) {
		maxSelectCount = count;
	}

	@SuppressWarnings("unchecked")
	public void changeAdapter() {
		// All old tag views go first, so rebuilding with a shorter list leaves no stale tags.
		removeAllViews();
		if (tagAdapter == null) {
			return;
		}
		for (int i = 0; i < tagAdapter.getCount(); i++) {
			// The index is copied into a final local so each listener reports its own position,
			// not the loop's last value.
			final int position = i;
			final View tagView = tagAdapter.getView(this, i, tagAdapter.getItem(i));
			if (tagView == null) {
				continue;
			}
			// Added without params, so FlowLayout gives the view wrap-content margin params unless
			// it already has some.
			addView(tagView);
			tagView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// The position passed is the adapter index, which also equals the child's
					// index, since null views are skipped before any view is added.
					tagAdapter.onSelected(position, tagView);
				}
			});
		}
	}
}
