/*
 * Binds the list activity's views for ButterKnife. It looks up each view by id in a source view,
 * casts it, and stores it in the activity's public field. The left and right-one images get
 * debouncing click listeners that forward to onViewClicked. unbind undoes all of this: it clears
 * the fields and detaches both listeners.
 */
package com.tortetro.mmpublications.activity.home.paperlist;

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

public class NewspaperListActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; it is null afterwards.
   */
  public NewspaperListActivity target;

  /**
   * Kept so unbind can detach the click listeners from the exact views they were set on.
   */
  public View leftImgView;
  public View rightOneImgView;

  @UiThread
  public NewspaperListActivity_ViewBinding(NewspaperListActivity target) {
    // With only the activity given, views are searched in its window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewspaperListActivity_ViewBinding(final NewspaperListActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming this field and method if the layout has no such id.
    view = Utils.findRequiredView(source, R.id.left_img, "field 'leftImg' and method 'onViewClicked'");
    target.leftImg = Utils.castView(view, R.id.left_img, "field 'leftImg'", ImageView.class);
    leftImgView = view;
    // The debouncing listener filters rapid repeat taps before forwarding the click to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looks up and casts in one step, failing with the field name if the view is missing or of
    // another type.
    target.shuoming = Utils.findRequiredViewAsType(source, R.id.shuoming, "field 'shuoming'", TextView.class);
    target.headerLeft = Utils.findRequiredViewAsType(source, R.id.header_left, "field 'headerLeft'", LinearLayout.class);
    target.headerText = Utils.findRequiredViewAsType(source, R.id.header_text, "field 'headerText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_one_img, "field 'rightOneImg' and method 'onViewClicked'");
    target.rightOneImg = Utils.castView(view, R.id.right_one_img, "field 'rightOneImg'", ImageView.class);
    rightOneImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rightTwoImg = Utils.findRequiredViewAsType(source, R.id.right_two_img, "field 'rightTwoImg'", ImageView.class);
    target.desktopTaskbar = Utils.findRequiredViewAsType(source, R.id.desktop_taskbar, "field 'desktopTaskbar'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.textTipInfo = Utils.findRequiredViewAsType(source, R.id.text_tip_info, "field 'textTipInfo'", TextView.class);
    target.nonelay = Utils.findRequiredViewAsType(source, R.id.nonelay, "field 'nonelay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewspaperListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is cleared first, so a repeated call hits the check above.
    this.target = null;

    target.leftImg = null;
    target.shuoming = null;
    target.headerLeft = null;
    target.headerText = null;
    target.rightOneImg = null;
    target.rightTwoImg = null;
    target.desktopTaskbar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.textTipInfo = null;
    target.nonelay = null;

    // Detaching the listeners drops their references to the activity along with the views.
    leftImgView.setOnClickListener(null);
    leftImgView = null;
    rightOneImgView.setOnClickListener(null);
    rightOneImgView = null;
  }
}
