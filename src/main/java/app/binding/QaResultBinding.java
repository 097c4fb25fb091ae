/*
 * Binds the qa_result layout, keeping final references to its LinearLayout root and fourteen
 * children: text views, image views, a nested LinearLayout and RelativeLayout, and a
 * QabarScrollView. Both inflate overloads delegate to bind, which looks up each child in a fixed
 * order and then calls the constructor. The result is all or nothing: either every field is
 * filled, or a NullPointerException names the first id that could not be found. Fields are set
 * once in the constructor and never reassigned.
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
import com.tortetro.mmpublications.activity.courseactivity.qa.QabarScrollView;

public final class QaResultBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout only after all fourteen lookups
   * succeed, so a root of another type fails with a ClassCastException at that point.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView finishtxt;

  @NonNull
  public final TextView hintxt;

  @NonNull
  public final LinearLayout idGallery;

  /**
   * The view under id_horizontalScrollView must be a QabarScrollView. The typed assignment in bind
   * fails with a ClassCastException if that id belongs to a view of another class, and the same
   * holds for every typed lookup.
   */
  @NonNull
  public final QabarScrollView idHorizontalScrollView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final RelativeLayout lay1;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final ImageView rimg1;

  @NonNull
  public final ImageView rimg2;

  @NonNull
  public final ImageView rimg3;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  public QaResultBinding(@NonNull LinearLayout rootView, @NonNull TextView finishtxt,
      @NonNull TextView hintxt, @NonNull LinearLayout idGallery,
      @NonNull QabarScrollView idHorizontalScrollView, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull RelativeLayout lay1, @NonNull ImageView leftImg,
      @NonNull ImageView rimg1, @NonNull ImageView rimg2, @NonNull ImageView rimg3,
      @NonNull TextView t1, @NonNull TextView t2, @NonNull TextView t3) {
    this.rootView = rootView;
    this.finishtxt = finishtxt;
    this.hintxt = hintxt;
    this.idGallery = idGallery;
    this.idHorizontalScrollView = idHorizontalScrollView;
    this.img1 = img1;
    this.img2 = img2;
    this.lay1 = lay1;
    this.leftImg = leftImg;
    this.rimg1 = rimg1;
    this.rimg2 = rimg2;
    this.rimg3 = rimg3;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QaResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params generated from a parent and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the call returns the layout's own root rather than the parent, which bind
    // requires. The parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.qa_result, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaResultBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Lookups run from finishtxt through t3 in the order written. If only t2 and t3 are missing,
    // the exception names t2, since t2 is checked first.
    missingId: {
      id = R.id.finishtxt;
      TextView finishtxt = ViewBindings.findChildViewById(rootView, id);
      if (finishtxt == null) {
        break missingId;
      }

      id = R.id.hintxt;
      TextView hintxt = ViewBindings.findChildViewById(rootView, id);
      if (hintxt == null) {
        break missingId;
      }

      id = R.id.id_gallery;
      LinearLayout idGallery = ViewBindings.findChildViewById(rootView, id);
      if (idGallery == null) {
        break missingId;
      }

      id = R.id.id_horizontalScrollView;
      QabarScrollView idHorizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (idHorizontalScrollView == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.lay_1;
      RelativeLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.rimg1;
      ImageView rimg1 = ViewBindings.findChildViewById(rootView, id);
      if (rimg1 == null) {
        break missingId;
      }

      id = R.id.rimg2;
      ImageView rimg2 = ViewBindings.findChildViewById(rootView, id);
      if (rimg2 == null) {
        break missingId;
      }

      id = R.id.rimg3;
      ImageView rimg3 = ViewBindings.findChildViewById(rootView, id);
      if (rimg3 == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t3;
      TextView t3 = ViewBindings.findChildViewById(rootView, id);
      if (t3 == null) {
        break missingId;
      }

      return new QaResultBinding((LinearLayout) rootView, finishtxt, hintxt, idGallery,
          idHorizontalScrollView, img1, img2, lay1, leftImg, rimg1, rimg2, rimg3, t1, t2, t3);
    }
    // Converts the numeric id into its full resource name, in the form package:id/name, for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
