/*
 * Draws a scanner overlay. getFramingRect recomputes the square from the view's current size on
 * each call. onDraw covers the four bands around the square with translucent black and marks its
 * corners with eight green bars. getFramingRect and onDraw share one Rect, so the object a caller
 * gets back is overwritten by the next call.
 */
package com.tortetro.mmpublications.widget.zxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * The scanner's viewfinder: the picture outside the square frame in the middle is dimmed and the
 * frame's corners are marked.
 */
public class ViewfinderView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused by getFramingRect, so no Rect is allocated per frame; a caller holding it sees new
     * bounds after the next call.
     */
    private final Rect frame = new Rect();

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The square in the middle (3/5 of the shorter side) that the scanner reads. */
    public Rect getFramingRect() {
        // Example: a 1080x1920 view gives side 1080*3/5 = 648, left (1080-648)/2 = 216 and top
        // (1920-648)/2 = 636.
        int side = Math.min(getWidth(), getHeight()) * 3 / 5;
        int left = (getWidth() - side) / 2;
        int top = (getHeight() - side) / 2;
        frame.set(left, top, left + side, top + side);
        return frame;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Rect f = getFramingRect();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x60000000);
        // Full-width strips go above and below the frame, and side pieces fill only the span from
        // f.top to f.bottom, so no area is dimmed twice.
        canvas.drawRect(0, 0, getWidth(), f.top, paint);
        canvas.drawRect(0, f.top, f.left, f.bottom, paint);
        canvas.drawRect(f.right, f.top, getWidth(), f.bottom, paint);
        canvas.drawRect(0, f.bottom, getWidth(), getHeight(), paint);
        paint.setColor(Color.GREEN);
        // Each corner gets a horizontal and a vertical bar drawn inside the frame edges. Each bar
        // is len long (1/8 of the side, 81 px for a 648 px frame) and 6 px thick.
        int len = f.width() / 8;
        int w = 6;
        canvas.drawRect(f.left, f.top, f.left + len, f.top + w, paint);
        canvas.drawRect(f.left, f.top, f.left + w, f.top + len, paint);
        canvas.drawRect(f.right - len, f.top, f.right, f.top + w, paint);
        canvas.drawRect(f.right - w, f.top, f.right, f.top + len, paint);
        canvas.drawRect(f.left, f.bottom - w, f.left + len, f.bottom, paint);
        canvas.drawRect(f.left, f.bottom - len, f.left + w, f.bottom, paint);
        canvas.drawRect(f.right - len, f.bottom - w, f.right, f.bottom, paint);
        canvas.drawRect(f.right - w, f.bottom - len, f.right, f.bottom, paint);
    }
}
