/*
 * Connects JoinClassActivity to its layout. The constructor looks up each required view under a
 * root view, stores it in the activity's fields, and attaches debounced click listeners that all
 * forward to activity.onViewClicked. The four clickable views are also kept in this object, so
 * unbind can detach their listeners after clearing the activity's fields. unbind works once;
 * calling it again throws because target is already null.
 */
package com.tortetro.mmpublications.activity.home.classmanage.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.widget.MyGridView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class JoinClassActivity_ViewBinding implements Unbinder {
  public JoinClassActivity target;

  /**
   * Held only so unbind can remove this view's click listener; the three view fields below follow
   * the same pattern.
   */
  public android.view.View ivBackView;

  public android.view.View ivNoInvitationCodeView;

  public android.view.View ivSearchView;

  public android.view.View tvJoinClassView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set before this runs.
   */
  @UiThread
  public JoinClassActivity_ViewBinding(JoinClassActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public JoinClassActivity_ViewBinding(final JoinClassActivity activity, View source) {
    this.target = activity;

    // A missing id makes findRequiredView throw with the quoted description, so every view listed
    // here must exist in the layout.
    activity.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    activity.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    this.ivBackView = view;
    // Each anonymous listener captures the activity, which is why unbind clears it. The debounced
    // listener drops a tap that arrives before the previous click's re-enable has run on the main
    // thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_no_invitation_code, "field 'ivNoInvitationCode' and method 'onViewClicked'");
    activity.ivNoInvitationCode = Utils.castView(view, R.id.iv_no_invitation_code, "field 'ivNoInvitationCode'", ImageView.class);
    this.ivNoInvitationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    // findRequiredViewAsType both looks up and casts, failing with the description if the view is
    // absent or of another type.
    activity.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    activity.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    this.ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    activity.tvClassContent = Utils.findRequiredViewAsType(source, R.id.tv_class_content, "field 'tvClassContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_join_class, "field 'tvJoinClass' and method 'onViewClicked'");
    activity.tvJoinClass = Utils.castView(view, R.id.tv_join_class, "field 'tvJoinClass'", TextView.class);
    this.tvJoinClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    activity.gv = Utils.findRequiredViewAsType(source, R.id.gv, "field 'gv'", MyGridView.class);
    activity.slSearchResult = Utils.findRequiredViewAsType(source, R.id.sl_search_result, "field 'slSearchResult'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and then nulling target first makes a second unbind fail fast instead of clearing
    // the fields twice.
    JoinClassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;
    target.ivBack = null;
    target.ivNoInvitationCode = null;
    target.et = null;
    target.ivSearch = null;
    target.tvClassName = null;
    target.tvClassContent = null;
    target.tvJoinClass = null;
    target.tvDesc = null;
    target.gv = null;
    target.slSearchResult = null;

    // Removing the listeners means these views no longer hold the activity through the anonymous
    // listeners.
    this.ivBackView.setOnClickListener(null);
    this.ivBackView = null;
    this.ivNoInvitationCodeView.setOnClickListener(null);
    this.ivNoInvitationCodeView = null;
    this.ivSearchView.setOnClickListener(null);
    this.ivSearchView = null;
    this.tvJoinClassView.setOnClickListener(null);
    this.tvJoinClassView = null;
  }
}
