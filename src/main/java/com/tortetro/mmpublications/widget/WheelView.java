/*
 * Keeps item views from the adapter in a LinearLayout that is never added as a child; onDraw
 * rebuilds it, lays it out and draws it shifted so currentItem sits in the middle. The position is
 * currentItem plus scrollingOffset. Touches go to a GestureDetector: drags call doScroll, and
 * flings start the Scroller and the posted flingStep, which feeds doScroll each frame. When motion
 * stops, finishScrolling snaps the offset to 0. doScroll moves whole items into currentItem and
 * keeps only the remainder as the offset.
 */
package com.tortetro.mmpublications.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Scroller;

import java.util.LinkedList;
import java.util.List;

import adapters.PickerAdapter;
import app.ui.ItemVisibilityFilter;
import app.ui.OnWheelChangedListener;
import app.ui.OnWheelChangedListener2;
import app.ui.OnWheelClickedListener;
import app.ui.WheelRecycler;

/**
 * Vertical wheel picker. It shows visibleItems items of its adapter around the current item,
 * scrolls with the finger (and flings), settles on the item nearest the centre, and can wrap
 * around (cyclic). Changing listeners hear every change of the current item, scrolling listeners
 * the start and end of a scroll, clicking listeners a tap on an item.
 */
public class WheelView extends View {
	public static final int DEFAULT_VISIBLE_ITEMS = 5;
	public static final int ITEMS_PADDING = 10;

	public int currentItem = 0;
	public int visibleItems = DEFAULT_VISIBLE_ITEMS;
	/**
	 * A value of 0 means the height is not measured yet: getItemHeight fills it in and
	 * invalidateWheel resets it.
	 */
	public int itemHeight = 0;
	public boolean isCyclic = false;
	public PickerAdapter viewAdapter;
	public LinearLayout itemsLayout;
	/**
	 * Index of itemsLayout's first child, counted from currentItem without wrapping, so on a
	 * cyclic wheel it can be negative or past the count.
	 */
	public int firstItem;
	/**
	 * Pixels the items are shifted from having currentItem centred; a positive value moves them
	 * down and shows earlier items.
	 */
	public int scrollingOffset;
	public boolean isScrollingPerformed;
	public float lastTouchedY;
	public final Scroller scroller;
	public final GestureDetector gestureDetector;
	public final WheelRecycler recycle = new WheelRecycler(this);
	public final Paint linePaint = new Paint();

	/**
	 * Each notify method iterates over a copy, so a listener can add listeners during its
	 * callback.
	 */
	public final List<OnWheelChangedListener2> changingListeners = new LinkedList<OnWheelChangedListener2>();
	public final List<OnWheelChangedListener> scrollingListeners = new LinkedList<OnWheelChangedListener>();
	public final List<OnWheelClickedListener> clickingListeners = new LinkedList<OnWheelClickedListener>();

	public final DataSetObserver dataObserver = new DataSetObserver() {
		@Override
		public void onChanged() {
			// A content change keeps the recycled views; onInvalidated drops them as well.
			invalidateWheel(false);
		}

		@Override
		public void onInvalidated() {
			invalidateWheel(true);
		}
	};

	/**
	 * onFling sets this so the next flingStep run restarts lastY at 0, where the new fling begins.
	 */
	private boolean flingStarted;

	public final Runnable flingStep = new Runnable() {
		public int lastY;

		@Override
		public void run() {
			if (flingStarted) {
				flingStarted = false;
				lastY = 0;
			}
			// Each run passes on only the change since the last run: Y values 0, 35 and 60 give
			// deltas of 35 and 25. The step posts itself again until the Scroller is done, then
			// snaps through finishScrolling.
			if (scroller.computeScrollOffset()) {
				int y = scroller.getCurrY();
				int delta = y - lastY;
				lastY = y;
				if (delta != 0) {
					doScroll(delta);
				}
				post(this);
			} else {
				lastY = 0;
				finishScrolling();
			}
		}
	};

	public WheelView(Context context) {
		this(context, null);
	}

