/*
 * Gives typed access to the root RelativeLayout of one inflated item layout and to nine views
 * inside it. Callers either call inflate, which inflates the layout resource and passes its root
 * to bind, or call bind on a view inflated elsewhere. bind looks up each child by id in a fixed
 * order and builds the object only when every lookup succeeds, so a constructed instance never
 * holds a null view.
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
 * A ViewBinding for the layout "activity_coursedetailist_item_layout".
 */
public final class CourseDetailItemBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView desc;

  @NonNull
  public final SeekBar downingBar;

  @NonNull
  public final ImageView downingImg;

  @NonNull
  public final RelativeLayout downingLayout;

  @NonNull
  public final ImageView downloadStatus;

  @NonNull
  public final TextView finishRate;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final TextView name;

  /**
   * Stores the views without checking them, so code that calls it directly instead of bind must
   * pass views from a matching layout.
   */
  public CourseDetailItemBinding(@NonNull RelativeLayout root, @NonNull TextView desc,
      @NonNull SeekBar downingBar, @NonNull ImageView downingImg,
      @NonNull RelativeLayout downingLayout, @NonNull ImageView downloadStatus,
      @NonNull TextView finishRate, @NonNull ImageView img, @NonNull ImageView img1,
      @NonNull TextView name) {
    this.root = root;
    this.desc = desc;
    this.downingBar = downingBar;
    this.downingImg = downingImg;
    this.downingLayout = downingLayout;
    this.downloadStatus = downloadStatus;
    this.finishRate = finishRate;
    this.img = img;
    this.img1 = img1;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static CourseDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params yet returns the
    // layout's own root rather than parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_coursedetailist_item_layout, parent, false);
    // A true flag with a null parent throws when addView is called below.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseDetailItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // Lookups run in the order listed and stop at the first absent view, so if both downingbar and
    // name were missing only downingbar would be reported.
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.downingbar;
      SeekBar downingBar = ViewBindings.findChildViewById(rootView, id);
      if (downingBar == null) {
        break missingId;
      }

      id = R.id.downingimg;
      ImageView downingImg = ViewBindings.findChildViewById(rootView, id);
      if (downingImg == null) {
        break missingId;
      }

      id = R.id.downinglay;
      RelativeLayout downingLayout = ViewBindings.findChildViewById(rootView, id);
      if (downingLayout == null) {
        break missingId;
      }

      id = R.id.downloadstatus;
      ImageView downloadStatus = ViewBindings.findChildViewById(rootView, id);
      if (downloadStatus == null) {
        break missingId;
      }

      id = R.id.finishrate;
      TextView finishRate = ViewBindings.findChildViewById(rootView, id);
      if (finishRate == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, not with the
      // missing-view error.
      return new CourseDetailItemBinding((RelativeLayout) rootView, desc, downingBar, downingImg,
          downingLayout, downloadStatus, finishRate, img, img1, name);
    }
    // id still holds the value set before the failed lookup; getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
