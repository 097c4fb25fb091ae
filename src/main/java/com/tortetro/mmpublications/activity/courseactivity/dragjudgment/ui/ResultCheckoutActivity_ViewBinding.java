/*
 * Connects each @BindView field of ResultCheckoutActivity to the view with the matching id under a
 * source view, and sets every one of them back to null on unbind. The single-argument constructor
 * uses the activity's window decor view as the source. Each lookup names the field, so a missing
 * or mistyped view fails with that name in the message. The binding keeps a reference to the
 * activity until unbind clears it, and a second unbind throws.
 */
package com.tortetro.mmpublications.activity.courseactivity.dragjudgment.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.bingoogolapple.progressbar.BGAProgressBar;

import com.tortetro.mmpublications.R;

import butterknife.internal.Utils;

import pl.droidsonroids.gif.GifImageView;

public class ResultCheckoutActivity_ViewBinding implements Unbinder {
  public ResultCheckoutActivity target;

  @UiThread
  public ResultCheckoutActivity_ViewBinding(ResultCheckoutActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResultCheckoutActivity_ViewBinding(ResultCheckoutActivity target, View source) {
    // The target is kept so that unbind can clear the same fields later.
    this.target = target;

    // Every view looked up here is required, so the layout must contain each id with a compatible
    // type.
    target.apple1 = Utils.findRequiredViewAsType(source, R.id.apple1, "field 'apple1'", ImageView.class);
    target.lay1 = Utils.findRequiredViewAsType(source, R.id.lay1, "field 'lay1'", RelativeLayout.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.apple2 = Utils.findRequiredViewAsType(source, R.id.apple2, "field 'apple2'", ImageView.class);
    target.apple3 = Utils.findRequiredViewAsType(source, R.id.apple3, "field 'apple3'", ImageView.class);
    target.gifImg = Utils.findRequiredViewAsType(source, R.id.gifimg, "field 'gifImg'", GifImageView.class);
    target.yesbar = Utils.findRequiredViewAsType(source, R.id.yesbar, "field 'yesbar'", BGAProgressBar.class);
    target.yesbartxt = Utils.findRequiredViewAsType(source, R.id.yesbartxt, "field 'yesbartxt'", TextView.class);
    target.layYesProcess = Utils.findRequiredViewAsType(source, R.id.lay_yes_process, "field 'layYesProcess'", RelativeLayout.class);
    target.layYes = Utils.findRequiredViewAsType(source, R.id.lay_yes, "field 'layYes'", RelativeLayout.class);
    target.nobar = Utils.findRequiredViewAsType(source, R.id.nobar, "field 'nobar'", BGAProgressBar.class);
    target.nobartxt = Utils.findRequiredViewAsType(source, R.id.nobartxt, "field 'nobartxt'", TextView.class);
    target.layNoProcess = Utils.findRequiredViewAsType(source, R.id.lay_no_process, "field 'layNoProcess'", RelativeLayout.class);
    target.layNo = Utils.findRequiredViewAsType(source, R.id.lay_no, "field 'layNo'", RelativeLayout.class);
    target.allbar = Utils.findRequiredViewAsType(source, R.id.allbar, "field 'allbar'", BGAProgressBar.class);
    target.allbartxt = Utils.findRequiredViewAsType(source, R.id.allbartxt, "field 'allbartxt'", TextView.class);
    target.layAllProcess = Utils.findRequiredViewAsType(source, R.id.lay_all_process, "field 'layAllProcess'", RelativeLayout.class);
    target.layAll = Utils.findRequiredViewAsType(source, R.id.lay_all, "field 'layAll'", RelativeLayout.class);
    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'nextBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResultCheckoutActivity target = this.target;
    // A cleared target marks an earlier unbind, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the binding no longer holds the
    // activity.
    this.target = null;

    target.apple1 = null;
    target.lay1 = null;
    target.img1 = null;
    target.apple2 = null;
    target.apple3 = null;
    target.gifImg = null;
    target.yesbar = null;
    target.yesbartxt = null;
    target.layYesProcess = null;
    target.layYes = null;
    target.nobar = null;
    target.nobartxt = null;
    target.layNoProcess = null;
    target.layNo = null;
    target.allbar = null;
    target.allbartxt = null;
    target.layAllProcess = null;
    target.layAll = null;
    target.nextBtn = null;
  }
}
