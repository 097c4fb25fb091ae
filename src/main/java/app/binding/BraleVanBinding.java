/*
 * Wraps the inflated fragment_bralevan view tree and exposes its root and seven required child
 * views as final fields. Either inflate overload ends in bind, which looks up each id under the
 * root in a fixed order and builds the binding only when every one is found. The first absent id
 * ends the lookup with a NullPointerException naming that resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortetro.mmpublications.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of fragment_bralevan, with the root typed as FrameLayout.
 */
public final class BraleVanBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView checkBtn;

  @NonNull
  public final RelativeLayout dragLayout;

  @NonNull
  public final RelativeLayout homeLayout;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView voiceBg;

  @NonNull
  public final ImageView voiceBtn;

  @NonNull
  public final RelativeLayout voiceLayout;

  /**
   * Stores the views exactly as passed; only bind checks that they came from the layout.
   */
  public BraleVanBinding(@NonNull FrameLayout rootView, @NonNull ImageView checkBtn,
      @NonNull RelativeLayout dragLayout, @NonNull RelativeLayout homeLayout,
      @NonNull ImageView imgBg, @NonNull ImageView voiceBg, @NonNull ImageView voiceBtn,
      @NonNull RelativeLayout voiceLayout) {
    this.rootView = rootView;
    this.checkBtn = checkBtn;
    this.dragLayout = dragLayout;
    this.homeLayout = homeLayout;
    this.imgBg = imgBg;
    this.voiceBg = voiceBg;
    this.voiceBtn = voiceBtn;
    this.voiceLayout = voiceLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params until it is added to a container.
   */
  @NonNull
  public static BraleVanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BraleVanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than parent, which
    // is the view bind needs. Passing parent still lets the inflater build matching layout params.
    // When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_bralevan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BraleVanBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first missing view.
    int id;
    missingId: {
      id = R.id.check_btn;
      // A null result means no view with this id exists under rootView. A view with the id but a
      // different class fails the cast with ClassCastException instead.
      ImageView checkBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkBtn == null) {
        break missingId;
      }

      id = R.id.drag_lay;
      RelativeLayout dragLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (dragLayout == null) {
        break missingId;
      }

      id = R.id.home_lay;
      RelativeLayout homeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeLayout == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.voice_bg;
      ImageView voiceBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (voiceBg == null) {
        break missingId;
      }

      id = R.id.voice_btn;
      ImageView voiceBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (voiceBtn == null) {
        break missingId;
      }

      id = R.id.voice_lay;
      RelativeLayout voiceLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (voiceLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new BraleVanBinding((FrameLayout) rootView, checkBtn, dragLayout, homeLayout,
          imgBg, voiceBg, voiceBtn, voiceLayout);
    }
    // getResourceName turns the numeric id into a readable name such as <package>:id/voice_lay, so
    // the message names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
