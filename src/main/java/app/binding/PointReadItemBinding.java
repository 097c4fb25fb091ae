/*
 * Inflates the ponitread_item_layout layout and binds its RelativeLayout root to two descendants:
 * an ImageView and the app's Radiobgview. bind checks pointread_img before pointread_img_bg. It
 * throws a NullPointerException naming whichever id is missing first.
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
import com.tortetro.mmpublications.activity.courseactivity.Radiobgview;

public final class PointReadItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView pointReadImg;

  @NonNull
  public final Radiobgview pointReadImgBg;

  public PointReadItemBinding(@NonNull RelativeLayout root, @NonNull ImageView pointReadImg,
      @NonNull Radiobgview pointReadImgBg) {
    this.root = root;
    this.pointReadImg = pointReadImg;
    this.pointReadImgBg = pointReadImgBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PointReadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointReadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. The addView below does the attaching and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.ponitread_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointReadItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.pointread_img;
      ImageView pointReadImg = ViewBindings.findChildViewById(rootView, id);
      if (pointReadImg == null) {
        break missingId;
      }

      id = R.id.pointread_img_bg;
      // The cast to Radiobgview happens at this assignment, so a different view class under this
      // id gives ClassCastException rather than the missing-view message.
      Radiobgview pointReadImgBg = ViewBindings.findChildViewById(rootView, id);
      if (pointReadImgBg == null) {
        break missingId;
      }

      // The RelativeLayout cast of the root runs only after both lookups succeed.
      return new PointReadItemBinding((RelativeLayout) rootView, pointReadImg, pointReadImgBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
