/*
 * Plain ListView subclass that declares the ListItemListener callbacks for header offset and
 * top-item changes; it adds no behaviour of its own.
 */
package com.tortetro.mmpublications.widget.pulltorefresh.pathlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

/**
 * The ListView inside a {@link PathListView}.
 */
public class ExtendedListView extends ListView {

	/** Told when the pull header moves and when the item at the top of the list changes. */
	public interface ListItemListener {
		void onHeaderOffsetChanged(View v, int offset);

		void onListItemChanged(ExtendedListView listView, int index, View itemView);
	}

	public ExtendedListView(Context context) {
		super(context);
	}

	public ExtendedListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
