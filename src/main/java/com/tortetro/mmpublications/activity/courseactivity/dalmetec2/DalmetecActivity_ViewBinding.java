/*
 * Connects DalmetecActivity's view fields to views in its layout, and sends clicks on the left and
 * right images to its onViewClicked. The one-argument constructor searches the activity window's
 * decor view, and the two-argument one fills the target's fields from the given root. unbind
 * clears those fields and the click listeners, and may be called only once per binding.
 */
package com.tortetro.mmpublications.activity.courseactivity.dalmetec2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.customer.DragImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DalmetecActivity_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can clear the activity's fields; unbind sets it to null, which is how a
   * second call is detected.
   */
  public DalmetecActivity target;

  /**
   * Kept so that unbind can detach the click listener from the left image.
   */
  public View leftImgView;
  public View rightImgView;

  @UiThread
  public DalmetecActivity_ViewBinding(DalmetecActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DalmetecActivity_ViewBinding(final DalmetecActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error built from the description string when the id is not in
    // the layout.
    view = Utils.findRequiredView(source, R.id.left_img, "field 'leftImg' and method 'onViewClicked'");
    target.leftImg = Utils.castView(view, R.id.left_img, "field 'leftImg'", ImageView.class);
    leftImgView = view;
    // The debouncing listener drops repeat clicks until the main thread has handled the previous
    // one, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_img, "field 'rightImg' and method 'onViewClicked'");
    target.rightImg = Utils.castView(view, R.id.right_img, "field 'rightImg'", ImageView.class);
    rightImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.otherchildimg = Utils.findRequiredViewAsType(source, R.id.otherchildimg, "field 'otherchildimg'", DragImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DalmetecActivity target = this.target;
    // A second unbind call throws here rather than failing later on the listener views it has
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftImg = null;
    target.rightImg = null;
    target.otherchildimg = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    leftImgView.setOnClickListener(null);
    leftImgView = null;
    rightImgView.setOnClickListener(null);
    rightImgView = null;
  }
}
