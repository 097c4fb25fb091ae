/*
 * Binds the layout_video_control_bar layout, whose root is a RelativeLayout, to typed fields.
 * inflate creates the view tree and passes its root to bind. bind looks up twelve views in order:
 * seven image buttons, a layout, a seek bar and three text views. It returns a binding only when
 * every lookup succeeds; otherwise it throws with the name of the first id that matched no view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

/**
 * Type-safe view binding for layout "layout_video_control_bar".
 */
public final class VideoControlBarBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to RelativeLayout rather than LinearLayout; getRoot returns it
   * with that type.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * Each field below is the view bind found under one id, for example playMode under
   * R.id.iv_play_model, controls under R.id.ll and speedText under R.id.tv_speed.
   */
  @NonNull
  public final ImageView fastForward;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ImageView playMode;

  @NonNull
  public final ImageView playOrPause;

  @NonNull
  public final ImageView previous;

  @NonNull
  public final ImageView restart;

  @NonNull
  public final ImageView rewind;

  @NonNull
  public final LinearLayout controls;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView speedText;

  @NonNull
  public final TextView startTime;

  /**
   * Takes the views as given without null checks; bind is what ensures each was present in the
   * layout.
   */
  public VideoControlBarBinding(@NonNull RelativeLayout root, @NonNull ImageView fastForward,
      @NonNull ImageView next, @NonNull ImageView playMode, @NonNull ImageView playOrPause,
      @NonNull ImageView previous, @NonNull ImageView restart, @NonNull ImageView rewind,
      @NonNull LinearLayout controls, @NonNull SeekBar seekBar, @NonNull TextView endTime,
      @NonNull TextView speedText, @NonNull TextView startTime) {
    this.root = root;
    this.fastForward = fastForward;
    this.next = next;
    this.playMode = playMode;
    this.playOrPause = playOrPause;
    this.previous = previous;
    this.restart = restart;
    this.rewind = rewind;
    this.controls = controls;
    this.seekBar = seekBar;
    this.endTime = endTime;
    this.speedText = speedText;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoControlBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root is detached and lacks parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoControlBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the control bar's own root; with true, inflate would
    // return the parent and bind would look in the wrong tree.
    View root = inflater.inflate(R.layout.layout_video_control_bar, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it and
    // would throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoControlBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Ids are checked alphabetically, so the error names only the earliest missing one; with both
    // iv_next and tv_start absent, id holds R.id.iv_next when the block is left.
    missingId: {
      id = R.id.iv_fast_forward;
      ImageView fastForward = ViewBindings.findChildViewById(rootView, id);
      if (fastForward == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.iv_play_model;
      ImageView playMode = ViewBindings.findChildViewById(rootView, id);
      if (playMode == null) {
        break missingId;
      }

      id = R.id.iv_play_or_pause;
      ImageView playOrPause = ViewBindings.findChildViewById(rootView, id);
      if (playOrPause == null) {
        break missingId;
      }

      id = R.id.iv_previous;
      ImageView previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.iv_restart;
      ImageView restart = ViewBindings.findChildViewById(rootView, id);
      if (restart == null) {
        break missingId;
      }

      id = R.id.iv_rewind;
      ImageView rewind = ViewBindings.findChildViewById(rootView, id);
      if (rewind == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout controls = ViewBindings.findChildViewById(rootView, id);
      if (controls == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView speedText = ViewBindings.findChildViewById(rootView, id);
      if (speedText == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      // Reached after all twelve lookups; the cast throws ClassCastException if rootView is not a
      // RelativeLayout.
      return new VideoControlBarBinding((RelativeLayout) rootView, fastForward, next, playMode,
          playOrPause, previous, restart, rewind, controls, seekBar, endTime, speedText, startTime);
    }
    // The id is converted to its package:type/entry name so that the thrown message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
