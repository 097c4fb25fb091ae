/*
 * Turns a fragment_talvolin_rlt view tree, with a LinearLayout root, into a binding with final
 * fields for its four named children. Callers use inflate to build and bind in one step, or bind
 * on an already inflated root. Bind resolves finishLay, gifimg, img2 and img3 in that order, and
 * stops at the first missing one with an exception naming its resource.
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

import pl.droidsonroids.gif.GifImageView;

/**
 * Binds fragment_talvolin_rlt: a finish container, a GifImageView and two ImageViews.
 */
public final class TalvoLinBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout finishLay;

  /**
   * Typed as GifImageView from the droidsonroids gif library, so the view found under gifimg must
   * be of that class or the assignment in bind fails.
   */
  @NonNull
  public final GifImageView gifimg;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  public TalvoLinBinding(@NonNull LinearLayout root, @NonNull LinearLayout finishLay,
      @NonNull GifImageView gifimg, @NonNull ImageView img2, @NonNull ImageView img3) {
    this.root = root;
    this.finishLay = finishLay;
    this.gifimg = gifimg;
    this.img2 = img2;
    this.img3 = img3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TalvoLinBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // finishLay is checked first. A root that is not a ViewGroup has no children to search, so
      // the error then names finishLay.
      id = R.id.finishLay;
      LinearLayout finishLay = ViewBindings.findChildViewById(rootView, R.id.finishLay);
      if (finishLay == null) {
        break missingId;
      }

      id = R.id.gifimg;
      // The generic lookup is cast at this assignment, so an ordinary ImageView under gifimg
      // throws ClassCastException here.
      GifImageView gifimg = ViewBindings.findChildViewById(rootView, R.id.gifimg);
      if (gifimg == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, R.id.img2);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, R.id.img3);
      if (img3 == null) {
        break missingId;
      }

      // Reached only after all four children are found. The root is then cast to LinearLayout,
      // which throws ClassCastException for any other root class.
      return new TalvoLinBinding((LinearLayout) rootView, finishLay, gifimg, img2, img3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TalvoLinBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the result is a detached root with no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TalvoLinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_talvolin_rlt, parent, false);
    if (attachToParent) {
      // The parent must not be null when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }
}
