/*
 * Builds an object that holds typed references to the views of activity_audiospeed_layout. It can
 * inflate that layout resource or wrap a view tree that is already inflated. Both inflate
 * overloads end in bind, which looks up each required child by id in a fixed order. bind stops at
 * the first child it cannot find and throws with that id's resource name. Callers then reach the
 * seek bar, the four TextViews speed08 to speed15 and their containers through final fields, with
 * no repeated lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * A binding for layout {@code activity_audiospeed_layout}.
 */
public final class ActivityAudiospeedLayoutBinding implements ViewBinding {
  /**
   * The root of the inflated layout, returned by getRoot. bind stores this same object in the
   * layout field.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final LinearLayout lay10;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView speed08;

  @NonNull
  public final TextView speed10;

  @NonNull
  public final TextView speed12;

  @NonNull
  public final TextView speed15;

  @NonNull
  public final RelativeLayout speedLay;

  @NonNull
  public final TextView txt1;

  /**
   * Stores the given views with no checks. Only bind confirms that each looked-up child is
   * non-null before calling this.
   */
  public ActivityAudiospeedLayoutBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout layout, @NonNull LinearLayout lay10, @NonNull SeekBar seekbar,
      @NonNull TextView speed08, @NonNull TextView speed10, @NonNull TextView speed12,
      @NonNull TextView speed15, @NonNull RelativeLayout speedLay, @NonNull TextView txt1) {
    this.root = root;
    this.layout = layout;
    this.lay10 = lay10;
    this.seekbar = seekbar;
    this.speed08 = speed08;
    this.speed10 = speed10;
    this.speed12 = speed12;
    this.speed15 = speed15;
    this.speedLay = speedLay;
    this.txt1 = txt1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAudiospeedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudiospeedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root instead of parent.
    // Parent is still passed so the root gets layout params from it. When attachToParent is true,
    // parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_audiospeed_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudiospeedLayoutBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup just attempted, so after a break it names the view that was
    // missing.
    int id;
    missingId: {
      // The root itself fills the layout field, so root and layout refer to the same
      // RelativeLayout. A root of any other type throws ClassCastException here.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.lay10;
      // Lookups run in this order, and the first null breaks out of the block, so later views are
      // not searched.
      LinearLayout lay10 = ViewBindings.findChildViewById(rootView, id);
      if (lay10 == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.speed08;
      TextView speed08 = ViewBindings.findChildViewById(rootView, id);
      if (speed08 == null) {
        break missingId;
      }

      id = R.id.speed10;
      TextView speed10 = ViewBindings.findChildViewById(rootView, id);
      if (speed10 == null) {
        break missingId;
      }

      id = R.id.speed12;
      TextView speed12 = ViewBindings.findChildViewById(rootView, id);
      if (speed12 == null) {
        break missingId;
      }

      id = R.id.speed15;
      TextView speed15 = ViewBindings.findChildViewById(rootView, id);
      if (speed15 == null) {
        break missingId;
      }

      id = R.id.speedLay;
      RelativeLayout speedLay = ViewBindings.findChildViewById(rootView, id);
      if (speedLay == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      return new ActivityAudiospeedLayoutBinding((RelativeLayout) rootView, layout, lay10, seekbar,
          speed08, speed10, speed12, speed15, speedLay, txt1);
    }
    // Reached only through a break. For example, if seekbar is absent, id is R.id.seekbar and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
