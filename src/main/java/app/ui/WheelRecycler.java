/*
 * Keeps views removed from a wheel's item layout in two first-in-first-out lists for reuse. Views
 * of items inside the adapter range, or of cyclic wheels, go to the cached list, and all others go
 * to the recycled list. clearOutsideRange removes the children the filter rejects and returns the
 * updated first index.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;

import com.tortetro.mmpublications.widget.WheelView;

import java.util.LinkedList;
import java.util.List;

public class WheelRecycler {
	public WheelView wheelView;
	public List<View> recycledViews;
	public List<View> cachedViews;

	public WheelRecycler(WheelView wheelView) {
		this.wheelView = wheelView;
	}

	/**
	 * Creates the list lazily and returns it, so callers must store the result.
	 */
	public final List<View> addView(View view, List<View> storage) {
		if (storage == null) {
			storage = new LinkedList<View>();
		}
		storage.add(view);
		return storage;
	}

	public void clearAll() {
		if (cachedViews != null) {
			cachedViews.clear();
		}
		if (recycledViews != null) {
			recycledViews.clear();
		}
	}

	public final View pollView(List<View> views) {
		if (views != null && views.size() > 0) {
			View view = views.get(0);
			views.remove(0);
			return view;
		}
		return null;
	}

	public int clearOutsideRange(LinearLayout itemsLayout, int first, ItemVisibilityFilter filter) {
		int i = first;
		int position = 0;
		while (position < itemsLayout.getChildCount()) {

			if (!filter.isItemVisible(i)) {
				View child = itemsLayout.getChildAt(position);
				cacheView(child, i);
				itemsLayout.removeViewAt(position);
				// Only removals at position 0 advance first. With first 5 and items 5, 6 and 7
				// where only 6 and 7 are visible, item 5 is cached and 6 is returned.
				if (position == 0) {
					first++;
				}
			} else {
				position++;
			}
			i++;
		}
		return first;
	}

	// views of real items are cached, views outside the adapter range go to the recycled list
	public final void cacheView(View view, int index) {
		int adapterCount = wheelView.getViewAdapter().getCount();
		if (index < 0 || index >= adapterCount) {
			if (wheelView.isCyclic()) {
				while (index < 0) {
					index += adapterCount;
				}
				index %= adapterCount;
			} else {
				recycledViews = addView(view, recycledViews);
				return;
			}
		}
		cachedViews = addView(view, cachedViews);
	}

	public View getRecycledView() {
		return pollView(recycledViews);
	}

	public View getCachedView() {
		return pollView(cachedViews);
	}

}
