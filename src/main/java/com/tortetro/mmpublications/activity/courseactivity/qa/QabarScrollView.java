/*
 * Mirrors an Adapter into a horizontal LinearLayout inside the scroll view. bindAdapter sets the
 * adapter and the item limit, and buildItems runs on binding and on every data change; it clears
 * the row and re-adds each item with a click handler.
 */
package com.tortetro.mmpublications.activity.courseactivity.qa;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Adapter;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * Horizontal bar of question items (one per question of the QA result): the items come from an
 * adapter and are rebuilt whenever the adapter reports a change; a click reports the item's
 * position.
 */
public class QabarScrollView extends HorizontalScrollView {

    public interface OnBarItemClickListener {
        void onBarItemClick(View itemView, int itemPosition);
    }

    public LinearLayout container;
    public Adapter adapter;
    public int itemCount;
    public OnBarItemClickListener listener;

    /**
     * Any data change rebuilds the whole row rather than updating single items.
     */
    public final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            buildItems();
        }
    };

    public QabarScrollView(Context context) {
        this(context, null);
    }

    public QabarScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        addView(container, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnItemClickListener(OnBarItemClickListener listener) {
        this.listener = listener;
    }

    /** Shows the first count items of the adapter (all of them when count exceeds its size). */
    public void bindAdapter(Adapter adapter, int count) {
        // The old adapter is unregistered so its later changes no longer rebuild this bar.
        if (this.adapter != null)
            this.adapter.unregisterDataSetObserver(observer);
        this.adapter = adapter;
        this.itemCount = count;
        // The adapter must not be null, since the observer is registered on it directly.
        adapter.registerDataSetObserver(observer);
        buildItems();
    }

    public final void buildItems() {
        container.removeAllViews();
        if (adapter == null)
            return;
        // Example: a limit of 5 with 3 adapter items builds 3, and a limit of 0 builds none.
        int n = Math.min(itemCount, adapter.getCount());
        for (int i = 0; i < n; i++) {
            final int position = i;
            // No view is recycled: convertView is null, so each rebuild creates fresh item views.
            final View item = adapter.getView(i, null, container);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so one set after building still receives
                    // clicks.
                    if (listener != null)
                        listener.onBarItemClick(item, position);
                }
            });
            container.addView(item);
        }
    }
}
