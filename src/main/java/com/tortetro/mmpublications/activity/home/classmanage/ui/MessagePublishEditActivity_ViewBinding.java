/*
 * Binds MessagePublishEditActivity's views from its layout and routes clicks on the back and
 * publish views through debounced listeners to onViewClicked. Those two views are kept here so
 * unbind can detach their listeners after nulling the activity's fields; a second unbind throws.
 */
package com.tortetro.mmpublications.activity.home.classmanage.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.tortetro.mmpublications.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MessagePublishEditActivity_ViewBinding implements Unbinder {
  public MessagePublishEditActivity target;

  public android.view.View ivBackView;

  public android.view.View tvPublishView;

  /**
   * Searches from the decor view, so the content view must be set first, as onCreate does before
   * calling ButterKnife.bind.
   */
  @UiThread
  public MessagePublishEditActivity_ViewBinding(MessagePublishEditActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public MessagePublishEditActivity_ViewBinding(final MessagePublishEditActivity activity, View source) {
    this.target = activity;

    activity.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    activity.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    this.ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'onViewClicked'");
    activity.tvPublish = Utils.castView(view, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    this.tvPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    // The view with id tv_message_name is bound to the EditText field etTitle; a view of another
    // type under that id makes the cast fail with this description.
    activity.etTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_name, "field 'etTitle'", EditText.class);
    activity.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessagePublishEditActivity target = this.target;
    // Nulling target first makes a repeated unbind call throw rather than clear everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvPublish = null;
    target.etTitle = null;
    target.et = null;

    this.ivBackView.setOnClickListener(null);
    this.ivBackView = null;
    this.tvPublishView.setOnClickListener(null);
    this.tvPublishView = null;
  }
}
