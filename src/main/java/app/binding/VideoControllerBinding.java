/*
 * Gives typed access to the root RelativeLayout of one inflated layout and nine references beneath
 * it: two ImageViews, two RelativeLayouts, a SeekBar, three TextViews, and rootLayout, which is
 * the root itself. Callers use inflate, which inflates the layout resource and hands its root to
 * bind, or bind on a view inflated elsewhere. bind finds each child by id in a fixed order and
 * throws at the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortetro.mmpublications.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A ViewBinding for the layout "layout_video_controller".
 */
public final class VideoControllerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img5;

  /**
   * Same object as root; bind takes it from rootView without an id lookup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout pauseLayout;

  @NonNull
  public final RelativeLayout restartLayout;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView changeText;

  @NonNull
  public final TextView endText;

  @NonNull
  public final TextView startText;

  /**
   * Assigns each view as given with no checks; only bind ensures they were found.
   */
  public VideoControllerBinding(@NonNull RelativeLayout root, @NonNull ImageView img3,
      @NonNull ImageView img5, @NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout pauseLayout, @NonNull RelativeLayout restartLayout,
      @NonNull SeekBar seekBar, @NonNull TextView changeText, @NonNull TextView endText,
      @NonNull TextView startText) {
    this.root = root;
    this.img3 = img3;
    this.img5 = img5;
    this.rootLayout = rootLayout;
    this.pauseLayout = pauseLayout;
    this.restartLayout = restartLayout;
    this.seekBar = seekBar;
    this.changeText = changeText;
    this.endText = endText;
    this.startText = startText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, is returned and passed to bind; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_video_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoControllerBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // Only the first absent view is reported; with rl_restart and tv_end both missing the error
    // names rl_restart.
    missingId: {
      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img5;
      ImageView img5 = ViewBindings.findChildViewById(rootView, id);
      if (img5 == null) {
        break missingId;
      }

      // Taken from rootView directly, so it has no missing-view check; if the root is not a
      // RelativeLayout this throws ClassCastException before rl_pause and later ids are looked up.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.rl_pause;
      RelativeLayout pauseLayout = ViewBindings.findChildViewById(rootView, id);
      if (pauseLayout == null) {
        break missingId;
      }

      id = R.id.rl_restart;
      RelativeLayout restartLayout = ViewBindings.findChildViewById(rootView, id);
      if (restartLayout == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_change1;
      TextView changeText = ViewBindings.findChildViewById(rootView, id);
      if (changeText == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView endText = ViewBindings.findChildViewById(rootView, id);
      if (endText == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView startText = ViewBindings.findChildViewById(rootView, id);
      if (startText == null) {
        break missingId;
      }

      return new VideoControllerBinding((RelativeLayout) rootView, img3, img5, rootLayout,
          pauseLayout, restartLayout, seekBar, changeText, endText, startText);
    }
    // id keeps the value of the failed lookup and becomes the resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
