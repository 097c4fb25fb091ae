/*
 * Gives typed access to the activity_web_post layout: a RelativeLayout root containing a WebView,
 * a ProgressBar and a few layout and image children. inflate builds the tree and calls bind. bind
 * looks up each id beneath the root in a fixed order and throws a NullPointerException with the
 * resource name of the first id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

public final class WebPostBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout desktopTaskbar;

  @NonNull
  public final LinearLayout headerLeft;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final WebView webView;

  public WebPostBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout desktopTaskbar, @NonNull LinearLayout headerLeft,
      @NonNull ImageView leftImg, @NonNull ProgressBar pb, @NonNull WebView webView) {
    this.rootView = rootView;
    this.desktopTaskbar = desktopTaskbar;
    this.headerLeft = headerLeft;
    this.leftImg = leftImg;
    this.pb = pb;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebPostBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // desktop_taskbar is searched first, so if it and other ids are all missing, only
      // desktop_taskbar is reported.
      id = R.id.desktop_taskbar;
      RelativeLayout desktopTaskbar = ViewBindings.findChildViewById(rootView, id);
      if (desktopTaskbar == null) {
        break missingId;
      }

      id = R.id.header_left;
      LinearLayout headerLeft = ViewBindings.findChildViewById(rootView, id);
      if (headerLeft == null) {
        break missingId;
      }

      // left_img is looked up from the root, not from headerLeft, so it is found wherever it sits
      // below the root.
      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      // The WebView must carry R.id.web_view. The cast to WebView happens on assignment, so a view
      // of another class with that id throws ClassCastException.
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Unlike its children, the root is not searched by id. It is cast to RelativeLayout, which
      // fails if the layout's root changes type.
      return new WebPostBinding((RelativeLayout) rootView, desktopTaskbar, headerLeft, leftImg, pb,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
