/*
 * Binds the screening activity's views to its fields and sends clicks on seven of them to one
 * handler, then releases all of it on unbind. The constructor looks up each view by resource ID
 * under the given root and casts it to the field's type. For each clickable view it also keeps the
 * View in a field of this object and installs a debouncing listener that calls
 * target.onViewClicked. unbind clears the activity's view fields, detaches those listeners and
 * drops the kept Views. It works once per binding: a second call finds target null and throws.
 */
package com.tortetro.mmpublications.activity.castscreen;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.tortetro.mmpublications.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * 投射页
 */
public class ScreeningActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills; unbind sets it to null, and that null is how a
   * repeat unbind is detected.
   */
  public ScreeningActivity target;

  /**
   * This and the six View fields below keep the clickable views so unbind can detach their
   * listeners after the activity's own fields have been cleared.
   */
  public View pauseView;

  public View restartView;

  public View change1View;

  public View change2View;

  public View closeView;

  public View disconnect1View;

  public View disconnect2View;

  /**
   * Binds against the window's decor view, so every ID is searched in the whole window hierarchy;
   * the activity's content view must already be set or the required lookups fail.
   */
  @UiThread
  public ScreeningActivity_ViewBinding(ScreeningActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScreeningActivity_ViewBinding(final ScreeningActivity target, View source) {
    // Stored first so unbind can tell a live binding from a cleared one.
    this.target = target;

    View view;
    // Each required lookup throws if the ID is missing from source, and the quoted text names the
    // field in that error.
    target.rlController = Utils.findRequiredViewAsType(source, R.id.rl_controller, "field 'rlController'", RelativeLayout.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", SeekBar.class);
    // For clickable views, lookup and cast are separate steps so the plain View can be kept and
    // given a listener; the description names both the field and the handler method.
    view = Utils.findRequiredView(source, R.id.rl_restart, "field 'rlRestart' and method 'onViewClicked'");
    target.rlRestart = Utils.castView(view, R.id.rl_restart, "field 'rlRestart'", RelativeLayout.class);
    restartView = view;
    // The debouncing listener suppresses repeated clicks that arrive in quick succession, so a
    // fast double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        // All seven clickable views share onViewClicked, which receives the clicked view and so
        // must tell them apart by it.
        target.onViewClicked(p);
      }
    });
    target.img5 = Utils.findRequiredViewAsType(source, R.id.img5, "field 'img5'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_pause, "field 'rlPause' and method 'onViewClicked'");
    target.rlPause = Utils.castView(view, R.id.rl_pause, "field 'rlPause'", RelativeLayout.class);
    pauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onViewClicked(p);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change1, "field 'tvChange1' and method 'onViewClicked'");
    target.tvChange1 = Utils.castView(view, R.id.tv_change1, "field 'tvChange1'", TextView.class);
    change1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onViewClicked(p);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change2, "field 'tvChange2' and method 'onViewClicked'");
    target.tvChange2 = Utils.castView(view, R.id.tv_change2, "field 'tvChange2'", TextView.class);
    change2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onViewClicked(p);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_btn_close, "field 'videoBtnClose' and method 'onViewClicked'");
    target.videoBtnClose = Utils.castView(view, R.id.video_btn_close, "field 'videoBtnClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onViewClicked(p);
      }
    });
    target.videoTxtTitle = Utils.findRequiredViewAsType(source, R.id.video_txt_title, "field 'videoTxtTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvConnect = Utils.findRequiredViewAsType(source, R.id.tv_connect, "field 'tvConnect'", TextView.class);
    target.tvDevicesName = Utils.findRequiredViewAsType(source, R.id.tv_devices_name, "field 'tvDevicesName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_disconnect1, "field 'ivDisconnect1' and method 'onViewClicked'");
    target.ivDisconnect1 = Utils.castView(view, R.id.iv_disconnect1, "field 'ivDisconnect1'", ImageView.class);
    disconnect1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onViewClicked(p);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_disconnect2, "field 'ivDisconnect2' and method 'onViewClicked'");
    target.ivDisconnect2 = Utils.castView(view, R.id.iv_disconnect2, "field 'ivDisconnect2'", ImageView.class);
    disconnect2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onViewClicked(p);
      }
    });
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreeningActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the already nulled View
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Cleared before anything else, so any later call fails the guard above.
    this.target = null;

    target.rlController = null;
    target.tvStart = null;
    target.tvEnd = null;
    target.seekbar = null;
    target.rlRestart = null;
    target.img5 = null;
    target.rlPause = null;
    target.tvChange1 = null;
    target.tvChange2 = null;
    target.videoBtnClose = null;
    target.videoTxtTitle = null;
    target.rlTitle = null;
    target.tvConnect = null;
    target.tvDevicesName = null;
    target.ivDisconnect1 = null;
    target.ivDisconnect2 = null;
    target.root = null;

    // The anonymous listeners capture the activity, so they are removed from the views before the
    // references are dropped; otherwise the views would still call into the activity and keep it
    // reachable.
    restartView.setOnClickListener(null);
    restartView = null;
    pauseView.setOnClickListener(null);
    pauseView = null;
    change1View.setOnClickListener(null);
    change1View = null;
    change2View.setOnClickListener(null);
    change2View = null;
    closeView.setOnClickListener(null);
    closeView = null;
    disconnect1View.setOnClickListener(null);
    disconnect1View = null;
    disconnect2View.setOnClickListener(null);
    disconnect2View = null;
  }
}
