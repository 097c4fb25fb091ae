/*
 * Binds TaskDetailActivity's back arrow, title, status-bar spacer, list, refresh layout and
 * go-complete button from the given hierarchy with ButterKnife helpers, forwarding clicks on the
 * back arrow and go-complete button to activity.onViewClicked. unbind may run only once; it nulls
 * the six activity fields it set and detaches both listeners.
 */
package com.tortetro.mmpublications.activity.home.classmanage.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortetro.mmpublications.R;

public class TaskDetailActivity_ViewBinding implements Unbinder {
  public TaskDetailActivity activity;

  public View backButtonView;

  public View completeButtonView;

  @UiThread
  public TaskDetailActivity_ViewBinding(TaskDetailActivity activity) {
    // Uses the decor view as the search root, covering the whole window.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public TaskDetailActivity_ViewBinding(final TaskDetailActivity activity, View source) {
    this.activity = activity;

    View view;
    // A missing id or wrong view type throws IllegalStateException here, naming the field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    activity.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    activity.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    activity.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    activity.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_go_complete, "field 'tvGoComplete' and method 'onViewClicked'");
    activity.tvGoComplete = Utils.castView(view, R.id.tv_go_complete, "field 'tvGoComplete'", TextView.class);
    completeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling activity before clearing makes a repeated unbind throw instead of running twice.
    TaskDetailActivity target = activity;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    activity = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.view = null;
    target.rv = null;
    target.refreshLayout = null;
    target.tvGoComplete = null;

    // Removing the listeners drops their captured reference to the activity.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    completeButtonView.setOnClickListener(null);
    completeButtonView = null;
  }
}
