/*
 * Binds the activity_multiple_choice layout into final view fields. inflate builds the view tree
 * and hands its root to bind. bind finds the close icon, the page number text, the time text and
 * the pager by id, then passes them to the constructor. The binding keeps no state beyond these
 * references, so getRoot returns the same LinearLayout that bind received. If any of the four ids
 * is missing, bind throws rather than returning a binding with null fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.solravan.NoScrollViewPager;

public final class ActivityMultipleChoiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView pageNumber;

  @NonNull
  public final TextView time;

  @NonNull
  public final NoScrollViewPager pager;

  public ActivityMultipleChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIcon, @NonNull TextView pageNumber, @NonNull TextView time,
      @NonNull NoScrollViewPager pager) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.pageNumber = pageNumber;
    this.time = time;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, and the returned
    // root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root itself, which bind
    // needs; the parent is still used for layout params. Attaching is done by hand below, so
    // passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_multiple_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultipleChoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_close;
      // findChildViewById searches only the children of rootView and their descendants, so an id
      // on the root itself would not match here.
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.tv_page_number;
      TextView pageNumber = ViewBindings.findChildViewById(rootView, id);
      if (pageNumber == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.vp;
      NoScrollViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMultipleChoiceBinding((LinearLayout) rootView, closeIcon, pageNumber,
          time, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
