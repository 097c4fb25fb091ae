/*
 * Binds the radio_btn_v3 layout, a RelativeLayout root with begin and end time texts, a play
 * ImageView, a title text and a RelativeLayout. The root also holds a GifSeekBar found by the id
 * timeline. bind resolves the six views in a fixed order and builds the binding only when all are
 * present; otherwise the first missing id is named in a NullPointerException. inflate wraps bind,
 * taking an optional parent for layout params and attaching the root to it only on request.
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

public final class RadioBtnV3Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView beginTime;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final ImageView imgBtnPlay;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final RelativeLayout laySeek;

  @NonNull
  public final GifSeekBar timeline;

  public RadioBtnV3Binding(@NonNull RelativeLayout rootView, @NonNull TextView beginTime,
      @NonNull TextView endTime, @NonNull ImageView imgBtnPlay, @NonNull TextView infoTitle,
      @NonNull RelativeLayout laySeek, @NonNull GifSeekBar timeline) {
    this.rootView = rootView;
    this.beginTime = beginTime;
    this.endTime = endTime;
    this.imgBtnPlay = imgBtnPlay;
    this.infoTitle = infoTitle;
    this.laySeek = laySeek;
    this.timeline = timeline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioBtnV3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached and without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioBtnV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so the layout root, not the parent, reaches bind. The manual
    // addView below means attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.radio_btn_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioBtnV3Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.begin_time;
      // id is assigned before each lookup so that, on a break, it still names the view that was
      // not found.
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
      ImageView imgBtnPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnPlay == null) {
        break missingId;
      }

      id = R.id.info_title;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.lay_seek;
      RelativeLayout laySeek = ViewBindings.findChildViewById(rootView, id);
      if (laySeek == null) {
        break missingId;
      }

      id = R.id.timeline;
      // The view with this id must be a GifSeekBar; any other class makes the typed assignment
      // throw ClassCastException.
      GifSeekBar timeline = ViewBindings.findChildViewById(rootView, id);
      if (timeline == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. The three TextView arguments are
      // positional, so their order must match the constructor's parameters.
      return new RadioBtnV3Binding((RelativeLayout) rootView, beginTime, endTime, imgBtnPlay,
          infoTitle, laySeek, timeline);
    }
    // id holds the first id whose lookup returned null. For example, if end_time is missing, the
    // block is left before img_btn_play is tried, and end_time is what gets reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
