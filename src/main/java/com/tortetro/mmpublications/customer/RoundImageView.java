/*
 * Each draw rebuilds the clip path from the view's current size. It then draws the image inside
 * that path and restores the canvas before drawing the border, so the border is not clipped. The
 * radius is fixed in pixels at construction. The setters only store the border values and
 * invalidate, so the next onDraw uses them.
 */
package com.tortetro.mmpublications.customer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import android.widget.ImageView;

/**
 * ImageView whose picture is clipped to a rectangle with rounded corners, with an optional border
 * of the given colour and width.
 */
public class RoundImageView extends ImageView {
	/** Corner radius in dp. */
	public static final int DEFAULT_RADIUS_DP = 8;

	/**
	 * Corner radius in pixels, used both for the clip and for the border.
	 */
	public float radius;
	public int borderColor = 0;
	/**
	 * Border stroke width in pixels; 0 or less means no border is drawn.
	 */
	public int borderWidth = 0;
	public final Path clipPath = new Path();
	public final RectF rect = new RectF();
	public final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public RoundImageView(Context context) {
		this(context, null);
	}

	public RoundImageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public RoundImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// Converts the dp constant to pixels for this screen; at density 3.0 the radius is 24 px.
		radius = DEFAULT_RADIUS_DP * context.getResources().getDisplayMetrics().density;
		borderPaint.setStyle(Paint.Style.STROKE);
	}

	public void setBorderColor(int color) {
		borderColor = color;
		invalidate();
	}

	public void setBorderWidth(int widthPx) {
		borderWidth = widthPx;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		rect.set(0, 0, getWidth(), getHeight());
		clipPath.reset();
		clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
		int save = canvas.save();
		canvas.clipPath(clipPath);
		super.onDraw(canvas);
		// Restoring to the saved count removes the clip before the border is drawn, so the stroke
		// can reach the view edges.
		canvas.restoreToCount(save);
		if (borderWidth > 0) {
			borderPaint.setColor(borderColor);
			borderPaint.setStrokeWidth(borderWidth);
			float half = borderWidth / 2f;
			// The stroke is centred on the path, so the rectangle is inset by half the width to
			// keep it inside the view: a 4 px border is inset 2 px and covers pixels 0 to 4 from
			// each edge.
			rect.inset(half, half);
			canvas.drawRoundRect(rect, radius, radius, borderPaint);
		}
	}
}
