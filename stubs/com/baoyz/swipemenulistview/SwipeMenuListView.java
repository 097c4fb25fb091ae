// Stand-in for SwipeMenuListView (com.baoyz.swipemenulistview; no registry serves it): a ListView
// whose rows slide left under a horizontal swipe to reveal the buttons that the SwipeMenuCreator
// put in their SwipeMenu. A row opens when dragged past half of its menu; a tap on a button calls
// the OnMenuItemClickListener with the row's position and the button's index (the row closes
// unless the listener returns true); a tap elsewhere closes the open row.
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

public class SwipeMenuListView extends ListView {

    public interface OnMenuItemClickListener {
        /** @return true to keep the row open */
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    private SwipeMenuCreator menuCreator;
    private OnMenuItemClickListener menuItemClickListener;
    private final int touchSlop;

    private float downX;
    private float downY;
    private float startOffset;
    private MenuLayout touched;
    private MenuLayout opened;
    private boolean swiping;
    private boolean listCancelled;
    private boolean swallow;

    public SwipeMenuListView(Context context) {
        this(context, null);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Each recycled row builds its menu once per creator and never gets a view type, while the
     * library calls setViewType with the row's getItemViewType before create.
     */
    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        this.menuCreator = menuCreator;
        invalidateViews();
    }

    /**
     * The library's swipe direction, open and close interpolators, swipe and menu-state listeners
     * and smoothOpenMenu have no counterpart here.
     */
    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.menuItemClickListener = listener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            swiping = false;
            listCancelled = false;
            swallow = false;
            touched = rowAt(ev.getX(), ev.getY());
            if (opened != null && (touched != opened || !opened.menuHit(ev.getX(), ev.getY() - opened.getTop()))) {
                // A touch outside the open row's buttons only closes that row.
                opened.smoothTo(0);
                opened = null;
                swallow = true;
                touched = null;
            }
            startOffset = touched == null ? 0 : touched.offset;
        }
        if (swallow) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && startSwipe(ev)) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE) {
            startSwipe(ev);
        }
        if (!swiping) {
            return super.onTouchEvent(ev);
        }
        if (!listCancelled) {
            // The list's own scroll, press and long press stop once a row is dragged.
            listCancelled = true;
            MotionEvent cancel = MotionEvent.obtain(ev);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(cancel);
            cancel.recycle();
        }
        if (action == MotionEvent.ACTION_MOVE) {
            touched.setOffset(startOffset + downX - ev.getX());
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Only the drag distance decides here, whereas the library also opens a row on a quick
            // left fling shorter than half the menu.
            boolean open = touched.offset > touched.menuWidth() / 2f;
            touched.smoothTo(open ? touched.menuWidth() : 0);
            opened = open ? touched : null;
            swiping = false;
        }
        return true;
    }

    private boolean startSwipe(MotionEvent ev) {
        if (swiping) {
            return true;
        }
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        if (touched == null || touched.menuWidth() == 0 || Math.abs(dx) < touchSlop || Math.abs(dx) <= Math.abs(dy)) {
            return false;
        }
        swiping = true;
        getParent().requestDisallowInterceptTouchEvent(true);
        return true;
    }

    private MenuLayout rowAt(float x, float y) {
        int position = pointToPosition((int) x, (int) y);
        if (position == INVALID_POSITION) {
            return null;
        }
        View child = getChildAt(position - getFirstVisiblePosition());
        return child instanceof MenuLayout ? (MenuLayout) child : null;
    }

    /** A row: the adapter's view on top, the menu buttons just beyond its right edge. */
    private class MenuLayout extends FrameLayout {

        final LinearLayout menuView;
        View content;
        SwipeMenu menu;
        SwipeMenuCreator builtBy;
        int position;
        float offset;

        MenuLayout(Context context) {
            super(context);
            menuView = new LinearLayout(context);
            menuView.setOrientation(LinearLayout.HORIZONTAL);
            addView(menuView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
        }

        void setContent(View view) {
            if (content == view) {
                return;
            }
            if (content != null) {
                removeView(content);
            }
            content = view;
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            int height = lp == null ? LayoutParams.WRAP_CONTENT : lp.height;
            addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, height));
        }

        void buildMenu() {
            if (builtBy == menuCreator && menu != null) {
                return;
            }
            builtBy = menuCreator;
            menu = new SwipeMenu(getContext());
            menuView.removeAllViews();
            if (menuCreator != null) {
                menuCreator.create(menu);
            }
            for (int i = 0; i < menu.getMenuItems().size(); i++) {
                SwipeMenuItem item = menu.getMenuItems().get(i);
                TextView button = new TextView(getContext());
                button.setGravity(Gravity.CENTER);
                button.setBackground(item.getBackground());
                button.setText(item.getTitle());
                button.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.getTitleSize());
                button.setTextColor(item.getTitleColor());
                final int index = i;
                button.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        boolean keepOpen = menuItemClickListener != null
                                && menuItemClickListener.onMenuItemClick(position, menu, index);
                        if (!keepOpen) {
                            smoothTo(0);
                            if (opened == MenuLayout.this) {
                                opened = null;
                            }
                        }
                    }
                });
                menuView.addView(button, new LinearLayout.LayoutParams(item.getWidth(), LinearLayout.LayoutParams.MATCH_PARENT));
            }
            setOffset(0);
        }

        int menuWidth() {
            int width = 0;
            for (SwipeMenuItem item : menu.getMenuItems()) {
                width += item.getWidth();
            }
            return width;
        }

        /** Whether a point of this row (y from the row's top) is on a revealed button. */
        boolean menuHit(float x, float y) {
            return offset > 0 && x >= getWidth() - offset && y >= 0 && y <= getHeight();
        }

        void setOffset(float value) {
            offset = Math.max(0, Math.min(menuWidth(), value));
            content.animate().cancel();
            menuView.animate().cancel();
            content.setTranslationX(-offset);
            menuView.setTranslationX(menuWidth() - offset);
        }

        void smoothTo(float value) {
            offset = value;
            content.animate().translationX(-value).setDuration(150).start();
            menuView.animate().translationX(menuWidth() - value).setDuration(150).start();
        }
    }

    /** Hands each of the caller's row views over inside a MenuLayout. */
    private class MenuAdapter implements ListAdapter {

        private final ListAdapter adapter;

        MenuAdapter(ListAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MenuLayout layout = convertView instanceof MenuLayout ? (MenuLayout) convertView : new MenuLayout(getContext());
            layout.setContent(adapter.getView(position, layout.content, layout));
            layout.position = position;
            layout.buildMenu();
            if (layout == opened) {
                opened = null;
            }
            layout.setOffset(0);
            return layout;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return adapter.areAllItemsEnabled();
        }

        @Override
        public boolean isEnabled(int position) {
            return adapter.isEnabled(position);
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            adapter.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            adapter.unregisterDataSetObserver(observer);
        }

        @Override
        public int getCount() {
            return adapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return adapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return adapter.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return adapter.hasStableIds();
        }

        @Override
        public int getItemViewType(int position) {
            return adapter.getItemViewType(position);
        }

        @Override
        public int getViewTypeCount() {
            return adapter.getViewTypeCount();
        }

        @Override
        public boolean isEmpty() {
            return adapter.isEmpty();
        }
    }
}
