/*
 * Binds the activity_bralabex_layout view tree into one object of final typed fields. inflate()
 * builds the tree from the layout and hands its root to bind(). bind() finds each required child
 * by id in a fixed order and wraps the three included sub-layouts in their own binding classes. It
 * then either returns the finished binding or throws on the first id it cannot find. The root must
 * be a LinearLayout, because bind() casts it without checking.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Holds typed references to the views of activity_bralabex_layout; every field is resolved once
 * in bind() and never reassigned.
 */
public final class ActivityBralabexBinding implements ViewBinding {
  /**
   * Root of the tree, the same object that was passed to bind() and that getRoot() returns.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Nested binding made from the included view with id controlbarlay; disc and header are built
   * the same way from disclay and headerlay.
   */
  @NonNull
  public final BralabexCotrolbarLayoutBinding controlBar;

  @NonNull
  public final BralaBexDiscBinding disc;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final BralaBexHeaderBinding header;

  @NonNull
  public final RelativeLayout timeLayout;

  /**
   * Bound from the id line1, so layout edits must keep that id even though the field name differs.
   */
  @NonNull
  public final View progressBackground;

  @NonNull
  public final ImageView playTypeImage;

  @NonNull
  public final BralabexGifSeekBar seekBar;

  @NonNull
  public final AutoScrollTextView songTitle;

  @NonNull
  public final TextView startTime;

  public ActivityBralabexBinding(@NonNull LinearLayout root,
      @NonNull BralabexCotrolbarLayoutBinding controlBar, @NonNull BralaBexDiscBinding disc,
      @NonNull TextView endTime, @NonNull BralaBexHeaderBinding header,
      @NonNull RelativeLayout timeLayout, @NonNull View progressBackground,
      @NonNull ImageView playTypeImage, @NonNull BralabexGifSeekBar seekBar,
      @NonNull AutoScrollTextView songTitle, @NonNull TextView startTime) {
    this.root = root;
    this.controlBar = controlBar;
    this.disc = disc;
    this.endTime = endTime;
    this.header = header;
    this.timeLayout = timeLayout;
    this.progressBackground = progressBackground;
    this.playTypeImage = playTypeImage;
    this.seekBar = seekBar;
    this.songTitle = songTitle;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityBralabexBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBralabexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is asked for, so the root View (not the
    // parent) comes back and can be handed to bind(); the parent, if given, still supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_bralabex_layout, parent, false);
    // When attachToParent is true the parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBralabexBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so that, after a break, the error can name exactly
    // the view that was missing.
    int id;
    // Labelled block: any break leaves it and falls through to the throw below; only a run where
    // every lookup succeeds reaches the return.
    missingId: {
      id = R.id.controlbarlay;
      View controlbarlay = ViewBindings.findChildViewById(rootView, id);
      if (controlbarlay == null) {
        break missingId;
      }
      // Only reached once the include root is found, so the nested bind() never receives null.
      BralabexCotrolbarLayoutBinding controlBar = BralabexCotrolbarLayoutBinding.bind(controlbarlay);

      id = R.id.disclay;
      View disclay = ViewBindings.findChildViewById(rootView, id);
      if (disclay == null) {
        break missingId;
      }
      BralaBexDiscBinding disc = BralaBexDiscBinding.bind(disclay);

      id = R.id.endtime;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.headerlay;
      View headerlay = ViewBindings.findChildViewById(rootView, id);
      if (headerlay == null) {
        break missingId;
      }
      BralaBexHeaderBinding header = BralaBexHeaderBinding.bind(headerlay);

      id = R.id.laytime;
      RelativeLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.line1;
      View progressBackground = ViewBindings.findChildViewById(rootView, id);
      if (progressBackground == null) {
        break missingId;
      }

      id = R.id.playtepe_img;
      ImageView playTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (playTypeImage == null) {
        break missingId;
      }

      id = R.id.seek_progroess;
      BralabexGifSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.songtitle;
      AutoScrollTextView songTitle = ViewBindings.findChildViewById(rootView, id);
      if (songTitle == null) {
        break missingId;
      }

      id = R.id.startime;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type gives a
      // ClassCastException here instead of the missing-id error.
      return new ActivityBralabexBinding((LinearLayout) rootView, controlBar, disc, endTime,
          header, timeLayout, progressBackground, playTypeImage, seekBar, songTitle, startTime);
    }
    // Example: if endtime is absent, id still holds R.id.endtime and getResourceName turns it into
    // its full resource name, which ends the message. Earlier lookups succeeded and later ones
    // were never tried, so only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
