/*
 * Binds the homeworkrecord_header_layout layout into six typed child references plus the
 * LinearLayout root. Callers either inflate, which creates the tree detached and attaches it to a
 * parent only when asked, or call bind on an existing view. Both routes end in bind, whose ordered
 * lookups either give every field a non-null view or throw a NullPointerException naming the first
 * id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

public final class HomeworkRecordHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Bound from R.id.desktop_taskbar, the same id that ChangeAddressBinding stores as
   * desktopTaskbar; only the field name differs.
   */
  @NonNull
  public final RelativeLayout taskbarLayout;

  @NonNull
  public final LinearLayout headerLeft;

  @NonNull
  public final TextView headerText;

  /**
   * Typed as plain View, so a view of any class at R.id.headerline satisfies the lookup.
   */
  @NonNull
  public final View headerLine;

  @NonNull
  public final ImageView leftImage;

  /**
   * Bound from R.id.shuoming, the same id behind ChangeAddressBinding.descriptionText.
   */
  @NonNull
  public final TextView descriptionText;

  /**
   * Assigns the views without checks; bind is where their presence is verified.
   */
  public HomeworkRecordHeaderBinding(@NonNull LinearLayout rootLayout,
      @NonNull RelativeLayout taskbarLayout, @NonNull LinearLayout headerLeft,
      @NonNull TextView headerText, @NonNull View headerLine, @NonNull ImageView leftImage,
      @NonNull TextView descriptionText) {
    this.rootLayout = rootLayout;
    this.taskbarLayout = taskbarLayout;
    this.headerLeft = headerLeft;
    this.headerText = headerText;
    this.headerLine = headerLine;
    this.leftImage = leftImage;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static HomeworkRecordHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeworkRecordHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the returned view is the layout root; the parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.homeworkrecord_header_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeworkRecordHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.desktop_taskbar;
      RelativeLayout taskbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskbarLayout == null) {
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
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout, or it throws ClassCastException.
      return new HomeworkRecordHeaderBinding((LinearLayout) rootView, taskbarLayout, headerLeft,
          headerText, headerLine, leftImage, descriptionText);
    }
    // Example: if left_img is absent, lookup stops right after headerline with id = R.id.left_img;
    // shuoming is never checked and the message ends in id/left_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
