/*
 * Binds the activity_coursedetailist_layout layout, whose root is a LinearLayout, to its child
 * views. The children include a PullToRefreshListView, a nonelay container and a tip TextView. The
 * included header is wrapped in its own CoursedetailistHeaderLayoutBinding instead of being
 * exposed as a raw view. Bind finds each child in a fixed order and delegates the header's
 * children to the nested binding's bind. Any missing view aborts construction with an exception.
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
import com.tortetro.mmpublications.widget.PullToRefreshListView;

public final class CourseDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final View avv;

  /**
   * A nested binding built during bind from the view with id headerlay. No raw headerlay field is
   * kept.
   */
  @NonNull
  public final CoursedetailistHeaderLayoutBinding header;

  @NonNull
  public final PullToRefreshListView listView;

  @NonNull
  public final LinearLayout nonelay;

  @NonNull
  public final TextView textTipInfo;

  public CourseDetailBinding(@NonNull LinearLayout root, @NonNull View avv,
      @NonNull CoursedetailistHeaderLayoutBinding header, @NonNull PullToRefreshListView listView,
      @NonNull LinearLayout nonelay, @NonNull TextView textTipInfo) {
    this.root = root;
    this.avv = avv;
    this.header = header;
    this.listView = listView;
    this.nonelay = nonelay;
    this.textTipInfo = textTipInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CourseDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.avv;
      // avv is typed as plain View, so a view of any class with this id satisfies the lookup.
      View avv = ViewBindings.findChildViewById(rootView, R.id.avv);
      if (avv == null) {
        break missingId;
      }

      id = R.id.headerlay;
      View headerlay = ViewBindings.findChildViewById(rootView, R.id.headerlay);
      if (headerlay == null) {
        break missingId;
      }
      // The nested bind runs before list_view is searched. It throws its own missing-view error
      // for an absent header child, so such a gap is reported ahead of any later id here.
      CoursedetailistHeaderLayoutBinding header = CoursedetailistHeaderLayoutBinding.bind(headerlay);

      id = R.id.list_view;
      PullToRefreshListView listView = ViewBindings.findChildViewById(rootView, R.id.list_view);
      if (listView == null) {
        break missingId;
      }

      id = R.id.nonelay;
      LinearLayout nonelay = ViewBindings.findChildViewById(rootView, R.id.nonelay);
      if (nonelay == null) {
        break missingId;
      }

      id = R.id.text_tip_info;
      TextView textTipInfo = ViewBindings.findChildViewById(rootView, R.id.text_tip_info);
      if (textTipInfo == null) {
        break missingId;
      }

      // The header is passed in as the nested binding, not as the headerlay view that was found.
      return new CourseDetailBinding((LinearLayout) rootView, avv, header, listView, nonelay,
          textTipInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_coursedetailist_layout, parent, false);
    // Passing true with a null parent fails at addView, so a parent is needed whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
