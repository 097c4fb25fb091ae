/*
 * Binds the homeworkrecord_griditem_layout layout: a RelativeLayout root with two ImageViews,
 * image under img and playImage under iv_play. inflate produces the root, and bind checks both ids
 * before building the instance, so a returned binding always holds both images.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

public final class HomeworkRecordGridItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView playImage;

  /**
   * Keeps the arguments as given, with no null checks; callers that build the binding directly
   * must supply real views.
   */
  public HomeworkRecordGridItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull ImageView playImage) {
    this.rootView = rootView;
    this.image = image;
    this.playImage = playImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeworkRecordGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeworkRecordGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take layout parameters from the
    // container, while addView below does the attaching only when asked.
    View root = inflater.inflate(R.layout.homeworkrecord_griditem_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeworkRecordGridItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.img;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView playImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      // The root is never checked like the children are: a root that is not a RelativeLayout
      // throws ClassCastException at this cast.
      return new HomeworkRecordGridItemBinding((RelativeLayout) rootView, image, playImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
