/*
 * Binds the paperdetails_v2_info_img layout: a LinearLayout root with one ImageView found by the
 * id img. inflate builds the tree and passes its root to bind. bind throws, naming the id, if img
 * is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

public final class PaperdetailsV2InfoImgBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout rootLayout;

  public PaperdetailsV2InfoImgBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.img = img;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperdetailsV2InfoImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperdetailsV2InfoImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind casts; the parent,
    // when given, supplies layout params and is attached to only on request.
    View root = inflater.inflate(R.layout.paperdetails_v2_info_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperdetailsV2InfoImgBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img;
      // Only this single lookup can fail, so a failure always reports img.
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // rootLayout is not looked up, because the root itself is the view exposed under that name,
      // and findChildViewById searches only below the root. The same reference is passed twice, so
      // rootView and rootLayout always hold one object.
      LinearLayout rootLayout = (LinearLayout) rootView;
      return new PaperdetailsV2InfoImgBinding(rootLayout, img, rootLayout);
    }
    // Reached only when img is absent; getResourceName gives the id's full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
