/*
 * Binds the mycourse_v2_layout layout to ten typed view fields: a LinearLayout root plus header
 * pieces, a taskbar, a frame and several text and image views. inflate creates the layout and
 * hands its root to bind. bind resolves nine children by id in a fixed order and constructs the
 * binding only when all are present, so holders can use every field without null checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

public final class MyCourseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Filled from R.id.avv and typed as a plain View, so the layout may place any view class under
   * that id.
   */
  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView deliveryInquiry;

  @NonNull
  public final RelativeLayout taskbar;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final LinearLayout headerLeft;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final View headerLine;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final TextView description;

  public MyCourseBinding(@NonNull LinearLayout rootView, @NonNull View separatorView,
      @NonNull TextView deliveryInquiry, @NonNull RelativeLayout taskbar,
      @NonNull FrameLayout frame, @NonNull LinearLayout headerLeft, @NonNull TextView headerText,
      @NonNull View headerLine, @NonNull ImageView leftImage, @NonNull TextView description) {
    this.root = rootView;
    this.separatorView = separatorView;
    this.deliveryInquiry = deliveryInquiry;
    this.taskbar = taskbar;
    this.frame = frame;
    this.headerLeft = headerLeft;
    this.headerText = headerText;
    this.headerLine = headerLine;
    this.leftImage = leftImage;
    this.description = description;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns this layout's own root because attachToRoot is false; a given parent
    // only supplies layout params until the optional addView.
    View root = inflater.inflate(R.layout.mycourse_v2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCourseBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, so the exception after the block names the first missing
    // child; once one lookup fails, later ids are not checked.
    int id;
    missingId: {
      id = R.id.avv;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.delivery_inquiry;
      TextView deliveryInquiry = ViewBindings.findChildViewById(rootView, id);
      if (deliveryInquiry == null) {
        break missingId;
      }

      id = R.id.desktop_taskbar;
      // The lookup is generic, so a view of another class under desktop_taskbar fails with
      // ClassCastException at this assignment instead of yielding null.
      RelativeLayout taskbar = ViewBindings.findChildViewById(rootView, id);
      if (taskbar == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.header_left;
      LinearLayout headerLeft = ViewBindings.findChildViewById(rootView, id);
      if (headerLeft == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.headerline;
      View headerLine = ViewBindings.findChildViewById(rootView, id);
      if (headerLine == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.shuoming;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout comes last, after all nine lookups succeed.
      return new MyCourseBinding((LinearLayout) rootView, separatorView, deliveryInquiry, taskbar,
          frame, headerLeft, headerText, headerLine, leftImage, description);
    }
    // E.g. a layout lacking shuoming reaches here with id equal to R.id.shuoming, and the message
    // ends with id/shuoming.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
