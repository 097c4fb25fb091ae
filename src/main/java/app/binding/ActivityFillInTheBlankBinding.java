/*
 * Wraps the fill-in-the-blank activity layout in an object whose final fields point at its root
 * and four required child views. Both inflate overloads create the layout and pass its root to
 * bind, and bind can also wrap a root inflated elsewhere. bind looks the children up by id in a
 * fixed order and either builds the binding or throws, naming the first id it failed to find.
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

public final class ActivityFillInTheBlankBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView pageNumber;

  @NonNull
  public final TextView time;

  @NonNull
  public final NoScrollViewPager pager;

  public ActivityFillInTheBlankBinding(@NonNull LinearLayout root, @NonNull ImageView close,
      @NonNull TextView pageNumber, @NonNull TextView time, @NonNull NoScrollViewPager pager) {
    this.root = root;
    this.close = close;
    this.pageNumber = pageNumber;
    this.time = time;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityFillInTheBlankBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes get no container to produce layout params
    // for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFillInTheBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to true would return parent instead of the new root, so attaching
    // is done separately below. parent still supplies layout params, and attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_fill_in_the_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFillInTheBlankBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      // Leaving the block here keeps id at R.id.iv_close, so the message below names this view and
      // no later lookup runs.
      if (close == null) {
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

      // The root itself is cast rather than looked up, and it must be a LinearLayout or this
      // throws ClassCastException.
      return new ActivityFillInTheBlankBinding((LinearLayout) rootView, close, pageNumber, time,
          pager);
    }
    // getResourceName returns package:type/entry, so a missing tv_time gives a message ending in
    // id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
