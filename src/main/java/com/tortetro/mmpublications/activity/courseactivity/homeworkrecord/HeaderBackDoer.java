/*
 * Wires the header's left button so a tap calls finish() on jjBaseContext; the host supplies view
 * lookup through FindViewListener, and init needs the host's layout already set so header_left can
 * be found.
 */
package com.tortetro.mmpublications.activity.courseactivity.homeworkrecord;

import android.view.View;
import android.widget.LinearLayout;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.controller.util.BaseDoer;
import com.tortetro.mmpublications.controller.util.IBaseListener;

public class HeaderBackDoer extends BaseDoer{
	public FindViewListener activity;

	public HeaderBackDoer(FindViewListener listener) {
		super(listener);
		activity = listener;
	}

	@Override
	public void init(){
		((LinearLayout)activity.findView(R.id.header_left)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				jjBaseContext.finish();
			}
		});
	}
	public static interface FindViewListener extends IBaseListener{
		public View findView(int id);
	}
}
