/*
 * Binds a LinearLayout-rooted screen holding a SwipeRefreshLayout, a RecyclerView, a TextView, a
 * header LinearLayout and a plain View. Callers get it from either inflate overload, or by passing
 * an existing root to bind. bind checks the five children in order and fails on the first absent
 * one. The fields are fixed at construction, so a binding stays tied to the tree it was built
 * from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

public final class MyVideoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerLeft;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvShowCache;

  @NonNull
  public final View view;

  public MyVideoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout headerLeft,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rv,
      @NonNull TextView tvShowCache, @NonNull View view) {
    this.rootView = rootView;
    this.headerLeft = headerLeft;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvShowCache = tvShowCache;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent, if any, only sets layout parameters; attachment is
    // done explicitly next when asked for.
    View root = inflater.inflate(R.layout.activity_my_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyVideoBinding bind(@NonNull View rootView) {
    // On a break, id holds the lookup that failed. For example, if tv_show_cache is missing, the
    // lookup for view is never tried and the message names tv_show_cache.
    int id;
    missingId: {
      id = R.id.header_left;
      LinearLayout headerLeft = ViewBindings.findChildViewById(rootView, id);
      if (headerLeft == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_show_cache;
      TextView tvShowCache = ViewBindings.findChildViewById(rootView, id);
      if (tvShowCache == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new MyVideoBinding((LinearLayout) rootView, headerLeft, refreshLayout, rv, tvShowCache,
          view);
    }
    // getResourceName converts the failing id to its package:id/name form for the exception text,
    // and throws Resources.NotFoundException for an id these resources do not define.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
