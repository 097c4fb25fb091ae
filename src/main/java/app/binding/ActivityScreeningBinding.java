/*
 * Wraps the screening activity layout in an object with final fields for its RelativeLayout root
 * and eight required views. The inflate overloads build the layout and pass its root to bind,
 * which also accepts a root inflated elsewhere. bind looks the children up by id in a fixed order
 * and either constructs the binding or throws for the first id not found. The container field is
 * not looked up: it is the root itself, so when bind builds the object, root and container refer
 * to the same view.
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

public final class ActivityScreeningBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView disconnect1;

  @NonNull
  public final ImageView disconnect2;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * When built by bind, this is the same object as root, held under a second name.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView change2;

  @NonNull
  public final TextView connect;

  @NonNull
  public final TextView devicesName;

  @NonNull
  public final ImageView videoClose;

  @NonNull
  public final TextView videoTitle;

  public ActivityScreeningBinding(@NonNull RelativeLayout root, @NonNull ImageView disconnect1,
      @NonNull ImageView disconnect2, @NonNull RelativeLayout titleLayout,
      @NonNull RelativeLayout container, @NonNull TextView change2, @NonNull TextView connect,
      @NonNull TextView devicesName, @NonNull ImageView videoClose, @NonNull TextView videoTitle) {
    this.root = root;
    this.disconnect1 = disconnect1;
    this.disconnect2 = disconnect2;
    this.titleLayout = titleLayout;
    this.container = container;
    this.change2 = change2;
    this.connect = connect;
    this.devicesName = devicesName;
    this.videoClose = videoClose;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityScreeningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScreeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind receives the inflated root and not parent. The manual
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_screening, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScreeningBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The order of lookups decides which id the error names when several are absent.
      // iv_disconnect1 is checked first.
      id = R.id.iv_disconnect1;
      ImageView disconnect1 = ViewBindings.findChildViewById(rootView, id);
      if (disconnect1 == null) {
        break missingId;
      }

      id = R.id.iv_disconnect2;
      ImageView disconnect2 = ViewBindings.findChildViewById(rootView, id);
      if (disconnect2 == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Taken from rootView directly rather than by id, so it can never be missing and id is left
      // unchanged. A root that is not a RelativeLayout throws ClassCastException here, before any
      // of the remaining ids are checked.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.tv_change2;
      TextView change2 = ViewBindings.findChildViewById(rootView, id);
      if (change2 == null) {
        break missingId;
      }

      id = R.id.tv_connect;
      TextView connect = ViewBindings.findChildViewById(rootView, id);
      if (connect == null) {
        break missingId;
      }

      // The generic lookup casts at each assignment, so a view of the wrong type under an id
      // throws ClassCastException instead of reaching the missing-view error.
      id = R.id.tv_devices_name;
      TextView devicesName = ViewBindings.findChildViewById(rootView, id);
      if (devicesName == null) {
        break missingId;
      }

      id = R.id.video_btn_close;
      ImageView videoClose = ViewBindings.findChildViewById(rootView, id);
      if (videoClose == null) {
        break missingId;
      }

      id = R.id.video_txt_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // The same cast already succeeded for container, so it cannot fail here.
      return new ActivityScreeningBinding((RelativeLayout) rootView, disconnect1, disconnect2,
          titleLayout, container, change2, connect, devicesName, videoClose, videoTitle);
    }
    // If only video_txt_title is missing, every earlier check passes, id ends as
    // R.id.video_txt_title, and the thrown message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
