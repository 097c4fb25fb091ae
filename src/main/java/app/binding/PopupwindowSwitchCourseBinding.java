/*
 * Binds the popupwindow_switch_course tree, a LinearLayout root holding three ImageViews and three
 * LinearLayouts under the ids all, child and parent. inflate builds the tree unattached, adds it
 * to a parent only on request and hands it to bind. bind finds the six children below the root in
 * a fixed order and throws naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortetro.mmpublications.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupwindowSwitchCourseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final ImageView ivChild;

  @NonNull
  public final ImageView ivParent;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llChild;

  @NonNull
  public final LinearLayout llParent;

  /**
   * The ImageView parameters share one type and the LinearLayout parameters another, so bind must
   * pass them in this order; swapped arguments still compile.
   */
  public PopupwindowSwitchCourseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAll,
      @NonNull ImageView ivChild, @NonNull ImageView ivParent, @NonNull LinearLayout llAll,
      @NonNull LinearLayout llChild, @NonNull LinearLayout llParent) {
    this.rootView = rootView;
    this.ivAll = ivAll;
    this.ivChild = ivChild;
    this.ivParent = ivParent;
    this.llAll = llAll;
    this.llChild = llChild;
    this.llParent = llParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowSwitchCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowSwitchCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root; parent supplies only layout params, and it
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popupwindow_switch_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowSwitchCourseBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing child, leaving its id for the error.
    int id;
    // Images are looked up before the rows: if iv_parent and ll_all are both missing, only
    // iv_parent is reported.
    missingId: {
      id = R.id.iv_all;
      // findChildViewById searches the root's descendants, not the root, so none of these ids may
      // sit on the root itself.
      ImageView ivAll = ViewBindings.findChildViewById(rootView, id);
      if (ivAll == null) {
        break missingId;
      }

      id = R.id.iv_child;
      ImageView ivChild = ViewBindings.findChildViewById(rootView, id);
      if (ivChild == null) {
        break missingId;
      }

      id = R.id.iv_parent;
      ImageView ivParent = ViewBindings.findChildViewById(rootView, id);
      if (ivParent == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_child;
      LinearLayout llChild = ViewBindings.findChildViewById(rootView, id);
      if (llChild == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      return new PopupwindowSwitchCourseBinding((LinearLayout) rootView, ivAll, ivChild, ivParent,
          llAll, llChild, llParent);
    }
    // getResourceName turns the failed numeric id into its resource name, so a missing ll_child is
    // reported by that name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
