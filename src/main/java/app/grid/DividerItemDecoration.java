/*
 * Adds coloured gaps between the items of a grid-style RecyclerView and paints them.
 * getItemOffsets reserves a dividerWidth gap between columns and a dividerHeight gap under each
 * row. onDraw then fills those gaps with one ColorDrawable, first the horizontal strips under
 * items and then the vertical strips between columns. drawLastDivider decides whether the bottom
 * gap is kept for the last row. The span count comes from a GridLayoutManager or
 * StaggeredGridLayoutManager; any other manager gives -1. The Builder gathers sizes in pixels and
 * a colour, then passes them to the constructor.
 */
package app.grid;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import androidx.core.content.ContextCompat;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public int dividerHeight;
    public int dividerWidth;
    public Drawable divider;
    /**
     * When false, items counted as last get no bottom gap and no bottom strip.
     */
    public boolean drawLastDivider;

    public static class Builder {
        public Context context;
        public boolean drawLastDivider;
        public int dividerColor;
        public int dividerHeight;
        public int dividerWidth;
        public Resources resources;

        /**
         * Both sizes start at 0, so unless they are set, no gap is reserved and the strips are
         * drawn with zero size.
         */
        public Builder(Context context) {
            this.context = context;
            this.resources = context.getResources();
            this.drawLastDivider = true;
            this.dividerHeight = 0;
            this.dividerWidth = 0;
            // Opaque white is the colour used when none is set.
            this.dividerColor = Color.WHITE;
        }

        public Builder setDrawLastDivider(boolean drawLastDivider) {
            this.drawLastDivider = drawLastDivider;
            return this;
        }

        public Builder setDividerColor(@ColorInt int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        public Builder setDividerColorRes(@ColorRes int colorRes) {
            setDividerColor(ContextCompat.getColor(this.context, colorRes));
            return this;
        }

        public Builder setDividerHeight(float f) {
            // Pixels are not scaled by density, and the cast drops the
            // fraction: 2.7f gives 2.
            this.dividerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, f, this.resources.getDisplayMetrics());
            return this;
        }

        public Builder setDividerHeightRes(@DimenRes int dimenRes) {
            // getDimensionPixelSize rounds to whole pixels and gives at least one pixel for a
            // non-zero dimension.
            this.dividerHeight = this.resources.getDimensionPixelSize(dimenRes);
            return this;
        }

        public Builder setDividerWidth(float f) {
            // Same pixel handling as setDividerHeight, so the fraction is dropped here too.
            this.dividerWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, f, this.resources.getDisplayMetrics());
            return this;
        }

        public Builder setDividerWidthRes(@DimenRes int dimenRes) {
            this.dividerWidth = this.resources.getDimensionPixelSize(dimenRes);
            return this;
        }

        public DividerItemDecoration build() {
            return new DividerItemDecoration(this.dividerHeight, this.dividerWidth, this.dividerColor, this.drawLastDivider);
        }
    }


    public DividerItemDecoration(int dividerHeight, int dividerWidth, int dividerColor, boolean drawLastDivider) {
        this.dividerHeight = dividerHeight;
        this.drawLastDivider = drawLastDivider;
        this.dividerWidth = dividerWidth;
        // One drawable serves every strip; each draw sets its bounds first.
        this.divider = new ColorDrawable(dividerColor);
    }

    // Whether position (of itemCount items, spanCount per row) falls in the last row.
    public final boolean isInLastRow(int position, int spanCount, int itemCount) {
        // With 3 per row, 9 items put positions 6 to 8 in the last row, while 10 items put only
        // position 9 there. spanCount must not be zero.
        int lastRowCount = itemCount % spanCount;
        return lastRowCount == 0 ? position >= itemCount - spanCount : position >= itemCount - lastRowCount;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        int spanCount = getSpanCount(recyclerView);
        int itemCount = recyclerView.getAdapter().getItemCount();
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        if (position >= 0) {
            // The column is position modulo spanCount, which assumes items fill rows left to right
            // one span each.
            int column = position % spanCount;
            int gap = this.dividerWidth;
            // The gap is split so each column gives up the same total width. With dividerWidth 9
            // and spanCount 3, columns 0, 1 and 2 get left/right offsets 0/6, 3/3 and 6/0, so
            // every pair of neighbours has 9 pixels between them. The bottom is dividerHeight, or
            // 0 for a last item when drawLastDivider is false.
            rect.set((gap * column) / spanCount, 0, gap - (((column + 1) * gap) / spanCount), isLastSpanItem(recyclerView, position, spanCount, itemCount) ? this.drawLastDivider ? this.dividerHeight : 0 : this.dividerHeight);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        // onDraw paints beneath the item views, so the strips show only in the gaps the offsets
        // left.
        drawVertical(canvas, recyclerView);
        drawHorizontal(canvas, recyclerView);
    }

    public final int getSpanCount(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).getSpanCount();
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        // -1 marks a layout manager that is neither kind of grid.
        return -1;
    }

    public final boolean isLastSpanItem(RecyclerView recyclerView, int position, int spanCount, int itemCount) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return isInLastRow(position, spanCount, itemCount);
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            // For other values, an item counts as last when its position ends a group of spanCount:
            // positions 2, 5 and 8 with spanCount = 3.
            return ((StaggeredGridLayoutManager) layoutManager).getOrientation() == StaggeredGridLayoutManager.VERTICAL ? isInLastRow(position, spanCount, itemCount) : (position + 1) % spanCount == 0;
        }
        return false;
    }

    public final void drawVertical(Canvas canvas, RecyclerView recyclerView) {
        int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = recyclerView.getChildAt(i);
            // This check passes the child's index among the attached views as the position, and
            // the number of attached views as the item count.
            if (!isLastSpanItem(recyclerView, i, getSpanCount(recyclerView), childCount) || this.drawLastDivider) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (RecyclerView.LayoutParams) childAt.getLayoutParams();
                int left = childAt.getLeft() - marginLayoutParams.leftMargin;
                int right = childAt.getRight() + marginLayoutParams.rightMargin;
                int bottom = childAt.getBottom() + marginLayoutParams.bottomMargin;
                // The strip spans the item's width plus its side margins and sits just below its
                // bottom margin.
                this.divider.setBounds(left, bottom, right, this.dividerHeight + bottom);
                this.divider.draw(canvas);
            }
        }
    }

    // Draws the divider to the right of every item that is not in the last column.
    public final void drawHorizontal(Canvas canvas, RecyclerView recyclerView) {
        int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = recyclerView.getChildAt(i);
            // The adapter position, plus 1, modulo the span count is 0 for the last column, which
            // gets no strip on its right.
            if ((recyclerView.getChildViewHolder(childAt).getAdapterPosition() + 1) % getSpanCount(recyclerView) != 0) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (RecyclerView.LayoutParams) childAt.getLayoutParams();
                int top = childAt.getTop() - marginLayoutParams.topMargin;
                // The strip reaches dividerHeight below the item so it also covers the corner
                // where it meets the horizontal strip.
                int bottom = childAt.getBottom() + marginLayoutParams.bottomMargin + this.dividerHeight;
                int left = childAt.getRight() + marginLayoutParams.rightMargin;
                int right = left + this.dividerWidth;
                // The last attached child gets a strip of zero width, since right comes back to
                // left.
                if (i == childCount - 1) {
                    right -= this.dividerWidth;
                }
                this.divider.setBounds(left, top, right, bottom);
                this.divider.draw(canvas);
            }
        }
    }
}
