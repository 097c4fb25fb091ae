/*
 * Binds the progress_dialog layout, holding its root RelativeLayout, a loading ImageView and a
 * loading TextView. inflate builds the view and delegates to bind. bind resolves the two children
 * and throws a NullPointerException naming the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

public final class ProgressDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView loadingIv;

  @NonNull
  public final TextView loadingTv;

  public ProgressDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView loadingIv,
      @NonNull TextView loadingTv) {
    this.rootView = rootView;
    this.loadingIv = loadingIv;
    this.loadingTv = loadingTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the inflated root; when attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogBinding bind(@NonNull View rootView) {
    int id;
    // loadingIv is tried before loadingTv, so when both are missing only loadingIv is reported.
    missingId: {
      id = R.id.loadingIv;
      ImageView loadingIv = ViewBindings.findChildViewById(rootView, id);
      if (loadingIv == null) {
        break missingId;
      }

      id = R.id.loadingTv;
      TextView loadingTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this throws ClassCastException.
      return new ProgressDialogBinding((RelativeLayout) rootView, loadingIv, loadingTv);
    }
    // getResourceName converts the failing numeric ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
