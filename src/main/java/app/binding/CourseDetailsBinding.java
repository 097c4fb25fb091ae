/*
 * Binds the course-details layout, whose four included sub-layouts are each wrapped in their own
 * binding class, while the scroll view is kept as a widget. bind finds each include's root under
 * the LinearLayout root and passes it straight to that include's bind. It stops with a
 * NullPointerException at the first absent id. Callers move from this object into each section
 * through the nested binding fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.widget.MyScrollView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CourseDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the binding of the view included with id banner, not the view itself; that view is
   * reached through the nested binding's getRoot.
   */
  @NonNull
  public final CoursedetailsCarouselLayoutBinding banner;

  @NonNull
  public final CourseBuyTryBinding buyLayout;

  @NonNull
  public final CourseDetailsDescBinding descLayout;

  @NonNull
  public final CourseDetailsHeaderBinding headerLayout;

  @NonNull
  public final MyScrollView scrollView;

  public CourseDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull CoursedetailsCarouselLayoutBinding banner, @NonNull CourseBuyTryBinding buyLayout,
      @NonNull CourseDetailsDescBinding descLayout,
      @NonNull CourseDetailsHeaderBinding headerLayout, @NonNull MyScrollView scrollView) {
    this.rootView = rootView;
    this.banner = banner;
    this.buyLayout = buyLayout;
    this.descLayout = descLayout;
    this.headerLayout = headerLayout;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_coursedetails_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseDetailsBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first missing view.
    int id;
    missingId: {
      id = R.id.banner;
      // Fetched as a plain View and passed whole to the nested binding's bind.
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }
      // Because the nested bind runs before the next lookup, anything it throws leaves this method
      // before buylay, coursedetails_desc_layout, headerlay or scrollview are checked.
      CoursedetailsCarouselLayoutBinding binding__banner = CoursedetailsCarouselLayoutBinding.bind(banner);

      id = R.id.buylay;
      View buyLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyLayout == null) {
        break missingId;
      }
      CourseBuyTryBinding binding__buyLayout = CourseBuyTryBinding.bind(buyLayout);

      id = R.id.coursedetails_desc_layout;
      View descLayout = ViewBindings.findChildViewById(rootView, id);
      if (descLayout == null) {
        break missingId;
      }
      CourseDetailsDescBinding binding__descLayout = CourseDetailsDescBinding.bind(descLayout);

      id = R.id.headerlay;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      CourseDetailsHeaderBinding binding__headerLayout = CourseDetailsHeaderBinding.bind(headerLayout);

      id = R.id.scrollview;
      // MyScrollView is an app widget; the view found under scrollview must be that class or a
      // subclass, or the cast fails.
      MyScrollView scrollView = (MyScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new CourseDetailsBinding((LinearLayout) rootView, binding__banner, binding__buyLayout,
          binding__descLayout, binding__headerLayout, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
