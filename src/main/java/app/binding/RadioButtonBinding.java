/*
 * Binds the radio_btn_v2_nomargin layout: a RelativeLayout holding a play button, begin and end
 * time texts, author and title texts, and a seek area with a GifSeekBar. inflate creates the
 * layout and passes its root to bind. bind resolves seven children by id in order and constructs
 * the binding only when every one is found; otherwise it throws with the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.home.GifSeekBar;

public final class RadioButtonBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView beginTime;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout seekLayout;

  /**
   * Filled from R.id.timeline through a generic lookup, so a view under that id that is not a
   * GifSeekBar fails with ClassCastException at assignment.
   */
  @NonNull
  public final GifSeekBar timeline;

  public RadioButtonBinding(@NonNull RelativeLayout rootView, @NonNull TextView beginTime,
      @NonNull TextView endTime, @NonNull ImageView playButton, @NonNull TextView authorText,
      @NonNull TextView titleText, @NonNull RelativeLayout seekLayout,
      @NonNull GifSeekBar timeline) {
    this.root = rootView;
    this.beginTime = beginTime;
    this.endTime = endTime;
    this.playButton = playButton;
    this.authorText = authorText;
    this.titleText = titleText;
    this.seekLayout = seekLayout;
    this.timeline = timeline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static RadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root for bind; a non-null parent
    // is required when attachToParent is true.
    View root = inflater.inflate(R.layout.radio_btn_v2_nomargin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioButtonBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress; breaking out of missingId skips the rest, so only the first
    // absent child is ever reported.
    int id;
    missingId: {
      id = R.id.begin_time;
      TextView beginTime = ViewBindings.findChildViewById(rootView, id);
      if (beginTime == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.img_btn_play;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.info_author;
      TextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      id = R.id.info_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.lay_seek;
      RelativeLayout seekLayout = ViewBindings.findChildViewById(rootView, id);
      if (seekLayout == null) {
        break missingId;
      }

      id = R.id.timeline;
      GifSeekBar timeline = ViewBindings.findChildViewById(rootView, id);
      if (timeline == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all seven children are found.
      return new RadioButtonBinding((RelativeLayout) rootView, beginTime, endTime, playButton,
          authorText, titleText, seekLayout, timeline);
    }
    // E.g. with img_btn_play absent, id is R.id.img_btn_play here and the message ends in
    // id/img_btn_play.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
