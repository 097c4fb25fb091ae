/*
 * Connects HomeActivity's annotated fields to views found by id under a root view. It also wires
 * the two tab containers to onViewClicked through debounced click listeners. The one-argument
 * constructor uses the window's decor view as that root, so it must run after setContentView.
 * unbind nulls every bound field, detaches both listeners and may be called only once.
 */
package com.tortetro.mmpublications.activity.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.tortetro.mmpublications.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HomeActivity_ViewBinding implements Unbinder {
  public HomeActivity target;

  /**
   * Kept so unbind can remove the learning tab's click listener.
   */
  public View view2131231751;

  /**
   * Kept so unbind can remove the personal tab's click listener.
   */
  public View view2131231752;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    // If a view is missing from the layout, the lookup throws with the given field description in
    // its message.
    target.avv = Utils.findRequiredView(source, R.id.avv, "field 'avv'");
    target.idContent = Utils.findRequiredViewAsType(source, R.id.id_content, "field 'idContent'", FrameLayout.class);
    target.ivMainTabLearn = Utils.findRequiredViewAsType(source, R.id.iv_main_tab_learn, "field 'ivMainTabLearn'", ImageView.class);
    target.tvMainTabLearn = Utils.findRequiredViewAsType(source, R.id.tv_main_tab_learn, "field 'tvMainTabLearn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_main_tab_learn, "field 'llMainTabLearn' and method 'onViewClicked'");
    // castView checks that the same view is a LinearLayout before storing it, because this view
    // also receives the click listener below.
    target.llMainTabLearn = Utils.castView(view, R.id.ll_main_tab_learn, "field 'llMainTabLearn'", LinearLayout.class);
    view2131231751 = view;
    // The debouncing listener drops a click that follows another too closely and forwards the rest
    // to the activity's click handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivMainTabMe = Utils.findRequiredViewAsType(source, R.id.iv_main_tab_me, "field 'ivMainTabMe'", ImageView.class);
    target.tvMainTabMe = Utils.findRequiredViewAsType(source, R.id.tv_main_tab_me, "field 'tvMainTabMe'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_main_tab_me, "field 'llMainTabMe' and method 'onViewClicked'");
    target.llMainTabMe = Utils.castView(view, R.id.ll_main_tab_me, "field 'llMainTabMe'", LinearLayout.class);
    view2131231752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // A second call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avv = null;
    target.idContent = null;
    target.ivMainTabLearn = null;
    target.tvMainTabLearn = null;
    target.llMainTabLearn = null;
    target.ivMainTabMe = null;
    target.tvMainTabMe = null;
    target.llMainTabMe = null;

    view2131231751.setOnClickListener(null);
    view2131231751 = null;
    view2131231752.setOnClickListener(null);
    view2131231752 = null;
  }
}
