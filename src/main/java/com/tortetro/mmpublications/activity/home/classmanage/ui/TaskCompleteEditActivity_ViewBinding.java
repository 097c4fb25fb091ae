/*
 * Wires the task completion edit screen's views into TaskCompleteEditActivity fields and forwards
 * their clicks, using ButterKnife's runtime helpers. The constructor looks up each view in the
 * source hierarchy, casts it to the field's type and stores it on the activity. Ten of those views
 * are also kept in this binding and get a DebouncingOnClickListener that calls
 * activity.onViewClicked with the clicked view. unbind reverses this: it nulls all seventeen
 * activity fields and detaches every listener, and it may run only once per binding.
 */
package com.tortetro.mmpublications.activity.home.classmanage.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.widget.audiorecord.AudioRecordButton;
import com.tortetro.mmpublications.activity.wiki.custom.WikiRadioBtn;
import com.tortetro.mmpublications.customer.RoundImageView;

public class TaskCompleteEditActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null and treats that null as the sign that the bindings
   * are already cleared.
   */
  public TaskCompleteEditActivity activity;

  /**
   * Each View field below keeps a clickable view found during binding, so unbind can remove its
   * listener without searching the hierarchy again.
   */
  public View backButtonView;

  public View publishButtonView;

  public View imageView;

  public View videoButtonView;

  public View deleteImageButtonView;

  public View deleteButtonView;

  public View selectImageButtonView;

  public View recordButtonView;

  public View hideButtonView;

  public View loadingButtonView;

  @UiThread
  public TaskCompleteEditActivity_ViewBinding(TaskCompleteEditActivity activity) {
    // Binds against the window's decor view, so every id must be found somewhere in the activity's
    // whole view tree.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public TaskCompleteEditActivity_ViewBinding(final TaskCompleteEditActivity activity,
      View source) {
    this.activity = activity;

    // findRequiredView throws IllegalStateException naming the field when the id is absent, so a
    // layout missing any of these ids fails at bind time rather than later with a null field.
    activity.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    View view;
    // The view variable is reused for each clickable view: find it, cast it into the activity
    // field, remember it in this binding, then attach the click forwarder.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    activity.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backButtonView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // has handled the current one, so a fast double tap reaches onViewClicked once; the listener
    // captures the final activity parameter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'onViewClicked'");
    activity.tvPublish = Utils.castView(view, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    publishButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one step with findRequiredViewAsType and
    // are not kept in this binding.
    activity.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv, "field 'iv' and method 'onViewClicked'");
    activity.iv = Utils.castView(view, R.id.iv, "field 'iv'", RoundImageView.class);
    imageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_video, "field 'ivVideo' and method 'onViewClicked'");
    activity.ivVideo = Utils.castView(view, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    videoButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_image, "field 'ivDeleteImage' and method 'onViewClicked'");
    activity.ivDeleteImage = Utils.castView(view, R.id.iv_delete_image, "field 'ivDeleteImage'", ImageView.class);
    deleteImageButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.rlImage = Utils.findRequiredViewAsType(source, R.id.rl_image, "field 'rlImage'", RelativeLayout.class);
    activity.radioBtn = Utils.findRequiredViewAsType(source, R.id.radio_btn, "field 'radioBtn'", WikiRadioBtn.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    activity.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    deleteButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.llAudio = Utils.findRequiredViewAsType(source, R.id.ll_audio, "field 'llAudio'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_select_image, "field 'ivSelectImage' and method 'onViewClicked'");
    activity.ivSelectImage = Utils.castView(view, R.id.iv_select_image, "field 'ivSelectImage'", ImageView.class);
    selectImageButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_record, "field 'ivRecord' and method 'onViewClicked'");
    activity.ivRecord = Utils.castView(view, R.id.iv_record, "field 'ivRecord'", ImageView.class);
    recordButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hide, "field 'ivHide' and method 'onViewClicked'");
    activity.ivHide = Utils.castView(view, R.id.iv_hide, "field 'ivHide'", ImageView.class);
    hideButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.btnRecord = Utils.findRequiredViewAsType(source, R.id.btn_record, "field 'btnRecord'", AudioRecordButton.class);
    activity.llRecord = Utils.findRequiredViewAsType(source, R.id.ll_record, "field 'llRecord'", LinearLayout.class);
    // The loading view gets the same click forwarder as the buttons, and setting a click listener
    // makes it clickable, so taps on it are consumed and passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.loadingView, "field 'loadingView' and method 'onViewClicked'");
    activity.loadingView = Utils.castView(view, R.id.loadingView, "field 'loadingView'", LinearLayout.class);
    loadingButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling the field first means a second unbind call throws
    // IllegalStateException instead of clearing the fields twice.
    TaskCompleteEditActivity target = activity;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    activity = null;

    // Clearing the activity's view fields releases its references to the layout even while the
    // activity object itself is still referenced.
    target.view = null;
    target.ivBack = null;
    target.tvPublish = null;
    target.et = null;
    target.iv = null;
    target.ivVideo = null;
    target.ivDeleteImage = null;
    target.rlImage = null;
    target.radioBtn = null;
    target.ivDelete = null;
    target.llAudio = null;
    target.ivSelectImage = null;
    target.ivRecord = null;
    target.ivHide = null;
    target.btnRecord = null;
    target.llRecord = null;
    target.loadingView = null;

    // Each listener holds the activity through its captured parameter, so removing it breaks the
    // view-to-activity link before the stored view is dropped.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    publishButtonView.setOnClickListener(null);
    publishButtonView = null;
    imageView.setOnClickListener(null);
    imageView = null;
    videoButtonView.setOnClickListener(null);
    videoButtonView = null;
    deleteImageButtonView.setOnClickListener(null);
    deleteImageButtonView = null;
    deleteButtonView.setOnClickListener(null);
    deleteButtonView = null;
    selectImageButtonView.setOnClickListener(null);
    selectImageButtonView = null;
    recordButtonView.setOnClickListener(null);
    recordButtonView = null;
    hideButtonView.setOnClickListener(null);
    hideButtonView = null;
    loadingButtonView.setOnClickListener(null);
    loadingButtonView = null;
  }
}
