/*
 * Binds R.layout.hui_life_item: a RelativeLayout root with three ImageViews, a bottom LinearLayout
 * and four TextViews. inflate hands the inflated root to bind. bind looks up the eight children in
 * order and stops at the first one absent, throwing a NullPointerException that names it. The root
 * is exposed twice, as rootView and as rootLayout, and both refer to the same view.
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

public final class LifeItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLifePhoto;

  @NonNull
  public final ImageView imgLifeState;

  @NonNull
  public final ImageView imgPayed;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * Always the same object as rootView; bind takes it from the root itself rather than from an id
   * lookup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textDistance;

  @NonNull
  public final TextView textLifeState;

  @NonNull
  public final TextView textLifeTitle;

  /**
   * rootLayout is the last parameter, although its field is declared before textAddress. Callers
   * must keep to this parameter order.
   */
  public LifeItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgLifePhoto,
      @NonNull ImageView imgLifeState, @NonNull ImageView imgPayed,
      @NonNull LinearLayout layoutBottom, @NonNull TextView textAddress,
      @NonNull TextView textDistance, @NonNull TextView textLifeState,
      @NonNull TextView textLifeTitle, @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.imgLifePhoto = imgLifePhoto;
    this.imgLifeState = imgLifeState;
    this.imgPayed = imgPayed;
    this.layoutBottom = layoutBottom;
    this.rootLayout = rootLayout;
    this.textAddress = textAddress;
    this.textDistance = textDistance;
    this.textLifeState = textLifeState;
    this.textLifeTitle = textLifeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LifeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LifeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so bind receives the item root. Attaching happens
    // afterwards through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.hui_life_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LifeItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The eight lookups run in this order. If both img_life_photo and text_address are absent,
    // only img_life_photo is reported, because the first break ends the search.
    missingId: {
      id = R.id.img_life_photo;
      ImageView imgLifePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgLifePhoto == null) {
        break missingId;
      }

      id = R.id.img_life_state;
      ImageView imgLifeState = ViewBindings.findChildViewById(rootView, id);
      if (imgLifeState == null) {
        break missingId;
      }

      id = R.id.img_payed;
      ImageView imgPayed = ViewBindings.findChildViewById(rootView, id);
      if (imgPayed == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.text_address;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.text_distance;
      TextView textDistance = ViewBindings.findChildViewById(rootView, id);
      if (textDistance == null) {
        break missingId;
      }

      id = R.id.text_life_state;
      TextView textLifeState = ViewBindings.findChildViewById(rootView, id);
      if (textLifeState == null) {
        break missingId;
      }

      id = R.id.text_life_title;
      TextView textLifeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textLifeTitle == null) {
        break missingId;
      }

      // This is the root view itself, not a child that was looked up, so it needs no null check.
      // The cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      // rootView and rootLayout receive the same reference, matching the constructor's parameter
      // order.
      return new LifeItemBinding((RelativeLayout) rootView, imgLifePhoto, imgLifeState, imgPayed,
          layoutBottom, textAddress, textDistance, textLifeState, textLifeTitle, rootLayout);
    }
    // id now holds the id of the missing child, and its resource name becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
