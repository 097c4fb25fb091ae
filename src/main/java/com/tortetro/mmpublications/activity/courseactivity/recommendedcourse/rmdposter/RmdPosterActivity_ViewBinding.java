/*
 * Gives RmdPosterActivity's eight @BindView fields their views by id and sets them back to null in
 * unbind. The one-argument constructor uses the window's decor view as the root to search.
 * findRequiredViewAsType fails if an id is missing from the layout or has the wrong view type, and
 * its message names the field.
 */
package com.tortetro.mmpublications.activity.courseactivity.recommendedcourse.rmdposter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.tortetro.mmpublications.R;

import butterknife.internal.Utils;

public class RmdPosterActivity_ViewBinding implements Unbinder {
  public RmdPosterActivity target;

  @UiThread
  public RmdPosterActivity_ViewBinding(RmdPosterActivity target) {
    // The decor view covers the whole layout set by setContentView, so this call must come after
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RmdPosterActivity_ViewBinding(RmdPosterActivity target, View source) {
    this.target = target;

    target.img11 = Utils.findRequiredViewAsType(source, R.id.img11, "field 'img11'", ImageView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.txt1 = Utils.findRequiredViewAsType(source, R.id.txt1, "field 'txt1'", TextView.class);
    target.lay7 = Utils.findRequiredViewAsType(source, R.id.lay7, "field 'lay7'", RelativeLayout.class);
    target.lay3 = Utils.findRequiredViewAsType(source, R.id.lay3, "field 'lay3'", RelativeLayout.class);
    target.lay4 = Utils.findRequiredViewAsType(source, R.id.lay4, "field 'lay4'", RelativeLayout.class);
    target.lay1 = Utils.findRequiredViewAsType(source, R.id.lay1, "field 'lay1'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RmdPosterActivity target = this.target;
    // unbind can run only once, and a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that the check above sees it as already unbound.
    this.target = null;

    target.img11 = null;
    target.img1 = null;
    target.img2 = null;
    target.txt1 = null;
    target.lay7 = null;
    target.lay3 = null;
    target.lay4 = null;
    target.lay1 = null;
  }
}
