/*
 * Binds the views of the activity_ixlerel_layout layout into one object of final fields. Callers
 * either inflate the layout through one of the two inflate overloads, which both end in bind, or
 * call bind directly on a view they inflated themselves. bind checks sixteen ids in a fixed order
 * and hands the included header to its own binding class. It calls the constructor only when every
 * lookup succeeds; the first id not found stops the walk and is reported by resource name in a
 * NullPointerException. getRoot then returns the LinearLayout root that bind received.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.home.BralabexGifSeekBar;
import com.tortetro.mmpublications.widget.AutoScrollTextView;
import com.tortetro.mmpublications.widget.CircleImageView;

/**
 * Typed view references for activity_ixlerel_layout. One field is itself a nested binding for
 * an included header, and every field is non-null after a successful bind().
 */
public final class ActivityBralabex2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView circlediscimg;

  @NonNull
  public final ImageView controlNext;

  @NonNull
  public final ImageView controlPlayPause;

  @NonNull
  public final ImageView controlPreview;

  @NonNull
  public final RelativeLayout controlbarlay;

  @NonNull
  public final FrameLayout disclay;

  @NonNull
  public final TextView endtime;

  /**
   * Holds the object returned by BralaBexHeaderBinding.bind for the headerlay view, not the view
   * itself.
   */
  @NonNull
  public final BralaBexHeaderBinding headerlay;

  @NonNull
  public final RelativeLayout laytime;

  /**
   * Typed as plain View and filled from the line1 id, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View n;

  @NonNull
  public final ImageView playtepeImg;

  @NonNull
  public final BralabexGifSeekBar seekProgroess;

  @NonNull
  public final AutoScrollTextView songtitle;

  @NonNull
  public final RelativeLayout speedlay;

  @NonNull
  public final TextView speedtxt;

  @NonNull
  public final TextView startime;

  /**
   * Stores each reference as given, without checks; bind is the path that confirms every view
   * exists before calling this.
   */
  public ActivityBralabex2Binding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView circlediscimg, @NonNull ImageView controlNext,
      @NonNull ImageView controlPlayPause, @NonNull ImageView controlPreview,
      @NonNull RelativeLayout controlbarlay, @NonNull FrameLayout disclay,
      @NonNull TextView endtime, @NonNull BralaBexHeaderBinding headerlay,
      @NonNull RelativeLayout laytime, @NonNull View n, @NonNull ImageView playtepeImg,
      @NonNull BralabexGifSeekBar seekProgroess, @NonNull AutoScrollTextView songtitle,
      @NonNull RelativeLayout speedlay, @NonNull TextView speedtxt, @NonNull TextView startime) {
    this.rootView = rootView;
    this.circlediscimg = circlediscimg;
    this.controlNext = controlNext;
    this.controlPlayPause = controlPlayPause;
    this.controlPreview = controlPreview;
    this.controlbarlay = controlbarlay;
    this.disclay = disclay;
    this.endtime = endtime;
    this.headerlay = headerlay;
    this.laytime = laytime;
    this.n = n;
    this.playtepeImg = playtepeImg;
    this.seekProgroess = seekProgroess;
    this.songtitle = songtitle;
    this.speedlay = speedlay;
    this.speedtxt = speedtxt;
    this.startime = startime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBralabex2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBralabex2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching: with true, LayoutInflater would return the parent
    // instead of the inflated root, and bind needs the root. A non-null parent still supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.activity_ixlerel_layout, parent, false);
    if (attachToParent) {
      // An attachToParent of true requires a non-null parent, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBralabex2Binding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out to the throw below with id still holding the id
    // that was not found. Reaching the return means every lookup succeeded.
    missingId: {
      // Setting id before each lookup is what lets the error path name the missing view. Lookups
      // run in this order, so only the first missing one is reported.
      id = R.id.circlediscimg;
      CircleImageView circlediscimg = ViewBindings.findChildViewById(rootView, id);
      if (circlediscimg == null) {
        break missingId;
      }

      id = R.id.control_next;
      ImageView controlNext = ViewBindings.findChildViewById(rootView, id);
      if (controlNext == null) {
        break missingId;
      }

      id = R.id.control_playpause;
      ImageView controlPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (controlPlayPause == null) {
        break missingId;
      }

      id = R.id.control_preview;
      ImageView controlPreview = ViewBindings.findChildViewById(rootView, id);
      if (controlPreview == null) {
        break missingId;
      }

      id = R.id.controlbarlay;
      RelativeLayout controlbarlay = ViewBindings.findChildViewById(rootView, id);
      if (controlbarlay == null) {
        break missingId;
      }

      id = R.id.disclay;
      FrameLayout disclay = ViewBindings.findChildViewById(rootView, id);
      if (disclay == null) {
        break missingId;
      }

      id = R.id.endtime;
      TextView endtime = ViewBindings.findChildViewById(rootView, id);
      if (endtime == null) {
        break missingId;
      }

      id = R.id.headerlay;
      View headerlay = ViewBindings.findChildViewById(rootView, id);
      if (headerlay == null) {
        break missingId;
      }
      // Built before the remaining lookups, so the header is bound even when a later id such as
      // laytime turns out to be missing.
      BralaBexHeaderBinding binding_headerlay = BralaBexHeaderBinding.bind(headerlay);

      id = R.id.laytime;
      RelativeLayout laytime = ViewBindings.findChildViewById(rootView, id);
      if (laytime == null) {
        break missingId;
      }

      id = R.id.line1;
      View n = ViewBindings.findChildViewById(rootView, id);
      if (n == null) {
        break missingId;
      }

      id = R.id.playtepe_img;
      ImageView playtepeImg = ViewBindings.findChildViewById(rootView, id);
      if (playtepeImg == null) {
        break missingId;
      }

      id = R.id.seek_progroess;
      BralabexGifSeekBar seekProgroess = ViewBindings.findChildViewById(rootView, id);
      if (seekProgroess == null) {
        break missingId;
      }

      id = R.id.songtitle;
      AutoScrollTextView songtitle = ViewBindings.findChildViewById(rootView, id);
      if (songtitle == null) {
        break missingId;
      }

      id = R.id.speedlay;
      RelativeLayout speedlay = ViewBindings.findChildViewById(rootView, id);
      if (speedlay == null) {
        break missingId;
      }

      id = R.id.speedtxt;
      TextView speedtxt = ViewBindings.findChildViewById(rootView, id);
      if (speedtxt == null) {
        break missingId;
      }

      id = R.id.startime;
      TextView startime = ViewBindings.findChildViewById(rootView, id);
      if (startime == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityBralabex2Binding((LinearLayout) rootView, circlediscimg, controlNext,
          controlPlayPause, controlPreview, controlbarlay, disclay, endtime, binding_headerlay,
          laytime, n, playtepeImg, seekProgroess, songtitle, speedlay, speedtxt, startime);
    }
    // getResourceName yields the package:type/name form. For example, when control_preview is
    // absent, the first three lookups succeed, id stays at R.id.control_preview, and the message
    // ends in id/control_preview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
