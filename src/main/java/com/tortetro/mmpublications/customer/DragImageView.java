/*
 * Tracks one touch gesture in screen coordinates. ACTION_DOWN records the start, ACTION_MOVE turns
 * into a drag once the finger passes the system touch slop, and from then on each move shifts the
 * view by the distance since the previous event through moveBy. moveBy clamps the translation so
 * the view stays inside its parent. On ACTION_UP, a gesture that never became a drag is reported
 * with performClick.
 */
package com.tortetro.mmpublications.customer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;

/**
 * ImageView the user can drag around inside its parent; a touch that does not move is a click.
 */
public class DragImageView extends ImageView {
	/**
	 * Raw (screen) coordinates of the ACTION_DOWN; only used to decide when the slop is crossed.
	 */
	public float downRawX;
	public float downRawY;
	/**
	 * Raw coordinates of the previous event, updated on every move so each drag step uses only the
	 * newest delta.
	 */
	public float lastRawX;
	public float lastRawY;
	public boolean dragging = false;
	public final int touchSlop;

	public DragImageView(Context context) {
		this(context, null);
	}

	public DragImageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public DragImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// Distance in pixels a finger may wander before the gesture counts as a drag; it scales
		// with screen density.
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				// Raw coordinates are needed because the view itself moves; getX would be measured
				// against the moving view and would change as it is translated.
				downRawX = lastRawX = event.getRawX();
				downRawY = lastRawY = event.getRawY();
				dragging = false;
				return true;
			case MotionEvent.ACTION_MOVE:
				// With a slop of 8 px, a 5 px wobble leaves dragging false, so the view stays
				// still and the release becomes a click; a 9 px move on either axis starts the
				// drag.
				if (!dragging && (Math.abs(event.getRawX() - downRawX) > touchSlop || Math.abs(event.getRawY() - downRawY) > touchSlop)) {
					dragging = true;
				}
				if (dragging) {
					moveBy(event.getRawX() - lastRawX, event.getRawY() - lastRawY);
				}
				// lastRaw is updated even before the drag starts, so the first drag step moves
				// only by the newest delta and the view does not jump by the slop distance.
				lastRawX = event.getRawX();
				lastRawY = event.getRawY();
				return true;
			case MotionEvent.ACTION_UP:
				if (!dragging) {
					performClick();
				}
				dragging = false;
				return true;
			case MotionEvent.ACTION_CANCEL:
				dragging = false;
				return true;
			default:
				return super.onTouchEvent(event);
		}
	}

	/** Moves the view by the given distance, keeping it inside its parent. */
	public void moveBy(float dx, float dy) {
		float x = getTranslationX() + dx;
		float y = getTranslationY() + dy;
		if (getParent() instanceof View) {
			View parent = (View) getParent();
			// Bounds the translation so the view's edges stay within the parent: with left 10,
			// right 110 and a parent 300 wide, x is kept between -10 and 190.
			x = Math.max(-getLeft(), Math.min(x, parent.getWidth() - getRight()));
			y = Math.max(-getTop(), Math.min(y, parent.getHeight() - getBottom()));
		}
		setTranslationX(x);
		setTranslationY(y);
	}
}
