/*
 * Binds the activity_image_view layout, whose root is a RelativeLayout, to two children: iv and
 * iv_download. Callers either inflate the layout here or pass an existing root to bind. Bind
 * resolves both children in order and returns the binding, or throws naming the first id it could
 * not find.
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

import com.bm.library.PhotoView;
import com.tortetro.mmpublications.R;

public final class ImageViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final PhotoView iv;

  @NonNull
  public final ImageView ivDownload;

  public ImageViewBinding(@NonNull RelativeLayout root, @NonNull PhotoView iv,
      @NonNull ImageView ivDownload) {
    this.root = root;
    this.iv = iv;
    this.ivDownload = ivDownload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ImageViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv;
      // The local's declared type is applied when the lookup result is assigned. A view with this
      // id of another class throws ClassCastException here instead of reaching the break.
      PhotoView iv = ViewBindings.findChildViewById(rootView, R.id.iv);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_download;
      // Reached only if the first lookup succeeded. If both are missing, the error names iv.
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, R.id.iv_download);
      if (ivDownload == null) {
        break missingId;
      }

      // The RelativeLayout cast is applied only after both children are found.
      return new ImageViewBinding((RelativeLayout) rootView, iv, ivDownload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_image_view, parent, false);
    if (attachToParent) {
      // The view is added after inflation, so any layout params generated from the parent are
      // already set on it.
      parent.addView(root);
    }
    return bind(root);
  }
}
