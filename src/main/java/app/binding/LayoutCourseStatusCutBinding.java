/*
 * Gives typed access to layout_course_status_cut, whose three parts, pre, now and end, each have a
 * RelativeLayout, a TextView and a plain View. inflate builds the view tree and passes it to bind.
 * bind finds the nine children by id in a fixed order and, if any is absent, throws naming the
 * first missing id. Callers then use the final fields instead of repeated lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

/**
 * A binding for layout {@code layout_course_status_cut}.
 */
public final class LayoutCourseStatusCutBinding implements ViewBinding {
  /**
   * The root LinearLayout. bind casts the given view to this type only after all lookups succeed.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RelativeLayout rlEnd;

  @NonNull
  public final RelativeLayout rlNow;

  @NonNull
  public final RelativeLayout rlPre;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvNow;

  @NonNull
  public final TextView tvPre;

  /**
   * Typed as a plain View, so bind accepts any view class at v_end. The same holds for vNow and
   * vPre.
   */
  @NonNull
  public final View vEnd;

  @NonNull
  public final View vNow;

  @NonNull
  public final View vPre;

  public LayoutCourseStatusCutBinding(@NonNull LinearLayout root, @NonNull RelativeLayout rlEnd,
      @NonNull RelativeLayout rlNow, @NonNull RelativeLayout rlPre, @NonNull TextView tvEnd,
      @NonNull TextView tvNow, @NonNull TextView tvPre, @NonNull View vEnd, @NonNull View vNow,
      @NonNull View vPre) {
    this.root = root;
    this.rlEnd = rlEnd;
    this.rlNow = rlNow;
    this.rlPre = rlPre;
    this.tvEnd = tvEnd;
    this.tvNow = tvNow;
    this.tvPre = tvPre;
    this.vEnd = vEnd;
    this.vNow = vNow;
    this.vPre = vPre;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutCourseStatusCutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseStatusCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the return value as the layout root. A non-null parent
    // must be passed whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_course_status_cut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseStatusCutBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the thrown message can name whichever id was not found.
    int id;
    missingId: {
      // The RelativeLayouts are looked up first, then the TextViews, then the Views, and the first
      // null ends the search.
      id = R.id.rl_end;
      RelativeLayout rlEnd = ViewBindings.findChildViewById(rootView, id);
      if (rlEnd == null) {
        break missingId;
      }

      id = R.id.rl_now;
      RelativeLayout rlNow = ViewBindings.findChildViewById(rootView, id);
      if (rlNow == null) {
        break missingId;
      }

      id = R.id.rl_pre;
      RelativeLayout rlPre = ViewBindings.findChildViewById(rootView, id);
      if (rlPre == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_now;
      TextView tvNow = ViewBindings.findChildViewById(rootView, id);
      if (tvNow == null) {
        break missingId;
      }

      id = R.id.tv_pre;
      TextView tvPre = ViewBindings.findChildViewById(rootView, id);
      if (tvPre == null) {
        break missingId;
      }

      id = R.id.v_end;
      View vEnd = ViewBindings.findChildViewById(rootView, id);
      if (vEnd == null) {
        break missingId;
      }

      id = R.id.v_now;
      View vNow = ViewBindings.findChildViewById(rootView, id);
      if (vNow == null) {
        break missingId;
      }

      id = R.id.v_pre;
      View vPre = ViewBindings.findChildViewById(rootView, id);
      if (vPre == null) {
        break missingId;
      }

      // All nine lookups succeeded, so only the root cast can still fail here.
      return new LayoutCourseStatusCutBinding((LinearLayout) rootView, rlEnd, rlNow, rlPre, tvEnd,
          tvNow, tvPre, vEnd, vNow, vPre);
    }
    // For example, if tv_now is absent, the break happens with id set to R.id.tv_now, and that
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
