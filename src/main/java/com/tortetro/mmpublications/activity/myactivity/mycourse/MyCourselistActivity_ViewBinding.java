/*
 * Looks up the thirteen views of MyCourselistActivity by id and assigns them to its public fields,
 * and unbind sets them back to null. The one-argument constructor searches the activity's decor
 * view, while the two-argument one searches whatever root is given.
 */
package com.tortetro.mmpublications.activity.myactivity.mycourse;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.tortetro.mmpublications.R;

import butterknife.internal.Utils;

public class MyCourselistActivity_ViewBinding implements Unbinder {
  public MyCourselistActivity target;

  @UiThread
  public MyCourselistActivity_ViewBinding(MyCourselistActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCourselistActivity_ViewBinding(MyCourselistActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name appears in that error.
    target.headerLeft = Utils.findRequiredViewAsType(source, R.id.header_left, "field 'headerLeft'", LinearLayout.class);
    target.delivery_inquiry = Utils.findRequiredViewAsType(source, R.id.delivery_inquiry, "field 'delivery_inquiry'", TextView.class);
    target.avv = Utils.findRequiredView(source, R.id.avv, "field 'avv'");
    target.tvNow = Utils.findRequiredViewAsType(source, R.id.tv_now, "field 'tvNow'", TextView.class);
    target.vNow = Utils.findRequiredView(source, R.id.v_now, "field 'vNow'");
    target.rlNow = Utils.findRequiredViewAsType(source, R.id.rl_now, "field 'rlNow'", RelativeLayout.class);
    target.tvPre = Utils.findRequiredViewAsType(source, R.id.tv_pre, "field 'tvPre'", TextView.class);
    target.vPre = Utils.findRequiredView(source, R.id.v_pre, "field 'vPre'");
    target.rlPre = Utils.findRequiredViewAsType(source, R.id.rl_pre, "field 'rlPre'", RelativeLayout.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
    target.vEnd = Utils.findRequiredView(source, R.id.v_end, "field 'vEnd'");
    target.rlEnd = Utils.findRequiredViewAsType(source, R.id.rl_end, "field 'rlEnd'", RelativeLayout.class);
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCourselistActivity target = this.target;
    // A second unbind throws, because the first call clears target before nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerLeft = null;
    target.delivery_inquiry = null;
    target.avv = null;
    target.tvNow = null;
    target.vNow = null;
    target.rlNow = null;
    target.tvPre = null;
    target.vPre = null;
    target.rlPre = null;
    target.tvEnd = null;
    target.vEnd = null;
    target.rlEnd = null;
    target.fl = null;
  }
}
