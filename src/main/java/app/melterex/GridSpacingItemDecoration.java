/*
 * Adds equal horizontal spacing and painted dividers to items in a RecyclerView grid, and shifts
 * the items of a row that is not full so the row sits centred. getItemOffsets shares spacing
 * across the columns and reserves dividerSize below each item. onDraw paints one shared
 * ColorDrawable into those gaps: first a bar under each child, then a bar to the right of each
 * child outside the last column. The centring offset is computed from gridSize, itemWidth and
 * edgeOffset rather than measured, so these must be given in pixels. The nested Builder collects
 * the values and passes them to the constructor.
 */
package app.melterex;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import androidx.core.content.ContextCompat;

/**
 * Item 间距
 * 宫格布局的分隔线，未排满的行居中显示
 */

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {


    /**
     * Height of the bar painted under each item and of its bottom offset; also counted as the gap
     * between items when a short row is centred.
     */
    public int dividerSize; //分割线宽
    public int  gridSize; //Grid 容器视图总宽
    public int itemWidth; //Item 视图宽
    /**
     * One drawable serves every bar; its bounds are reset before each draw.
     */
    public Drawable divider;
    /**
     * When false, the last row gets no bottom offset and no bar under it.
     */
    public boolean includeEdge;
    /**
     * Total horizontal space per item, split between its left and right offsets according to its
     * column.
     */
    public int spacing;
    public int  edgeOffset; //边框偏移


    public GridSpacingItemDecoration(
            int dividerSize,
            int spacing,
            int dividerColor,
            boolean includeEdge,
            int  gridSize,
            int itemWidth,
            int edgeOffset) {
        this.dividerSize = dividerSize;
        this.includeEdge = includeEdge;
        this.spacing = spacing;
        this.gridSize = gridSize;
        this.itemWidth = itemWidth;
        this.edgeOffset = edgeOffset;

        divider = new ColorDrawable(dividerColor);
    }




    @Override
    public void getItemOffsets(
            Rect outRect,
            View view, RecyclerView
                    parent,
            RecyclerView.State state) {

        // The modulo and division below need a positive span count, which only GridLayoutManager
        // and StaggeredGridLayoutManager supply; any other layout manager gives -1.
        int spanCount = getSpanCount(parent); //列数
        int itemCount = parent.getAdapter().getItemCount(); //数据项总数

        int childPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition(); //当前位置

        if (childPosition < 0) { //位置无效时不设置偏移
            return;
        }

        int column = childPosition % spanCount;
        // With spacing 30 and 3 columns, columns 0, 1 and 2 get left/right offsets of 0/20, 10/10
        // and 20/0. Each item gives up 20 in total, so widths stay equal, and each gap between
        // neighbours is 20 + 10 = 30. Every item in a short row also gets the same centring shift.
        int left = getCenterOffset(childPosition, spanCount, itemCount) + spacing * column / spanCount;
        int right = spacing - (column + 1) * spacing / spanCount;

        int top = 0;
        int bottom;
        // This bottom offset reserves the strip that drawVertical paints into. Without includeEdge
        // the last row gets none, so the list has no trailing strip.
        if (isLastRowOrColumn(parent, childPosition, spanCount, itemCount)) {
            bottom = includeEdge ? dividerSize : 0;
        } else {
            bottom = dividerSize;
        }
        // Top stays 0, so the space between rows comes only from the bottom offset of the row
        // above.
        outRect.set(left, top, right, bottom);
    }

    @Override
    public void onDraw(
            Canvas c,
            RecyclerView parent,
            RecyclerView.State state) {
        // Bars under the children are painted before the bars beside them. Both run before the
        // items themselves draw, so items cover any overlap.
        drawVertical(c, parent);
        drawHorizontal(c, parent);
    }

    /**
     * Paints a bar dividerSize high under each attached child, spanning the child's width plus its
     * horizontal margins.
     */
    public final void drawVertical(Canvas c, RecyclerView parent) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            // The index i and the attached-child count are passed as the position and the item
            // count, so the last row is judged among the children currently attached, not across
            // the whole adapter.
            if (isLastRowOrColumn(parent, i, getSpanCount(parent), childCount) && !includeEdge) {
                continue; // 移除横向里层分隔线
            }

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // setLayoutParams asks for a new layout. The new width applies on the next pass, while
            // the bounds below use the child's current edges.
            params.width = itemWidth; //固定 item 宽度

            child.setLayoutParams(params);

            final int left = child.getLeft() - params.leftMargin;
            final int right = child.getRight() + params.rightMargin;
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + dividerSize;
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    /**
     * Paints a bar spacing wide to the right of each child. It runs from above the child's top
     * margin down through the bottom divider strip, so the vertical and horizontal bars meet.
     */
    public final void drawHorizontal(Canvas c, RecyclerView parent) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            // A child with no adapter position yields -1, and (-1 + 1) % spanCount is 0, so that
            // child is skipped like a last-column child.
            int adapterPosition = parent.getChildViewHolder(child).getAdapterPosition();
            if ((adapterPosition + 1) % getSpanCount(parent) == 0) {
                continue;   // 移除纵向的最后一列的右边分隔线
            }

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            final int top = child.getTop() - params.topMargin;
            final int bottom = child.getBottom() + params.bottomMargin + dividerSize;
            final int left = child.getRight() + params.rightMargin;
            int right = left + spacing;
            // For the last attached child the bar ends where it starts, so nothing visible is
            // drawn after it.
            if (i == childCount - 1) { //最后一个子视图
                right -= spacing;
            }

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    /**
     * Returns half the width a short row leaves free. Example: gridSize 1000, itemWidth 300,
     * dividerSize 10, edgeOffset 0, 3 columns and 7 items. Position 6 is alone in row 2, so 1000 -
     * 300 = 700 and the shift is 350. A row of two gives (1000 - 610) / 2 = 195.
     */
    public final int getCenterOffset(int childPosition, int spanCount, int itemCount) {
        int rowItems = getItemsInRow(getRowIndex(childPosition, spanCount), spanCount, itemCount);
        if (rowItems == spanCount) { //行列已满则不作居中
            return 0;
        }

        int itemTotalWidth = itemWidth * rowItems + (rowItems - 1) * dividerSize; //item_view 总宽
        int sideSpace = gridSize - itemTotalWidth - edgeOffset; //减去边框
        return sideSpace / 2; //居中偏移
    }


    /**
     * 获取指定行的项目数量
     */
    public final int getItemsInRow(int rowIndex, int spanCount, int itemCount) {
        // With 3 columns and 7 items, rows 0 and 1 pass because 3 <= 7 and 6 <= 7, so they are
        // full. Row 2 fails because 9 > 7 and returns 7 - 6 = 1.
        if ((rowIndex + 1) * spanCount <= itemCount) { //已排满行则返回列数
            return spanCount;
        }

        int offset = rowIndex * spanCount; // 纵向滚动计算多余项
        return itemCount - offset;
    }


    /**
     * 获取项目的行索引
     */
    public final int getRowIndex(int position, int spanCount) {
        // Integer division: with 3 columns, positions 0 to 2 are row 0 and positions 3 to 5 are
        // row 1.
        return position / spanCount;
    }


    /**
     * Reads the span count from the current layout manager on every call, so it follows any change
     * to the span count.
     */
    public final int  getSpanCount(RecyclerView parent) {
        int spanCount = -1; //网格管理器类型，非网格布局返回-1
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount(); //行列数
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return spanCount;
    }


    /**
     * 判断是否为最后一行或最后一列
     */
    public final boolean isLastRowOrColumn(RecyclerView parent, int position, int spanCount, int childCount) {
        // In a horizontal staggered grid, the test is whether the position ends a group of
        // spanCount items. Any other layout manager is never treated as last.
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        if (layoutManager instanceof GridLayoutManager) {
            return isInLastRow(position, spanCount, childCount);
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                // 纵向排列时，判断是否为最后一行
                return isInLastRow(position, spanCount, childCount);
            } else {
                // 横向排列时，判断是否为最后一列
                return (position + 1) % spanCount == 0;
            }
        }
        return false;
    }


    /**
     * 判断是否在最后一行（支持Grid布局）
     */
    public final boolean isInLastRow(int position, int spanCount, int itemCount) {
        // With 7 items in 3 columns, 1 item remains, so positions 6 and up are last. With 6 items
        // the remainder is 0 and is treated as a full row of 3, so positions 3 to 5 are last.
        int remainingItems = itemCount % spanCount;
        if (remainingItems == 0) { //最后一行已排满时按列数计算
            remainingItems = spanCount;
        }
        return position >= itemCount - remainingItems;
    }


    public static class Builder {
        public Context context;
        public Resources resources;
        public int  dividerSize;
        public boolean  includeEdge;
        public int spacing;
        public int  gridSize;
        public int itemWidth;
        public int edgeOffset;
        public int dividerColor;


        /**
         * All sizes start at 0 and includeEdge starts at true until the setters change them.
         */
        public Builder(Context context) {
            this.context = context;
            this.resources = context.getResources();

            this.includeEdge = true;
            this.dividerSize = 0;
            this.spacing = 0;
            this.gridSize = 0;
            this.itemWidth = 0;
            this.edgeOffset = 0;
            this.dividerColor = -1; //默认白色
        }


        /**
         * Each call builds a new decoration from the current field values, so the builder can be
         * changed and used again.
         */
        public GridSpacingItemDecoration build() {
            return new GridSpacingItemDecoration(
                    dividerSize,
                    spacing,
                    dividerColor,
                    includeEdge,
                    gridSize,
                    itemWidth,
                    edgeOffset);
        }


        /**
         * COMPLEX_UNIT_PX returns the value unchanged, so this only truncates the float to whole
         * pixels; 2.7 becomes 2.
         */
        public Builder setDividerSize(float size) {
            dividerSize = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_PX,
                    size,
                    resources.getDisplayMetrics());
            return this;
        }


        /**
         * getDimensionPixelSize converts the resource to pixels and rounds, keeping any non-zero
         * size at least 1 pixel.
         */
        public Builder setDividerSizeRes(@DimenRes int dimenRes) {
            dividerSize = resources.getDimensionPixelSize(dimenRes);
            return this;
        }


        public Builder setColor(@ColorInt int color) {
            dividerColor = color;
            return this;
        }

        /**
         * Resolves the colour resource to an ARGB value through the builder's context before
         * storing it.
         */
        public Builder setColorRes(@ColorRes int colorRes) {
            setColor(ContextCompat.getColor(context, colorRes));
            return this;
        }


        /**
         * Truncates to whole pixels in the same way as setDividerSize.
         */
        public Builder setSpacing(float size) {
            spacing = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_PX,
                    size,
                    resources.getDisplayMetrics());
            return this;
        }


        public Builder setSpacingRes(@DimenRes int dimenRes) {
            spacing = resources.getDimensionPixelSize(dimenRes);
            return this;
        }


        public Builder includeEdge(boolean includeEdge) {
            this.includeEdge = includeEdge;
            return this;
        }


        /**
         * Total grid width in pixels used by the centring offset; it is not read from the
         * RecyclerView.
         */
        public Builder setGridSize(
                int gridSize) {
            this.gridSize = gridSize;
            return this;
        }


        public Builder setItemWidth(int itemWidth) {
            this.itemWidth = itemWidth;
            return this;
        }

        /**
         * Subtracted from the free width before halving, so it moves short rows left by half its
         * value.
         */
        public Builder setEdgeOffset(int edgeOffset) {
            this.edgeOffset = edgeOffset;
            return this;
        }
    }
}
