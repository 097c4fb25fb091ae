/*
 * init takes a snapshot of the text and widths and sets up the scroll counter. startScroll then
 * sets isStarting, which turns onDraw into a loop: each frame draws the snapshot at a position
 * derived from step, advances step by STEP and invalidates again. Text set after init is not
 * scrolled until init runs again.
 */
package com.tortetro.mmpublications.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * One-line marquee: after init (or initScroll) has measured the text and startScroll has been
 * called, the text runs from right to left across the view and starts over.
 */
public class AutoScrollTextView extends TextView {
	/** Pixels moved per frame. */
	public static final float STEP = 0.5f;

	public boolean isStarting = false;
	public String text = "";
	public float textLength = 0f;
	public float viewWidth = 0f;
	/**
	 * Scroll counter. The text is drawn at x = viewPlusTextLength - step, so step = textLength
	 * puts the text's left edge at the view's right edge.
	 */
	public float step = 0f;
	public float y = 0f;
	public float viewPlusTextLength = 0f;
	/**
	 * Limit for step: beyond it x is below -textLength, so the whole text has left the view on the
	 * left.
	 */
	public float viewPlusTwoTextLength = 0f;

	public AutoScrollTextView(Context context) {
		super(context);
	}

	public AutoScrollTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AutoScrollTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/** Measures the current text against the view (or, before layout, the screen) width. */
	public void init(WindowManager windowManager) {
		Paint paint = getPaint();
		text = getText() == null ? "" : getText().toString();
		textLength = paint.measureText(text);
		viewWidth = getWidth();
		// Before layout the view reports width 0, so the screen width is used instead; with no
		// WindowManager the width stays 0.
		if (viewWidth == 0 && windowManager != null) {
			DisplayMetrics metrics = new DisplayMetrics();
			windowManager.getDefaultDisplay().getMetrics(metrics);
			viewWidth = metrics.widthPixels;
		}
		// Starting step at textLength makes the first frame begin with the text just entering from
		// the right.
		step = textLength;
		viewPlusTextLength = viewWidth + textLength;
		viewPlusTwoTextLength = viewWidth + textLength * 2;
		// Baseline placed one text-size below the top padding; no font metrics are used.
		y = getTextSize() + getPaddingTop();
	}

	public void initScroll(WindowManager windowManager) {
		init(windowManager);
	}

	public void startScroll() {
		isStarting = true;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (!isStarting) {
			// Until startScroll, TextView draws its text normally; afterwards this drawing
			// replaces it completely.
			super.onDraw(canvas);
			return;
		}
		Paint paint = getPaint();
		paint.setColor(getCurrentTextColor());
		canvas.drawText(text, viewPlusTextLength - step, y, paint);
		step += STEP;
		// Wraps around: with viewWidth 1000 and textLength 200, x runs from 1000 down past -200,
		// then step goes back to 200 and x is 1000 again.
		if (step > viewPlusTwoTextLength) {
			step = textLength;
		}
		// Invalidating from inside onDraw asks for another frame at once, so the text keeps moving
		// for as long as the view is drawn.
		invalidate();
	}
}
