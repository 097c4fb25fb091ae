/*
 * Binds a home course list item, holding its CardView, a RoundImageView, and the course name and
 * course description TextViews. inflate creates the item root from item_home_course and passes it
 * to bind. bind checks four children in a fixed order and constructs the binding only when all are
 * present. Otherwise it throws a NullPointerException whose message carries the full resource name
 * of the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.customer.RoundImageView;

public final class HomeCourseItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CardView cvOut;

  @NonNull
  public final RoundImageView iv;

  @NonNull
  public final TextView tvCourseDesc;

  @NonNull
  public final TextView tvCourseName;

  public HomeCourseItemBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvOut,
      @NonNull RoundImageView iv, @NonNull TextView tvCourseDesc, @NonNull TextView tvCourseName) {
    this.rootView = rootView;
    this.cvOut = cvOut;
    this.iv = iv;
    this.tvCourseDesc = tvCourseDesc;
    this.tvCourseName = tvCourseName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's own layout_ attributes get no parent to
    // build params from, so callers that later add the view to a parent should prefer the
    // three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is always the item root; when
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_home_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCourseItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cv_out, iv, tv_course_desc, tv_course_name. A layout lacking both tv_course_desc
    // and tv_course_name reports tv_course_desc, because the block is left at the first failure.
    missingId: {
      id = R.id.cv_out;
      CardView cvOut = ViewBindings.findChildViewById(rootView, id);
      if (cvOut == null) {
        break missingId;
      }

      id = R.id.iv;
      RoundImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_course_desc;
      TextView tvCourseDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDesc == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, otherwise ClassCastException.
      return new HomeCourseItemBinding((RelativeLayout) rootView, cvOut, iv, tvCourseDesc,
          tvCourseName);
    }
    // getResourceName turns the numeric ID kept in id into its full package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
