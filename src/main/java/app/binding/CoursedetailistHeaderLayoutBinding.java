/*
 * Wraps the course detail list header layout in an object with final fields for its LinearLayout
 * root and five required views. Both inflate overloads create the layout and pass its root to
 * bind, and bind can also wrap a root inflated elsewhere. bind finds the children by id in a fixed
 * order and either builds the binding or throws, naming the first id that was absent.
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

public final class CoursedetailistHeaderLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Bound from R.id.header_left.
   */
  @NonNull
  public final LinearLayout headerLeft;

  @NonNull
  public final TextView headerText;

  /**
   * Bound from R.id.headlay.
   */
  @NonNull
  public final RelativeLayout headLayout;

  /**
   * Bound from R.id.left_img.
   */
  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final ImageView share;

  public CoursedetailistHeaderLayoutBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout headerLeft, @NonNull TextView headerText,
      @NonNull RelativeLayout headLayout, @NonNull ImageView leftImg, @NonNull ImageView share) {
    this.root = root;
    this.headerLeft = headerLeft;
    this.headerText = headerText;
    this.headLayout = headLayout;
    this.leftImg = leftImg;
    this.share = share;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CoursedetailistHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes yield no layout params until the caller
    // attaches it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoursedetailistHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, since attaching would make it return parent instead of the
    // inflated root. When attachToParent is true, the root is added below, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.coursedetailist_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoursedetailistHeaderLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.header_left;
      // A view of the wrong type under any of these ids throws ClassCastException at its
      // assignment, before the null check runs.
      LinearLayout headerLeft = ViewBindings.findChildViewById(rootView, id);
      if (headerLeft == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.headlay;
      RelativeLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // The root is cast, not looked up, and it must be a LinearLayout.
      return new CoursedetailistHeaderLayoutBinding((LinearLayout) rootView, headerLeft, headerText,
          headLayout, leftImg, share);
    }
    // If headlay is missing, the header_left and header_text checks have passed, id holds
    // R.id.headlay, and the message ends with id/headlay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