	public WheelView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public WheelView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		scroller = new Scroller(context);
		linePaint.setColor(Color.LTGRAY);
		linePaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
		gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDown(MotionEvent e) {
				// Returning true on down lets the detector go on to report scrolls, flings and
				// taps.
				return true;
			}

			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
				startScrolling();
				// distanceY is the old position minus the new one, so it is negated: dragging the
				// finger down 10 px gives doScroll(10).
				doScroll((int) -distanceY);
				return true;
			}

			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
				startScrolling();
				// Any running fling and pending step are stopped first, so only one flingStep
				// chain runs. The fling starts at Y 0 and has very wide bounds.
				scroller.forceFinished(true);
				scroller.fling(0, 0, 0, (int) velocityY, 0, 0, -0x7FFFFFFF, 0x7FFFFFFF);
				removeCallbacks(flingStep);
				flingStarted = true;
				post(flingStep);
				return true;
			}

			@Override
			public boolean onSingleTapUp(MotionEvent e) {
				if (getItemHeight() > 0) {
					int distance = (int) e.getY() - getHeight() / 2;
					// Rounds the distance from the centre to whole items, since integer division
					// cuts toward zero. With 40 px items in a 200 px view: a tap at y 150 gives
					// (50+20)/40 = 1; at y 110 it gives 0, the centre item, so no click; at y 40
					// it gives (-60-20)/40 = -2.
					int items = (distance > 0 ? distance + getItemHeight() / 2 : distance - getItemHeight() / 2) / getItemHeight();
					int index = currentItem + items;
					if (items != 0 && isValidItemIndex(index)) {
						int count = viewAdapter.getCount();
						// Wraps the index into range on a cyclic wheel: -1 with 5 items gives 4.
						notifyClickListenersAboutClick((index % count + count) % count);
					}
				}
				return true;
			}
		});
	}

	// ---- adapter and items ----

	public PickerAdapter getViewAdapter() {
		return viewAdapter;
	}

	public void setViewAdapter(PickerAdapter adapter) {
		// The old adapter's observer is removed so it no longer invalidates this wheel, and all
		// cached views are dropped because they came from it.
		if (viewAdapter != null) {
			viewAdapter.unregisterDataSetObserver(dataObserver);
		}
		viewAdapter = adapter;
		if (viewAdapter != null) {
			viewAdapter.registerDataSetObserver(dataObserver);
		}
		invalidateWheel(true);
	}

	public void setVisibleItems(int count) {
		visibleItems = count;
		invalidateWheel(false);
	}

	public boolean isCyclic() {
		return isCyclic;
	}

	public void setCyclic(boolean cyclic) {
		isCyclic = cyclic;
		invalidateWheel(false);
	}

	public int getCurrentItem() {
		return currentItem;
	}

	public void setCurrentItem(int index) {
		setCurrentItem(index, false);
	}

	/** Moves to the item; out-of-range indexes wrap when cyclic and are ignored otherwise. */
	public void setCurrentItem(int index, boolean animated) {
		if (viewAdapter == null || viewAdapter.getCount() == 0) {
			return;
		}
		int itemCount = viewAdapter.getCount();
		// On a cyclic wheel with 5 items, -2 becomes 3 and 7 becomes 2; a non-cyclic wheel ignores
		// such indexes.
		if (index < 0 || index >= itemCount) {
			if (isCyclic) {
				while (index < 0) {
					index += itemCount;
				}
				index %= itemCount;
			} else {
				return;
			}
		}
		if (index != currentItem) {
			int old = currentItem;
			currentItem = index;
			// The offset is cleared because it was relative to the old item; doScroll saves and
			// restores it around this call. The changing listeners are called synchronously.
			scrollingOffset = 0;
			notifyChangingListeners(old, currentItem);
			invalidate();
		}
	}

	public void invalidateWheel(boolean clearCaches) {
		if (clearCaches) {
			recycle.clearAll();
			if (itemsLayout != null) {
				itemsLayout.removeAllViews();
			}
			scrollingOffset = 0;
		} else if (itemsLayout != null) {
			// The filter accepts no index, so the recycler is told that no shown item is visible
			// and the views are fetched again.
			recycle.clearOutsideRange(itemsLayout, firstItem, new ItemVisibilityFilter() {
				@Override
				public boolean isItemVisible(int index) {
					return false;
				}
			});
		}
		// The height is reset in both cases so the next measure samples it again.
		itemHeight = 0;
		requestLayout();
		invalidate();
	}

	public boolean isValidItemIndex(int index) {
		return viewAdapter != null && viewAdapter.getCount() > 0
				&& (isCyclic || index >= 0 && index < viewAdapter.getCount());
	}

	public View getItemView(int index) {
		if (viewAdapter == null || viewAdapter.getCount() == 0) {
			return null;
		}
		int count = viewAdapter.getCount();
		// Indexes beyond the ends of a non-cyclic wheel get a blank filler at item height, so the
		// first and last items can still be centred.
		if (!isValidItemIndex(index)) {
			View empty = viewAdapter.getDropDownView(recycle.getRecycledView(), itemsLayout);
			if (empty == null) {
				empty = new View(getContext());
			}
			if (itemHeight > 0) {
				empty.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
			}
			return empty;
		}
		while (index < 0) {
			index += count;
		}
		index %= count;
		return viewAdapter.getView(index, recycle.getCachedView(), itemsLayout);
	}

	public int getItemHeight() {
		if (itemHeight != 0) {
			return itemHeight;
		}
		if (viewAdapter != null && viewAdapter.getCount() > 0) {
			// Item 0 is measured without limits and its height stands for every item. If it
			// measures 0, the value stays 0 and is sampled again next time, and doScroll does
			// nothing meanwhile.
			View sample = viewAdapter.getView(0, null, itemsLayout);
			if (sample != null) {
				sample.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
						MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
				itemHeight = sample.getMeasuredHeight();
			}
		}
		return itemHeight;
	}

	/** Fills itemsLayout with the views from the first to the last item that can be seen. */
	public void rebuildItems() {
		if (itemsLayout == null) {
			itemsLayout = new LinearLayout(getContext());
			itemsLayout.setOrientation(LinearLayout.VERTICAL);
		}
		getItemHeight();
		// Shows one item beyond half the visible count on each side, plus one more on the side an
		// offset is revealing. With 5 visible items, currentItem 10 and an offset of 12, first is
		// 6 and last is 13.
		int half = visibleItems / 2 + 1;
		final int first = currentItem - half - (scrollingOffset > 0 ? 1 : 0);
		final int last = currentItem + half + (scrollingOffset < 0 ? 1 : 0);
		if (itemsLayout.getChildCount() == 0) {
			firstItem = first;
		} else {
			// Children in range are kept and the recycler returns the new first index; if no
			// children are left, the range starts fresh at first.
			firstItem = recycle.clearOutsideRange(itemsLayout, firstItem, new ItemVisibilityFilter() {
				@Override
				public boolean isItemVisible(int index) {
					return index >= first && index <= last;
				}
			});
			if (itemsLayout.getChildCount() == 0) {
				firstItem = first;
			}
		}
		// This loop prepends missing items above and moves firstItem down, so the next loop starts
		// after the last kept child. A null view, which means no items, stops the filling.
		for (int i = firstItem - 1; i >= first; i--) {
			View view = getItemView(i);
			if (view == null) {
				return;
			}
			itemsLayout.addView(view, 0);
			firstItem = i;
		}
		for (int i = firstItem + itemsLayout.getChildCount(); i <= last; i++) {
			View view = getItemView(i);
			if (view == null) {
				return;
			}
			itemsLayout.addView(view);
		}
	}

	// ---- listeners ----

	public void addChangingListener(OnWheelChangedListener2 listener) {
		changingListeners.add(listener);
	}

	/** A scroll listener given as changing listener hears when the wheel starts and stops. */
	public void addChangingListener(OnWheelChangedListener listener) {
		// This overload goes to the scrolling list, not the changing list.
		addScrollingListener(listener);
	}

	public void addScrollingListener(OnWheelChangedListener listener) {
		scrollingListeners.add(listener);
	}

	public void notifyChangingListeners(int oldValue, int newValue) {
		for (OnWheelChangedListener2 listener : new LinkedList<OnWheelChangedListener2>(changingListeners)) {
			listener.onChanged(this, oldValue, newValue);
		}
	}

	public void notifyClickListenersAboutClick(int item) {
		for (OnWheelClickedListener listener : new LinkedList<OnWheelClickedListener>(clickingListeners)) {
			listener.onClicked(this, item);
		}
	}

	// ---- scrolling ----

	public void startScrolling() {
		// The start is reported once per scroll, however many drag events follow, until
		// finishScrolling clears the flag.
		if (!isScrollingPerformed) {
			isScrollingPerformed = true;
			for (OnWheelChangedListener listener : new LinkedList<OnWheelChangedListener>(scrollingListeners)) {
				listener.onScrollingStarted(this);
			}
		}
	}

	/** Settles on the nearest item and tells the scrolling listeners the wheel stopped. */
	public void finishScrolling() {
		if (scrollingOffset != 0) {
			// Scrolling back by the offset leaves it at 0 with currentItem unchanged, since
			// doScroll already made currentItem the nearest item.
			doScroll(-scrollingOffset);
		}
		if (isScrollingPerformed) {
			isScrollingPerformed = false;
			for (OnWheelChangedListener listener : new LinkedList<OnWheelChangedListener>(scrollingListeners)) {
				listener.onScrollingFinished(this);
			}
		}
		invalidate();
	}

	public void doScroll(int delta) {
		int height = getItemHeight();
		if (viewAdapter == null || viewAdapter.getCount() == 0 || height == 0) {
			return;
		}
		scrollingOffset += delta;
		// count is the number of whole items passed, cut toward zero. fixPos is the leftover,
		// which counts only when it is more than half an item and then moves one item further.
		// With 40 px items, currentItem 5, offset 0 and a delta of 70 on a 10-item non-cyclic
		// wheel: count is 1, pos 4 and fixPos 30 > 20, so pos becomes 3 and count 2.
		int count = scrollingOffset / height;
		int pos = currentItem - count;
		int itemCount = viewAdapter.getCount();
		int fixPos = scrollingOffset % height;
		if (Math.abs(fixPos) <= height / 2) {
			fixPos = 0;
		}
		if (isCyclic) {
			if (fixPos > 0) {
				pos--;
				count++;
			} else if (fixPos < 0) {
				pos++;
				count--;
			}
			while (pos < 0) {
				pos += itemCount;
			}
			pos %= itemCount;
		} else {
			if (pos < 0) {
				// Past an end of a non-cyclic wheel, the item stops at 0 or at the last item, and
				// count holds only the items actually moved.
				count = currentItem;
				pos = 0;
			} else if (pos >= itemCount) {
				count = currentItem - itemCount + 1;
				pos = itemCount - 1;
			} else if (pos > 0 && fixPos > 0) {
				pos--;
				count++;
			} else if (pos < itemCount - 1 && fixPos < 0) {
				pos++;
				count--;
			}
		}
		// The offset is saved because setCurrentItem clears scrollingOffset. In the example above
		// the offset ends at 70 - 2*40 = -10, with item 3 shown 10 px above the centre.
		int offset = scrollingOffset;
		if (pos != currentItem) {
			setCurrentItem(pos, false);
		} else {
			invalidate();
		}
		scrollingOffset = offset - count * height;
		if (!isCyclic) {
			// at either end the wheel does not move past half an item
			if (currentItem == 0 && scrollingOffset > height / 2) {
				// At an end, e.g. at item 0 with 40 px items, an offset of 35 is cut to 20.
				scrollingOffset = height / 2;
			} else if (currentItem == itemCount - 1 && scrollingOffset < -height / 2) {
				scrollingOffset = -height / 2;
			}
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!isEnabled() || viewAdapter == null) {
			// Touches are always consumed, even when disabled or without an adapter, so the
			// parent's own touch handling does not get them.
			return true;
		}
		if (event.getAction() == MotionEvent.ACTION_MOVE && getParent() != null) {
			// A move stops the parent, such as a scroll view, from taking over the drag.
			getParent().requestDisallowInterceptTouchEvent(true);
		}
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// A new touch stops a running fling and its pending step.
			scroller.forceFinished(true);
			removeCallbacks(flingStep);
		}
		gestureDetector.onTouchEvent(event);
		int action = event.getAction();
		// This snaps after a plain drag; after a fling the Scroller is still running, and
		// flingStep snaps when the fling ends.
		if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
			finishScrolling();
		}
		return true;
	}

	// ---- measure, layout and drawing ----

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// This also creates itemsLayout on first use, which the measure below needs.
		rebuildItems();
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);
		itemsLayout.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
				MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY ? widthSize
				: Math.max(itemsLayout.getMeasuredWidth() + 2 * ITEMS_PADDING, getSuggestedMinimumWidth());
		if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
			width = Math.min(width, widthSize);
		}
		// The height fits visibleItems items, e.g. 5 x 40 = 200 px, unless the spec is exact or
		// smaller.
		int height = Math.max(getItemHeight() * visibleItems, getSuggestedMinimumHeight());
		if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
			height = heightSize;
		} else if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
			height = Math.min(height, heightSize);
		}
		setMeasuredDimension(width, height);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		layoutItems(r - l);
	}

	public void layoutItems(int width) {
		if (itemsLayout == null) {
			return;
		}
		int itemsWidth = Math.max(width - 2 * ITEMS_PADDING, 0);
		// The items fill the width minus ITEMS_PADDING on both sides. itemsLayout sits at 0,0
		// because it is only drawn through a translated canvas.
		itemsLayout.measure(MeasureSpec.makeMeasureSpec(itemsWidth, MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		itemsLayout.layout(0, 0, itemsWidth, itemsLayout.getMeasuredHeight());
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (viewAdapter == null || viewAdapter.getCount() == 0) {
			return;
		}
		// The items are rebuilt every frame because scrolling changes which items are in view.
		rebuildItems();
		layoutItems(getWidth());
		int height = getItemHeight();
		canvas.save();
		// This is the pixel top of currentItem inside itemsLayout, less the space that centres it.
		// With firstItem 7, currentItem 10, 40 px items and a 200 px view, top = 120 - 80 = 40, so
		// currentItem is drawn from 80 to 120 px.
		int top = (currentItem - firstItem) * height + (height - getHeight()) / 2;
		canvas.translate(ITEMS_PADDING, -top + scrollingOffset);
		itemsLayout.draw(canvas);
		canvas.restore();
		int center = getHeight() / 2;
		// The two lines frame the centre item, at 80 and 120 px in the example above.
		canvas.drawLine(0, center - height / 2f, getWidth(), center - height / 2f, linePaint);
		canvas.drawLine(0, center + height / 2f, getWidth(), center + height / 2f, linePaint);
	}
}
