/*
 * Wraps the inflated activity_lesson_list_child layout, holding its root and five required child
 * views, including a header and a RecyclerView, as typed, non-null fields. Both inflate overloads
 * inflate the layout and then call bind. bind looks up the children in a fixed order and stops at
 * the first one that is absent, so a maintainer reordering the lookups changes which ID an error
 * reports. The binding only holds references to the views; their contents are set elsewhere.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

/**
 * ViewBinding for {@code R.layout.activity_lesson_list_child}
 */
public final class LessonListChildBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final View separator;

  @NonNull
  public final LinearLayout headerLeft;

  @NonNull
  public final TextView headerText;

  /**
   * The image inside the header, filled from R.id.left_img.
   */
  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final RecyclerView recyclerView;

  public LessonListChildBinding(@NonNull LinearLayout root, @NonNull View separator,
      @NonNull LinearLayout headerLeft, @NonNull TextView headerText, @NonNull ImageView leftImage,
      @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.separator = separator;
    this.headerLeft = headerLeft;
    this.headerText = headerText;
    this.leftImage = leftImage;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LessonListChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LessonListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind can run on the new root; a non-null parent only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.activity_lesson_list_child, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LessonListChildBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so on any failure the shared id names the view that
    // was not found, not a later one.
    missingId: {
      id = R.id.avv;
      // The lookup is generic, so a view with this ID of an unexpected type fails with a
      // ClassCastException at the assignment rather than returning null.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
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

      id = R.id.left_img;
      ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root is cast to LinearLayout and throws if
      // it is another type.
      return new LessonListChildBinding((LinearLayout) rootView, separator, headerLeft, headerText,
          leftImage, recyclerView);
    }
    // For example, if header_text is absent, id still equals R.id.header_text here, so the message
    // ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
