/*
 * Connects the activity's view fields to its layout. The constructor finds each of the thirteen
 * views by id under the given root and assigns it to the matching field on the target, and unbind
 * sets them all back to null. findRequiredViewAsType throws when a view is missing or has another
 * type, naming the field in the message.
 */
package com.tortetro.mmpublications.activity.courseactivity.sepcialeffortspointread;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.solravan.NoScrollViewPager;

import butterknife.internal.Utils;

public class SpecialEffectsPointReadActivity_ViewBinding implements Unbinder {
  private SpecialEffectsPointReadActivity target;

  @UiThread
  public SpecialEffectsPointReadActivity_ViewBinding(SpecialEffectsPointReadActivity target) {
    // Uses the window's decor view as the root, so each id is searched in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialEffectsPointReadActivity_ViewBinding(SpecialEffectsPointReadActivity target,
      View source) {
    // Keeps the target only so that unbind can null its fields later.
    this.target = target;

    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", NoScrollViewPager.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
    target.img4 = Utils.findRequiredViewAsType(source, R.id.img4, "field 'img4'", ImageView.class);
    target.pass_ok = Utils.findRequiredViewAsType(source, R.id.pass_ok, "field 'pass_ok'", ImageView.class);
    target.pass_restart = Utils.findRequiredViewAsType(source, R.id.pass_restart, "field 'pass_restart'", ImageView.class);
    target.txt_acctime = Utils.findRequiredViewAsType(source, R.id.txt_acctime, "field 'txt_acctime'", TextView.class);
    target.indicator_lay = Utils.findRequiredViewAsType(source, R.id.indicator_lay, "field 'indicator_lay'", RelativeLayout.class);
    target.lay_pass_bg = Utils.findRequiredViewAsType(source, R.id.lay_pass_bg, "field 'lay_pass_bg'", RelativeLayout.class);
    target.mb = Utils.findRequiredViewAsType(source, R.id.mb, "field 'mb'", ImageView.class);
    target.timelay = Utils.findRequiredViewAsType(source, R.id.timelay, "field 'timelay'", RelativeLayout.class);
    target.timetxt = Utils.findRequiredViewAsType(source, R.id.timetxt, "field 'timetxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialEffectsPointReadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.img4 = null;
    target.pass_ok = null;
    target.pass_restart = null;
    target.txt_acctime = null;
    target.indicator_lay = null;
    target.lay_pass_bg = null;
    target.mb = null;
    target.timelay = null;
    target.timetxt = null;
  }
}
