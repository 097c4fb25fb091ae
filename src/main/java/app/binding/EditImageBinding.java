/*
 * Binds the edit-image layout, exposing a RoundImageView, a delete ImageView and the root
 * RelativeLayout. inflate builds the layout and defers to bind. bind searches only for the two
 * image children, iv and then iv_delete. The rlOut field is not searched for at all; it is filled
 * from the root itself.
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
import com.tortetro.mmpublications.customer.RoundImageView;

public final class EditImageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoundImageView iv;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RelativeLayout rlOut;

  public EditImageBinding(@NonNull RelativeLayout rootView, @NonNull RoundImageView iv,
      @NonNull ImageView ivDelete, @NonNull RelativeLayout rlOut) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivDelete = ivDelete;
    this.rlOut = rlOut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached separately so that bind
    // receives the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.layout_edit_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditImageBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried, so if iv is missing the exception names iv and iv_delete is
    // never looked up.
    missingId: {
      id = R.id.iv;
      RoundImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // Casting the root instead of searching for it means rootView and rlOut always refer to the
      // same RelativeLayout. A root of any other type throws ClassCastException here.
      RelativeLayout rlOut = (RelativeLayout) rootView;

      return new EditImageBinding(rlOut, iv, ivDelete, rlOut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
