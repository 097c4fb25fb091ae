/*
 * Wraps the coursedetails_surebuy_item_layout layout in a typed holder for its LinearLayout root
 * and one TextView. Both inflate overloads end in bind, and bind can also be called directly on an
 * existing view tree. Binding fails with an exception that names the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

public final class CourseDetailsSurebuyItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView packageinfo;

  public CourseDetailsSurebuyItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView packageinfo) {
    this.rootView = rootView;
    this.packageinfo = packageinfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseDetailsSurebuyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseDetailsSurebuyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attachToRoot false lets the inflater build layout params that suit the
    // parent. Any attaching is then done separately by addView.
    View root = inflater.inflate(R.layout.coursedetails_surebuy_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseDetailsSurebuyItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.packageinfo;
      TextView packageinfo = ViewBindings.findChildViewById(rootView, id);
      if (packageinfo == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout. Any other root type raises
      // ClassCastException here.
      return new CourseDetailsSurebuyItemBinding((LinearLayout) rootView, packageinfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
