/*
 * Measuring is done in two passes whenever the relayout flag is set, and setText and onClick are
 * the places that set it. The first pass lifts the line limit and hides the toggle so the full
 * line count can be read. If the text is longer than the limit, the second pass sets the limit
 * when collapsed and shows the toggle. The toggle and the text both flip the collapsed state, but
 * only while the toggle is showing.
 */
package com.tortetro.mmpublications.customer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortetro.mmpublications.R;

/**
 * Text that shows at most MAX_COLLAPSED_LINES lines until its toggle is tapped. The layout holds
 * a TextView (R.id.expandable_text) and a toggle view (R.id.expand_collapse), which is shown only
 * when the text is longer than that.
 */
public class ExpandableTextView extends LinearLayout implements View.OnClickListener {
	public static final int MAX_COLLAPSED_LINES = 8;

	public TextView textView;
	public View toggleView;
	/**
	 * Starts collapsed, so long text first shows only the first MAX_COLLAPSED_LINES lines.
	 */
	public boolean collapsed = true;
	/**
	 * Only when true does onMeasure redo the line count; it is cleared at the start of that pass,
	 * so later ordinary measures keep the current limit and toggle.
	 */
	public boolean relayout = false;

	public ExpandableTextView(Context context) {
		super(context);
		setOrientation(VERTICAL);
	}

	public ExpandableTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		findViews();
	}

	/**
	 * Looks the children up only once, guarded by textView being null, so it is safe to call from
	 * both onFinishInflate and setText; both children get this view as click listener.
	 */
	public final void findViews() {
		if (textView == null) {
			textView = (TextView) findViewById(R.id.expandable_text);
			toggleView = findViewById(R.id.expand_collapse);
			if (toggleView != null) {
				toggleView.setOnClickListener(this);
			}
			if (textView != null) {
				textView.setOnClickListener(this);
			}
		}
	}

	@Override
	public void onClick(View v) {
		// Taps are ignored while the toggle is hidden, which is whenever the text fits in
		// MAX_COLLAPSED_LINES lines.
		if (toggleView == null || toggleView.getVisibility() != View.VISIBLE) {
			return;
		}
		collapsed = !collapsed;
		// The activated state marks the expanded state, so a state-list drawable on the toggle can
		// change with it.
		toggleView.setActivated(!collapsed);
		relayout = true;
		requestLayout();
	}

	public void setText(CharSequence text) {
		findViews();
		relayout = true;
		if (textView != null) {
			textView.setText(text);
		}
		// Null or empty text hides the whole view with GONE, and onMeasure then skips the
		// line-count pass.
		setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
		requestLayout();
	}

	public CharSequence getText() {
		return textView == null ? "" : textView.getText();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (!relayout || textView == null || getVisibility() == View.GONE) {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			return;
		}
		relayout = false;
		if (toggleView != null) {
			toggleView.setVisibility(View.GONE);
		}
		// Removing the limit first lets getLineCount report every line of the text, not just the
		// lines left from an earlier collapsed pass.
		textView.setMaxLines(Integer.MAX_VALUE);
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Short text keeps the toggle GONE from the step above and keeps the unlimited measure
		// already taken.
		if (textView.getLineCount() <= MAX_COLLAPSED_LINES) {
			return;
		}
		if (collapsed) {
			textView.setMaxLines(MAX_COLLAPSED_LINES);
		}
		if (toggleView != null) {
			toggleView.setVisibility(View.VISIBLE);
		}
		// Measured again because the line limit and the toggle's visibility both changed the
		// needed size. For example, 12 lines while collapsed give 8 lines plus the toggle, and 12
		// lines when expanded give all 12 plus the toggle.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
