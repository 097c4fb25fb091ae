/*
 * onDraw draws the text twice: first a thick stroke pass in strokeColor, then a normal fill pass
 * in the real text color on top.
 */
package com.tortetro.mmpublications.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 描边文字：先用白色粗笔画出字的轮廓，再按文字颜色填充。
 */
public class StrokeTextView extends AppCompatTextView {
    public int strokeColor = Color.WHITE;
    public float strokeWidth = 6f;

    public StrokeTextView(Context context) {
        super(context);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The color is read before any change, because after setTextColor it would return the
        // stroke color.
        int textColor = getCurrentTextColor();
        Paint paint = getPaint();
        // getPaint is the paint super.onDraw uses, so the style and width set here apply to its
        // pass. The 6 px width is not scaled by density, and the fill covers the inner half of the
        // stroke.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        setTextColor(strokeColor);
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        // These are reset so the fill pass and later drawing use a plain fill paint.
        paint.setStrokeWidth(0);
        setTextColor(textColor);
        super.onDraw(canvas);
    }
}
