/*
 * Binds the layout_task_edit_image layout, a RelativeLayout holding a RoundImageView and a delete
 * ImageView, to typed fields. bind looks up the two children by ID. The RelativeLayout root is
 * cast once and stored in both root and container, so both fields refer to the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.customer.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TaskEditImageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RoundImageView iv;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RelativeLayout container;

  public TaskEditImageBinding(@NonNull RelativeLayout root, @NonNull RoundImageView iv,
      @NonNull ImageView ivDelete, @NonNull RelativeLayout container) {
    this.root = root;
    this.iv = iv;
    this.ivDelete = ivDelete;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static TaskEditImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as this layout's root. Attaching is done by
    // addView below and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_task_edit_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskEditImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv;
      // Cast to RoundImageView, so the view under R.id.iv must be that type or bind throws
      // ClassCastException.
      RoundImageView iv = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // The root view itself serves as the container.
      RelativeLayout container = (RelativeLayout) rootView;

      // Only iv and ivDelete can trigger the missing-ID error; the root needs no lookup.
      return new TaskEditImageBinding(container, iv, ivDelete, container);
    }
    // id holds iv or iv_delete here, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
