/*
 * Binds the homework list screen's views into MyhomeworkActivity's fields and routes taps on two
 * header views to its click handler; unbind undoes both. The constructor looks up every id under
 * the given root and fails if one is missing or has the wrong type, so the layout must contain all
 * of them. The two clickable views are also kept in this binding's own fields, because unbind
 * nulls the activity's fields first and still needs the views to detach their listeners.
 */
package com.tortetro.mmpublications.activity.myactivity.myhomework;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.tortetro.mmpublications.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyhomeworkActivity_ViewBinding implements Unbinder {
  public MyhomeworkActivity target;

  public View headerLeftView;

  public View headerTextView;

  @UiThread
  public MyhomeworkActivity_ViewBinding(MyhomeworkActivity target) {
    // The one-argument form uses the activity window's decor view as the root, so it must run
    // after the content view is set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyhomeworkActivity_ViewBinding(final MyhomeworkActivity target, View source) {
    this.target = target;

    target.leftImg = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'leftImg'", ImageView.class);
    target.shuoming = Utils.findRequiredViewAsType(source, R.id.shuoming, "field 'shuoming'", TextView.class);
    View view;
    // Both header_left and header_text call the same onViewClicked, so that method has to tell
    // them apart by the view it is passed, for example by its id.
    view = Utils.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onViewClicked'");
    target.headerLeft = Utils.castView(view, R.id.header_left, "field 'headerLeft'", LinearLayout.class);
    headerLeftView = view;
    // The debouncing listener ignores further taps until a re-enable step posted by the first tap
    // has run on the main thread, so a fast double tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.header_text, "field 'headerText' and method 'onViewClicked'");
    target.headerText = Utils.castView(view, R.id.header_text, "field 'headerText'", TextView.class);
    headerTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rightTwoImg = Utils.findRequiredViewAsType(source, R.id.right_two_img, "field 'rightTwoImg'", ImageView.class);
    target.rightOneImg = Utils.findRequiredViewAsType(source, R.id.right_one_img, "field 'rightOneImg'", ImageView.class);
    target.desktopTaskbar = Utils.findRequiredViewAsType(source, R.id.desktop_taskbar, "field 'desktopTaskbar'", RelativeLayout.class);
    target.headerline = Utils.findRequiredView(source, R.id.headerline, "field 'headerline'");
    target.loadingIv = Utils.findRequiredViewAsType(source, R.id.loadingIv, "field 'loadingIv'", ImageView.class);
    target.loadingTv = Utils.findRequiredViewAsType(source, R.id.loadingTv, "field 'loadingTv'", TextView.class);
    target.defaultAnimBg = Utils.findRequiredViewAsType(source, R.id.default_anim_bg, "field 'defaultAnimBg'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.textTipInfo = Utils.findRequiredViewAsType(source, R.id.text_tip_info, "field 'textTipInfo'", TextView.class);
    target.nonelay = Utils.findRequiredViewAsType(source, R.id.nonelay, "field 'nonelay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyhomeworkActivity target = this.target;
    // The reference is cleared before the fields, so a second unbind call finds null and throws
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftImg = null;
    target.shuoming = null;
    target.headerLeft = null;
    target.headerText = null;
    target.rightTwoImg = null;
    target.rightOneImg = null;
    target.desktopTaskbar = null;
    target.headerline = null;
    target.loadingIv = null;
    target.loadingTv = null;
    target.defaultAnimBg = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.textTipInfo = null;
    target.nonelay = null;

    // Listeners are removed through the saved views because target.headerLeft and
    // target.headerText were already nulled above; removing them drops the anonymous listeners
    // that still reference target.
    headerLeftView.setOnClickListener(null);
    headerLeftView = null;
    headerTextView.setOnClickListener(null);
    headerTextView = null;
  }
}
