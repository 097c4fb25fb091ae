/*
 * Binds a screen layout with a LinearLayout root that holds an included header, a progress bar,
 * and a scroll view with a web view. inflate hands the new view to bind, which checks each id in
 * order and passes the header subtree to CourseDetailsHeaderBinding. It then builds the instance,
 * or throws with the missing id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

public final class GenSongWebViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final CourseDetailsHeaderBinding header;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final WebView webView;

  /**
   * Holds the header's own binding object rather than a raw view, so callers reach header children
   * through header.
   */
  public GenSongWebViewBinding(@NonNull LinearLayout rootView, @NonNull CourseDetailsHeaderBinding cdHead, @NonNull ProgressBar bar, @NonNull ScrollView scroll, @NonNull WebView web) {
    this.rootLayout = rootView;
    this.header = cdHead;
    this.progressBar = bar;
    this.scrollView = scroll;
    this.webView = web;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static GenSongWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenSongWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns this layout's root rather than the parent; any
    // attaching is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.gensongwebviewactivity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenSongWebViewBinding bind(@NonNull View rootView) {
    // The included header layout is bound through its own binding class.
    int id;
    missingId: {
      // headerlay is the id of the included header's root, and the view found here is what
      // CourseDetailsHeaderBinding.bind receives.
      id = R.id.headerlay;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      // This runs before pb is looked up, so anything the header binding raises comes ahead of a
      // missing pb, scrollview or web_view.
      CourseDetailsHeaderBinding cdHead = CourseDetailsHeaderBinding.bind(headerView);

      id = R.id.pb;
      ProgressBar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      return new GenSongWebViewBinding((LinearLayout) rootView, cdHead, bar, scroll, web);
    }
    // id still holds whichever lookup failed, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
