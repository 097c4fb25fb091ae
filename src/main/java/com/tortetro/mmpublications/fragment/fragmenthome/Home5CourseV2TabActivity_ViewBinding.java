/*
 * Wires Home5CourseV2TabActivity's annotated fields to its layout and clears them again. The
 * constructor looks up each view by id under the given root, checks its type and assigns it to the
 * activity field, and gives the three clickable views a debouncing listener that calls
 * onViewClicked. It keeps those three views so unbind can detach their listeners; unbind nulls
 * every bound field and works only once per binding.
 */
package com.tortetro.mmpublications.fragment.fragmenthome;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.tortetro.mmpublications.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Home5CourseV2TabActivity 视图绑定
 */
public class Home5CourseV2TabActivity_ViewBinding implements Unbinder {
  public Home5CourseV2TabActivity target;

  public View headerLeftView;
  public View rightOneView;
  public View rightTwoView;

  @UiThread
  public Home5CourseV2TabActivity_ViewBinding(Home5CourseV2TabActivity target) {
    // Uses the window's decor view as the search root, so setContentView must have run before
    // binding or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Home5CourseV2TabActivity_ViewBinding(final Home5CourseV2TabActivity activity, View source) {
    this.target = activity;

    // findRequiredView throws IllegalStateException naming the field when the id is missing from
    // the layout; the type-checked variants also throw when the view has another class.
    activity.avv = Utils.findRequiredView(source, R.id.avv, "field 'avv'");
    activity.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    activity.leftImg = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'leftImg'", ImageView.class);
    activity.shuoming = Utils.findRequiredViewAsType(source, R.id.shuoming, "field 'shuoming'", TextView.class);
    View view;
    // One lookup serves both the field and the click listener, and the view is saved so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onViewClicked'");
    activity.headerLeft = Utils.castView(view, R.id.header_left, "field 'headerLeft'", LinearLayout.class);
    headerLeftView = view;
    // The debouncing listener ignores further clicks until the main thread has run again, so a
    // quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.headerText = Utils.findRequiredViewAsType(source, R.id.header_text, "field 'headerText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_one_img, "field 'rightOneImg' and method 'onViewClicked'");
    activity.rightOneImg = Utils.castView(view, R.id.right_one_img, "field 'rightOneImg'", ImageView.class);
    rightOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_two_img, "field 'rightTwoImg' and method 'onViewClicked'");
    activity.rightTwoImg = Utils.castView(view, R.id.right_two_img, "field 'rightTwoImg'", ImageView.class);
    rightTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.desktopTaskbar = Utils.findRequiredViewAsType(source, R.id.desktop_taskbar, "field 'desktopTaskbar'", RelativeLayout.class);
    activity.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    Home5CourseV2TabActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the check above catches a repeated call.
    this.target = null;

    target.avv = null;
    target.pager = null;
    target.leftImg = null;
    target.shuoming = null;
    target.headerLeft = null;
    target.headerText = null;
    target.rightOneImg = null;
    target.rightTwoImg = null;
    target.desktopTaskbar = null;
    target.tabs = null;

    // Removing the listeners drops the anonymous listeners that hold the activity, so these views
    // no longer keep it reachable.
    headerLeftView.setOnClickListener(null);
    headerLeftView = null;
    rightOneView.setOnClickListener(null);
    rightOneView = null;
    rightTwoView.setOnClickListener(null);
    rightTwoView = null;
  }
}
