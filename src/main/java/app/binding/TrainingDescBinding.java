/*
 * Gives typed access to the training-description layout: a nested header binding, a
 * RelativeLayout, a TextView, a plain View and a WebView under a root LinearLayout. Inflating
 * passes the root to bind. bind finds each child by ID, wraps the header child in
 * CourseDetailsHeaderBinding, and builds the instance, or throws a NullPointerException that names
 * the first missing child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

public final class TrainingDescBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the header's own binding rather than its raw view.
   */
  @NonNull
  public final CourseDetailsHeaderBinding headerlay;

  @NonNull
  public final RelativeLayout lay1;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final View view1;

  @NonNull
  public final WebView webView;

  public TrainingDescBinding(@NonNull LinearLayout rootView,
      @NonNull CourseDetailsHeaderBinding headerlay, @NonNull RelativeLayout lay1,
      @NonNull TextView txt1, @NonNull View view1, @NonNull WebView webView) {
    this.rootView = rootView;
    this.headerlay = headerlay;
    this.lay1 = lay1;
    this.txt1 = txt1;
    this.view1 = view1;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next step, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_trainingdesc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingDescBinding bind(@NonNull View rootView) {
    // The first child that cannot be found is reported by its resource name.
    int id;
    // id is set before each search, so a break leaves it naming the first child not found.
    missingId: {
      id = R.id.headerlay;
      View headerlay = ViewBindings.findChildViewById(rootView, id);
      if (headerlay == null) {
        break missingId;
      }
      // The header is found as a plain View so the null check can run before it is wrapped in its
      // own binding.
      CourseDetailsHeaderBinding binding_headerlay = CourseDetailsHeaderBinding.bind(headerlay);

      id = R.id.lay1;
      RelativeLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed, and the root must be a LinearLayout for this
      // cast.
      return new TrainingDescBinding((LinearLayout) rootView, binding_headerlay, lay1, txt1, view1,
          webView);
    }
    // For example, with web_view absent, the first four lookups pass and the message gives the
    // resource name of R.id.web_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
