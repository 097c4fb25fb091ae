/*
 * Binds the gv_filter_image layout to the two ImageViews fiv and iv_del. The root is a
 * SquareRelativeLayout from the picture library. inflate and bind produce a binding whose final
 * fields reference these views, and bind throws with the resource name of the first child it
 * cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.widget.SquareRelativeLayout;
import com.tortetro.mmpublications.R;

public final class FilterImageBinding implements ViewBinding {
  /**
   * Kept as SquareRelativeLayout, the library type, so getRoot returns it with that concrete type.
   */
  @NonNull
  public final SquareRelativeLayout root;

  @NonNull
  public final ImageView fiv;

  @NonNull
  public final ImageView ivDel;

  public FilterImageBinding(@NonNull SquareRelativeLayout root, @NonNull ImageView fiv,
      @NonNull ImageView ivDel) {
    this.root = root;
    this.fiv = fiv;
    this.ivDel = ivDel;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FilterImageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.fiv;
      // fiv is looked up before iv_del, so when both are missing the reported id is fiv.
      ImageView fiv = ViewBindings.findChildViewById(rootView, R.id.fiv);
      if (fiv == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, R.id.iv_del);
      if (ivDel == null) {
        break missingId;
      }

      // The cast to SquareRelativeLayout is reached only when both lookups succeeded. Any other
      // root class throws ClassCastException here.
      return new FilterImageBinding((SquareRelativeLayout) rootView, fiv, ivDel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FilterImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns this root rather than the parent.
    View root = inflater.inflate(R.layout.gv_filter_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
