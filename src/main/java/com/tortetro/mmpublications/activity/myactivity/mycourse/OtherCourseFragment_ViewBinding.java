/*
 * Butter Knife binding for OtherCourseFragment: the constructor fills its three view fields from
 * the inflated layout, and unbind clears them again.
 */
package com.tortetro.mmpublications.activity.myactivity.mycourse;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.tortetro.mmpublications.R;

import butterknife.internal.Utils;

public class OtherCourseFragment_ViewBinding implements Unbinder {
	public OtherCourseFragment target;

	@UiThread
	public OtherCourseFragment_ViewBinding(OtherCourseFragment target, View view) {
		this.target = target;
		// findRequiredViewAsType throws if an id is missing or has the wrong view type, so a
		// layout change fails here at bind time.
		target.rv = Utils.findRequiredViewAsType(view, R.id.rv, "field 'rv'", RecyclerView.class);
		target.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
		target.llEmpty = Utils.findRequiredViewAsType(view, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		OtherCourseFragment target = this.target;
		// A second unbind throws, because the first one already nulled the target.
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		target.rv = null;
		target.refreshLayout = null;
		target.llEmpty = null;
	}
}
