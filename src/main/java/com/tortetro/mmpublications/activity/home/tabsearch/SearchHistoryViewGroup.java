/*
 * Flow layout that places children left to right and starts a new line when the running width
 * passes the view's width, using fixed pixel gaps. onMeasure counts the lines to size the view,
 * and onLayout repeats the same width rule to place each child.
 */
package com.tortetro.mmpublications.activity.home.tabsearch;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 搜索历史
 */
public class SearchHistoryViewGroup extends ViewGroup {

    public static final int ITEM_SPACING = 15;//间距

    /**
     * Added before every child except the first, on top of ITEM_SPACING.
     */
    public int  horizontalSpacing=10;//水平间距

    public SearchHistoryViewGroup(Context context) {
        super(context);
    }

    public SearchHistoryViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        //有多少个孩子
        int childCount = getChildCount();
        // Widths run in this view's own coordinates starting from 0 and are compared with its width.
        int layoutWidth = 0;
        //当前行号
        int lineIndex = 0;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            //child的宽高
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            //某一行的总宽度
            layoutWidth += i== 0 ? childWidth + ITEM_SPACING : childWidth + ITEM_SPACING + horizontalSpacing;
            //每一行的高度
            int lineheight = childHeight + ITEM_SPACING;

            //开始布局
            int tempLayoutHeight = lineIndex * lineheight + ITEM_SPACING + childHeight;
            if (layoutWidth > r - l) {
                layoutWidth = childWidth + ITEM_SPACING;
                lineIndex++;
                tempLayoutHeight = lineheight * lineIndex + ITEM_SPACING + childHeight;
            }
            child.layout(layoutWidth - childWidth, tempLayoutHeight - childHeight, layoutWidth, tempLayoutHeight);
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        //先测量孩子的宽高，再测量自己的宽高

        //标准的ViewGroup的宽顶,即最大宽度 超过宽度就换行
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        //确定自己的高度
        int heightSize = 0;
        //当前行的宽度
        int lineWidth = 0;
        //行数
        int lineCount = 1;

        //1,for循环测量view
        int childCount = getChildCount();

        for (int i = 0; i < childCount; i++) {
            //测量child
            View child = getChildAt(i );
            //测量孩子
            measureChild(child, widthMeasureSpec, heightMeasureSpec);

            lineWidth  += i == 0 ? child.getMeasuredWidth()+ITEM_SPACING : child.getMeasuredWidth()+ITEM_SPACING+horizontalSpacing;//孩子的宽度+水平间距
            // Only the last child's height is kept, so every line is taken to be as tall as that
            // child.
            heightSize = child.getMeasuredHeight();//行高
            //超出一行,换行,行数+1
            if (lineWidth > widthSize) {
                lineCount++;
                lineWidth = child.getMeasuredWidth()+ITEM_SPACING;
            }
        }
        heightSize = heightSize+ITEM_SPACING;
        //标准的测量,计算,最终设置宽高
        int resultWidth = widthSize;
        // Three lines of 40-high children give (40 + 15) * 3 = 165; with no children the height is
        // 15, because lineCount starts at 1.
        int resultHeight = heightSize*lineCount;
        //计算的行数*(高+竖直间距)
        setMeasuredDimension(resolveSize(resultWidth, widthMeasureSpec), resolveSize(resultHeight, heightMeasureSpec));
    }
}
