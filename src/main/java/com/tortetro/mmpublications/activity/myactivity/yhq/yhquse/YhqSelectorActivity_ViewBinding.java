/*
 * Butter Knife binding for YhqSelectorActivity. The constructors look up the five annotated views
 * by id and assign them to the activity's public fields, and unbind clears those fields again.
 */
package com.tortetro.mmpublications.activity.myactivity.yhq.yhquse;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.tortetro.mmpublications.R;

import butterknife.internal.Utils;

public class YhqSelectorActivity_ViewBinding implements Unbinder {
  public YhqSelectorActivity target;

  @UiThread
  public YhqSelectorActivity_ViewBinding(YhqSelectorActivity target) {
    // The one-argument form searches the window's decor view, so it only finds the views after
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YhqSelectorActivity_ViewBinding(YhqSelectorActivity target, View source) {
    this.target = target;

    // Each findRequired call throws if its id is absent from the inflated layout, and the
    // exception message names the field.
    target.avv = Utils.findRequiredView(source, R.id.avv, "field 'avv'");
    target.headerLeft = Utils.findRequiredViewAsType(source, R.id.header_left, "field 'headerLeft'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.lay1_lay = Utils.findRequiredViewAsType(source, R.id.lay1, "field 'lay1_lay'", RelativeLayout.class);
    target.none_img_selecter = Utils.findRequiredViewAsType(source, R.id.none_img_selecter, "field 'none_img_selecter'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YhqSelectorActivity target = this.target;
    // target is cleared first, so a second call to unbind throws instead of quietly clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avv = null;
    target.headerLeft = null;
    target.recyclerView = null;
    target.lay1_lay = null;
    target.none_img_selecter = null;
  }
}
