/*
 * Binds the homeworkrecord_camera_gallery layout, exposing its pager, bottom bar, header bar
 * pieces, back, delete and send buttons and a text view as typed final fields. inflate creates the
 * view tree and passes its root to bind; bind can also be called directly on an existing tree.
 * bind checks twelve child IDs in a fixed order and throws on the first missing one, so every
 * field of a constructed object refers to a view that was found. The root itself is not looked up
 * but cast to RelativeLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.widget.multiphotoselecter.zoom.ViewPagerFixed;

public final class HomeworkCameraGalleryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final ViewPagerFixed gallery;

  @NonNull
  public final Button galleryBack;

  @NonNull
  public final Button galleryDel;

  @NonNull
  public final LinearLayout headerLeft;

  @NonNull
  public final TextView headerRight;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final RelativeLayout headView;

  @NonNull
  public final RelativeLayout headViewExtra;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final TextView description;

  public HomeworkCameraGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull ViewPagerFixed gallery,
      @NonNull Button galleryBack, @NonNull Button galleryDel, @NonNull LinearLayout headerLeft,
      @NonNull TextView headerRight, @NonNull TextView headerText, @NonNull RelativeLayout headView,
      @NonNull RelativeLayout headViewExtra, @NonNull ImageView leftImg,
      @NonNull Button sendButton, @NonNull TextView description) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.gallery = gallery;
    this.galleryBack = galleryBack;
    this.galleryDel = galleryDel;
    this.headerLeft = headerLeft;
    this.headerRight = headerRight;
    this.headerText = headerText;
    this.headView = headView;
    this.headViewExtra = headViewExtra;
    this.leftImg = leftImg;
    this.sendButton = sendButton;
    this.description = description;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeworkCameraGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the root then carries no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeworkCameraGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params here; attaching happens below so that
    // attachToParent true with a null parent surfaces as a failure at addView.
    View root = inflater.inflate(R.layout.homeworkrecord_camera_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeworkCameraGalleryBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the ID it is about to look up into id before the lookup, so a break leaves
    // id naming the failed view; e.g. bottom_layout found and gallery01 missing ends with
    // gallery01 in the message.
    missingId: {
      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // The ID gallery01 backs the field gallery, so a search by field name in the layout will not
      // find it.
      id = R.id.gallery01;
      ViewPagerFixed gallery = ViewBindings.findChildViewById(rootView, id);
      if (gallery == null) {
        break missingId;
      }

      id = R.id.gallery_back;
      Button galleryBack = ViewBindings.findChildViewById(rootView, id);
      if (galleryBack == null) {
        break missingId;
      }

      id = R.id.gallery_del;
      Button galleryDel = ViewBindings.findChildViewById(rootView, id);
      if (galleryDel == null) {
        break missingId;
      }

      id = R.id.header_left;
      LinearLayout headerLeft = ViewBindings.findChildViewById(rootView, id);
      if (headerLeft == null) {
        break missingId;
      }

      id = R.id.header_right;
      TextView headerRight = ViewBindings.findChildViewById(rootView, id);
      if (headerRight == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.headview;
      RelativeLayout headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      // The ID headview1 backs the field headViewExtra, while headview backs headView just above.
      id = R.id.headview1;
      RelativeLayout headViewExtra = ViewBindings.findChildViewById(rootView, id);
      if (headViewExtra == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.send_button;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      // The ID shuoming backs the field description; the two names differ, which matters when
      // renaming either.
      id = R.id.shuoming;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The root view is cast, not looked up, so a layout whose root is not a RelativeLayout fails
      // here with ClassCastException even after all children were found.
      return new HomeworkCameraGalleryBinding((RelativeLayout) rootView, bottomLayout, gallery,
          galleryBack, galleryDel, headerLeft, headerRight, headerText, headView, headViewExtra,
          leftImg, sendButton, description);
    }
    // getResourceName gives the full package, type and entry name, so the message names the
    // missing view readably rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
