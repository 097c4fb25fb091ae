/*
 * Binds the activity_teacher_class_manage layout to three views under its LinearLayout root.
 * inflate always inflates detached and then calls bind, which throws a NullPointerException naming
 * the first of refreshLayout, rv and view that it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

public final class ActivityTeacherClassManageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * Declared as plain View, so subclass methods need a cast.
   */
  @NonNull
  public final View view;

  public ActivityTeacherClassManageBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rv, @NonNull View view) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherClassManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach to the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherClassManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the root itself; attaching afterward requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_teacher_class_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherClassManageBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw with id still naming it; construction happens only when
    // all three are found.
    missingId: {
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

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Requires a LinearLayout root, or the cast throws ClassCastException.
      return new ActivityTeacherClassManageBinding((LinearLayout) rootView, refreshLayout, rv,
          view);
    }
    // Example: if rv is absent, id stays R.id.rv and the message ends in id/rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
