/*
 * Links the fragment's four annotated view fields to views in its inflated layout. The constructor
 * looks up each id in the source view and casts it to the field's type, failing if the id is
 * missing or the view has another class. The fragment creates this link in onCreateView through
 * ButterKnife.bind and calls unbind in onDestroyView. Unbind nulls the fields and the target, so a
 * second call throws IllegalStateException.
 */
package com.tortetro.mmpublications.activity.myactivity.mycourse;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.myactivity.mycourse.custom.SlideRecyclerView;

import butterknife.internal.Utils;

public class NowStudyCourseFragment_ViewBinding implements Unbinder {
  private NowStudyCourseFragment target;

  @UiThread
  public NowStudyCourseFragment_ViewBinding(NowStudyCourseFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SlideRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NowStudyCourseFragment target = this.target;
    // A null target shows unbind has already run, and this throws rather than clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvAdd = null;
    target.llEmpty = null;
  }
}
