/*
 * Looks up the scholarship list screen's views under a root view and stores them in the matching
 * fields of MyScholarshipListActivity; unbind nulls them again. Every lookup is required, so a
 * missing id or a view of another type makes the constructor fail. No listeners are set here, so
 * unbind only clears fields.
 */
package com.tortetro.mmpublications.activity.myactivity.myscholarship;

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

import butterknife.internal.Utils;

public class MyScholarshipListActivity_ViewBinding implements Unbinder {
  public MyScholarshipListActivity target;

  @UiThread
  public MyScholarshipListActivity_ViewBinding(MyScholarshipListActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set, as
    // initContentView does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyScholarshipListActivity_ViewBinding(MyScholarshipListActivity target, View source) {
    this.target = target;

    target.avv = Utils.findRequiredView(source, R.id.avv, "field 'avv'");
    target.leftImg = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'leftImg'", ImageView.class);
    target.shuoming = Utils.findRequiredViewAsType(source, R.id.shuoming, "field 'shuoming'", TextView.class);
    target.headerLeft = Utils.findRequiredViewAsType(source, R.id.header_left, "field 'headerLeft'", LinearLayout.class);
    target.headerText = Utils.findRequiredViewAsType(source, R.id.header_text, "field 'headerText'", TextView.class);
    target.desktopTaskbar = Utils.findRequiredViewAsType(source, R.id.desktop_taskbar, "field 'desktopTaskbar'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.textTipInfo = Utils.findRequiredViewAsType(source, R.id.text_tip_info, "field 'textTipInfo'", TextView.class);
    target.nonelay = Utils.findRequiredViewAsType(source, R.id.nonelay, "field 'nonelay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyScholarshipListActivity target = this.target;
    // Clearing target first makes a second unbind throw rather than clear the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avv = null;
    target.leftImg = null;
    target.shuoming = null;
    target.headerLeft = null;
    target.headerText = null;
    target.desktopTaskbar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.textTipInfo = null;
    target.nonelay = null;
  }
}
