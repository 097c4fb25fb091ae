/*
 * Connects each view field of CyroVikResultActivity to the view with the matching id inside a root
 * view, casting it to the declared type, and sends clicks on the close image and the next button
 * to onViewClicked. The one-argument constructor uses the window's decor view as the root, so the
 * content view must already be set. unbind reverses this by nulling every field and removing both
 * click listeners, and it may run only once.
 */
package com.tortetro.mmpublications.activity.courseactivity.cyrovik.wordmemrlt;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.bingoogolapple.progressbar.BGAProgressBar;

import com.tortetro.mmpublications.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.droidsonroids.gif.GifImageView;

public class CyroVikResultActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it becomes null after unbind, which is how a second unbind is detected.
   */
  public CyroVikResultActivity target;

  /**
   * Kept so that unbind can still remove the listener after the activity's own field has been
   * nulled.
   */
  public View viewCloseimg;

  public View viewNextBtn;

  @UiThread
  public CyroVikResultActivity_ViewBinding(CyroVikResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CyroVikResultActivity_ViewBinding(final CyroVikResultActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted description when the id is absent or the view has a
    // different type.
    target.gifImg = Utils.findRequiredViewAsType(source, R.id.gifimg, "field 'gifImg'", GifImageView.class);
    target.gifimg1 = Utils.findRequiredViewAsType(source, R.id.gifimg1, "field 'gifimg1'", ImageView.class);
    target.apple1 = Utils.findRequiredViewAsType(source, R.id.apple1, "field 'apple1'", ImageView.class);
    target.apple2 = Utils.findRequiredViewAsType(source, R.id.apple2, "field 'apple2'", ImageView.class);
    target.apple3 = Utils.findRequiredViewAsType(source, R.id.apple3, "field 'apple3'", ImageView.class);
    // The view is found first and cast separately because it is needed both for the field and for
    // attaching the click listener.
    view = Utils.findRequiredView(source, R.id.closeimg, "field 'closeimg' and method 'onViewClicked'");
    target.closeimg = Utils.castView(view, R.id.closeimg, "field 'closeimg'", ImageView.class);
    viewCloseimg = view;
    // DebouncingOnClickListener ignores a tap that arrives before the previous one has been
    // handled, which limits duplicate calls to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txt1 = Utils.findRequiredViewAsType(source, R.id.txt1, "field 'txt1'", TextView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.img1lay = Utils.findRequiredViewAsType(source, R.id.img1lay, "field 'img1lay'", RelativeLayout.class);
    target.txt2 = Utils.findRequiredViewAsType(source, R.id.txt2, "field 'txt2'", TextView.class);
    target.txtlay = Utils.findRequiredViewAsType(source, R.id.txtlay, "field 'txtlay'", RelativeLayout.class);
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
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", TextView.class);
    viewNextBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CyroVikResultActivity target = this.target;
    // A second call throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gifImg = null;
    target.gifimg1 = null;
    target.apple1 = null;
    target.apple2 = null;
    target.apple3 = null;
    target.closeimg = null;
    target.txt1 = null;
    target.img1 = null;
    target.img1lay = null;
    target.txt2 = null;
    target.txtlay = null;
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

    // Listeners are detached so the views no longer hold a reference back to the activity.
    viewCloseimg.setOnClickListener(null);
    viewCloseimg = null;
    viewNextBtn.setOnClickListener(null);
    viewNextBtn = null;
  }
}
