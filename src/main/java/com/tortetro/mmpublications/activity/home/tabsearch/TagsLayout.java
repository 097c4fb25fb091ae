/*
 * Wrapping tag layout: onMeasure measures each visible child, decides its line and stores its
 * final bounds as a TagBounds in the child's tag, and onLayout only reads those bounds back.
 * Measure must therefore run before layout for each child, and this view takes over each child's
 * own tag. Spacing comes from the TagsLayout styled attributes.
 */
package com.tortetro.mmpublications.activity.home.tabsearch;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.tortetro.mmpublications.R;

public class TagsLayout extends ViewGroup {
    public int horizontalSpacing;
    public int verticalSpacing;

    public TagsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TagsLayout);
        if (a != null) {
            // Indexes 0 and 1 follow the order of the TagsLayout styleable, and both default to 0
            // pixels.
            horizontalSpacing = a.getDimensionPixelSize(0, 0);
            verticalSpacing = a.getDimensionPixelSize(1, 0);
            a.recycle();
        }


    }

	@Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        final int childCount = this.getChildCount();
        View child;
        TagBounds tag;
        for (int i = 0; i < childCount; i++) {
            child = this.getChildAt(i);
            if (child.getVisibility() != GONE) {
                tag = (TagBounds) child.getTag();
                child.layout(tag.left, tag.top, tag.right, tag.bottom);
            }
        }
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int childCount = this.getChildCount();

        int paddingLeft = this.getPaddingLeft();

        int paddingTop = this.getPaddingTop();

        int adjacentItemWidth = 0; // 当前行的宽
        int adjacentItemHeight = 0; // 每行最大的行高

        int totalWidth = 0;// 换行时记录的宽度
        int totalHeight = 0;// 已换行的高度累加

        View child = null;

        MarginLayoutParams layoutParams;
        int childWidth;
        int childHeight;

        for (int i = 0; i < childCount; i++) {
            child = this.getChildAt(i);
            if (child.getVisibility() != GONE) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                layoutParams = (MarginLayoutParams) child.getLayoutParams();

                // Widths and heights include the margins plus the spacing, which acts as a
                // trailing gap; the right and bottom bounds below leave that gap out.
                childWidth = child.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin + horizontalSpacing;
                childHeight = child.getMeasuredHeight() + layoutParams.topMargin + layoutParams.bottomMargin + verticalSpacing;

                int lineWidth = adjacentItemWidth + childWidth;
                // Example with 200 pixels free, spacing 10 and children 80 wide: the first covers
                // 0 to 80 and the second 90 to 170, while the third would need 270, so it wraps to
                // 0 to 80 on the next line.
                if (lineWidth > width - this.getPaddingLeft() - this.getPaddingRight()) { // 换行
                    // The width reached so far is kept across all earlier lines, the line just
                    // closed and this child.
                    totalWidth = Math.max(totalWidth, Math.max(adjacentItemWidth, childWidth));
                    // A first child wider than the space also takes this branch, but with the line
                    // width and height still at 0 it stays on the top row.
                    totalHeight += adjacentItemHeight;

                    child.setTag(new TagBounds(paddingLeft, paddingTop + totalHeight, paddingLeft + childWidth - horizontalSpacing, paddingTop + totalHeight
                            + child.getMeasuredHeight()));

                    adjacentItemHeight = childHeight;
                    adjacentItemWidth = childWidth;
                } else { // 不换行

                    child.setTag(new TagBounds(paddingLeft + adjacentItemWidth, paddingTop + totalHeight, paddingLeft + adjacentItemWidth + childWidth - horizontalSpacing, paddingTop + totalHeight
                            + child.getMeasuredHeight()));

                    adjacentItemHeight = Math.max(adjacentItemHeight, childHeight); // 记录每行为单位最大的行高
                    adjacentItemWidth = lineWidth;
                }
            }

        }

        // The widest line still counts its trailing horizontalSpacing, so a content-sized width
        // includes one gap past the last chip.
        int realWidth = Math.max(totalWidth, adjacentItemWidth) + this.getPaddingLeft() + this.getPaddingRight();

        // Padding is added only when the height is not EXACTLY, so an exact height stays as
        // requested.
        if (heightMode != MeasureSpec.EXACTLY) {
            height += this.getPaddingTop() + this.getPaddingBottom();
        }
        // The last line's height is added here because totalHeight only sums the lines closed by a
        // wrap.
        int realHeight = totalHeight + adjacentItemHeight + this.getPaddingTop() + this.getPaddingBottom();
        // EXACTLY keeps the given size, and any other mode uses the content size, even when that
        // exceeds an AT_MOST limit.
        setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? width : realWidth, heightMode == MeasureSpec.EXACTLY ? height : realHeight);
    }

    /**
     * Holds a child's final bounds in this view's coordinates, with padding already included.
     */
    public class TagBounds {

        public int left;
        public int top;
        public int right;
        public int bottom;

        public TagBounds(int l, int t, int r, int b) {
            left = l;
            top = t;
            right = r;
            bottom = b;
        }

    }
}
